/*
 * Builds the profile screen: a view pager with two tabs, edit profile and change password, tied to
 * a tab layout, and a back button. The ProfileViewModel is created lazily through providers that
 * share one Lazy resolving to this fragment, so store, extras and factory all come from one owner.
 * An avatar sent under KEY_UPDATE_AVATAR is written into that view model.
 */
package com.obritec.android.ui.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseViewModel;

import app.binding.ProfileBaseBinding;

import callback.DownloadProgressCallback;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obritec.domain.model.Avatar;

import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import ui.BaseFragment;
import ui.ProfilePagerAdapter;

import util.BundleUtils;


import kotlin.Lazy;
import kotlin.Unit;

public final class ProfileFragment extends BaseFragment {

    public static final int BASE_REQUEST_CODE = 0;

    public final Lazy viewModelLazy;

    public ProfileFragment() {
        // The owner chain ends at this fragment, so the view model lives in the fragment's own
        // store rather than its activity's.
        Lazy lazy = kotlin.LazyKt.lazy(new ViewModelStoreOwnerProvider(new ProfileFragmentOwnerProvider(this)));

        // Nothing is created yet; the view model is made on the first viewModelLazy.getValue, in
        // getViewModel or the avatar listener.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
          new ViewModelStoreProvider(lazy),
          new DefaultExtrasProvider(lazy),
          new ViewModelFactoryProvider(this, lazy));
    }

    @Override
    public final int getLayoutId() {
        return com.obritec.android.R.layout.fragment_profile;
    }

    @Override
    public final void onMenuItemSelected(int id) {
        // Any other id is ignored.
        if (id == com.obritec.android.R.id.buttonBack) {
            navigateBack(null, null);
        }
    }

    @Override
    public final List getViewsToBind(ViewDataBinding binding) {
        return kotlin.collections.CollectionsKt.listOf(((ProfileBaseBinding) binding).buttonBack);
    }

    @Override
    public final void setupViews() {
        ((ProfileBaseBinding) getBinding()).viewPagerProfile.setAdapter(new ProfilePagerAdapter(this));

        // Title order follows tab position: index 0 is edit profile and index 1 is change
        // password.
        List<String> titles = Arrays.asList(
          v(com.obritec.android.R.string.title_edit_profile),
          v(com.obritec.android.R.string.title_change_password)
        );

        TabLayoutMediator mediatorTab = new TabLayoutMediator(((ProfileBaseBinding) getBinding()).tabLayout,
          ((ProfileBaseBinding) getBinding()).viewPagerProfile,
          new DownloadProgressCallback(11, titles)
        );
        mediatorTab.attach();

        // Stores the avatar delivered as a fragment result.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "KEY_UPDATE_AVATAR", (Function2) (requestKey, bundle) -> {

            Avatar avatar = (Avatar) BundleUtils.getParcelableCompat((Bundle) bundle, "EXTRA_AVATAR",
              Reflection.getOrCreateKotlinClass(Avatar.class));

            ((ProfileViewModel) viewModelLazy.getValue()).avatar = avatar;

            return Unit.INSTANCE;
        });

    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ProfileViewModel) viewModelLazy.getValue();
    }
}
