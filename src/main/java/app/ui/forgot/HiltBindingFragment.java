/*
 * Base fragment that adds Hilt injection and a wrapped context to data-bound fragments. The
 * component manager is built lazily, once, under contextLock. Either onAttach overload creates the
 * FragmentContextWrapper through ensureContext and then calls inject on the component, with the
 * injected flag stopping a second call. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through HiltViewModelFactories.
 */
package app.ui.forgot;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.viewmodel2.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseFragment<V, B> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object contextLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock after the first call, and the
        // inner test stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (contextLock) {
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
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails when the fragment attaches again to a different activity than the one its existing
        // wrapper wraps; a first attach passes because the wrapper is still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The flag keeps injection to a single call even when both onAttach overloads run for the
        // same attach.
        if (!injected) {
            injected = true;
            ((ForgotPasswordInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the parent inflater bound to a new wrapper, so views inflated for
        // this fragment get the wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // The wrapper is built once and reused by every later getContext call.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the flag read from the base context; getContext relies on it once the base
            // context is gone.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((ForgotPasswordInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory and this fragment to HiltViewModelFactories, which builds the
        // factory that is returned.
        return HiltViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null as a plain fragment would;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
