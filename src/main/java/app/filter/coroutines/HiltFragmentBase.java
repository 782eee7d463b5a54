/*
 * Gives a data-bound fragment Hilt injection. On attach it wraps the host context and injects the
 * fragment once. It also routes layout inflation, getContext and the view model factory through
 * Hilt. generatedComponent creates its FragmentComponentManager lazily with double-checked locking
 * on componentLock, and the volatile field makes the created manager visible to other threads. The
 * injected flag keeps the two onAttach overloads from injecting twice. Subclasses see two
 * BaseFragment hooks under other names: onViewsReady calls onData, and navigateBack calls
 * popOrNavigate.
 */
package app.filter.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.obritec.android.ui.filter.FilterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.viewmodel2.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<B extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<V, B> implements GeneratedComponentManager {
    /**
     * Created once by ensureContext, then returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds what Hilt's isFragmentGetContextFixDisabled reported for the original context; when
     * true, getContext keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** Runs once the view exists, after bindViews (the filter screen's name for onViewsReady). */
    public void onData() {
    }

    @Override
    public final void onViewsReady() {
        onData();
    }

    /** Pops to destId when both are given, else one entry; whether anything was popped. */
    public final boolean navigateBack(Integer destId, Boolean inclusive) {
        return popOrNavigate(destId, inclusive);
    }

    @Override
    public final Object generatedComponent() {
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
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper built around an earlier activity must not be reused, so attaching to a
        // different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            // Assumes the component Hilt built for this fragment implements Injectable.
            Injectable injectable = (Injectable) this.generatedComponent();
            FilterFragment fragment = (FilterFragment) this;
            injectable.injectFilterFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around the Hilt wrapper lets views inflated here reach the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            Injectable injectable = (Injectable) this.generatedComponent();
            FilterFragment fragment = (FilterFragment) this;
            injectable.injectFilterFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to HiltViewModelFactories.createFragmentFactory, which wraps
        // it for this fragment.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only when there is no context and hasParentContext is false; otherwise the wrapper
        // is built if needed and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }
}
