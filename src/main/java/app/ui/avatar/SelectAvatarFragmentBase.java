/*
 * Hilt base for the select-avatar fragment. It wraps the fragment's context and layout inflater in
 * Hilt's FragmentContextWrapper, lazily builds a single FragmentComponentManager, and on first
 * attach casts the generated component to SelectAvatarEntryPoint and calls its inject method. Both
 * onAttach overloads do this, and the injected flag keeps the inject call to one per instance. It
 * also routes view model creation through Hilt's fragment factory and supplies getClickableViews
 * from the subclass's getRecyclerViews.
 */
package app.ui.avatar;

import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.ui.select_avatar.SelectAvatarFragment;
import com.obritec.android.ui.select_avatar.SelectAvatarViewModel;

import android.view.View;

import java.util.List;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SelectAvatarFragmentBase extends BaseFragment<SelectAvatarViewModel, ViewDataBinding> implements GeneratedComponentManager {

    /**
     * volatile so the unsynchronized first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before the inject call, so a second attach, or the other onAttach overload, skips
     * injection.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Built only while the field is null; later calls keep this wrapper, which is why
            // onAttach checks it still belongs to the attaching activity.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context this returns null, unless contextInitialized came back true from
        // the FragmentGetContextFix check.
        if(super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
        // Passes the superclass factory as the delegate to Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper kept from an earlier attach must resolve to this same activity; a different
        // activity makes checkState fail with the message below.
        if(wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
            sameContext = false;
        }
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(sameContext, message);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SelectAvatarEntryPoint entryPoint = (SelectAvatarEntryPoint) this.generatedComponent();
            // The cast only checks the concrete fragment type.
            SelectAvatarFragment fragment = (SelectAvatarFragment) this;
            entryPoint.injectSelectAvatarFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SelectAvatarEntryPoint entryPoint = (SelectAvatarEntryPoint) this.generatedComponent();
            // The cast only checks the concrete fragment type.
            SelectAvatarFragment fragment = (SelectAvatarFragment) this;
            entryPoint.injectSelectAvatarFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so views this fragment inflates get the wrapped
        // context instead of the bare one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The views whose taps reach onViewClicked; the avatar screen names them its recycler views. */
    public abstract List<View> getRecyclerViews(ViewDataBinding binding);

    @Override
    public final List<View> getClickableViews(ViewDataBinding binding) {
        return getRecyclerViews(binding);
    }
}
