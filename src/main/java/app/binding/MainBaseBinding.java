/*
 * Abstract data-binding base for the main screen, holding the bottom navigation bar, a loading
 * FrameLayout, a linear progress indicator and the MainViewModel variable. It is the only base in
 * this package that reserves an observed local field, which MainBindingImpl uses for the view
 * model's loading state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.android.ui.main.MainViewModel;

public abstract class MainBaseBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavView;
    @NonNull
    public final FrameLayout mainLoading;
    @NonNull
    public final LinearProgressIndicator loadingIndicator;

    public MainBaseBinding(final Object bindingComponent, final View root,
                           final BottomNavigationView bottomNavView,
                           final FrameLayout mainLoading,
                           final LinearProgressIndicator loadingIndicator) {
        // The 1 reserves observer slot 0, which MainBindingImpl fills with the view model's
        // loading StateFlow.
        super(bindingComponent, root, 1);
        this.bottomNavView = bottomNavView;
        this.mainLoading = mainLoading;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * Set by MainBindingImpl.setVariable, which also marks the binding dirty. Assigning it directly marks
     * nothing.
     */
    public MainViewModel viewModel;

}
