/*
 * Bridges the Movies host to Hilt and to BaseFragment. It creates the fragment's component on
 * first request and wraps the attached context so injected views and inflaters reach that
 * component. It also supplies Hilt's view model factory. The BaseFragment hooks are final and
 * forward to the host's overridable methods, so the host supplies its layout, tab flag, clickable
 * buttons and pager setup without touching the base contract.
 */
package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import app.viewmodel2.HiltViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.List;

/**
 * Base of the Movies host: its Hilt component, wrapped context and view model factory (its pages
 * take their view models from that factory), and the host's layout, bottom-bar flag, tab buttons,
 * clicks and pager under the names the host overrides.
 */
public abstract class PageFragment extends BaseFragment<BaseViewModel, ViewDataBinding> implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock; volatile makes the finished manager visible to every
     * thread that reads it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set in ensureContext from FragmentGetContextFix. When true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean contextLoaded;

    public abstract int getLayoutId();

    /** Whether the bottom bar shows with this screen. */
    public boolean getShouldShowTabs() {
        return false;
    }

    public void onButtonClick(int viewId) {
    }

    /** The buttons whose clicks reach onButtonClick. */
    public List getTabButtons(ViewDataBinding binding) {
        // Without an override, the host has no clickable buttons.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /** Runs on each new view, once the binding is set. */
    public abstract void setupViewPager();

    /** Follows a navigation action; a failing one is ignored. */
    public final void navigate(int actionId) {
        navigateToAction(actionId);
    }

    @Override
    public final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public final boolean isHomeFragment() {
        return getShouldShowTabs();
    }

    @Override
    public final void onViewClicked(int viewId) {
        onButtonClick(viewId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final List<View> getClickableViews(ViewDataBinding binding) {
        // Unchecked: the raw list from getTabButtons is cast as it is, so a non-View element fails
        // only where it is used.
        return (List<View>) getTabButtons(binding);
    }

    @Override
    public final void bindViews() {
        setupViewPager();
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock means two threads racing here build only one
        // manager.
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
        // A repeated attach passes only with the same activity as the existing wrapper; a
        // different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
    }

    public final void ensureContext() {
        // The wrapper is made once, and later attaches keep it.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextLoaded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach unless contextLoaded is set, there is no context to
        // wrap, so null is returned.
        if (super.getContext() == null && !contextLoaded) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt wrapper so views it inflates can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is built over the base's default, and the host's pages take their view
        // models from it.
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
