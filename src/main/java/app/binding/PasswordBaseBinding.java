/*
 * Abstract data-binding base for a change-password form. It holds three text inputs, for the
 * current, new and retyped password, and the button that submits the change. They are stored as
 * public final fields, set once by PasswordBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PasswordBaseBinding extends ViewDataBinding {

    /**
     * The button comes first here although the subclass reads it from bindings[4]; the three
     * inputs follow from slots 1, 2 and 3.
     */
    public PasswordBaseBinding(final Object _bindingComponent, final View _root,
                               final MaterialButton changePasswordButton,
                               final TextInputEditText currentPasswordEdit,
                               final TextInputEditText newPasswordEdit,
                               final TextInputEditText retypePasswordEdit) {
        // Zero observed local fields; PasswordBindingImpl's onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.changePasswordButton = changePasswordButton;
        this.currentPasswordEdit = currentPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.retypePasswordEdit = retypePasswordEdit;
    }

    @NonNull
    public final MaterialButton changePasswordButton;
    @NonNull
    public final TextInputEditText currentPasswordEdit;
    @NonNull
    public final TextInputEditText newPasswordEdit;
    @NonNull
    public final TextInputEditText retypePasswordEdit;

}
