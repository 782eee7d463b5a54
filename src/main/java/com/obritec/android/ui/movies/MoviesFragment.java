/*
 * Builds the movies screen on top of PageFragment. It creates MoviesViewModel lazily through a
 * chain of producers that share one Lazy owner, and that owner is this fragment. The view model is
 * therefore kept in this fragment's ViewModelStore. The overrides also give the layout, turn tabs
 * on, send the search and filter buttons to navigation, and set up the pager.
 */
package com.obritec.android.ui.movies;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;

import adapter.PageAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.ui.base.BaseViewModel;

import callback.MergedCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obritec.android.R;

import app.binding.TabsBaseBinding;

import fragment.PageFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;


/**
 * Movies host: search and filter buttons above a pager of one page per sort order, with tabs bound to that pager.
 */
public final class MoviesFragment extends PageFragment {
    public static final int INITIAL_TAB_POSITION = 0;
    /**
     * Resolved on the first getValue, so the store, extras and factory are looked up then, not in
     * the constructor.
     */
    public final Lazy viewModel;

    public MoviesFragment() {
        // Wrapping the owner producer in LazyKt.lazy lets the store, extras and factory producers
        // share one resolved owner instead of each calling it.
        MoviesOwnerProducer ownerProducer = new MoviesOwnerProducer(this);
        Lazy ownerLazy = LazyKt.lazy(new MoviesStoreOwnerProducer(ownerProducer));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoviesViewModel.class), new MoviesViewModelStoreProducer(ownerLazy), new MoviesExtrasProducer(ownerLazy), new MoviesFactoryProducer(this, ownerLazy));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_movies;
    }

    @Override
    public final boolean getShouldShowTabs() {
        return true;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call creates or fetches MoviesViewModel from the fragment's store; later calls
        // return the same instance.
        return (MoviesViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onButtonClick(int viewId) {
        if (viewId == R.id.buttonSearch) {
            navigate(R.id.gotoSearch);
        } else if (viewId == R.id.buttonFilter) {
            navigate(R.id.gotoFilter);
        }
    }

    @Override
    public final List getTabButtons(ViewDataBinding viewDataBinding) {
        TabsBaseBinding tabsBaseBinding = (TabsBaseBinding) viewDataBinding;
        return kotlin.collections.CollectionsKt.listOf(tabsBaseBinding.buttonSearch, tabsBaseBinding.buttonFilter);
    }

    @Override
    public final void setupViewPager() {
        TabsBaseBinding tabsBaseBinding = (TabsBaseBinding) getBinding();
        // User swiping is turned off, so the page changes only from code, such as a tab selection
        // handled by the mediator.
        tabsBaseBinding.pager.setUserInputEnabled(false);
        tabsBaseBinding.pager.setAdapter(new PageAdapter(1, this));
        // attach must come after setAdapter, because TabLayoutMediator throws when attached to a
        // pager without an adapter.
        new TabLayoutMediator(tabsBaseBinding.tabsFilter, tabsBaseBinding.pager, new MergedCallback(24)).attach();
    }
}
