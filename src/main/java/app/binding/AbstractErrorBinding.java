/*
 * Holds the icon, message and dismiss views of an error bar and inflates its layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.R;

public abstract class AbstractErrorBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final AppCompatImageView iconImage;

    public final TextView dismissText;

    public final AppCompatTextView errorText;

    public AbstractErrorBinding(Object bindingComponent, View view, AppCompatImageView iconImage, TextView dismissText, AppCompatTextView errorText) {
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.dismissText = dismissText;
        this.errorText = errorText;
    }

    /**
     * Inflates layout_snackbar detached from any parent; the mapper builds its ErrorBinding.
     */
    public static AbstractErrorBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the returned root belongs to no view hierarchy,
        // so the caller must add getRoot() wherever the bar is shown.
        return inflateInternal(inflater, R.layout.layout_snackbar, null, false, null);
    }
}
