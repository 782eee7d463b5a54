/*
 * Abstract data-binding base for a movie list item, storing a thumbnail image, a name text view
 * and a tag text view that MovieItemBindingImpl resolves from the layout and passes in once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MovieItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ShapeableImageView imageThumbnail;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textTag;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order matches the subclass casts of bindings[1], [2] and [3], in that order.
     */
    public MovieItemBaseBinding(final Object bindingComponent, final View root,
                                final ShapeableImageView imageThumbnail,
                                final TextView textName,
                                final TextView textTag) {
        // Zero observed local fields; MovieItemBindingImpl's onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.imageThumbnail = imageThumbnail;
        this.textName = textName;
        this.textTag = textTag;
    }
}
