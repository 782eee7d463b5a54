/*
 * Shows a full-screen interstitial built from the InterstitialData in the launching intent, drawn
 * edge to edge behind the system bars. onCreate sets up the window and inflates the layout. It
 * then passes the image URL to InterstitialImageTask on a new thread, along with a BitmapCallback
 * holding this activity and the data and a CloseCallback holding FinishAction. Views are found
 * lazily, so they resolve only after setContentView. On API 30 and above, an insets listener moves
 * the close button clear of the status and navigation bars.
 */
package co.dorvobex.interstitial;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import a4.Dimens;

import com.obritec.android.R;

import d3.EventTypes;

import androidx.core.view.WindowCompat;

import app.interstitial.BitmapCallback;
import app.interstitial.CloseCallback;
import app.interstitial.InterstitialData;
import app.interstitial.InterstitialImageTask;

import util.BindingAdapters;

import kotlin.jvm.functions.Function0;

import app.reporting.EventReporter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.Lazy;

public final class InterstitialActivity extends Activity {
    public static final int DEFAULT_VALUE = 0;
    public final EventReporter eventReporter = EventTypes.eventReporter;

    /**
     * Each Lazy calls findViewById on its first getValue and caches what it gets. Reading one
     * before setContentView would cache null, and the typed getters would then throw
     * NullPointerException.
     */
    public final Lazy imageView = kotlin.LazyKt.lazy(new ImageViewInitializer());
    public final Lazy backgroundView = kotlin.LazyKt.lazy(new BackgroundViewInitializer());
    public final Lazy titleText = kotlin.LazyKt.lazy(new TitleTextInitializer());
    public final Lazy descriptionText = kotlin.LazyKt.lazy(new DescriptionTextInitializer());
    public final Lazy buttonText = kotlin.LazyKt.lazy(new ButtonTextInitializer());
    public final Lazy closeButton = kotlin.LazyKt.lazy(new CloseButtonInitializer());
    public final Lazy progress = kotlin.LazyKt.lazy(new ProgressInitializer());

    private final class ImageViewInitializer extends Lambda implements Function0 {
        ImageViewInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (ImageView) findViewById(R.id.interstitial_image);
        }
    }

    private final class BackgroundViewInitializer extends Lambda implements Function0 {
        BackgroundViewInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (ImageView) findViewById(R.id.interstitial_background);
        }
    }

    private final class TitleTextInitializer extends Lambda implements Function0 {
        TitleTextInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (TextView) findViewById(R.id.interstitial_title);
        }
    }

    private final class DescriptionTextInitializer extends Lambda implements Function0 {
        DescriptionTextInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (TextView) findViewById(R.id.interstitial_description);
        }
    }

    private final class ButtonTextInitializer extends Lambda implements Function0 {
        ButtonTextInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (TextView) findViewById(R.id.interstitial_button);
        }
    }

    private final class CloseButtonInitializer extends Lambda implements Function0 {
        CloseButtonInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return findViewById(R.id.interstitial_close);
        }
    }

    private final class ProgressInitializer extends Lambda implements Function0 {
        ProgressInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return findViewById(R.id.interstitial_progress);
        }
    }

    // Closes the screen with the error result code
    private final class FinishAction extends Lambda implements Function0 {
        FinishAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Activity activity = InterstitialActivity.this;
            // This is the same 6543 code used by the missing-data path in onCreate, so a caller
            // cannot tell the two exits apart by result code.
            activity.setResult(6543);
            activity.finish();
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Below API 30, edge-to-edge is requested through the system UI flags. From 30 on,
            // WindowCompat tells the decor view not to fit system windows.
            if (Build.VERSION.SDK_INT < 30) {
                View decorView = window.getDecorView();
                Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                // Lay out behind the status and navigation bars
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x700);
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
            View decorView2 = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView2, "window.decorView");
            // The listener is installed only on API 30 and above because applyWindowInsets uses
            // WindowInsets.Type, which exists only from that level. On older devices the close
            // button keeps its layout margins.
            if (Build.VERSION.SDK_INT >= 30) {
                decorView2.setOnApplyWindowInsetsListener((view, windowInsets) -> {
                    return InterstitialActivity.applyWindowInsets(this, view, windowInsets);
                });
            }
        }
        // This must run before any lazy view is read, since every view id comes from this layout.
        setContentView(R.layout.activity_interstitial);
        InterstitialData data = null;
        // A missing extra and an extra of another Serializable type both leave data null and take
        // the early exit below.
        Serializable serializableExtra = getIntent().getSerializableExtra("INTERSTITIAL_DATA");
        if (serializableExtra instanceof InterstitialData) {
            data = (InterstitialData) serializableExtra;
        }
        if (data == null) {
            BindingAdapters.log("data null: " + ((Object) null));
            // The result is set before finish so that it is delivered to the caller.
            setResult(6543);
            finish();
            return;
        }
        FinishAction finishAction = new FinishAction();
        String imageUrl = data.imageUrl;
        BitmapCallback bitmapCallback = new BitmapCallback(this, data);
        CloseCallback closeCallback = new CloseCallback(finishAction);
        // The activity keeps no reference to this thread, so finishing the activity does not stop
        // the image task.
        new Thread(new InterstitialImageTask(imageUrl, bitmapCallback, closeCallback)).start();
    }

    /**
     * Unwraps the lazy view and fails at once with NullPointerException if the id was not found in
     * the inflated layout.
     */
    public final TextView getTitleText() {
        Object value = this.titleText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleText>(...)");
        return (TextView) value;
    }

    public final TextView getDescriptionText() {
        Object value = this.descriptionText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-descriptionText>(...)");
        return (TextView) value;
    }

    public final View getCloseButton() {
        Object value = this.closeButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-closeButton>(...)");
        return (View) value;
    }

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {
    }

    /**
     * The top margin becomes the status bar's top inset. The right margin becomes Dimens.toPx(8)
     * plus the navigation bar's right inset: for example, if toPx(8) returns 24 and a right-side
     * navigation bar is 126 px wide, rightMargin is 150.
     */
    public static WindowInsets applyWindowInsets(InterstitialActivity activity, View view, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBarsInsets = insets.getInsets(WindowInsets.Type.statusBars());
        Insets navigationBarsInset = insets.getInsets(WindowInsets.Type.navigationBars());
        ViewGroup.LayoutParams params = activity.getCloseButton().getLayoutParams();
        FrameLayout.LayoutParams frameParams = params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null;
        if (frameParams != null) {
            frameParams.topMargin = systemBarsInsets.top + 0;
            // The int cast truncates toward zero, so 24.5 plus 0 becomes 24.
            frameParams.rightMargin = (int) (Dimens.toPx((float) 8) + ((float) navigationBarsInset.right));
        } else {
            frameParams = null;
        }
        // Setting the params again requests a new layout so the changed margins take effect.
        activity.getCloseButton().setLayoutParams((ViewGroup.LayoutParams) frameParams);
        // Returning CONSUMED stops these insets from being dispatched to child views, so none of
        // them pads for the system bars again.
        return WindowInsets.CONSUMED;
    }
}
