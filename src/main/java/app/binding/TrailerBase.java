/*
 * Holds the close icon and the YouTubePlayerView of a trailer layout for a generated subclass; the
 * constructor stores both views as passed and registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public abstract class TrailerBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageClose;
    @NonNull
    public final YouTubePlayerView trailerPlayer;

    public TrailerBase(Object bindingComponent, View view, AppCompatImageView appCompatImageView, YouTubePlayerView youTubePlayerView) {
        super(bindingComponent, view, 0);
        this.imageClose = appCompatImageView;
        this.trailerPlayer = youTubePlayerView;
    }
}
