/*
 * Holds an image view and a title text view from one inflated layout, passed in by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSelectedBinding extends ViewDataBinding {
    public static final int NO_VARIABLE_ID = 0;
    public final AppCompatImageView imageSelected;
    public final AppCompatTextView textTitle;

    /**
     * The image and title parameters have different types, so passing them swapped fails to
     * compile.
     */
    public ImageSelectedBinding(Object binding, View root, AppCompatImageView imageSelected, AppCompatTextView textTitle) {
        super(binding, root, 0);
        this.imageSelected = imageSelected;
        this.textTitle = textTitle;
    }
}
