/*
 * Base bottom-sheet fragment with Hilt support, generic over a binding B and a view model V.
 * generatedComponent builds a FragmentComponentManager lazily under contextLock. On first attach,
 * either onAttach overload creates the context wrapper through ensureContext, casts the component
 * to SubtitleSelectCallback and calls onSubtitleSelectDismissed. The injected flag keeps that call
 * to one. getContext and onGetLayoutInflater return wrapped contexts, and ViewModel creation goes
 * through HiltViewModelFactories.
 */
package app.ui.subtitles;

import app.ui.base.BaseBottomSheetFragment;
import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.viewmodel2.HiltViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltSubtitleFragment<B extends ViewDataBinding, V extends BaseViewModel>
        extends BaseBottomSheetFragment<B, V> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    /**
     * Volatile so that the lock-free null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object contextLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call, and the second, under the lock, stops two
        // racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (contextLock) {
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
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws when a retained fragment re-attaches to another activity; on the first attach the
        // wrapper is null, so the check passes.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Set before the call, so the callback runs at most once even though both onAttach
        // overloads can run for one attach.
        if (!injected) {
            injected = true;
            ((SubtitleSelectCallback) generatedComponent()).onSubtitleSelectDismissed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a fresh wrapper built from it and this fragment; the cast
        // assumes the helper returns a FragmentContextWrapper.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Created only once; later calls keep the first wrapper even if the base context
            // changes.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the flag that lets getContext keep returning the wrapper after the base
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
            ((SubtitleSelectCallback) generatedComponent()).onSubtitleSelectDismissed();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory comes from HiltViewModelFactories, given this fragment and the base default
        // factory.
        return HiltViewModelFactories.createFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the flag is off; any other
        // case returns the wrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
