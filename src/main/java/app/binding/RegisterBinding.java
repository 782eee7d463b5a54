/*
 * Maps a LinearLayoutCompat registration screen into fifteen slots. The back icon, the two buttons
 * and the four edit texts go to RegisterFormBinding, while the title, the messages and the four
 * input layouts are only cast. The constructor then tags the root with this binding, sets the
 * pending flag to 1 and queues a single pass, and invalidateAll repeats that cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Binds the registration screen: fifteen slots, seven exposed through RegisterFormBinding fields.
 * There are no bound variables, so executeBindings never touches the inputs or buttons.
 */
public final class RegisterBinding extends RegisterFormBinding {

    /**
     * Each input layout sits in the slot just before its edit text; for example, layoutInputEmail
     * is at 6 and editEmail at 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The buttonBack id is mapped here, but its view is passed on as an AppCompatImageView and
        // stored in buttonBackIcon.
        sViewsWithIds.put(com.obritec.android.R.id.buttonBack, 1);
        sViewsWithIds.put(com.obritec.android.R.id.textTitleRegister, 2);
        sViewsWithIds.put(com.obritec.android.R.id.textMessageRegister, 3);
        sViewsWithIds.put(com.obritec.android.R.id.layoutInputDisplayName, 4);
        sViewsWithIds.put(com.obritec.android.R.id.editDisplayName, 5);
        sViewsWithIds.put(com.obritec.android.R.id.layoutInputEmail, 6);
        sViewsWithIds.put(com.obritec.android.R.id.editEmail, 7);
        sViewsWithIds.put(com.obritec.android.R.id.layoutInputPassword, 8);
        sViewsWithIds.put(com.obritec.android.R.id.editPassword, 9);
        sViewsWithIds.put(com.obritec.android.R.id.layoutRetypePassword, 10);
        sViewsWithIds.put(com.obritec.android.R.id.editRetypePassword, 11);
        sViewsWithIds.put(com.obritec.android.R.id.buttonRegister, 12);
        sViewsWithIds.put(com.obritec.android.R.id.buttonRegisterWithGoogle, 13);
        sViewsWithIds.put(com.obritec.android.R.id.textMessageConfirmTerms, 14);
    }

    public long mDirtyFlags = -1L;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Size 15 is slot 0 for the root plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows RegisterFormBinding's parameters: slot 1 first, then the
        // buttons at 12 and 13, then the edit texts at the odd slots 5, 7, 9 and 11.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialButton) bindings[12], (MaterialButton) bindings[13], (TextInputEditText) bindings[5], (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (TextInputEditText) bindings[11]);
        // views without a field of their own are only type-checked
        TextInputLayout layoutInputDisplayName = (TextInputLayout) bindings[4];
        TextInputLayout layoutInputEmail = (TextInputLayout) bindings[6];
        TextInputLayout layoutInputPassword = (TextInputLayout) bindings[8];
        TextInputLayout layoutRetypePassword = (TextInputLayout) bindings[10];
        AppCompatTextView textMessageConfirmTerms = (AppCompatTextView) bindings[14];
        AppCompatTextView textMessageRegister = (AppCompatTextView) bindings[3];
        // Each of these seven casts throws ClassCastException at construction if the layout
        // changes that view's class.
        AppCompatTextView textTitleRegister = (AppCompatTextView) bindings[2];
        LinearLayoutCompat childHandler = (LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag once mapping is done.
        childHandler.setTag(null);
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            // Value 1 marks the initial pass; hasPendingBindings stays true until executeBindings zeroes it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, final Object variableId) {
        // Accepts any id and value without keeping either.
        return true;
    }

    /**
     * Sets the flag back to 1 and queues a pass that writes to no view.
     */
    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change requests a rebind.
        return false;
    }

}
