/*
 * Gives a fragment dependency injection and a component-scoped context. The component manager is
 * built lazily. The first attach wraps the base context and injects once. The default view-model
 * factory is routed through the Hilt fragment factory. `componentContext`, `componentManager` and
 * `injected` are shared by every path, so `initComponent` must run before `getContext` can hand
 * out the wrapper. Subclasses supply the binding and view-model types and implement `onData`.
 */
package app.episodelist.coroutine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in `generatedComponent` never hands another thread a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from the `FragmentGetContextFix` flag; when true, `getContext` still returns the wrapper
     * after the base context has gone null.
     */
    public boolean hasParentContext;
    /**
     * Guards injection so it runs once, even though both `onAttach` overloads try it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            // Second null check under the lock, so two racing threads create only one manager.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity; otherwise
        // `checkState` throws with the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (!this.injected) {
            this.injected = true;
            ((FragmentEntryPoint) generatedComponent()).injectEpisodeListFragment();
        }
    }

    /** The page's data step, once its views are bound. */
    public abstract void onData();

    @Override
    public void onViewsReady() {
        // Binding-ready hook forwarded to the subclass's data step.
        onData();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into the component context, so views inflated by this fragment see
        // that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponent() {
        // Only the first call creates the wrapper; later calls keep it, which is what the activity
        // check at attach compares against.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!this.injected) {
            this.injected = true;
            ((FragmentEntryPoint) generatedComponent()).injectEpisodeListFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so `ViewModelProvider` lookups go through Hilt's fragment
        // factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached and flag unset: returns null rather than creating a wrapper around a null base
        // context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponent();
        return this.componentContext;
    }
}
