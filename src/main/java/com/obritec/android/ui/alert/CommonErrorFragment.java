/*
 * Shows the error bottom sheet, backed by CommonErrorViewModel. The ViewModel is obtained lazily
 * through this package's supplier classes, with the fragment itself as the ViewModelStoreOwner.
 * observeData makes links in the message text tappable and attaches the action button listener.
 */
package com.obritec.android.ui.alert;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

import android.text.method.LinkMovementMethod;

import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;

import app.binding.ButtonTextBase;

import app.ui.error.ActionClickListener;

import kotlin.Lazy;

import app.ui.error.CommonErrorFragmentBase;

public final class CommonErrorFragment extends CommonErrorFragmentBase<ButtonTextBase, CommonErrorViewModel> {

    public static final int NO_FLAGS;

    public final Lazy viewModel;

    static {
        NO_FLAGS = 0;
    }

    public CommonErrorFragment() {
        super();

        // Wrapping the fragment supplier in a lazy resolves the owner once, on first use. The
        // store, extras and factory suppliers then share that owner.
        OwnerFragmentSupplier ownerSupplier = new OwnerFragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerSupplier(ownerSupplier));
        // Nothing is created here. The ViewModel is built, or fetched from the fragment's store,
        // on the first viewModel.getValue(), which needs the fragment to be attached.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CommonErrorViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );
    }

    @Override
    public final int getLayoutRes() {
        return com.obritec.android.R.layout.bottom_sheet_common_error;
    }

    @Override
    public final void observeData() {
        ButtonTextBase binding = getBinding();
        // LinkMovementMethod makes link spans in the message respond to taps. Without it, the
        // links show but do nothing when tapped.
        binding.textMessage.setMovementMethod(LinkMovementMethod.getInstance());

        binding.buttonAction.setOnClickListener(new ActionClickListener(2, this));
    }
}
