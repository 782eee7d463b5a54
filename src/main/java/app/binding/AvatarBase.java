/*
 * Holds the image view of an avatar data-binding layout for a generated subclass to pass in; the
 * base constructor registers zero observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBase extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final AppCompatImageView imageView;

    public AvatarBase(Object bindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, 0);
        this.imageView = appCompatImageView;
    }
}
