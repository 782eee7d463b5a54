/*
 * Concrete login binding. The public constructor has mapBindings collect the layout's views into a
 * six-slot array indexed by sViewsWithIds, casts each slot to its widget type and passes the three
 * buttons to LoginBaseBinding. The layout has no binding expressions, so mDirtyFlags only records
 * whether a pass is pending. The constructor and invalidateAll set it to 1 and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. setVariable accepts any id without
 * storing anything, and no field change is handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;


public final class LoginBindingImpl extends LoginBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array, from 1 to 5; slot 0 is the root
     * RelativeLayout, which has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLogo, 1);
        sViewsWithIds.put(R.id.textMessageWelcome, 2);
        sViewsWithIds.put(R.id.buttonContinueWithEmail, 3);
        sViewsWithIds.put(R.id.buttonLoginWithGoogle, 4);
        sViewsWithIds.put(R.id.buttonSkip, 5);
    }

    public LoginBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        // The 6 is the array size: the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
                             final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5]);
        // Views without a field are still type-checked.
        final AppCompatImageView imageLogo = (AppCompatImageView) bindings[1];
        final AppCompatTextView textMessageWelcome = (AppCompatTextView) bindings[2];
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where the
        // data-binding library looks when it is asked for a view's binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set nonzero before requestRebind() so hasPendingBindings reports work until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Sets the same single pending bit the constructor sets, then schedules a pass that clears it.
     */
    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on an expression, so clearing the flag is the entire binding pass.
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
        // No local field was ever registered, so there is no change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Returns true for any variable id and stores nothing, so a set variable has no effect on
        // the views.
        return true;
    }
}
