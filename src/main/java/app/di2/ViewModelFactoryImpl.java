/*
 * getHiltViewModelMap() maps each fully qualified view model class name to a ViewModelProvider,
 * and calling get() on a provider constructs that view model from dependencies pulled out of the
 * application component. The provider fields are filled in the constructor, each with its own
 * fixed index, and the map reads those fields, so the map is only meaningful after construction.
 * getBuilder() returns the same map for the app's own factory code. The retained component passed
 * to the constructor is not read; only the application component reaches the providers.
 */
package app.di2;

import com.obritec.android.ui.alert.CommonErrorViewModel;
import com.obritec.android.ui.casts.CastsViewModel;
import com.obritec.android.ui.category.CategoryViewModel;
import com.obritec.android.ui.contact.ContactViewModel;
import com.obritec.android.ui.download.DownloadViewModel;
import com.obritec.android.ui.episodelist.EpisodeListViewModel;
import com.obritec.android.ui.filter.FilterViewModel;
import com.obritec.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.obritec.android.ui.history.HistoryViewModel;
import com.obritec.android.ui.history.page.PageHistoryViewModel;
import com.obritec.android.ui.home.HomeViewModel;
import com.obritec.android.ui.login.LoginViewModel;
import com.obritec.android.ui.main.MainViewModel;
import com.obritec.android.ui.moviedetail.MovieDetailViewModel;
import com.obritec.android.ui.movies.MoviesViewModel;
import com.obritec.android.ui.movies.PageMoviesViewModel;
import com.obritec.android.ui.overview.MovieOverviewViewModel;
import com.obritec.android.ui.player.MoviePlayerViewModel;
import com.obritec.android.ui.player.PlayerViewModel;
import com.obritec.android.ui.profile.ProfileViewModel;
import com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel;
import com.obritec.android.ui.profile.editprofile.EditProfileViewModel;
import com.obritec.android.ui.rating.RatingViewModel;
import com.obritec.android.ui.register.RegisterViewModel;
import com.obritec.android.ui.report.ReportViewModel;
import com.obritec.android.ui.search.SearchViewModel;
import com.obritec.android.ui.select_avatar.SelectAvatarViewModel;
import com.obritec.android.ui.select_player.SelectPlayerViewModel;
import com.obritec.android.ui.settings.SettingsViewModel;
import com.obritec.android.ui.settings.general.GeneralSettingsViewModel;
import com.obritec.android.ui.settings.tvlogin.TvLoginViewModel;
import com.obritec.android.ui.similar.SimilarViewModel;
import com.obritec.android.ui.splash.SplashViewModel;
import com.obritec.android.ui.subtitleselect.SubtitleSelectViewModel;
import com.obritec.android.ui.tv_series.PageTvSeriesViewModel;
import com.obritec.android.ui.tv_series.TvSeriesViewModel;
import com.obritec.android.ui.update.UpdateViewModel;
import com.obritec.android.ui.watch_list.page.PageWatchListViewModel;
import com.obritec.android.ui.welcome.WelcomeViewModel;

import com.google.common.collect.ImmutableMap;

/**
 * Maps each view model class name to a provider that builds it. Each view model has one chain: a
 * key in a(), a provider field, an index in the constructor, and a case in
 * ViewModelProvider.get(). Adding, removing or reordering a view model means touching all four,
 * plus the name list in ActivityComponentImpl.getHiltInternalFactoryFactory().
 */
public final class ViewModelFactoryImpl extends ViewModelFactoryBase {

    /**
     * Builds a new map on every call from the current provider fields; ImmutableMap.Builder.put
     * rejects a null value with NullPointerException, so every field must be set before this runs.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // 39 must equal the number of builder.put calls below and the count used in
        // ActivityComponentImpl.getHiltInternalFactoryFactory(). A 40th view model raises all of these to 40.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(39);

        // Keys are fully qualified class names in alphabetical order by simple name. They must
        // match the names in ActivityComponentImpl.getHiltInternalFactoryFactory() exactly, one for one.
        builder.put("com.obritec.android.ui.casts.CastsViewModel", castsViewModel);
        builder.put("com.obritec.android.ui.category.CategoryViewModel", categoryViewModel);
        builder.put("com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel", changePasswordViewModel);
        // CommonErrorViewModel sits fourth because sorting goes by simple name, after
        // ChangePassword, whatever the package; its provider index is 3.
        builder.put("com.obritec.android.ui.alert.CommonErrorViewModel", commonErrorViewModel);
        builder.put("com.obritec.android.ui.contact.ContactViewModel", contactViewModel);
        builder.put("com.obritec.android.ui.download.DownloadViewModel", downloadViewModel);
        builder.put("com.obritec.android.ui.profile.editprofile.EditProfileViewModel", editProfileViewModel);
        builder.put("com.obritec.android.ui.episodelist.EpisodeListViewModel", episodeListViewModel);
        builder.put("com.obritec.android.ui.filter.FilterViewModel", filterViewModel);
        builder.put("com.obritec.android.ui.forgotpassword.ForgotPasswordViewModel", forgotPasswordViewModel);
        // GeneralSettingsViewModel is filed under G, between ForgotPassword and History and not
        // next to SettingsViewModel, because the package path plays no part in the order.
        builder.put("com.obritec.android.ui.settings.general.GeneralSettingsViewModel", generalSettingsViewModel);
        builder.put("com.obritec.android.ui.history.HistoryViewModel", historyViewModel);
        // A lookup of the HomeViewModel name returns homeViewModel, whose index 12 sends get() to
        // case 12; this is the thirteenth put, matching index 12 counted from 0.
        builder.put("com.obritec.android.ui.home.HomeViewModel", homeViewModel);
        builder.put("com.obritec.android.ui.login.LoginViewModel", loginViewModel);
        builder.put("com.obritec.android.ui.main.MainViewModel", mainViewModel);
        builder.put("com.obritec.android.ui.moviedetail.MovieDetailViewModel", movieDetailViewModel);
        builder.put("com.obritec.android.ui.overview.MovieOverviewViewModel", movieOverviewViewModel);
        builder.put("com.obritec.android.ui.player.MoviePlayerViewModel", moviePlayerViewModel);
        builder.put("com.obritec.android.ui.movies.MoviesViewModel", moviesViewModel);
        builder.put("com.obritec.android.ui.history.page.PageHistoryViewModel", pageHistoryViewModel);
        builder.put("com.obritec.android.ui.movies.PageMoviesViewModel", pageMoviesViewModel);
        builder.put("com.obritec.android.ui.tv_series.PageTvSeriesViewModel", pageTvSeriesViewModel);
        builder.put("com.obritec.android.ui.watch_list.page.PageWatchListViewModel", pageWatchListViewModel);
        // PlayerViewModel comes after the four Page entries at indexes 19 to 22, so it has index
        // 23, while MoviePlayerViewModel from the same package sits at 17.
        builder.put("com.obritec.android.ui.player.PlayerViewModel", playerViewModel);
        builder.put("com.obritec.android.ui.profile.ProfileViewModel", profileViewModel);
        builder.put("com.obritec.android.ui.rating.RatingViewModel", ratingViewModel);
        builder.put("com.obritec.android.ui.register.RegisterViewModel", registerViewModel);
        builder.put("com.obritec.android.ui.report.ReportViewModel", reportViewModel);
        builder.put("com.obritec.android.ui.search.SearchViewModel", searchViewModel);
        builder.put("com.obritec.android.ui.select_avatar.SelectAvatarViewModel", selectAvatarViewModel);
        builder.put("com.obritec.android.ui.select_player.SelectPlayerViewModel", selectPlayerViewModel);
        builder.put("com.obritec.android.ui.settings.SettingsViewModel", settingsViewModel);
        builder.put("com.obritec.android.ui.similar.SimilarViewModel", similarViewModel);
        builder.put("com.obritec.android.ui.splash.SplashViewModel", splashViewModel);
        builder.put("com.obritec.android.ui.subtitleselect.SubtitleSelectViewModel", subtitleSelectViewModel);
        builder.put("com.obritec.android.ui.settings.tvlogin.TvLoginViewModel", tvLoginViewModel);
        builder.put("com.obritec.android.ui.tv_series.TvSeriesViewModel", tvSeriesViewModel);
        builder.put("com.obritec.android.ui.update.UpdateViewModel", updateViewModel);
        builder.put("com.obritec.android.ui.welcome.WelcomeViewModel", welcomeViewModel);

        // buildOrThrow rejects duplicate keys with IllegalArgumentException, so two puts sharing
        // one class name fail at the first map request instead of one replacing the other.
        return builder.buildOrThrow();
    }

    /** The same map, under the name the app's own factory glue (app.viewmodel2) reads. */
    @Override
    public final ImmutableMap getBuilder() {
        // Returns a freshly built map each time, drawn from the same provider fields, so callers
        // of either method reach identical providers.
        return getHiltViewModelMap();
    }
    /**
     * Each field holds the provider registered under its view model's key. The fields are public
     * and non-final, so replacing one after construction changes what later map requests return
     * but not maps already built.
     */
    public ViewModelProvider castsViewModel;
    public ViewModelProvider categoryViewModel;
    public ViewModelProvider changePasswordViewModel;
    public ViewModelProvider commonErrorViewModel;
    public ViewModelProvider contactViewModel;
    public ViewModelProvider downloadViewModel;
    public ViewModelProvider editProfileViewModel;
    public ViewModelProvider episodeListViewModel;
    public ViewModelProvider filterViewModel;
    public ViewModelProvider forgotPasswordViewModel;
    public ViewModelProvider generalSettingsViewModel;
    public ViewModelProvider historyViewModel;
    public ViewModelProvider homeViewModel;
    public ViewModelProvider loginViewModel;
    public ViewModelProvider mainViewModel;
    public ViewModelProvider movieDetailViewModel;
    public ViewModelProvider movieOverviewViewModel;
    public ViewModelProvider moviePlayerViewModel;
    public ViewModelProvider moviesViewModel;
    public ViewModelProvider pageHistoryViewModel;
    public ViewModelProvider pageMoviesViewModel;
    public ViewModelProvider pageTvSeriesViewModel;
    public ViewModelProvider pageWatchListViewModel;
    public ViewModelProvider playerViewModel;
    public ViewModelProvider profileViewModel;
    public ViewModelProvider ratingViewModel;
    public ViewModelProvider registerViewModel;
    public ViewModelProvider reportViewModel;
    public ViewModelProvider searchViewModel;
    public ViewModelProvider selectAvatarViewModel;
    public ViewModelProvider selectPlayerViewModel;
    public ViewModelProvider settingsViewModel;
    public ViewModelProvider similarViewModel;
    public ViewModelProvider splashViewModel;
    public ViewModelProvider subtitleSelectViewModel;
    public ViewModelProvider tvLoginViewModel;
    public ViewModelProvider tvSeriesViewModel;
    public ViewModelProvider updateViewModel;
    public ViewModelProvider welcomeViewModel;



    /**
     * Only assigns providers; no view model is created until a provider's get() runs. Each index
     * equals the field's position in the put order counted from 0.
     */
    public ViewModelFactoryImpl(AppComponent component, final ActivityRetainedComponentImpl activityRetainedComponent) {


        // Indexes climb by one from 0; a skipped or repeated number would leave a case unreachable
        // or send two keys to the same class, and the mismatch would surface only where a caller
        // casts the result.
        this.castsViewModel = new ViewModelProvider<>(component, 0);
        this.categoryViewModel = new ViewModelProvider<>(component, 1);
        this.changePasswordViewModel = new ViewModelProvider<>(component, 2);
        this.commonErrorViewModel = new ViewModelProvider<>(component, 3);
        this.contactViewModel = new ViewModelProvider<>(component, 4);
        this.downloadViewModel = new ViewModelProvider<>(component, 5);
        this.editProfileViewModel = new ViewModelProvider<>(component, 6);
        this.episodeListViewModel = new ViewModelProvider<>(component, 7);
        this.filterViewModel = new ViewModelProvider<>(component, 8);
        this.forgotPasswordViewModel = new ViewModelProvider<>(component, 9);
        this.generalSettingsViewModel = new ViewModelProvider<>(component, 10);
        this.historyViewModel = new ViewModelProvider<>(component, 11);
        this.homeViewModel = new ViewModelProvider<>(component, 12);
        this.loginViewModel = new ViewModelProvider<>(component, 13);
        this.mainViewModel = new ViewModelProvider<>(component, 14);
        this.movieDetailViewModel = new ViewModelProvider<>(component, 15);
        this.movieOverviewViewModel = new ViewModelProvider<>(component, 16);
        this.moviePlayerViewModel = new ViewModelProvider<>(component, 17);
        this.moviesViewModel = new ViewModelProvider<>(component, 18);
        this.pageHistoryViewModel = new ViewModelProvider<>(component, 19);
        this.pageMoviesViewModel = new ViewModelProvider<>(component, 20);
        this.pageTvSeriesViewModel = new ViewModelProvider<>(component, 21);
        this.pageWatchListViewModel = new ViewModelProvider<>(component, 22);
        this.playerViewModel = new ViewModelProvider<>(component, 23);
        this.profileViewModel = new ViewModelProvider<>(component, 24);
        this.ratingViewModel = new ViewModelProvider<>(component, 25);
        this.registerViewModel = new ViewModelProvider<>(component, 26);
        this.reportViewModel = new ViewModelProvider<>(component, 27);
        this.searchViewModel = new ViewModelProvider<>(component, 28);
        this.selectAvatarViewModel = new ViewModelProvider<>(component, 29);
        this.selectPlayerViewModel = new ViewModelProvider<>(component, 30);
        this.settingsViewModel = new ViewModelProvider<>(component, 31);
        this.similarViewModel = new ViewModelProvider<>(component, 32);
        this.splashViewModel = new ViewModelProvider<>(component, 33);
        this.subtitleSelectViewModel = new ViewModelProvider<>(component, 34);
        this.tvLoginViewModel = new ViewModelProvider<>(component, 35);
        this.tvSeriesViewModel = new ViewModelProvider<>(component, 36);
        this.updateViewModel = new ViewModelProvider<>(component, 37);
        // 38 is the last case in get(); one more view model needs index 39 and a matching case,
        // since default throws.
        this.welcomeViewModel = new ViewModelProvider<>(component, 38);
    }


    /**
     * The suppression covers the (T) casts in get(); they are erased, so get() itself never fails
     * on a type mismatch.
     */
    @SuppressWarnings("unchecked")
    public static final class ViewModelProvider<T> implements javax.inject.Provider<T> {

        /**
         * Source of every dependency; its providers are read when a view model is constructed, not
         * when this provider is created.
         */
        public final AppComponent component;


        /**
         * Selects the case in get(); ViewModelFactoryImpl assigns 0 to 38.
         */
        public final int index;

        public ViewModelProvider(AppComponent component, int index) {
            this.component = component;
            this.index = index;
        }

        /**
         * No caching: every call constructs a new view model and calls get() on each of its
         * dependency providers again; whether those hand back shared objects depends on the
         * providers in the application component.
         */
        @Override
        public final T get() {
            // Example: index 28 builds a SearchViewModel from the image cache, image mapper and
            // image loader providers, in that parameter order.
            switch (index) {
                case 0: //casts_view_model
                    // Cases 0, 16, 18, 24, 36 and 38 pass no arguments, so they read nothing from
                    // the component.
                    return (T) new CastsViewModel();
                case 1://category_view_model
                    // Arguments are positional; if two parameters share a type, swapping their
                    // providers would still compile, so each case must follow its constructor's
                    // parameter list.
                    return (T) new CategoryViewModel(this.component.networkHelperProvider.get());
                case 2://change_password_view_model
                    return (T) new ChangePasswordViewModel(this.component.authProvider.get());
                case 3://common_error_view_model
                    // Cases 3 and 4 take the same single dependency, sessionStoreProvider.get(),
                    // and each construction makes its own call.
                    return (T) new CommonErrorViewModel(this.component.sessionStoreProvider.get());
                case 4://contact_view_model
                    return (T) new ContactViewModel(this.component.sessionStoreProvider.get());
                case 5://download_view_model
                    // The last argument comes from the component's module through provideApplication, not from
                    // a provider field. Case 8 does the same; cases 14 and 37 take provideContext.
                    return (T) new DownloadViewModel(this.component.useCaseProvider.get(), this.component.profileProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.module));
                case 6://edit_profile_view_model
                return (T) new EditProfileViewModel(this.component.tokenStoreProvider.get(), this.component.settingsProvider.get());
                case 7:
                    // From here on cases carry no label; the index is the only link to the map
                    // key, so 7 pairs with the eighth put, EpisodeListViewModel.
                    return (T) new EpisodeListViewModel(this.component.loggerProvider.get(), this.component.movieRepoProvider.get(), this.component.cacheProvider.get(), this.component.dispatcherProvider.get());
                case 8:
                    // The application comes first here, ahead of the movie and TV use cases,
                    // whereas DownloadViewModel in case 5 takes it last.
                    return (T) new FilterViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.module), this.component.movieUseCaseProvider.get(), this.component.tvUseCaseProvider.get());
                case 9:
                    return (T) new ForgotPasswordViewModel(this.component.userRepositoryProvider.get());
                case 10:
                    // The search and genre providers read here are also read by cases 17 and 23.
                    return (T) new GeneralSettingsViewModel(this.component.searchProvider.get(), this.component.genreProvider.get());
                case 11:
                    return (T) new HistoryViewModel(this.component.videoProvider.get());
                case 12:
                    // Nine component providers are called, in constructor order, on every
                    // HomeViewModel built.
                    return (T) new HomeViewModel(this.component.applicationProvider.get(), this.component.watchListProvider.get(), this.component.tokenStoreProvider.get(), this.component.favoritesProvider.get(), this.component.movieRepoProvider.get(), this.component.recentProvider.get(), this.component.castProvider.get(), this.component.cacheProvider.get(), this.component.crewProvider.get());
                case 13:
                    return (T) new LoginViewModel(this.component.reviewProvider.get(), this.component.ratingProvider.get(), this.component.commentProvider.get());
                case 14:
                    // Eleven arguments: ten from component providers and one from the module's
                    // provideContext, called directly on each construction.
                    return (T) new MainViewModel(this.component.movieUseCaseProvider.get(), this.component.notificationProvider.get(), this.component.movieRepoProvider.get(), this.component.cacheProvider.get(), this.component.sourceMapperProvider.get(), this.component.downloadProvider.get(), this.component.offlineProvider.get(), this.component.adProvider.get(), this.component.billingProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module), this.component.tokenProvider.get());
                case 15:
                    return (T) new MovieDetailViewModel(this.component.pagingProvider.get(), this.component.applicationProvider.get(), this.component.favoritesProvider.get(), this.component.movieRepoProvider.get(), this.component.recentProvider.get(), this.component.castProvider.get(), this.component.cacheProvider.get(), this.component.pagerProvider.get(), this.component.dispatcherProvider.get(), this.component.errorProvider.get());
                case 16:
                    return (T) new MovieOverviewViewModel();
                case 17:
                    // Cases 17 and 23 draw on similar providers in different orders: here
                    // errorProvider precedes genreProvider, in case 23 it follows, and case 23
                    // adds loggerProvider first and leaves out profileProvider, so neither case
                    // can be copied onto the other.
                    return (T) new MoviePlayerViewModel(this.component.useCaseProvider.get(), this.component.profileProvider.get(), this.component.resultProvider.get(), this.component.applicationProvider.get(), this.component.searchProvider.get(), this.component.tokenProvider.get(), this.component.errorProvider.get(), this.component.genreProvider.get());
                case 18:
                    return (T) new MoviesViewModel();
                case 19:
                    return (T) new PageHistoryViewModel(this.component.loaderProvider.get());
                case 20:
                    // Cases 20 and 21 both take workerProvider.get(); each construction asks the
                    // provider again, so the two share an instance only if that provider returns
                    // one.
                    return (T) new PageMoviesViewModel(this.component.workerProvider.get());
                case 21:
                    return (T) new PageTvSeriesViewModel(this.component.workerProvider.get());
                case 22:
                    return (T) new PageWatchListViewModel(this.component.applicationProvider.get(), this.component.movieMapperProvider.get(), this.component.castProvider.get());
                case 23:
                    return (T) new PlayerViewModel(this.component.loggerProvider.get(), this.component.useCaseProvider.get(), this.component.resultProvider.get(), this.component.applicationProvider.get(), this.component.searchProvider.get(), this.component.tokenProvider.get(), this.component.genreProvider.get(), this.component.errorProvider.get());
                case 24:
                    return (T) new ProfileViewModel();
                case 25:
                    return (T) new RatingViewModel(this.component.genreSourceProvider.get());
                case 26:
                    return (T) new RegisterViewModel(this.component.episodeProvider.get(), this.component.seasonProvider.get(), this.component.commentProvider.get());
                case 27:
                    return (T) new ReportViewModel(this.component.castSourceProvider.get(), this.component.imageSourceProvider.get());
                case 28:
                    return (T) new SearchViewModel(this.component.imageCacheProvider.get(), this.component.imageMapperProvider.get(), this.component.imageLoaderProvider.get());
                case 29:
                    return (T) new SelectAvatarViewModel(this.component.analyticsProvider.get());
                case 30:
                    // Takes the profile and use-case providers, as DownloadViewModel does in case
                    // 5, but in reverse order and after two others.
                    return (T) new SelectPlayerViewModel(this.component.analyticsCacheProvider.get(), this.component.movieRepoProvider.get(), this.component.profileProvider.get(), this.component.useCaseProvider.get());
                case 31:
                    return (T) new SettingsViewModel(this.component.tokenStoreProvider.get(), this.component.searchUseCaseProvider.get());
                case 32:
                    return (T) new SimilarViewModel(this.component.feedProvider.get());
                case 33:
                    // applicationProvider here is a component provider, not the module's
                    // provideApplication used in cases 5 and 8; sourceMapperProvider also serves
                    // MainViewModel in case 14.
                    return (T) new SplashViewModel(this.component.pushSourceProvider.get(), this.component.applicationProvider.get(), this.component.pushMapperProvider.get(), this.component.sourceMapperProvider.get());
                case 34:
                    return (T) new SubtitleSelectViewModel(this.component.dispatcherProvider.get());
                case 35:
                    return (T) new TvLoginViewModel(this.component.pushCacheProvider.get());
                case 36:
                    return (T) new TvSeriesViewModel();
                case 37:
                    // The context comes from the module method and the helper from the component,
                    // both resolved anew on each construction.
                    return (T) new UpdateViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.component.module), this.component.contextHelperProvider.get());
                case 38:
                    return (T) new WelcomeViewModel();
                default:
                    // Reached for any index outside 0 to 38; new ViewModelProvider<>(component,
                    // 39).get() throws an AssertionError whose message is 39.
                    throw new AssertionError(this.index);
            }
        }

    }
}
