/*
 * Gives a cast-member row its profile image, badge image and three text views, plus a nullable
 * Cast value that a concrete subclass stores through setCast. The constructor only keeps the views
 * it is given and registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.domain.model.Cast;

public abstract class CastItemBase extends ViewDataBinding {
    public static final int defaultId = 0;
    @Nullable
    public Cast cast;
    @NonNull
    public final AppCompatImageView imageBadge;
    @NonNull
    public final ShapeableImageView imageProfile;
    @NonNull
    public final AppCompatTextView textCharacter;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textRole;

    public CastItemBase(Object bindingComponent, View view, ShapeableImageView shapeableImageView, AppCompatImageView imageView, AppCompatTextView textName2, AppCompatTextView textRole2, AppCompatTextView textCharacter2) {
        super(bindingComponent, view, 0);
        this.imageProfile = shapeableImageView;
        this.imageBadge = imageView;
        this.textName = textName2;
        this.textRole = textRole2;
        this.textCharacter = textCharacter2;
    }

    /**
     * Implementations decide how a Cast, or null, reaches the row's views; the cast field stays
     * null until something assigns it.
     */
    public abstract void setCast(@Nullable Cast cast2);
}
