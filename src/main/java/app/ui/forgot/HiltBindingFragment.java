package app.ui.forgot;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.hilt.flags.ActivityComponentEntryPoint;

import app.viewmodel2.HiltViewModelFactories;

import app.hilt.components.ComponentOwner;

import app.common.Preconditions;

/**
 * Lazily builds the Hilt component, injects once on attach, and wraps the context so views inflate
 * with this fragment.
 */
public abstract class HiltBindingFragment<V extends BaseViewModel, B extends ViewDataBinding>
        extends BaseFragment<V, B> implements ComponentOwner {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object contextLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the second thread see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (contextLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.F();
    }

    @Override
    public final void I(Activity activity) {
        Y = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Attaching again to a different activity must fail, because the existing wrapper would
        // keep the old one.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both attach paths inject. The flag keeps injection to exactly once.
        if (!injected) {
            injected = true;
            ((ForgotPasswordInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater inflater = super.R(savedInstanceState);
        // Views inflated through this inflater see the fragment-scoped wrapper instead of the
        // plain context.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.q(), this);
            // Recorded once, together with the wrapper, and never updated afterwards.
            hasParentContext = ActivityComponentEntryPoint.isActivityContext(super.q());
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((ForgotPasswordInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final l0_2.b_2 O() {
        return HiltViewModelFactories.createFragmentFactory(
                this, super.O());
    }

    @Override
    public final Context q() {
        // With no host context and no parent context recorded, null is returned rather than
        // building a wrapper around null.
        if (super.q() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }
}
