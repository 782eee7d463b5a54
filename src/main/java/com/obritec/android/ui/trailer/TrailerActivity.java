/*
 * Shows a YouTube trailer full-screen. It inflates the trailer layout through data binding, lets
 * content draw behind the system bars and hides them. It then passes the player view, the
 * developer key and a TrailerInitListener built from the EXTRA_TRAILER_KEY extra to player.x.a,
 * and gives the close image a ClickHandler. The view model is made lazily by
 * TrailerViewModelFactory on first access.
 */
package com.obritec.android.ui.trailer;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.obritec.android.R;

import movie.TrailerViewModel;

import config.ApiConstants;

import app.ui.base.NumberUtils;

import app.binding.TrailerBase;

import trailer.TrailerInitListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowCompat;

import kotlin.Lazy;

public final class TrailerActivity extends YouTubeBaseActivity {
    public final static int defaultFlags = 0;
    public TrailerBase binding;
    /**
     * kotlin lazy runs TrailerViewModelFactory once, on the first getValue, and caches the result.
     * The TrailerViewModel is a plain object held by this activity, not one taken from a
     * ViewModelStore.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(TrailerViewModelFactory.INSTANCE);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        androidx.core.view.WindowInsetsControllerCompat controller;
        super.onCreate(savedInstanceState);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_trailer);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_trailer)");
        this.binding = (TrailerBase) contentView;
        // With false, content is laid out edge to edge under the status and navigation bars, so
        // hiding the bars frees the whole screen.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        Window window = this.getWindow();
        this.getWindow().getDecorView();
        controller = new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());

        controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        // The bars stay hidden. A swipe from the edge shows them briefly, and they hide again on
        // their own.
        controller.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // getStringExtra returns null when the extra is absent, and that value goes straight into
        // the listener.
        String videoId = this.getIntent().getStringExtra("EXTRA_TRAILER_KEY");
        TrailerBase binding = this.binding;
        if (binding != null) {
            YouTubePlayerView player = binding.trailerPlayer;
            TrailerViewModel viewModel = (TrailerViewModel) this.viewModel.getValue();
            String developerKey = ApiConstants.INSTANCE.getDeveloperKey();
            TrailerInitListener listener = new TrailerInitListener(videoId, this);
            // The key is checked, with this message, before it reaches the player.
            NumberUtils.checkNotEmpty("Developer key cannot be null or empty", developerKey);
            player.x.a(player, developerKey, listener);

            TrailerBase binding2 = this.binding;
            if (binding2 != null) {
                binding2.imageClose.setOnClickListener(new ClickHandler(6, this));
                return;
            }
            // binding was just assigned from a cast that passed a non-null check. These Kotlin
            // uninitialized-property throws therefore sit on branches this onCreate path does not
            // reach.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        } else Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }
}
