/*
 * Binds the season list layout. viewIds gives the nested scroll, the spinner and the episode list
 * slots 1 to 3, and mapBindings returns a four-slot array. Slot 0, the root, is passed on as
 * rootLayout. After tagging the root with itself, the binding schedules a rebind that only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.R;


public final class SeasonListBinding extends SeasonListBase {
    public static final SparseIntArray viewIds;
    /**
     * Nonzero while a rebind is owed: 1 after construction or invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScroll, 1);
        viewIds.put(R.id.spinnerSeason, 2);
        viewIds.put(R.id.recyclerEpisode, 3);
    }

    public SeasonListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private SeasonListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // rootLayout takes slot 0, the root that mapBindings resolved. The recycler is slot 3 but
        // is passed before the spinner, which is slot 2.
        super(bindingComponent, view, (ConstraintLayout) objArr[0], (RecyclerView) objArr[3], (AppCompatSpinner) objArr[2]);
        this.dirtyFlags = -1;
        // The scroll view is only type-checked; no reference to it is kept
        NestedScrollView nestedScroll = (NestedScrollView) objArr[1];
        // Clears the root's tag through rootLayout, since that field holds slot 0.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it now.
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
