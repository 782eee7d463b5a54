/*
 * Holds the views of a sign-in form: email and password fields with their wrapping layouts, a
 * sign-in button, a Google sign-in button, links to create an account or reset the password, and a
 * close control.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    /**
     * Although named as buttons, closeButton is an image view and the two fields below are text
     * views; each one responds to taps only through a click listener set on it.
     */
    public final AppCompatImageView closeButton;

    public final AppCompatTextView createAccountButton;
    public final AppCompatTextView forgotPasswordButton;

    public final MaterialButton googleLoginButton;
    public final MaterialButton loginButton;

    /**
     * Each edit field sits inside the TextInputLayout of the matching name below, which is where a
     * Material text field shows its hint and error text.
     */
    public final TextInputEditText emailEdit;
    public final TextInputEditText passwordEdit;

    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;

    /**
     * loginButton comes before googleLoginButton here, unlike the field order, so callers must
     * match the constructor and not the declarations.
     */
    public AbstractLoginBinding(Object bindingComponent, View view, AppCompatImageView closeButton, AppCompatTextView createAccountButton, AppCompatTextView forgotPasswordButton, MaterialButton loginButton, MaterialButton googleLoginButton, TextInputEditText emailEdit, TextInputEditText passwordEdit, TextInputLayout emailLayout, TextInputLayout passwordLayout) {
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.createAccountButton = createAccountButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.googleLoginButton = googleLoginButton;
        this.loginButton = loginButton;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }
}
