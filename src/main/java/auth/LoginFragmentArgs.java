package auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The login screen's argument, under the key app.welcome.WelcomeToLoginDirections writes; false when absent. */
public final class LoginFragmentArgs implements NavArgs {
    public final boolean loginWithGoogle;

    public LoginFragmentArgs(boolean loginWithGoogle) {
        this.loginWithGoogle = loginWithGoogle;
    }

    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        return new LoginFragmentArgs(bundle.containsKey("isLoginGoogle") && bundle.getBoolean("isLoginGoogle"));
    }
}
