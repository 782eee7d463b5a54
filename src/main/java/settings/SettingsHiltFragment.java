/*
 * Gives a data-binding BaseFragment Hilt support, with the settings component as the injector.
 * Attaching creates a single context wrapper, then injects through a component manager that is
 * built on first use and guarded by a lock. getContext and the inflater from onGetLayoutInflater
 * both use that wrapper, and ViewModels come from a Hilt-wrapped factory. Re-attaching to a
 * different activity fails the state check, because the wrapper is kept rather than rebuilt.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.obritec.android.ui.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class SettingsHiltFragment<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Volatile, so a manager published inside the lock is seen whole by threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SettingsHiltFragment() {}

    @Override
    public final Object generatedComponent() {
        // The outer null test avoids locking on later calls, and the inner one makes sure only one
        // manager is ever assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if the contextWrapper has changed
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initContextWrapper();
        // Either attach callback may run first. The flag lets only the first one inject, and the
        // cast below throws for any subclass other than SettingsFragment.
        if (!injected) {
            injected = true;
            SettingsComponent component = (SettingsComponent) generatedComponent();
            // the component injects into the concrete fragment
            SettingsFragment fragment = (SettingsFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this clone gives views the wrapped context and therefore the
        // fragment's component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is first made. It decides whether getContext returns
            // null or the kept wrapper once the base context is gone.
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SettingsComponent component = (SettingsComponent) generatedComponent();
            // the component injects into the concrete fragment
            SettingsFragment fragment = (SettingsFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies its ViewModels and defers to the default factory for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, null is returned. In every other case the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
