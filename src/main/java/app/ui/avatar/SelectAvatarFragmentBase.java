package app.ui.avatar;

import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obritec.android.ui.select_avatar.SelectAvatarFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.base.BaseFragment;
import y8.y_2;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Wraps the fragment context and injects the fragment once through SelectAvatarEntryPoint.
 */
public abstract class SelectAvatarFragmentBase<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Creates the wrapper on first need only; it stays fixed after that.
     */
    public final void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.q(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.q());
        }
    }

    @Override
    public final Context q() {
        // Returns null only before any base context exists and before the wrapper was set up.
        if(super.q() == null && !this.contextInitialized) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object F() {
        // Double-checked locking; volatile makes the published manager safe to read without the
        // lock.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.F();
    }

    @Override
    public final ViewModelProvider.Factory O() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.O());
    }

    @Override
    public final void I(Activity activity) {
        this.Y = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper from an earlier attach must belong to the same activity being attached now.
        if(wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.b(wrapper) != activity) {
            sameContext = false;
        }
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        y_2.h(sameContext, message);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SelectAvatarEntryPoint entryPoint = (SelectAvatarEntryPoint) this.F();
            // The cast only checks the concrete fragment type.
            SelectAvatarFragment fragment = (SelectAvatarFragment) this;
            entryPoint.injectSelectAvatarFragment();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            SelectAvatarEntryPoint entryPoint = (SelectAvatarEntryPoint) this.F();
            // The cast only checks the concrete fragment type.
            SelectAvatarFragment fragment = (SelectAvatarFragment) this;
            entryPoint.injectSelectAvatarFragment();
        }
    }

    @Override
    public final LayoutInflater R(Bundle bundle) {
        LayoutInflater inflater = super.R(bundle);
        // Cloning with the wrapper ties inflated views to this fragment's context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
