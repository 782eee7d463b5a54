/*
 * Concrete movie-item binding. The public constructor maps the item layout into a four-slot array,
 * with the root FrameLayout at 0 and the thumbnail, name and tag at 1 to 3, casts the slots and
 * passes them to MovieItemBaseBinding. There are no binding expressions, so mDirtyFlags only marks
 * a pending pass. It is set to 1 at construction and by invalidateAll, cleared by executeBindings,
 * and read by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;


public final class MovieItemBindingImpl extends MovieItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 has no id entry; it holds the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageThumbnail, 1);
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textTag, 3);
    }

    public MovieItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 4 is the root slot plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MovieItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // The -1 is overwritten under the lock before requestRebind() runs.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view is bound to an expression.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings writes with.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int fieldId) {
        // No field was registered, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Accepts any variable id but stores nothing.
        return true;
    }
}
