/*
 * Holds the registration screen's back icon, two buttons and four text inputs as final fields, set
 * once by a subclass constructor from its mapped views. Reading the entered values, such as the
 * email or the passwords, is left to the code that uses these fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RegisterFormBinding extends ViewDataBinding {
    /**
     * This is an AppCompatImageView, not a MaterialButton like the two fields below it.
     */
    public final AppCompatImageView buttonBackIcon;
    public final MaterialButton buttonRegister;
    public final MaterialButton buttonRegisterWithGoogle;
    public final TextInputEditText editDisplayName;
    public final TextInputEditText editEmail;
    public final TextInputEditText editPassword;
    public final TextInputEditText editRetypePassword;

    public RegisterFormBinding(Object _bindingComponent, View _root,
            AppCompatImageView buttonBackIcon, MaterialButton buttonRegister,
            MaterialButton buttonRegisterWithGoogle, TextInputEditText editDisplayName,
            TextInputEditText editEmail, TextInputEditText editPassword,
            TextInputEditText editRetypePassword) {
        // Passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.buttonBackIcon = buttonBackIcon;
        this.buttonRegister = buttonRegister;
        this.buttonRegisterWithGoogle = buttonRegisterWithGoogle;
        this.editDisplayName = editDisplayName;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.editRetypePassword = editRetypePassword;
    }
}
