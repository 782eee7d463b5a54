/*
 * Base class that gives a data-bound bottom sheet Hilt injection. On the first attach it wraps the
 * fragment's context, lazily builds a FragmentComponentManager and calls inject10 on the component
 * once. getContext then hands out that wrapper, layout inflation uses it, and view models come
 * from Hilt's fragment factory. Subclasses supply onData, which setupViews calls.
 */
package app.rating;

import app.ui.base.BaseBottomSheetFragment;
import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.ui.rating.RatingBottomSheetFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt injection base for {@link RatingBottomSheetFragment}, a bottom sheet using ViewDataBinding and a view model.
 */
public abstract class BaseHiltFragment<B extends androidx.databinding.ViewDataBinding, V extends BaseViewModel>
        extends BaseBottomSheetFragment<B, V>
        implements dagger.hilt.internal.GeneratedComponentManager {

    // ContextWrapper for this Fragment.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper even after the fragment has lost its base context.
     */
    public boolean injectorEnabled;

    // Lock used to guard the componentManager.
    public final Object componentLock = new Object();

    // Created lazily in generatedComponent().
    public volatile FragmentComponentManager componentManager;

    /**
     * Set before injection so that a second onAttach call, from either overload, skips inject10.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Rejects re-attachment to a different activity: a wrapper that already exists must belong
        // to this activity, or IllegalStateException is thrown.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast throws ClassCastException when the subclass is not
            // RatingBottomSheetFragment.
            RatingBottomSheetFragment fragment = (RatingBottomSheetFragment) this;
            injector.inject10();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to the others, and the lock ensures only one is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt context wrapper makes views inflated through it see
        // the wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the context wrapper if it does not exist yet.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads the base context through super, because the overridden getContext calls this
            // method and would recurse.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            injectorEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            RatingBottomSheetFragment fragment = (RatingBottomSheetFragment) this;
            injector.inject10();
        }
    }

    /**
     * Collects the sheet's state; runs from setupViews, after observeData.
     */
    public abstract void onData();

    @Override
    public void setupViews() {
        // setupViews only forwards to onData, so a subclass that overrides it without calling
        // super skips onData.
        onData();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and keeps it as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When there is no base context and the fix is enabled, this returns null instead of
        // building a wrapper from a missing context.
        if (super.getContext() == null && !injectorEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
