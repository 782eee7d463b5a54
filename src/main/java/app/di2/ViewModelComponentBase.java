/*
 * Abstract base with no members that gathers the app's per-screen injector, component and
 * entry-point interfaces together with Hilt's fragment component, its fragment view model entry
 * point, the app's own factory FragmentEntryPoint and GeneratedComponent. A single concrete
 * subclass therefore has to implement every abstract method these interfaces declare, and code
 * holding that one object can cast it to whichever of them it needs. Adding a screen's interface
 * to this list adds its methods to the subclass's obligations, so the subclass must change along
 * with it.
 */
package app.di2;

public abstract class ViewModelComponentBase implements
        app.ui.error.CommonErrorEntryPoint,
        cast.FragmentComponent,
        app.category.work.CategoryInjector,
        ui.base.FragmentInjector,
        app.download.DownloadInjector,
        app.episodelist.coroutine.FragmentEntryPoint,
        app.filter.coroutines.Injectable,
        app.ui.forgot.ForgotPasswordInjector,
        id.ProfileInjector,
        app.history.HistoryComponent,
        app.home.actions.HomeActionsComponent,
        login.jobs.LoginJobsInjector,
        app.moviedetail.FragmentInjector,
        app.movies.page.PageMoviesInjector,
        app.movies.page.PageMoviesEntryPoint,
        app.ui.overview.OverviewComponent,
        sd.SearchComponent,
        td.TvComponent,
        editprofile.EditProfileInjector,
        app.rating.FragmentInjector,
        app.ui.fragment.FragmentInjector,
        app.ui.FragmentInjector,
        app.search.coroutines.SearchCoroutineInjector,
        app.ui.avatar.SelectAvatarEntryPoint,
        app.ui.player.PlayerInjector,
        settings.SettingsComponent,
        app.settings.work.ColorPickerInjector,
        ee.EpisodeComponent,
        app.similar.ui.SimilarComponent,
        app.splash.coroutines.SplashComponent,
        app.ui.subtitles.SubtitleSelectCallback,
        app.tvseries.PageComponent,
        app.tvseries.TvSeriesComponent,
        app.update.actions.UpdateInjector,
        watchlist.page.WatchListComponent,
        app.welcome.WelcomeInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        app.viewmodel2.HiltViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
