/*
 * Keeps a shared flag in HomeRowAdapter in step with navigation, rewriting it from the new
 * destination's id on every destination change.
 */
package app.main;

import com.obritec.android.R;
import com.obritec.android.ui.main.MainActivity;

import home.adapter.HomeRowAdapter;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    @Override
    public final void onDestinationChanged(final NavController controller,
                        final NavDestination destination, final android.os.Bundle arguments) {
        int i = MainActivity.ZERO;
        // These Kotlin checks throw if a null controller or destination arrives, and the flag is
        // then left unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        // The flag is false only while destination.getId() equals R.id.home, and true for every other
        // destination.
        HomeRowAdapter.sliderInitialized.set(destination.getId() != R.id.home);
    }
}
