/*
 * Binds a RelativeLayout root holding two MaterialButtons, a TabLayout and a ViewPager2, and
 * passes them to TabPagerBinding. The constructor maps the four ids to array slots, tags the root
 * with this binding and requests a rebind. The dirty flag has only two states: set by the
 * constructor and invalidateAll, cleared by executeBindings, and read by hasPendingBindings, all
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obritec.android.R;

public final class FilterPagerBinding extends TabPagerBinding {

    /**
     * Slots 1 to 4 in the bindings array; slot 0 is read as the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.buttonSearch, 1);
        viewIdMap.put(R.id.tabsFilter, 2);
        viewIdMap.put(R.id.buttonFilter, 3);
        viewIdMap.put(R.id.viewPager, 4);
    }

    public FilterPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 5 covers the root and the four views with ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private FilterPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes views in a different order from their slots: pager from 4, filter
        // button from 3, search button from 1, tabs from 2. Mixing up slots 1 and 3 would swap the
        // two buttons without any error.
        super(view,
                (ViewPager2) bindings[4],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[1],
                (TabLayout) bindings[2],
                bindingComponent);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 0x1 before requestRebind(), so hasPendingBindings() reports pending changes until executeBindings() clears them to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Sets the flag back to 1 so hasPendingBindings is true until the rebind runs executeBindings.
     */
    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        // Returning false means no observed field change asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id and keeps no value.
        return true;
    }
}
