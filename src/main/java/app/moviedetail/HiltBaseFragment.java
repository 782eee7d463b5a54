/*
 * Base fragment that hooks a fragment into Hilt. The first onAttach lazily creates the component
 * manager, wraps the host context once, and injects exactly once through FragmentInjector.
 * getContext, the layout inflater and the default view-model factory then all go through the Hilt
 * wrapper. The last three methods are thin delegates to BaseFragment's navigation and snackbar
 * helpers.
 */
package app.moviedetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.viewmodel2.HiltViewModelFactories;

import com.obritec.android.ui.moviedetail.MovieDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<V, B> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps both onAttach overloads from injecting twice when the platform calls each one.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists; the second, under the lock,
        // stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper made for one activity must not be reused with another, so a fragment
        // reattached to a new activity fails here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast when this is not a MovieDetailFragment
            MovieDetailFragment fragment = (MovieDetailFragment) this;
            injector.injectMovieDetailFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes views inflated by this fragment see the Hilt
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Created once by ensureContextWrapper and returned by getContext for the life of the
     * fragment.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;

    /**
     * Both onAttach overloads call this before injection, so the wrapper exists by the time
     * injected members are used.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // hasParentContext only becomes true here, after the wrapper exists.
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast when this is not a MovieDetailFragment
            MovieDetailFragment fragment = (MovieDetailFragment) this;
            injector.injectMovieDetailFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models are created with their dependencies,
        // while others fall back to that factory.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and hasParentContext is false; when it is true, the
        // wrapper already exists and is returned even after detach.
        if (super.getContext() == null) {
            if (!this.hasParentContext) {
                return null;
            }
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /** Pops back to destId when both are given, else one screen. */
    public final void navigateBack(Integer destId, Boolean inclusive) {
        popOrNavigate(destId, inclusive);
    }

    /**
     * Forwards to the base class navigation with the given directions.
     */
    public final void onNavigate(androidx.navigation.NavDirections directions) {
        navigateWithDirections(directions);
    }

    /**
     * Forwards to the base class snackbar; isError picks the error styling there.
     */
    public final void showMessage(app.ui.base.UiText text, boolean isError) {
        showSnackbar(text, isError);
    }
}
