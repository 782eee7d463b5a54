/*
 * Connects a data-binding fragment to a Hilt-generated component. The component manager is created
 * lazily under a lock. The fragment's context and each layout inflater are wrapped through
 * FragmentComponentManager, and injection runs once, on the first attach, after the context
 * wrapper exists. The default view model factory is passed through Hilt's fragment factory, and
 * clickable views come from the subclass.
 */
package ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.ui.contact.ContactFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBindingFragment<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B>
    implements GeneratedComponentManager {

    public final Object componentManagerLock = new Object();
    /**
     * This field is read outside the lock in generatedComponent, so it is volatile; once set, it
     * is never replaced.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableContextWrapping;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // It is checked again under the lock, so two threads that both saw null build only
                // one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, disableContextWrapping is still false, so a fragment with no
        // base context gets null instead of a wrapper built around nothing.
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each inflater request instead of reusing contextWrapper.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper =
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(fragmentContextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach must find the same
        // activity behind the existing wrapper.
        dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This uses the same order as the Activity overload but has no check that the activity is
        // the same one.
        injectIfNecessary();
    }

    /** Returns the superclass's default view model factory, wrapped. */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public boolean injected = false;

    void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so whichever onAttach overload runs later skips
            // injection.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast fails for any subclass other than ContactFragment.
            ContactFragment fragment = (ContactFragment) this;
            injector.injectFragment();
        }
    }

    /** The views whose taps reach onViewClicked, under the contact screen's name. */
    public abstract java.util.List getClickableButtons(ViewDataBinding binding);

    @Override
    public final java.util.List<android.view.View> getClickableViews(B binding) {
        // Hands the binding to the subclass's getClickableButtons and returns its list as given.
        return getClickableButtons(binding);
    }
}
