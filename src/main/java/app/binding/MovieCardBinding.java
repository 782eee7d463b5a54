/*
 * Binds the movie card layout. viewIds assigns each of seven layout ids a slot from 1 to 7, and
 * mapBindings fills an eight-slot array with the root in slot 0. The constructor casts each slot
 * and passes it to MovieCardBase, tags the root with itself and schedules a first rebind. That
 * rebind only clears dirtyFlags because no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.R;


public final class MovieCardBinding extends MovieCardBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.viewBackgroundSelected, 1);
        viewIds.put(R.id.imagePlayer, 2);
        viewIds.put(R.id.textName, 3);
        viewIds.put(R.id.textRecommended, 4);
        viewIds.put(R.id.textFree, 5);
        viewIds.put(R.id.ratingBar, 6);
        viewIds.put(R.id.viewDotSelected, 7);
    }

    public MovieCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private MovieCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots follow viewIds, not the parameter order. For example, imagePlayer is slot 2 but
        // goes first, ratingBar is slot 6 but goes second, and viewBackgroundSelected (slot 1) is
        // passed as a plain View.
        super(bindingComponent, view, (AppCompatImageView) objArr[2], (AppCompatRatingBar) objArr[6], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (View) objArr[1], (AppCompatImageView) objArr[7]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object BaseViewModel) {
        return true;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
