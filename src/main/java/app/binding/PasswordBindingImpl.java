/*
 * Concrete change-password binding. The public constructor maps the layout into a five-slot array,
 * with the root LinearLayoutCompat at 0, the three inputs at 1 to 3 and the button at 4. It passes
 * them to PasswordBaseBinding in that constructor's order, button first. Having no expressions,
 * mDirtyFlags just records a pending pass: it is 1 after construction or invalidateAll and 0 after
 * executeBindings. setVariable and onFieldChange do nothing with their input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obritec.android.R;


public final class PasswordBindingImpl extends PasswordBaseBinding {

    /**
     * Ids map to slots 1 to 4; slot 0 is the root layout and has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editCurrentPassword, 1);
        sViewsWithIds.put(R.id.editNewPassword, 2);
        sViewsWithIds.put(R.id.editRetypePassword, 3);
        sViewsWithIds.put(R.id.buttonChangePassword, 4);
    }

    public PasswordBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull final View root) {
        // The 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PasswordBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                                final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order, so the button from slot 4 is passed
        // before the inputs from slots 1 to 3.
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3]);
        // This value is replaced under the lock below before any rebind is requested.
        mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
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
    public final boolean onFieldChange(int n, Object o, int n2) {
        // No local field is registered, so nothing is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Returns true for any id without storing the value.
        return true;
    }
}
