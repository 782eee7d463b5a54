/*
 * History screen with tabbed pages and two buttons. Back pops or navigates away, and clear history
 * launches ClearHistoryLambda on the view model. The view model is created lazily through
 * createViewModelLazy. Its store, extras and factory all come from one cached owner, which
 * OwnerSupplier makes the fragment itself, so the view model is scoped to this fragment.
 */
package com.obritec.android.ui.history;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.base.BaseViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obritec.android.R;

import app.binding.HistoryTabsBinding;

import historyui.BaseHistoryFragment;
import historyui.ClearHistoryLambda;
import historyui.HistoryPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import kotlin.Lazy;

import tabconfig.TabConfigStrategy;


import androidx.fragment.app.FragmentViewModelLazyKt;

public final class HistoryFragment extends BaseHistoryFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Resolved on the first getValue call and reused afterwards.
     */
    public final Lazy viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public final void onViewClick(final int n) {
        // Ids other than the two buttons are ignored.
        if (n != R.id.buttonBack) {
            if (n == R.id.buttonClearHistory) {
                final HistoryViewModel historyViewModel = (HistoryViewModel)this.viewModel.getValue();
                // The clear runs as a job launched on the view model rather than on the fragment.
                historyViewModel.launchWithLoading(false, new ClearHistoryLambda(historyViewModel, null));
            }
        }
        else {
            popOrNavigate(null, null);
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (HistoryViewModel)this.viewModel.getValue();
    }

    @Override
    public final List getBindingViews(final ViewDataBinding viewDataBinding) {
        final HistoryTabsBinding historyTabsBinding = (HistoryTabsBinding)viewDataBinding;
        // Clear-history first, then back.
        return kotlin.collections.CollectionsKt.listOf( historyTabsBinding.buttonClearHistory, historyTabsBinding.buttonBack );
    }

    @Override
    public final void setupTabs() {
        final HistoryTabsBinding historyTabsBinding = (HistoryTabsBinding)this.getBinding();
        // Pages change only through the tabs, not by swiping.
        historyTabsBinding.pager.setUserInputEnabled(false);
        historyTabsBinding.pager.setAdapter(new HistoryPagerAdapter(0, this));
        // attach must come after setAdapter, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter.
        new TabLayoutMediator(historyTabsBinding.tabsFilter, historyTabsBinding.pager, new TabConfigStrategy(22)).attach();
    }

    public HistoryFragment() {
        // The owner chain runs OwnerSupplier (returns this fragment), then a cast to
        // ViewModelStoreOwner, then LazyKt.lazy. The lazy caches the owner, so the three getters
        // share one lookup.
        final OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        final Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerSupplier(ownerSupplier));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), new FactoryGetter(this, ownerLazy));
    }
}
