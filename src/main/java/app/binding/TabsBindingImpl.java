/*
 * Concrete tabs binding. The public constructor maps the layout into a five-slot array, with the
 * root FrameLayout at 0 and four views at 1 to 4. It passes them to TabsBaseBinding in that
 * constructor's own order, root first and binding component last. No view is bound to an
 * expression, so mDirtyFlags only marks a pending pass, set by the constructor and invalidateAll
 * and cleared by executeBindings. Variables and field changes are ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obritec.android.R;


public final class TabsBindingImpl extends TabsBaseBinding {
    /**
     * Ids fill slots 1 to 4; slot 0 is the root FrameLayout, with no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonSearch, 1);
        sViewsWithIds.put(R.id.tabsFilter, 2);
        sViewsWithIds.put(R.id.buttonFilter, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    public TabsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts must match the base parameters: ViewPager2 from slot 4, two MaterialButtons from 3
        // and 1, and the TabLayout from 2.
        super(root, (ViewPager2) bindings[4], (MaterialButton) bindings[3], (MaterialButton) bindings[1], (TabLayout) bindings[2], bindingComponent);
        // Every bit is set here but replaced by the locked write below before requestRebind() runs.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can return it for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The whole pass, since no expression has to be evaluated.
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings writes with, so a concurrent clear is never
            // half-seen.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int index, final Object object, final int fieldId) {
        // No observed field exists, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // True for any id; nothing is stored.
        return true;
    }
}
