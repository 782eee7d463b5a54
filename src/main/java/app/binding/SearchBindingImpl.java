package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.obritec.android.R;


/**
 * Concrete search binding. The public constructor maps the layout into a seven-slot array, with
 * the root ConstraintLayout at 0 and six views at 1 to 6. It casts them and passes them to
 * SearchBaseBinding in that constructor's order. Nothing is bound to an expression, so mDirtyFlags
 * only records a pending pass: 1 after construction or invalidateAll, 0 after executeBindings.
 * setVariable and onFieldChange do nothing with their arguments.
 */
public final class SearchBindingImpl extends SearchBaseBinding {

    /**
     * Slots 1 to 6 come from the ids below; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 1);
        sViewsWithIds.put(R.id.buttonSearch, 2);
        sViewsWithIds.put(R.id.horizontalScrollView, 3);
        sViewsWithIds.put(R.id.chipGroup, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerMovie, 6);
    }

    public SearchBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        // The 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root, final Object[] bindings) {
        // Slots are passed as 1, 2, 4, 3, 6, 5 to match the base constructor, not in index order;
        // swapping two casts of the same type would not fail but would bind the wrong view.
        super(bindingComponent, root,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (ChipGroup) bindings[4],
                (HorizontalScrollView) bindings[3],
                (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[5]);
        // The -1 is replaced under the lock below before requestRebind() runs.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Initial pending bit, so hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Restores the single pending bit and schedules a pass.
     */
    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executeBindings only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still due.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // No local field is registered, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
