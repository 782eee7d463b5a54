/*
 * Base fragment that links a Hilt fragment component to the data-binding base class. Either
 * onAttach overload wraps the host context once, then injects through the generated component on
 * the first attach only. The same wrapper is returned by getContext and used to clone the layout
 * inflater, so callers asking the fragment for a context, and its inflated views, see the wrapped
 * context. ViewModels come from Hilt's factory wrapped around the default one.
 */
package app.welcome;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.ui.welcome.WelcomeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment<V extends BaseViewModel, T extends ViewDataBinding>
    extends BaseFragment<V, T>
    implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Built once by initContextWrapper from the first attached context and then kept.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Set from FragmentGetContextFix's flag when the wrapper is built; it decides whether
     * getContext may return the wrapper while the underlying context is null.
     */
    public boolean isHiltContext;

    public HiltFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // This is the same double-checked creation as the activity base; once set, the volatile
        // field is read without locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity while keeping its first wrapper fails
        // here, because that wrapper still points to the old activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Fragment's onAttach(Context) can also reach onAttach(Activity), so the shared flag
        // limits inject() to one call.
        if (!this.injected) {
            this.injected = true;
            WelcomeInjector injector = (WelcomeInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper, so views inflated for this fragment get a
        // context tied to it.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() rather than q(), since the override calls this method and would
            // recurse.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WelcomeInjector injector = (WelcomeInjector) generatedComponent();
            WelcomeFragment fragment = (WelcomeFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Context getContext() {
        // With no underlying context, null is returned unless isHiltContext is set; otherwise the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return (Context) this.contextWrapper;
    }
}
