/*
 * Concrete profile binding. The public constructor maps the layout into a four-slot array, with
 * the root ConstraintLayout at 0 and the back button, tab layout and pager at 1 to 3. It casts the
 * slots and passes them to ProfileBaseBinding. With no expressions, mDirtyFlags only marks a
 * pending pass, set to 1 by the constructor and invalidateAll and cleared by executeBindings.
 * Variables and field changes are ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obritec.android.R;


public final class ProfileBindingImpl extends ProfileBaseBinding {

    /**
     * Ids in slots 1 to 3; the root at slot 0 has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBack, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPagerProfile, 3);
    }

    public ProfileBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // The 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProfileBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                               final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        // Replaced under the lock below before the rebind request.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can return it for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Initial pending bit, so hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The whole binding pass, since no view depends on an expression.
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
    public final boolean onFieldChange(int n, Object o, int n2) {
        // No observed fields, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // True for any id; nothing is stored.
        return true;
    }
}
