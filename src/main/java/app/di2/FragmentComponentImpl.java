/*
 * Both factory getters forward to the owning activity component on every call, so a fragment's
 * view models come from the same factories as its activity's. Nothing is cached here.
 */
package app.di2;

/**
 * The fragment-level component built by ViewModelComponentBuilder. The screens' injectors take no
 * arguments and have nothing to inject; view model factories come from the activity component.
 */
public final class FragmentComponentImpl extends ViewModelComponentBase {
    /**
     * Final and set once, so this component stays tied to one activity component for its whole
     * life.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public app.viewmodel2.HiltViewModelFactories.FactoryComponents getFactory() {
        return activityComponent.getFactory();
    }

    @Override public void inject() {}
    @Override public void injectCategoryFragment() {}
    @Override public void injectDownloadFragment() {}
    @Override public void injectEpisodeListFragment() {}
    @Override public void injectFilterFragment() {}
    @Override public void injectPageHistoryFragment() {}
    @Override public void injectMovieDetailFragment() {}
    @Override public void inject10() {}
    @Override public void injectGeneralSettingsFragment() {}
    @Override public void injectPageTvSeriesFragment() {}
    @Override public void injectTvSeriesFragment() {}
    @Override public void injectSelectAvatarFragment() {}
    @Override public void injectCommonErrorFragment() {}
    @Override public void injectFragment() {}
    @Override public void inject6() {}
    /**
     * Also empty, so a dismissal routed through this component does nothing.
     */
    @Override public void onSubtitleSelectDismissed() {}
}
