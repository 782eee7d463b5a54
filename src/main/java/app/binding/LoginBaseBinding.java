/*
 * Abstract data-binding base for a screen with three Material buttons, for continuing with email,
 * logging in with Google and skipping. LoginBindingImpl resolves the buttons from the layout and
 * passes them here, and they stay fixed as public final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LoginBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonContinueWithEmail;
    @NonNull
    public final MaterialButton buttonLoginWithGoogle;
    @NonNull
    public final MaterialButton buttonSkip;

    public LoginBaseBinding(final Object bindingComponent, final View root,
                            final MaterialButton buttonContinueWithEmail,
                            final MaterialButton buttonLoginWithGoogle,
                            final MaterialButton buttonSkip) {
        // Zero observed local fields; LoginBindingImpl's onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Parameter order matches the casts in LoginBindingImpl, which reads the buttons from
        // bindings[3], [4] and [5].
        this.buttonContinueWithEmail = buttonContinueWithEmail;
        this.buttonLoginWithGoogle = buttonLoginWithGoogle;
        this.buttonSkip = buttonSkip;
    }
}
