/*
 * Abstract data-binding base that stores a non-null overlay image view and a second overlay view,
 * both handed in by a subclass constructor. It declares no binding variables and observes no local
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageOverlayBaseBinding(final Object bindingComponent, final View root,
                                   final AppCompatImageView overlayImage, final View overlayView) {
        // The 0 is the number of local fields this binding observes, so change callbacks have no
        // slots to report through.
        super(bindingComponent, root, 0);
        this.overlayImage = overlayImage;
        this.overlayView = overlayView;
    }

    @NonNull
    public final AppCompatImageView overlayImage;
    @NonNull
    public final View overlayView;
}
