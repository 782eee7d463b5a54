/*
 * Base bottom-sheet fragment that lazily creates its Hilt FragmentComponentManager and hands out a
 * wrapped context through which that component can be reached. On attach it wraps the context
 * first and then injects itself exactly once, by casting the generated component to
 * DownloadInjector. Inflaters and the default view-model factory are also routed through Hilt, so
 * views and view models created for this fragment can reach the component.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;
import app.ui.base.BaseViewModel;

import com.obritec.android.ui.download.DownloadFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * A fragment that has a Hilt component.
 */
public abstract class HiltDownloadFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<B, V> implements GeneratedComponentManager<Object> {

    /**
     * Lock for the double-checked creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * volatile so that a thread which sees a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Shared by both onAttach overloads, so injection runs only once whichever overload the
     * framework calls.
     */
    public boolean injected = false;

    public boolean isParentHilt;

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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, re-attaching to a different activity fails with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DownloadInjector injectedThis = (DownloadInjector) generatedComponent();
            DownloadFragment fragment = (DownloadFragment) this;
            injectedThis.injectDownloadFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper context, so views inflated through it can reach this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the host context once so the fragment's component can be reached through it.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, together with creating the wrapper, and later decides what
            // getContext returns while detached.
            isParentHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, returns null unless isParentHilt is true. In that case the wrapper that
        // already exists is returned instead.
        if (super.getContext() == null && !isParentHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check whether the fragment was
        // re-attached to a different activity.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DownloadInjector injectedThis = (DownloadInjector) generatedComponent();
            DownloadFragment fragment = (DownloadFragment) this;
            injectedThis.injectDownloadFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
