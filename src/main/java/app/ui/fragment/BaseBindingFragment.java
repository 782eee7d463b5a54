/*
 * Hilt base for a data-binding fragment. It builds a FragmentComponentManager on first use, wraps
 * the fragment's context in a FragmentContextWrapper, and injects once on the first onAttach. It
 * also routes layout inflation and the default ViewModel factory through Hilt. componentContext
 * and injected are shared by both onAttach overloads and getContext, so the wrapper is created at
 * most once and injection runs at most once per instance.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.obritec.android.ui.register.RegisterFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseBindingFragment<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements dagger.hilt.internal.GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * It is volatile so that, under double-checked locking, other threads see a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists. The second check, under
        // componentLock, stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A null wrapper means a first attach. Otherwise the wrapper's activity must be this
        // activity, because the wrapper and the component were built for the first one.
        boolean attachedToSameContext = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(attachedToSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is set before inject runs, so a later onAttach does not inject again.
        if (!injected) {
            injected = true;
            // The generated component must implement FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast when this base is used by a fragment other than RegisterFragment.
            RegisterFragment fragment = (RegisterFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a Hilt context wrapper lets views inflated for this fragment reach its
        // component.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    public final void ensureComponentContext() {
        // Built once from the base context, and disableGetContextFix is read from that same
        // context at the same time.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast when this base is used by a fragment other than RegisterFragment.
            RegisterFragment fragment = (RegisterFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt ViewModels can be created; other ViewModels fall back
        // to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While super.getContext() is null this returns null, unless disableGetContextFix was set when the
        // wrapper was built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the Hilt wrapper is returned in place of the base context, and it is built
        // here if onAttach has not built it yet.
        ensureComponentContext();
        return componentContext;
    }
}
