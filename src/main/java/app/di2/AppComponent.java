/*
 * Builds and holds one shared instance of each object the app wires together, from encrypted
 * preferences backed by an Android keystore key, JSON handling, the HTTP client and API service,
 * and the Room database and its DAOs, up to the repositories, mappers and use cases built on them.
 * Each binding is a field holding a DoubleCheck-wrapped SwitchingProvider whose integer id selects
 * one case in SwitchingProvider.get(). The first get() on a field builds the object, pulling its
 * dependencies through other fields of the same component, and later calls return the cached
 * instance. The constructor only wires these providers, so nothing is built until inject() or
 * another caller asks for a value. inject() fills the App's fields, and retainedComponentBuilder()
 * hands this same component to a ServiceComponentBuilder.
 */
package app.di2;

import okhttp3.OkHttpClient;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import dagger.internal.DoubleCheck;

import app.auth.ApiService;
import app.auth.AuthHeaderInterceptor;
import app.auth.HostInterceptor;
import app.auth.ServiceProvider;
import app.avatars.AvatarListLoader;
import config.ApiConstants;
import dao.HistoryDao;
import dao.WatchListDao;
import app.data.api.AccountApi;
import app.data.api.ContentApi;
import app.data.api.ResultMapper;
import app.data.api.UserApi;
import app.di.AppDatabaseInitializer;
import app.download2.UpdateRepository;
import app.mapper.AvatarMapper;
import app.mapper.CastMapper;
import app.mapper.CompanyMapper;
import app.mapper.ContinueWatchMapper;
import app.mapper.CountryMapper;
import app.mapper.CrewMapper;
import app.mapper.EpisodeListMapper;
import app.mapper.EpisodeSourceMapper;
import app.mapper.FilterMapper;
import app.mapper.GenreMapper;
import app.mapper.HomeMapper;
import app.mapper.LastVersionSettingsMapper;
import app.mapper.LatestVersionMapper;
import app.mapper.ListMapper;
import app.mapper.LoginCodeMapper;
import app.mapper.MovieEntityMapper;
import app.mapper.MovieListItemMapper;
import app.mapper.MovieMapper;
import app.mapper.PlayerItemMapper;
import app.mapper.PlayerMapper;
import app.mapper.ReportTopicMapper;
import app.mapper.SeasonMapper;
import app.mapper.ShortcutMapper;
import app.mapper.TabsMapper;
import app.mapper.UserInfoMapper;
import app.mapper.UserMapper;
import app.movie.usecase.AddHistoryUseCase;
import app.movie.usecase.ClearHistoryUseCase;
import app.movie.usecase.ContinueWatchUseCase;
import app.movie.usecase.GetEpisodeDetailUseCase;
import app.movie.usecase.GetFilteredMoviesUseCase;
import app.movie.usecase.GetGenreUseCase;
import app.movie.usecase.GetHistoryUseCase;
import app.movie.usecase.GetListEpisodeUseCase;
import app.movie.usecase.GetListSeasonUseCase;
import app.movie.usecase.GetMovieDetailUseCase;
import app.movie.usecase.GetMovieDetailsUseCase;
import app.movie.usecase.GetMovieListUseCase;
import app.movie.usecase.GetMovieUseCase;
import app.movie.usecase.GetMoviesUseCase;
import app.movie.usecase.GetReportTopicsUseCase;
import app.movie.usecase.GetSearchMoviesUseCase;
import app.movie.usecase.GetShareLinkUseCase;
import app.movie.usecase.GetTopMoviesUseCase;
import app.movie.usecase.HomeUseCase;
import app.movie.usecase.LoadMovieStatusUseCase;
import app.movie.usecase.MoviePageUseCase;
import app.movie.usecase.RemoveContinueWatchUseCase;
import app.movie.usecase.SaveMovieUseCase;
import app.movie.usecase.SearchUseCase;
import app.data.preference.PreferenceStore;
import app.repository.MovieRepositoryImpl;
import app.repository.AvatarRepositoryImpl;
import app.repository.UserRepositoryImpl;
import app.repository.SettingRepositoryImpl;
import app.usecase.setting.BooleanPreferenceReader;
import app.usecase.setting.ConsentReader;
import app.usecase.setting.DebugReader;
import app.usecase.setting.FlagReader;
import app.usecase.setting.GeneralPreferenceReader;
import app.usecase.setting.GetDownloaderUseCase;
import app.usecase.setting.GetPlayersUseCase;
import app.usecase.setting.GetTelegramLinkUseCase;
import app.usecase.setting.IsShowSelectPlayerUseCase;
import app.usecase.setting.LatestVersionUseCase;
import app.usecase.setting.LegacySettingsReader;
import app.usecase.setting.LocaleReader;
import app.usecase.setting.PrivacyReader;
import app.usecase.setting.RefreshCheckUseCase;
import app.usecase.setting.SettingValueUseCase;
import app.usecase.setting.SettingsSnapshotReader;
import app.user.usecase.ChangePasswordUseCase;
import app.user.usecase.CheckFirstRunUseCase;
import app.user.usecase.CheckLoginUserUseCase;
import app.user.usecase.GetClientIdUseCase;
import app.user.usecase.GetProfileUseCase;
import app.user.usecase.GetUserInfoUseCase;
import app.user.usecase.GetWatchListDetailsUseCase;
import app.user.usecase.GetWatchListUseCase;
import app.user.usecase.LoginUseCase;
import app.user.usecase.LoginWithGoogleUseCase;
import app.user.usecase.LogoutUseCase;
import app.user.usecase.RegisterUseCase;
import app.user.usecase.RegisterWithGoogleUseCase;
import app.user.usecase.RequestLoginCodeUseCase;
import app.user.usecase.UpdateAvatarUseCase;

import com.obritec.android.App;
import com.obritec.data.local.AppDatabase;
import com.obritec.data.model.response.MovieResponse;
import com.obritec.domain.model.Movie;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import com.squareup.moshi.Moshi;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableSet;

import retrofit2.Retrofit;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;

/**
 * Each AppComponent caches its own instances, so a second component would build a second
 * PreferenceStore, OkHttpClient and AppDatabase rather than share the first ones.
 */
@SuppressWarnings("all")
public final class AppComponent extends AppInjectorBase {
  /**
   * Always the same object as this; retainedComponentBuilder() passes it on, so a child builder
   * reaches this graph and the instances it has already cached.
   */
  public final AppComponent self = this;

  /**
   * Source of the Context for the cases that need one (2, 10, 12 and 95); those cases read it
   * through provideContext each time they run.
   */
  public final dagger.hilt.android.internal.modules.ApplicationContextModule module;

  /**
   * Holds the EncryptedSharedPreferences from case 2. Only case 1 reads this field, so the
   * keystore and file setup runs the first time a PreferenceStore is needed.
   */
  public javax.inject.Provider<androidx.security.crypto.EncryptedSharedPreferences> credentialProvider;

  /**
   * One Moshi instance shared by PreferenceStore (case 1) and the Retrofit converter (case 9), so
   * any adapter it knows about applies to both stored preferences and API responses.
   */
  public javax.inject.Provider<Moshi> moshiProvider;

  /**
   * The PreferenceStore from case 1. Readers, repositories, both interceptors and the
   * authenticator in case 10 all receive this one instance, so a value written through one is seen
   * by the others.
   */
  public javax.inject.Provider<PreferenceStore> encryptedPreferenceProvider;

  public javax.inject.Provider<ConsentReader> appDataProvider;

  public javax.inject.Provider<LegacySettingsReader> sessionProvider;

  /**
   * Holds the SettingsSnapshotReader from case 5; it is the only binding that inject() reads.
   */
  public javax.inject.Provider<SettingsSnapshotReader> tokenProvider;

  /**
   * The Retrofit service from case 8; the repositories built in cases 7, 21, 34 and 83 make their
   * network calls through this one instance.
   */
  public javax.inject.Provider<ApiService> apiServiceProvider;

  public javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public javax.inject.Provider<Retrofit> retrofitProvider;

  public javax.inject.Provider<AppDatabase> appDatabaseProvider;

  public javax.inject.Provider<WatchListDao> watchListDaoProvider;

  public javax.inject.Provider<HistoryDao> historyDaoProvider;

  /**
   * Holds the MovieRepositoryImpl from case 7 under the ContentApi type. Every movie use case
   * built here except GetShareLinkUseCase takes it as its first argument.
   */
  public javax.inject.Provider<ContentApi> dataStoreProvider;

  public javax.inject.Provider<GenreMapper> localSourceProvider;

  public javax.inject.Provider<CastMapper> remoteSourceProvider;

  public javax.inject.Provider<CountryMapper> cacheSourceProvider;

  public javax.inject.Provider<CrewMapper> clockProvider;

  public javax.inject.Provider<CompanyMapper> configProvider;

  /**
   * Holds the MovieMapper from case 14. It is built from the five mapper fields above and is
   * reused by HomeMapper, TabsMapper, ContinueWatchMapper, ListMapper and several use cases.
   */
  public javax.inject.Provider<MovieMapper> repositoryProvider;

  public javax.inject.Provider<GetSearchMoviesUseCase> networkHelperProvider;

  /**
   * Holds the UserRepositoryImpl from case 21 under the UserApi type; the user use cases and a few
   * movie use cases take this shared instance.
   */
  public javax.inject.Provider<UserApi> userRepositoryProvider;

  public javax.inject.Provider<ChangePasswordUseCase> authProvider;

  public javax.inject.Provider<GetTelegramLinkUseCase> sessionStoreProvider;

  public javax.inject.Provider<EpisodeSourceMapper> mapperProvider;

  public javax.inject.Provider<GetEpisodeDetailUseCase> useCaseProvider;

  public javax.inject.Provider<EpisodeListMapper> dtoMapperProvider;

  public javax.inject.Provider<GetListEpisodeUseCase> profileProvider;

  public javax.inject.Provider<UserMapper> profileMapperProvider;

  public javax.inject.Provider<GetProfileUseCase> tokenStoreProvider;

  public javax.inject.Provider<UpdateAvatarUseCase> settingsProvider;

  public javax.inject.Provider<SeasonMapper> interceptorProvider;

  public javax.inject.Provider<GetListSeasonUseCase> loggerProvider;

  public javax.inject.Provider<AddHistoryUseCase> movieRepoProvider;

  /**
   * Holds the SettingRepositoryImpl from case 34 under the AccountApi type; cases 33, 35, 57, 61
   * and 85 read settings through it.
   */
  public javax.inject.Provider<AccountApi> localDaoProvider;

  public javax.inject.Provider<IsShowSelectPlayerUseCase> cacheProvider;

  public javax.inject.Provider<GetDownloaderUseCase> dispatcherProvider;

  public javax.inject.Provider<GetGenreUseCase> movieUseCaseProvider;

  public javax.inject.Provider<MoviePageUseCase> tvUseCaseProvider;

  public javax.inject.Provider<LocaleReader> searchProvider;

  public javax.inject.Provider<GeneralPreferenceReader> genreProvider;

  public javax.inject.Provider<ClearHistoryUseCase> videoProvider;

  public javax.inject.Provider<CheckLoginUserUseCase> applicationProvider;

  public javax.inject.Provider<FilterMapper> streamProvider;

  public javax.inject.Provider<ShortcutMapper> linkProvider;

  public javax.inject.Provider<TabsMapper> subtitleProvider;

  public javax.inject.Provider<ContinueWatchMapper> urlProvider;

  public javax.inject.Provider<HomeMapper> historyProvider;

  public javax.inject.Provider<HomeUseCase> watchListProvider;

  public javax.inject.Provider<SaveMovieUseCase> favoritesProvider;

  public javax.inject.Provider<LoadMovieStatusUseCase> recentProvider;

  public javax.inject.Provider<MovieListItemMapper> trailerProvider;

  public javax.inject.Provider<GetWatchListDetailsUseCase> castProvider;

  public javax.inject.Provider<RemoveContinueWatchUseCase> crewProvider;

  public javax.inject.Provider<LoginUseCase> reviewProvider;

  public javax.inject.Provider<LoginWithGoogleUseCase> ratingProvider;

  public javax.inject.Provider<GetClientIdUseCase> commentProvider;

  public javax.inject.Provider<PrivacyReader> notificationProvider;

  public javax.inject.Provider<LatestVersionMapper> rawSourceProvider;

  public javax.inject.Provider<LastVersionSettingsMapper> sourceCacheProvider;

  public javax.inject.Provider<LatestVersionUseCase> sourceMapperProvider;

  public javax.inject.Provider<RefreshCheckUseCase> downloadProvider;

  public javax.inject.Provider<SettingValueUseCase> offlineProvider;

  public javax.inject.Provider<FlagReader> adProvider;

  public javax.inject.Provider<DebugReader> billingProvider;

  public javax.inject.Provider<GetMovieDetailUseCase> pagingProvider;

  public javax.inject.Provider<GetShareLinkUseCase> pagerProvider;

  public javax.inject.Provider<BooleanPreferenceReader> errorProvider;

  public javax.inject.Provider<ContinueWatchUseCase> resultProvider;

  public javax.inject.Provider<GetHistoryUseCase> loaderProvider;

  public javax.inject.Provider<MovieEntityMapper> timeoutProvider;

  public javax.inject.Provider<GetMoviesUseCase> workerProvider;

  /**
   * The ListMapper from case 72, wrapping the shared MovieMapper; both GetWatchListUseCase and
   * GetTopMoviesUseCase use this one instance.
   */
  public javax.inject.Provider<ListMapper<MovieResponse, Movie, MovieMapper>> movieSourceProvider;

  public javax.inject.Provider<GetWatchListUseCase> movieMapperProvider;

  public javax.inject.Provider<GetMovieUseCase> genreSourceProvider;

  public javax.inject.Provider<RegisterUseCase> episodeProvider;

  public javax.inject.Provider<RegisterWithGoogleUseCase> seasonProvider;

  public javax.inject.Provider<GetFilteredMoviesUseCase> castSourceProvider;

  public javax.inject.Provider<GetReportTopicsUseCase> imageSourceProvider;

  public javax.inject.Provider<ReportTopicMapper> imageProvider;

  public javax.inject.Provider<SearchUseCase> imageCacheProvider;

  public javax.inject.Provider<GetMovieListUseCase> imageMapperProvider;

  public javax.inject.Provider<GetMovieDetailsUseCase> imageLoaderProvider;

  public javax.inject.Provider<AvatarListLoader> analyticsProvider;

  public javax.inject.Provider<ResultMapper> crashProvider;

  public javax.inject.Provider<AvatarMapper> crashLoggerProvider;

  public javax.inject.Provider<GetPlayersUseCase> analyticsCacheProvider;

  public javax.inject.Provider<PlayerItemMapper> analyticsSourceProvider;

  public javax.inject.Provider<PlayerMapper> analyticsMapperProvider;

  public javax.inject.Provider<LogoutUseCase> searchUseCaseProvider;

  public javax.inject.Provider<GetTopMoviesUseCase> feedProvider;

  public javax.inject.Provider<GetUserInfoUseCase> pushSourceProvider;

  public javax.inject.Provider<UserInfoMapper> pushProvider;

  public javax.inject.Provider<CheckFirstRunUseCase> pushMapperProvider;

  public javax.inject.Provider<RequestLoginCodeUseCase> pushCacheProvider;

  public javax.inject.Provider<LoginCodeMapper> pushRepoProvider;

  /**
   * Holds the UpdateRepository from case 95, the only binding here built directly from the Context
   * with no other dependency.
   */
  public javax.inject.Provider<UpdateRepository> contextHelperProvider;

  /**
   * DoubleCheck.provider only wraps the SwitchingProvider and does not call get(), so the fields
   * may be assigned in any order. The one rule is that every field is set before the first get(),
   * because a case that reads a field still null would throw a NullPointerException.
   */
  public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule app) {
    this.module = app;

    // Each number here is the SwitchingProvider case that returns this field's type. For example,
    // 2 gives the value PreferenceStore needs, 3 gives Moshi, and 12 gives AppDatabase. The ids do
    // not follow field order, so when adding a binding, check the case rather than the position.
    this.credentialProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    // PreferenceStore (id 1) needs credentialProvider and moshiProvider. They are assigned just
    // above, though only their being set before the first get() matters.
    this.encryptedPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.appDataProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    this.tokenProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    // The HTTP chain resolves as 8 to 9 to 10. The first ApiService request builds the
    // OkHttpClient, then Retrofit, then the service, each cached afterwards.
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    // Both DAO bindings (11 and 13) read appDatabaseProvider, so asking for either DAO first
    // builds the whole database in case 12.
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    this.watchListDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.historyDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.localSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.remoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.cacheSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    this.clockProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.configProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    // MovieMapper (id 14) takes the mappers with ids 15 to 19 in that constructor order; a new
    // mapper dependency needs its own field and case.
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
    this.authProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
    this.mapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
    this.useCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
    this.dtoMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
    this.profileProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
    this.profileMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
    this.tokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
    this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
    this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
    this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
    this.movieRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
    this.localDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
    this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
    this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
    this.movieUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
    this.tvUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
    this.searchProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
    this.genreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
    this.videoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
    this.applicationProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
    this.streamProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 45));
    this.linkProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
    this.subtitleProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 46));
    this.urlProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 47));
    this.historyProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 43));
    this.watchListProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
    this.favoritesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 48));
    this.recentProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
    this.trailerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 51));
    this.castProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 50));
    this.crewProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 52));
    this.reviewProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 53));
    this.ratingProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 54));
    this.commentProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 55));
    this.notificationProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 56));
    this.rawSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 59));
    this.sourceCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 58));
    this.sourceMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 57));
    this.downloadProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 60));
    this.offlineProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 61));
    this.adProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 62));
    this.billingProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 63));
    this.pagingProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 64));
    this.pagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 65));
    this.errorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 66));
    this.resultProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 67));
    this.timeoutProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 69));
    this.loaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 68));
    this.workerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 70));
    this.movieSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 72));
    this.movieMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 71));
    this.genreSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 73));
    this.episodeProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 74));
    this.seasonProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 75));
    this.castSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 76));
    this.imageProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 78));
    this.imageSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 77));
    this.imageCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 79));
    this.imageMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 80));
    this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 81));
    this.crashProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 83));
    this.crashLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 84));
    this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 82));
    this.analyticsSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 87));
    this.analyticsMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 86));
    this.analyticsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 85));
    this.searchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 88));
    this.feedProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 89));
    this.pushProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 91));
    this.pushSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 90));
    this.pushMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 92));
    this.pushRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 94));
    this.pushCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 93));
    this.contextHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 95));
  }

  @Override
  public final void inject(App application) {
    // StartupState and the Notix0 object are created fresh on every inject() call. settingsReader
    // goes through tokenProvider, so the first call builds case 5, then PreferenceStore and the
    // keystore-backed preferences, on the calling thread.
    application.startupState = new setting.StartupState();
    application.settingsReader = tokenProvider.get();
    application.dorvobex = new setting.Notix0();
  }

  @Override
  public final ImmutableSet getDisableFragmentGetContextFix() {
    // Always an empty set, whatever the app's state, so callers of this method get no entries.
    return ImmutableSet.of();
  }

  @Override
  public final ServiceComponentBuilder retainedComponentBuilder() {
    // A new builder is returned on each call, each holding this same component, so the builders
    // share this component's cached singletons.
    return new ServiceComponentBuilder(this.self);
  }

  /**
   * One provider class serves every binding. The id selects the case to build, and the component
   * reference lets each case fetch its dependencies through the component's DoubleCheck fields, so
   * shared dependencies are built once.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent component;

    /**
     * Must match a case from 0 to 95. Any other value reaches the default branch and fails with an
     * AssertionError on the first get(), not when the provider is created.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Any Throwable from a case passes through rethrow unchanged, so checked keystore exceptions
      // such as GeneralSecurityException leave get() even though it declares none.
      try {
        // The casts to T are unchecked. If a field is given the wrong id, for example Moshi's
        // field with id 2, the mismatch shows up as a ClassCastException where the value is used,
        // not here.
        switch (id) {
          case 0:
          return (T) new ConsentReader(component.encryptedPreferenceProvider.get());

          case 1:
          // Argument order is the encrypted preferences first, then Moshi. Both come from cached
          // fields, so every PreferenceStore user shares one underlying preferences file.
          return (T) new PreferenceStore(component.credentialProvider.get(), component.moshiProvider.get());

          case 2: {
            // A missing Context fails here with a NullPointerException, before any keystore work
            // or file creation starts.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // Purposes 3 is the encrypt and decrypt flag pair named in the message below. The spec
            // asks for a 256-bit AES key in GCM mode with no padding, stored under the alias
            // given.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build();
            context.getApplicationContext();
            // Each check compares the spec with the values set just above, so with this builder
            // all of them pass. They fail only if the builder changes; for example,
            // setKeySize(128) would throw "invalid key size, want 256 bits got 128 bits".
            if (!"_androidx_security_master_key_".equals(spec.getKeystoreAlias())) {
              String message = "KeyGenParamSpec's key alias does not match provided alias ("
                  + "_androidx_security_master_key_" + " vs " + spec.getKeystoreAlias();
              throw new IllegalArgumentException(message);
            }
            if (spec.getKeySize() != 256) {
              String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
              throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
              String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
              throw new IllegalArgumentException(message);
            }
            if (spec.getPurposes() != 3) {
              String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes();
              throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
              String message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings());
              throw new IllegalArgumentException(message);
            }
            // The builder above never asks for user authentication, and it is off by default, so
            // this branch is not taken with the current spec.
            if (spec.isUserAuthenticationRequired()
                && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
              throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Generate the AES key in the Android keystore if it is not there yet.
            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore has to be loaded, with a null parameter, before containsAlias or
            // deleteEntry can be called on it.
            keyStore.load(null);
            // The key is generated only when the alias is absent. On later launches the existing
            // key is reused, which keeps preferences written earlier decryptable.
            if (!keyStore.containsAlias(keystoreAlias)) {
              try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                keyGenerator.init(spec);
                keyGenerator.generateKey();
              } catch (ProviderException providerException) {
                String message = providerException.getMessage();
                // The unchecked ProviderException is rewrapped as a checked
                // GeneralSecurityException with the same message and cause; rethrow then lets it
                // leave get() as is.
                throw new GeneralSecurityException(message, providerException);
              }
            }
            // The MasterKey is built from the same spec and alias as the key checked or generated
            // above.
            androidx.security.crypto.MasterKey masterKey = new androidx.security.crypto.MasterKey.Builder(context).setKeyGenParameterSpec(spec).build();
            Object result;
            try {
              // The file name is the package name plus "_secure_prefs", so a package a.b stores to
              // a.b_secure_prefs. Preference names use AES256-SIV, which is deterministic, so the
              // same name always maps to the same stored entry and lookups work; values use
              // AES256-GCM.
              result = androidx.security.crypto.EncryptedSharedPreferences.create(context, context.getPackageName() + "_secure_prefs", masterKey, androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception createFailure) {
              // Drop the stored key entry and try once more.
              try {
                // A separate keystore instance is loaded just for the delete, so this path does
                // not depend on the earlier keyStore object.
                KeyStore retryStore = KeyStore.getInstance("AndroidKeyStore");
                retryStore.load(null);
                // Removes the key entry under the spec's alias before the single retry.
                retryStore.deleteEntry(spec.getKeystoreAlias());
              } catch (Exception deleteFailure) {
              }
              // The retry reuses the same masterKey object and is not caught here. If it fails
              // too, the outer catch rethrows the error, DoubleCheck caches nothing, and the next
              // get() starts this whole case again.
              result = androidx.security.crypto.EncryptedSharedPreferences.create(context, context.getPackageName() + "_secure_prefs", masterKey, androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }
            return (T) result;
          }

          case 3:
          // KotlinJsonAdapterFactory adds reflection-based adapters for Kotlin classes, used both
          // for the stored preferences and the API's JSON.
          return (T) new Moshi.Builder().add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build();

          case 4:
          return (T) new LegacySettingsReader(component.encryptedPreferenceProvider.get());

          case 5:
          return (T) new SettingsSnapshotReader(component.encryptedPreferenceProvider.get());

          case 6: // app.movie.usecase.GetSearchMoviesUseCase
          // First use runs the longest chain here: case 7 needs case 8, which needs 9, then 10,
          // then 1, then 2 and 3; it also needs the DAOs, which build the database in case 12.
          return (T) new GetSearchMoviesUseCase(component.dataStoreProvider.get(), component.repositoryProvider.get());

          case 7:
          // Argument order is the API service, PreferenceStore, watch-list DAO, then history DAO.
          // All four are shared singletons, so this repository and UserRepositoryImpl work on the
          // same database and preferences.
          return (T) new MovieRepositoryImpl(component.apiServiceProvider.get(), component.encryptedPreferenceProvider.get(), component.watchListDaoProvider.get(), component.historyDaoProvider.get());

          case 8:
          // Retrofit returns a proxy that implements ApiService's methods as HTTP calls through
          // the client and converter set in case 9.
          return (T) component.retrofitProvider.get().create(ApiService.class);

          case 9: {
            OkHttpClient okHttpClient = component.okHttpClientProvider.get();
            Moshi moshi = component.moshiProvider.get();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            // The base URL comes from ApiConstants; Retrofit rejects a base URL whose path does
            // not end in a slash, which would make this case throw.
            builder.baseUrl(ApiConstants.INSTANCE.getBaseUrl());
            // Response and request bodies are converted with the shared Moshi instance from case
            // 3.
            retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
            builder.addConverterFactory(converterFactory);
            return (T) builder.build();
          }

          case 10: {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // The same PreferenceStore instance feeds both interceptors and the authenticator, so
            // a value it changes is seen by the next request.
            PreferenceStore preferenceStore = component.encryptedPreferenceProvider.get();
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            // Level NONE makes the logging interceptor pass requests through without writing
            // anything.
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Interceptors run in the order added: the auth header first, then the host step, then
            // the logging interceptor last.
            builder.addInterceptor(new AuthHeaderInterceptor(preferenceStore));
            builder.addInterceptor(new HostInterceptor(preferenceStore));
            // OkHttp calls the authenticator when a response comes back with a 401 challenge; it
            // gets the Context and the shared PreferenceStore.
            builder.authenticator(new ServiceProvider(context, preferenceStore));
            builder.addInterceptor(loggingInterceptor);
            // Every configured pin is bound to the configured host pattern.
            okhttp3.CertificatePinner.Builder pinnerBuilder = new okhttp3.CertificatePinner.Builder();
            String pattern = ApiConstants.INSTANCE.getPinPattern();
            String[] pins = ApiConstants.INSTANCE.getPins();
            // The loop iterates a copy of the pin array, so the array from ApiConstants is only
            // read here, never changed.
            String[] pinsCopy = Arrays.copyOf(pins, pins.length);
            for (String pin : pinsCopy) {
              // OkHttp only accepts pins that start with "sha256/" or "sha1/"; any other pin makes
              // add throw and this case fail.
              pinnerBuilder.add(pattern, pin);
            }
            // If the pin array is empty, the pinner holds no pins and adds no pinning check to
            // connections.
            okhttp3.CertificatePinner certificatePinner = pinnerBuilder.build();
            builder.certificatePinner(certificatePinner);
            return (T) builder.build();
          }

          case 11: {
            AppDatabase database = component.appDatabaseProvider.get();
            WatchListDao watchListDao = database.getWatchListDao();
            // A DAO getter that returns null fails here with a NullPointerException, not later at
            // a query.
            if (watchListDao == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) watchListDao;
          }

          case 12: {
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // The initializer is handed to launch before the name check and before builder.build()
            // below. A rejected name does not stop that hand-off.
            CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            kotlinx.coroutines.CoroutineDispatcher unusedDispatcher = Dispatchers.getDefault();
            // Main is set on the job here, but launch passes Dispatchers.IO, which replaces it, so
            // the initializer runs on the IO pool. The scope is not stored anywhere, so nothing in
            // this class cancels that work.
            kotlin.coroutines.CoroutineContext coroutineContext = job.plus(Dispatchers.getMain());
            kotlinx.coroutines.BuildersKt.launch(new kotlinx.coroutines.internal.ContextScope(coroutineContext), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AppDatabaseInitializer(context, null));
            // The name comes from ApiConstants for this Context. A null or blank name, including
            // whitespace only, is rejected with the message below.
            String name = ApiConstants.INSTANCE.getDatabaseName(context);
            if (name == null || name.trim().length() == 0) {
              throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            androidx.room.RoomDatabase.Builder<AppDatabase> builder = androidx.room.Room.databaseBuilder(context, AppDatabase.class, name);
            // When the schema version changes without a matching migration, Room drops and
            // recreates the tables, so stored history and watch-list rows are lost.
            builder.fallbackToDestructiveMigration();
            // Room opens the database file on first use, not in build(), so file errors surface at
            // the first DAO query.
            return (T) builder.build();
          }

          case 13: {
            AppDatabase database = component.appDatabaseProvider.get();
            HistoryDao historyDao = database.getHistoryDao();
            if (historyDao == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) historyDao;
          }

          case 14: // app.mapper.MovieMapper
          // Argument order is GenreMapper, CastMapper, CountryMapper, CrewMapper, then
          // CompanyMapper. Each comes from a cached field, so GetGenreUseCase in case 36 shares
          // the same GenreMapper and CountryMapper.
          return (T) new MovieMapper(component.localSourceProvider.get(), component.remoteSourceProvider.get(), component.cacheSourceProvider.get(), component.clockProvider.get(), component.configProvider.get());

          case 15: // app.mapper.GenreMapper
          return (T) new GenreMapper();

          case 16: // app.mapper.CastMapper
          return (T) new CastMapper();

          case 17: // app.mapper.CountryMapper
          return (T) new CountryMapper();

          case 18: // app.mapper.CrewMapper
          return (T) new CrewMapper();

          case 19: // app.mapper.CompanyMapper
          return (T) new CompanyMapper();

          case 20: // app.user.usecase.ChangePasswordUseCase
          return (T) new ChangePasswordUseCase(component.userRepositoryProvider.get());

          case 21:
          // Argument order is the API service, PreferenceStore, then the watch-list DAO; this
          // repository does not take the history DAO.
          return (T) new UserRepositoryImpl(component.apiServiceProvider.get(), component.encryptedPreferenceProvider.get(), component.watchListDaoProvider.get());

          case 22:
          return (T) new GetTelegramLinkUseCase();

          case 23: // app.movie.usecase.GetEpisodeDetailUseCase
          return (T) new GetEpisodeDetailUseCase(component.dataStoreProvider.get(), component.mapperProvider.get());

          case 24: // app.mapper.EpisodeSourceMapper
          return (T) new EpisodeSourceMapper();

          case 25: // app.movie.usecase.GetListEpisodeUseCase
          return (T) new GetListEpisodeUseCase(component.dataStoreProvider.get(), component.dtoMapperProvider.get());

          case 26: // app.mapper.EpisodeListMapper
          return (T) new EpisodeListMapper();

          case 27: // app.user.usecase.GetProfileUseCase
          return (T) new GetProfileUseCase(component.userRepositoryProvider.get(), component.profileMapperProvider.get());

          case 28: // app.mapper.UserMapper
          return (T) new UserMapper();

          case 29: // app.user.usecase.UpdateAvatarUseCase
          return (T) new UpdateAvatarUseCase(component.userRepositoryProvider.get());

          case 30: // app.movie.usecase.GetListSeasonUseCase
          return (T) new GetListSeasonUseCase(component.dataStoreProvider.get(), component.interceptorProvider.get());

          case 31: // app.mapper.SeasonMapper
          // SeasonMapper wraps the same EpisodeListMapper instance that GetListEpisodeUseCase
          // receives in case 25.
          return (T) new SeasonMapper(component.dtoMapperProvider.get());

          case 32: // app.movie.usecase.AddHistoryUseCase
          return (T) new AddHistoryUseCase(component.dataStoreProvider.get());

          case 33:
          return (T) new IsShowSelectPlayerUseCase(component.localDaoProvider.get());

          case 34:
          return (T) new SettingRepositoryImpl(component.apiServiceProvider.get(), component.encryptedPreferenceProvider.get());

          case 35:
          // The DownloaderMapper is created inline rather than through a field, so no other
          // binding shares it. DoubleCheck still builds it only once, along with its use case.
          return (T) new GetDownloaderUseCase(component.localDaoProvider.get(), new app.mapper.DownloaderMapper());

          case 36: // app.movie.usecase.GetGenreUseCase
          return (T) new GetGenreUseCase(component.dataStoreProvider.get(), component.localSourceProvider.get(), component.cacheSourceProvider.get());

          case 37: // app.movie.usecase.MoviePageUseCase
          return (T) new MoviePageUseCase(component.dataStoreProvider.get(), component.repositoryProvider.get());

          case 38:
          return (T) new LocaleReader(component.encryptedPreferenceProvider.get());

          case 39:
          return (T) new GeneralPreferenceReader(component.encryptedPreferenceProvider.get());

          case 40: // app.movie.usecase.ClearHistoryUseCase
          return (T) new ClearHistoryUseCase(component.dataStoreProvider.get());

          case 41: // app.user.usecase.CheckLoginUserUseCase
          return (T) new CheckLoginUserUseCase(component.userRepositoryProvider.get());

          case 42: // app.movie.usecase.HomeUseCase
          return (T) new HomeUseCase(component.dataStoreProvider.get(), component.historyProvider.get());

          case 43: // app.mapper.HomeMapper
          // HomeMapper takes MovieMapper, ShortcutMapper, FilterMapper, TabsMapper, then
          // ContinueWatchMapper. ShortcutMapper gets the same FilterMapper, and TabsMapper and
          // ContinueWatchMapper get the same MovieMapper.
          return (T) new HomeMapper(component.repositoryProvider.get(), component.linkProvider.get(), component.streamProvider.get(), component.subtitleProvider.get(), component.urlProvider.get());

          case 44: // app.mapper.ShortcutMapper
          return (T) new ShortcutMapper(component.streamProvider.get());

          case 45: // app.mapper.FilterMapper
          return (T) new FilterMapper();

          case 46: // app.mapper.TabsMapper
          return (T) new TabsMapper(component.repositoryProvider.get());

          case 47: // app.mapper.ContinueWatchMapper
          return (T) new ContinueWatchMapper(component.repositoryProvider.get());

          case 48: // app.movie.usecase.SaveMovieUseCase
          return (T) new SaveMovieUseCase(component.dataStoreProvider.get(), component.userRepositoryProvider.get());

          case 49: // app.movie.usecase.LoadMovieStatusUseCase
          return (T) new LoadMovieStatusUseCase(component.dataStoreProvider.get(), component.userRepositoryProvider.get());

          case 50: // app.user.usecase.GetWatchListDetailsUseCase
          return (T) new GetWatchListDetailsUseCase(component.userRepositoryProvider.get(), component.trailerProvider.get());

          case 51: // app.mapper.MovieListItemMapper
          return (T) new MovieListItemMapper();

          case 52: // app.movie.usecase.RemoveContinueWatchUseCase
          return (T) new RemoveContinueWatchUseCase(component.dataStoreProvider.get());

          case 53: // app.user.usecase.LoginUseCase
          return (T) new LoginUseCase(component.userRepositoryProvider.get(), component.profileMapperProvider.get());

          case 54: // app.user.usecase.LoginWithGoogleUseCase
          return (T) new LoginWithGoogleUseCase(component.userRepositoryProvider.get(), component.profileMapperProvider.get());

          case 55: // app.user.usecase.GetClientIdUseCase
          return (T) new GetClientIdUseCase();

          case 56:
          return (T) new PrivacyReader(component.encryptedPreferenceProvider.get());

          case 57:
          // LatestVersionUseCase reads from SettingRepositoryImpl and maps through
          // LastVersionSettingsMapper, which in turn wraps LatestVersionMapper from case 59.
          return (T) new LatestVersionUseCase(component.localDaoProvider.get(), component.sourceCacheProvider.get());

          case 58: // app.mapper.LastVersionSettingsMapper
          return (T) new LastVersionSettingsMapper(component.rawSourceProvider.get());

          case 59: // app.mapper.LatestVersionMapper
          return (T) new LatestVersionMapper();

          case 60:
          return (T) new RefreshCheckUseCase(component.encryptedPreferenceProvider.get());

          case 61:
          return (T) new SettingValueUseCase(component.localDaoProvider.get());

          case 62:
          return (T) new FlagReader(component.encryptedPreferenceProvider.get());

          case 63:
          return (T) new DebugReader(component.encryptedPreferenceProvider.get());

          case 64: // app.movie.usecase.GetMovieDetailUseCase
          // One of the few movie use cases taking all three shared pieces: the movie repository,
          // MovieMapper and the user repository.
          return (T) new GetMovieDetailUseCase(component.dataStoreProvider.get(), component.repositoryProvider.get(), component.userRepositoryProvider.get());

          case 65: // app.movie.usecase.GetShareLinkUseCase
          return (T) new GetShareLinkUseCase();

          case 66:
          return (T) new BooleanPreferenceReader(component.encryptedPreferenceProvider.get());

          case 67: // app.movie.usecase.ContinueWatchUseCase
          return (T) new ContinueWatchUseCase(component.dataStoreProvider.get(), component.userRepositoryProvider.get());

          case 68: // app.movie.usecase.GetHistoryUseCase
          return (T) new GetHistoryUseCase(component.dataStoreProvider.get(), component.timeoutProvider.get());

          case 69: // app.mapper.MovieEntityMapper
          return (T) new MovieEntityMapper();

          case 70: // app.movie.usecase.GetMoviesUseCase
          return (T) new GetMoviesUseCase(component.dataStoreProvider.get(), component.repositoryProvider.get());

          case 71: // app.user.usecase.GetWatchListUseCase
          // The watch list comes through the user repository and is mapped item by item by the
          // shared ListMapper from case 72.
          return (T) new GetWatchListUseCase(component.userRepositoryProvider.get(), component.movieSourceProvider.get());

          case 72: // app.mapper.ListMapper
          return (T) new ListMapper<>(component.repositoryProvider.get());

          case 73: // app.movie.usecase.GetMovieUseCase
          return (T) new GetMovieUseCase(component.dataStoreProvider.get());

          case 74: // app.user.usecase.RegisterUseCase
          return (T) new RegisterUseCase(component.userRepositoryProvider.get(), component.profileMapperProvider.get());

          case 75: // app.user.usecase.RegisterWithGoogleUseCase
          return (T) new RegisterWithGoogleUseCase(component.userRepositoryProvider.get(), component.profileMapperProvider.get());

          case 76: // app.movie.usecase.GetFilteredMoviesUseCase
          return (T) new GetFilteredMoviesUseCase(component.dataStoreProvider.get());

          case 77: // app.movie.usecase.GetReportTopicsUseCase
          return (T) new GetReportTopicsUseCase(component.dataStoreProvider.get(), component.imageProvider.get());

          case 78: // app.mapper.ReportTopicMapper
          return (T) new ReportTopicMapper();

          case 79: // app.movie.usecase.SearchUseCase
          return (T) new SearchUseCase(component.dataStoreProvider.get(), component.repositoryProvider.get());

          case 80: // app.movie.usecase.GetMovieListUseCase
          return (T) new GetMovieListUseCase(component.dataStoreProvider.get(), component.repositoryProvider.get());

          case 81: // app.movie.usecase.GetMovieDetailsUseCase
          return (T) new GetMovieDetailsUseCase(component.dataStoreProvider.get());

          case 82:
          // The first argument is an AvatarRepositoryImpl from case 83, stored under the ResultMapper
          // type.
          return (T) new AvatarListLoader(component.crashProvider.get(), component.crashLoggerProvider.get());

          case 83:
          return (T) new AvatarRepositoryImpl(component.apiServiceProvider.get());

          case 84: // app.mapper.AvatarMapper
          return (T) new AvatarMapper();

          case 85:
          // PlayerMapper from case 86 wraps the PlayerItemMapper from case 87; the use case reads
          // its data through SettingRepositoryImpl.
          return (T) new GetPlayersUseCase(component.localDaoProvider.get(), component.analyticsMapperProvider.get());

          case 86: // app.mapper.PlayerMapper
          return (T) new PlayerMapper(component.analyticsSourceProvider.get());

          case 87: // app.mapper.PlayerItemMapper
          return (T) new PlayerItemMapper();

          case 88: { // app.user.usecase.LogoutUseCase
            // The user repository is fetched first here. If neither repository exists yet,
            // UserRepositoryImpl is built before MovieRepositoryImpl, though the constructor still
            // takes ContentApi first.
            UserApi userApi = component.userRepositoryProvider.get();
            ContentApi contentApi = component.dataStoreProvider.get();
            return (T) new LogoutUseCase(contentApi, userApi);
          }

          case 89: // app.movie.usecase.GetTopMoviesUseCase
          return (T) new GetTopMoviesUseCase(component.dataStoreProvider.get(), component.movieSourceProvider.get());

          case 90:
          // UserInfoMapper from case 91 is stored in pushProvider, which is the field read here.
          return (T) new GetUserInfoUseCase(component.userRepositoryProvider.get(), component.pushProvider.get());

          case 91: // app.mapper.UserInfoMapper
          return (T) new UserInfoMapper();

          case 92:
          return (T) new CheckFirstRunUseCase(component.userRepositoryProvider.get());

          case 93: // app.user.usecase.RequestLoginCodeUseCase
          // The LoginCodeMapper from case 94 is stored in pushRepoProvider and reaches the use
          // case as its second argument.
          return (T) new RequestLoginCodeUseCase(component.userRepositoryProvider.get(), component.pushRepoProvider.get());

          case 94: // app.mapper.LoginCodeMapper
          return (T) new LoginCodeMapper();

          case 95: { // app.download2.UpdateRepository
            // Like cases 2, 10 and 12, this case fails with a NullPointerException if the module
            // yields no Context.
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return (T) new UpdateRepository(context);
          }

          // Only reached when a field was given an id outside 0 to 95. The AssertionError carries
          // that id and leaves get() unchanged through the catch below.
          default: throw new AssertionError(id);
        }
      } catch (Throwable throwable) {
        // rethrow never returns normally; writing it as throw makes the method end on a throw, so
        // no return value is needed after the catch.
        throw rethrow(throwable);
      }
    }

    // Lets checked exceptions from the keystore code leave get() unchanged.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      // The cast to E is unchecked and erased at run time, so the original Throwable is thrown as
      // is, without wrapping, even when it is a checked exception.
      throw (E) thrown;
    }
  }
}
