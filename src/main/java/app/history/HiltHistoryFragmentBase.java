/*
 * Gives a data-binding fragment Hilt member injection, run once through HistoryComponent on first
 * attach. generatedComponent builds the Hilt component lazily. ensureContext caches a
 * FragmentContextWrapper, and getContext and the layout inflater both hand it out, so views
 * resolve against the fragment's component. View models come from HiltViewModelFactories wrapping
 * the default factory.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.viewmodel2.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class HiltHistoryFragmentBase<V extends BaseViewModel,B extends ViewDataBinding> extends BaseFragment<V,B> implements GeneratedComponentManager {
    /**
     * Created once under componentLock and read without the lock; volatile lets the double-checked
     * creation in generatedComponent publish a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextLoaded;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A retained fragment reattached to another activity would keep a wrapper for the old one,
        // so this check throws IllegalStateException in that case.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // The androidx onAttach(Context) calls onAttach(Activity) when hosted by an activity, so
        // both overloads can run in one attach; this flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((HistoryComponent)generatedComponent())
                    .injectPageHistoryFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they can reach the fragment's component.
        return parentInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextLoaded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((HistoryComponent)generatedComponent())
                    .injectPageHistoryFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextLoaded is false; otherwise it
        // returns the wrapper, creating it on demand.
        if (super.getContext() == null && !contextLoaded) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
