/*
 * Adds Hilt injection to a data-binding BaseFragment. On attach it wraps the host context once,
 * then lazily builds a single FragmentComponentManager whose component injects. The same wrapper
 * is what getContext returns and what onGetLayoutInflater clones the inflater into, so lookups and
 * views reach the fragment's component. The ViewModel factory also goes through Hilt. The wrapper
 * is never reset here, so a second attach must come from the same activity or the state check
 * throws.
 */
package cast;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.ui.detailtab.DetailTabFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Volatile, so the double-checked lock below hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {}

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists, and the locked test stops two
        // racing callers from each creating one.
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
        // This comes after the state check, so the check compares against the wrapper from an
        // earlier attach, not a new one.
        initContextWrapper();
        // Both attach callbacks inject; the flag ensures only the first one does. A subclass other
        // than DetailTabFragment fails the cast before inject runs.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // the component injects into the concrete fragment
            DetailTabFragment fragment = (DetailTabFragment) this;
            component.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the wrapped context, so they resolve
        // against the fragment's component rather than only the activity's.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is read once, together with the wrapper. getContext uses it to decide whether
            // to return null when the base context is gone.
            hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // the component injects into the concrete fragment
            DetailTabFragment fragment = (DetailTabFragment) this;
            component.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory and falls back to it for ViewModels it does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the base context is null, and null is returned unless
        // the flag was set. Otherwise the kept wrapper is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
