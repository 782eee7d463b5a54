/*
 * Concrete binding for a layout of a SwipeRefreshLayout and a RecyclerView. The constructor maps a
 * two-slot array, with the SwipeRefreshLayout at 0 and the recycler at 1, and passes both to
 * ListRefreshBinding. It then works with the inherited swipeRefreshLayout field. There are no
 * expressions, so mDirtyFlags only tracks a pending pass, from construction or invalidateAll until
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obritec.android.R;


public final class RefreshRecyclerBindingImpl extends ListRefreshBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler has an id entry; slot 0 is the SwipeRefreshLayout cast in the
        // constructor.
        sViewsWithIds.put(R.id.recyclerMovie, 1);
    }

    public RefreshRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull final View root) {
        // Two slots: the refresh layout at 0 and the recycler at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RefreshRecyclerBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                       final View root, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        mDirtyFlags = -1L;
        swipeRefreshLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero so that hasPendingBindings reports pending work until executeBindings clears it. It is set before requestRebind() is
            // called.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on an expression, so the pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No field is observed, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Accepts any id and stores nothing.
        return true;
    }
}
