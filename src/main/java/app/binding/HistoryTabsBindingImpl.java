/*
 * Builds a HistoryTabsBinding from an inflated layout rooted at a FrameLayout. mapBindings fills
 * five slots through idToIndex, and the private constructor hands slots 4, 1, 2 and 3 to the
 * parent as pager, back button, clear-history button and tab layout. One dirtyFlags value, read
 * and written under this object's lock, records whether bindings are pending; executeBindings only
 * zeroes it because no variables are bound.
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

public final class HistoryTabsBindingImpl extends HistoryTabsBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public HistoryTabsBindingImpl(DataBindingComponent binding, View root) {
        // Five slots cover the root at 0 plus the four ids mapped to 1 through 4.
        this(binding, root, mapBindings(binding, root, 5, null, idToIndex));
    }

    private HistoryTabsBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(root, (ViewPager2) bindings[4], (MaterialButton) bindings[1], (MaterialButton) bindings[2], (TabLayout) bindings[3], binding);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set after construction so hasPendingBindings returns true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.buttonBack, 1);
        idToIndex.put(R.id.buttonClearHistory, 2);
        idToIndex.put(R.id.tabsFilter, 3);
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
        // No observable fields are registered, since the parent passes 0, so there is never a
        // change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
