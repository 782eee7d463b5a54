/*
 * Binds the confirmation dialog layout by finding its title, message and two buttons by id and
 * passing them up to AbstractConfirmDialogBinding. It binds no data, so executeBindings only
 * clears the flag that creation and invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ConfirmDialogBinding extends AbstractConfirmDialogBinding {

    /**
     * Each id maps to its slot in the bindings array. Slot 0 is the root, which is why the array
     * has 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.textTitle, 1);
        sViewsWithIds.put(com.obritec.android.R.id.textMessage, 2);
        sViewsWithIds.put(com.obritec.android.R.id.buttonPositive, 3);
        sViewsWithIds.put(com.obritec.android.R.id.buttonNegative, 4);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots go in reverse, from 4 (buttonNegative) down to 1 (textTitle), because the
        // parent's parameters run negative, positive, message, title.
        super(bindingComponent, view,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing the binding under the dataBinding key lets it be fetched again from the root
        // view.
        view.setTag(com.obritec.android.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts any variable id, although nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                           int fieldId) {
        return false;
    }

}
