/*
 * Reaches view model construction through two factory entry points and hands fragment builders
 * down the chain. Both getHiltInternalFactoryFactory() and getFactory() pair a set of view model
 * class names with a new ViewModelFactoryHelper over the stored application and retained
 * components, and that helper's build() yields a ViewModelFactoryImpl. fragmentComponentBuilder()
 * passes this component on, so fragment builders are tied to it. The only state is the two
 * component references given to the constructor.
 */
package app.di2;


    public final class ActivityComponentImpl extends ActivityComponentBase
{
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Alias for this, handed to each fragment builder as its activity component.
     */
    public final ActivityComponentImpl self = this;
    public final AppComponent singletonComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent)
    {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // Class names of all view models the factory can create.
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {

        // Same names, in the same alphabetical order by simple name, as the keys in
        // ViewModelFactoryImpl.getHiltViewModelMap(). A view model added there needs its name added here too.
        String[] valueArray = {
                "com.obritec.android.ui.casts.CastsViewModel",
                "com.obritec.android.ui.category.CategoryViewModel",
                "com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel",
                "com.obritec.android.ui.alert.CommonErrorViewModel",
                "com.obritec.android.ui.contact.ContactViewModel",
                "com.obritec.android.ui.download.DownloadViewModel",
                "com.obritec.android.ui.profile.editprofile.EditProfileViewModel",
                "com.obritec.android.ui.episodelist.EpisodeListViewModel",
                "com.obritec.android.ui.filter.FilterViewModel",
                "com.obritec.android.ui.forgotpassword.ForgotPasswordViewModel",
                "com.obritec.android.ui.settings.general.GeneralSettingsViewModel",
                "com.obritec.android.ui.history.HistoryViewModel",
                "com.obritec.android.ui.home.HomeViewModel",
                "com.obritec.android.ui.login.LoginViewModel",
                "com.obritec.android.ui.main.MainViewModel",
                "com.obritec.android.ui.moviedetail.MovieDetailViewModel",
                "com.obritec.android.ui.overview.MovieOverviewViewModel",
                "com.obritec.android.ui.player.MoviePlayerViewModel",
                "com.obritec.android.ui.movies.MoviesViewModel",
                "com.obritec.android.ui.history.page.PageHistoryViewModel",
                "com.obritec.android.ui.movies.PageMoviesViewModel",
                "com.obritec.android.ui.tv_series.PageTvSeriesViewModel",
                "com.obritec.android.ui.watch_list.page.PageWatchListViewModel",
                "com.obritec.android.ui.player.PlayerViewModel",
                "com.obritec.android.ui.profile.ProfileViewModel",
                "com.obritec.android.ui.rating.RatingViewModel",
                "com.obritec.android.ui.register.RegisterViewModel",
                "com.obritec.android.ui.report.ReportViewModel",
                "com.obritec.android.ui.search.SearchViewModel",
                "com.obritec.android.ui.select_avatar.SelectAvatarViewModel",
                "com.obritec.android.ui.select_player.SelectPlayerViewModel",
                "com.obritec.android.ui.settings.SettingsViewModel",
                "com.obritec.android.ui.similar.SimilarViewModel",
                "com.obritec.android.ui.splash.SplashViewModel",
                "com.obritec.android.ui.subtitleselect.SubtitleSelectViewModel",
                "com.obritec.android.ui.settings.tvlogin.TvLoginViewModel",
                "com.obritec.android.ui.tv_series.TvSeriesViewModel",
                "com.obritec.android.ui.update.UpdateViewModel",
                "com.obritec.android.ui.welcome.WelcomeViewModel"
        };

        // Adding a name here means raising the expected size in ViewModelFactoryImpl as well.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                com.google.common.collect.ImmutableSet.copyOf(
                        valueArray),
                new ViewModelFactoryHelper(singletonComponent, activityRetainedComponent));
    }

    /** The same view model names and builder for the app's own factory glue (app.viewmodel2). */
    @Override
    public app.viewmodel2.HiltViewModelFactories.FactoryComponents getFactory()
    {
        // Builds a whole ViewModelFactoryImpl, with its 39 providers, only to read the map keys,
        // then drops it; a separate helper builds view models later. ImmutableMap keeps put order
        // and ImmutableSet.copyOf keeps that order, so this set lines up element for element with
        // the array in getHiltInternalFactoryFactory() as long as the two lists stay in step.
        return new app.viewmodel2.HiltViewModelFactories.FactoryComponents(
                com.google.common.collect.ImmutableSet.copyOf(new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent).getHiltViewModelMap().keySet()),
                new ViewModelFactoryHelper(singletonComponent, activityRetainedComponent));
    }

    /**
     * Empty body, so injecting through this component sets nothing.
     */
    @Override
    public void inject()
    {
    }

    @Override
    public ViewModelComponentBuilder fragmentComponentBuilder()
    {
        // Each call returns a new builder carrying this activity component; that builder keeps
        // only this reference and drops the other two arguments.
        return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent, self);
    }

    /**
     * Empty body; calling execute() on this component has no effect.
     */
    @Override
    public void execute()
    {
    }

    /**
     * Not an override and has no body, so stopping releases nothing held here.
     */
    public void onStop()
    {
    }
}
