/*
 * Holds a thumbnail image view and a tag text view from one inflated layout, passed in by a
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ThumbnailBinding extends ViewDataBinding {
    public static final int NO_VARIABLE_ID = 0;
    public final ShapeableImageView imageThumbnail;
    public final TextView textTag;

    /**
     * The two views have different types, so passing them in swapped order fails to compile.
     */
    public ThumbnailBinding(Object binding, View root, ShapeableImageView imageThumbnail, TextView textTag) {
        super(binding, root, 0);
        this.imageThumbnail = imageThumbnail;
        this.textTag = textTag;
    }
}
