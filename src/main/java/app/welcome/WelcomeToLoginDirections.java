/*
 * Navigation directions for the welcome-to-login action, carrying one boolean argument. Equality
 * and hash depend only on that flag, since the action id is always the same resource. The
 * no-argument constructor defaults the flag to false.
 */
package app.welcome;

import android.os.Bundle;

import com.obritec.android.R;

import androidx.navigation.NavDirections;

public final class WelcomeToLoginDirections implements NavDirections {
    public final int actionId;
    public final boolean isLoginGoogle;

    public final String toString() {
        return new StringBuilder("WelcomeToLogin(isLoginGoogle=").append(this.isLoginGoogle).append(')').toString();
    }

    public final int hashCode() {
        boolean b = this.isLoginGoogle;
        // This gives 1 for true and 0 for false.
        return (b ? 1 : 0) != 0 ? 1 : 0;
    }

    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof WelcomeToLoginDirections)) {
            return false;
        } else {
            WelcomeToLoginDirections welcomeToLoginDirections = (WelcomeToLoginDirections) object;
            // actionId is not compared because every instance holds the same R.id.welcomeToLogin.
            return this.isLoginGoogle == welcomeToLoginDirections.isLoginGoogle;
        }
    }

    public WelcomeToLoginDirections(final boolean isLoginGoogle) {
        this.isLoginGoogle = isLoginGoogle;
        this.actionId = R.id.welcomeToLogin;
    }

    public WelcomeToLoginDirections() {
        this(false);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call; the login destination must read the same
        // "isLoginGoogle" key.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoginGoogle", this.isLoginGoogle);
        return bundle;
    }
}
