/*
 * Home fragment that shows pages in a pager linked to a tab strip and routes its filter and search
 * buttons to navigation actions. Its TvSeriesViewModel is created lazily through
 * createViewModelLazy. The store, creation extras and factory all come from one lazily resolved
 * owner, which is this fragment via FragmentOwnerProvider. bindViews turns off swiping, sets the
 * page adapter and attaches the tabs.
 */
package com.obritec.android.ui.tv_series;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.LazyKt;

import app.ui.base.BaseViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.List;

import app.tvseries.HiltTvSeriesFragmentBase;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import tabs.TabConfigurator;


import app.binding.FilterBinding;

import adapter.PageAdapter;

public final class TvSeriesFragment extends HiltTvSeriesFragmentBase {
    public final static int defaultValue = 0;
    public final Lazy viewModelDelegate;

    public TvSeriesFragment() {
        // One lazy owner is shared by all three providers, so the store, extras and factory come
        // from the same object, resolved once on first use.
        Lazy viewModelStoreDelegate = LazyKt.lazy(new ViewModelStoreOwnerProvider(new FragmentOwnerProvider(this)));
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TvSeriesViewModel.class),
                new ViewModelStoreProvider(viewModelStoreDelegate),
                new CreationExtrasProvider(viewModelStoreDelegate),
                new ViewModelFactoryProvider(this, viewModelStoreDelegate));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_tv_series;
    }

    @Override
    public final boolean isHomeFragment() {
        return true;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates the TvSeriesViewModel or fetches it from the fragment's store.
        // Later calls return the cached instance.
        return (TvSeriesViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void onViewClicked(int id) {
        int gotoAction;
        // Only the filter and search ids navigate. Any other id falls through and does nothing.
        if (id == R.id.buttonFilter) {
            gotoAction = R.id.gotoFilter;
            this.navigateToAction(gotoAction);
        } else {
            if (id == R.id.buttonSearch) {
                gotoAction = R.id.gotoSearch;
                this.navigateToAction(gotoAction);
            }
        }
    }

    @Override
    public final List getClickableViews(ViewDataBinding binding) {
        FilterBinding filterBinding = (FilterBinding) binding;
        // The two views returned here carry the ids that onViewClicked matches.
        return kotlin.collections.CollectionsKt.listOf(filterBinding.buttonFilter, filterBinding.buttonSearch);
    }

    @Override
    public final void bindViews() {
        FilterBinding binding = (FilterBinding) this.getBinding();
        // Swiping is turned off so the user cannot drag between the pages served by the adapter.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(new PageAdapter(2, this));
        // attach needs the pager's adapter already set, so it must follow setAdapter.
        // TabLayoutMediator throws if the pager has no adapter.
        new com.google.android.material.tabs.TabLayoutMediator(binding.tabsFilter, binding.pager, new TabConfigurator(28)).attach();
    }
}
