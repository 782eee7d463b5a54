/*
 * Hilt base for the common error bottom sheet, generic over its binding and view model types. It
 * replaces the fragment's context and layout inflater with Hilt's FragmentContextWrapper, creates
 * one FragmentComponentManager on demand, and on first attach casts the generated component to
 * CommonErrorEntryPoint and calls its inject method. The injected flag keeps that call to one per
 * instance, though both onAttach overloads reach it. View models come from Hilt's fragment factory
 * wrapped around the superclass's default.
 */
package app.ui.error;

import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.ui.alert.CommonErrorFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.BaseBottomSheetFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CommonErrorFragmentBase<B extends ViewDataBinding,V extends BaseViewModel> extends BaseBottomSheetFragment<B,V> implements GeneratedComponentManager {

    /**
     * volatile so a thread that skips the lock in generatedComponent never sees a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flipped before the inject call so repeated or overlapping onAttach calls inject only once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Created once; the kept wrapper is what the Activity onAttach compares against the
            // attaching activity.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before a base context exists, unless contextInitialized was set true from
        // the FragmentGetContextFix check.
        if(super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here still create only one manager.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // A different activity than the one the existing wrapper resolves to fails checkState with
        // the message below.
        if(wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameContext, message);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            CommonErrorEntryPoint entryPoint = (CommonErrorEntryPoint) this.generatedComponent();
            // The cast only checks the concrete fragment type.
            CommonErrorFragment fragment = (CommonErrorFragment) this;
            entryPoint.injectCommonErrorFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            CommonErrorEntryPoint entryPoint = (CommonErrorEntryPoint) this.generatedComponent();
            // The cast only checks the concrete fragment type.
            CommonErrorFragment fragment = (CommonErrorFragment) this;
            entryPoint.injectCommonErrorFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so views inflated for this sheet see the
        // wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
