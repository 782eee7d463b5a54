/*
 * Builds a FilterBinding from an inflated layout whose root is a FrameLayout. The public
 * constructor collects five slots through mapBindings and idToIndex; the private one casts slots
 * 4, 3, 1 and 2 to the pager, filter button, search button and tab layout and passes them up.
 * dirtyFlags, guarded by this object's lock, is the only state, and executeBindings clears it
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obritec.android.R;

public final class FilterBindingImpl extends FilterBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public FilterBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 5, null, idToIndex));
    }

    private FilterBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // Slot numbers follow idToIndex (buttonSearch 1, tabsFilter 2, buttonFilter 3, pager 4),
        // not the parent's parameter order, so the two must change together.
        super(root, (ViewPager2) bindings[4], (MaterialButton) bindings[3], (MaterialButton) bindings[1], (TabLayout) bindings[2], binding);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.buttonSearch, 1);
        idToIndex.put(R.id.tabsFilter, 2);
        idToIndex.put(R.id.buttonFilter, 3);
        idToIndex.put(R.id.pager, 4);
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Reports success for every variable id while storing nothing.
        return true;
    }
}
