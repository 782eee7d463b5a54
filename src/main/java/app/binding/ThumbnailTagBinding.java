/*
 * Declares an image thumbnail and a tag text as final fields, set once by a subclass constructor,
 * plus a DEFAULT_VALUE constant of 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ThumbnailTagBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShapeableImageView imageThumbnail;
    public final TextView textTag;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThumbnailTagBinding(Object _bindingComponent, View _root,
            ShapeableImageView imageThumbnail, TextView textTag) {
        // 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageThumbnail = imageThumbnail;
        this.textTag = textTag;
    }
}
