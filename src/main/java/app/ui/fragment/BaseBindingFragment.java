package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.l0_2;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import com.obritec.android.ui.register.RegisterFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import y8.y_2;

/**
 * Builds the injection component lazily and wraps the context and inflater, so views made here see
 * the fragment component.
 */
public abstract class BaseBindingFragment<V extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements uf.b_2 {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    public final Object F() {
        // Double-checked locking. The field is volatile, so a thread passing the outer check sees
        // a fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // The first attach passes because the wrapper is still null. A later attach must come from
        // the same activity, or the check throws.
        boolean attachedToSameContext = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity;
        y_2.h(attachedToSameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both attach paths reach this point, and the injected flag keeps inject() to a single
        // call per instance.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) F();
            // Fails fast when this base is used by a fragment other than RegisterFragment.
            RegisterFragment fragment = (RegisterFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater R(Bundle savedInstanceState) {
        LayoutInflater original = super.R(savedInstanceState);
        // Every view inflated through this inflater gets a FragmentContextWrapper around the
        // original context.
        return original.cloneInContext(new ViewComponentManager.FragmentContextWrapper(original, this));
    }

    public final void ensureComponentContext() {
        // Created only once, so later calls keep the first wrapper and the flag read here.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
            disableGetContextFix = of.a_2.a(super.q());
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) F();
            // Fails fast when this base is used by a fragment other than RegisterFragment.
            RegisterFragment fragment = (RegisterFragment) this;
            injector.inject();
        }
    }

    @Override
    public final l0_2.b_2 O() {
        return rf.a_2.b(this, super.O());
    }

    @Override
    public final Context q() {
        // While super.q() is null this returns null, unless disableGetContextFix was set when the
        // wrapper was built.
        if (super.q() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
