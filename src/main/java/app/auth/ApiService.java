/*
 * Declares the app's HTTP API as a Retrofit interface. Each method is a suspend call whose
 * trailing Continuation is resumed with the result, and whose endpoint address comes from its url
 * argument, resolved by Retrofit against the client's base URL. Request objects go out as bodies
 * through the configured converter; ids, paging and filters become query parameters or form
 * fields. Methods annotated with IncludeAuthorization: true add that literal header to the
 * request. Results typed as a model or Unit throw on a non-2xx status, while results typed as
 * Response<Unit> hand back the status and headers instead.
 */
package app.auth;

import com.obritec.data.model.request.AddToWatchListRequest;
import com.obritec.data.model.request.ChangePasswordRequest;
import com.obritec.data.model.request.CreateTurnSearchRequest;
import com.obritec.data.model.request.ForgotPasswordRequest;
import com.obritec.data.model.request.LoginRequest;
import com.obritec.data.model.request.LoginWithGoogleRequest;
import com.obritec.data.model.request.LogoutRequest;
import com.obritec.data.model.request.RatingRequest;
import com.obritec.data.model.request.RegisterRequest;
import com.obritec.data.model.request.ReportRequest;
import com.obritec.data.model.request.SyncRequest;
import com.obritec.data.model.request.UpdateUserInfoRequest;
import com.obritec.data.model.response.AllSettingsResponse;
import com.obritec.data.model.response.EpisodeDetailResponse;
import com.obritec.data.model.response.GenreListResponse;
import com.obritec.data.model.response.HomeResponse;
import com.obritec.data.model.response.LatestVersionResponse;
import com.obritec.data.model.response.ListAvatarsResponse;
import com.obritec.data.model.response.ListEpisodeResponse;
import com.obritec.data.model.response.ListSeasonResponse;
import com.obritec.data.model.response.ListTopicReportResponse;
import com.obritec.data.model.response.LoginCodeResponse;
import com.obritec.data.model.response.LoginResponse;
import com.obritec.data.model.response.MovieListResponse;
import com.obritec.data.model.response.MovieResponse;
import com.obritec.data.model.response.PageDataResponse;
import com.obritec.data.model.response.ResultResponse;
import com.obritec.data.model.response.UserInfoResponse;
import com.obritec.data.model.response.UserResponse;
import com.obritec.data.model.response.VersionSettingsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Sends slider_length and list_length as query values, so getHome(url, 10, 20) appends
     * ?slider_length=10&list_length=20; the list arrives wrapped in ResultResponse.
     */
    @GET
    @Headers("IncludeAuthorization: true")
    Object getHome(
            @Url String url,
            @Query("slider_length") int sliderLength,
            @Query("list_length") int listLength,
            Continuation<? super ResultResponse<List<HomeResponse>>> continuation
    );

    /**
     * Sends a form-encoded body instead of a converted object, for example
     * episode_id=42&time=900&percent=50; the Unit result discards the reply body, but an error
     * status still throws.
     */
    @FormUrlEncoded
    @Headers("IncludeAuthorization: true")
    @POST
    Object updateWatchProgress(
            @Url String url,
            @Field("episode_id") long episodeId,
            @Field("time") long time,
            @Field(value = "percent") int percent,
            Continuation<? super Unit> continuation
    );

    /**
     * Each map entry becomes one query parameter and an empty map adds none; Retrofit rejects a
     * null map, key or value with IllegalArgumentException.
     */
    @GET
    Object getFilteredMovies(
            @Url String url,
            @QueryMap Map<String, String> queryParams,
            Continuation<? super PageDataResponse<MovieResponse>> continuation
    );

    /**
     * Sends no IncludeAuthorization header; the LoginRequest is converted into the body and the
     * reply parsed as LoginResponse.
     */
    @POST
    Object login(
            @Url String url,
            @Body LoginRequest loginRequest,
            Continuation<? super LoginResponse> continuation
    );

    /**
     * Uses the camelCase names movieId and mediaType, unlike the snake_case media_type of
     * getMoviesByMediaType, and takes mediaType as an int rather than a string.
     */
    @GET
    @Headers("IncludeAuthorization: true")
    Object getSeasons(
            @Url String url,
            @Query("movieId") long movieId,
            @Query("mediaType") int mediaType,
            Continuation<? super ListSeasonResponse> continuation
    );

    /**
     * The map's entries go out first, then one genres[] pair per list element: ids [3, 7] add
     * genres[]=3&genres[]=7, and encoded = true keeps the brackets unescaped; an empty list adds
     * no genres[] pair.
     */
    @GET
    Object getMoviesByGenres(
            @Url String url,
            @QueryMap Map<String, String> queryParams,
            // set array item
            @Query(value = "genres[]", encoded = true) List<Long> genreIds,
            Continuation<? super PageDataResponse<MovieResponse>> continuation
    );

    /**
     * Returns Response<Unit>, so a rejected rating reaches the caller as a status code rather than
     * as an exception.
     */
    @Headers("IncludeAuthorization: true")
    @POST
    Object rateMovie(
            @Url String url,
            @Body RatingRequest ratingRequest,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Same query shape as getSeasons and getListEpisode; only the url and the parsed model differ
     * from getSeasons.
     */
    @GET
    @Headers("IncludeAuthorization: true")
    Object getEpisodes(
            @Url String url,
            @Query("movieId") long movieId,
            @Query("mediaType") int mediaType,
            Continuation<? super ListEpisodeResponse> continuation
    );

    @GET
    Object getGenres(
            @Url String url,
            Continuation<? super GenreListResponse> continuation
    );

    /**
     * media_type carries the string as given, followed by page and limit, so page 2 and limit 20
     * add page=2&limit=20.
     */
    @GET
    @Headers("IncludeAuthorization: true")
    Object getMoviesByMediaType(
            @Url String url,
            @Query("media_type") String mediaType,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super PageDataResponse<MovieResponse>> continuation
    );

    /**
     * Query order follows the parameters: page 1, ids [5] and limit 20 give
     * page=1&genres[]=5&limit=20; marking the int limit as encoded changes nothing, since digits
     * need no escaping.
     */
    @GET
    Object getMoviesByGenrePage(
            @Url String url,
            @Query("page") int page,
            // set array item with encoded URL characters
            @Query(value = "genres[]", encoded = true) List<Long> genreIds,
            @Query(value = "limit", encoded = true) int limit,
            Continuation<? super PageDataResponse<MovieResponse>> continuation
    );

    /**
     * Takes no query parameters, so the movie to load must already be part of url.
     */
    @GET
    @Headers("IncludeAuthorization: true")
    Object getMovieDetail(
            @Url String url,
            Continuation<? super MovieResponse> continuation
    );

    @GET
    Object getEpisodeDetail(
            @Url String url,
            Continuation<? super EpisodeDetailResponse> continuation
    );

    @POST
    Object createSearch(
            @Url String url,
            @Body CreateTurnSearchRequest createTurnSearchRequest,
            Continuation<? super LatestVersionResponse> continuation
    );

    /**
     * DELETE with no body; the Response<Unit> result lets the caller check the status instead of
     * catching an exception.
     */
    @DELETE
    @Headers("IncludeAuthorization: true")
    Object deleteAccount(
            @Url String url,
            Continuation<? super Response<Unit>> continuation
    );

    @GET
    @Headers("IncludeAuthorization: true")
    Object getUserInfo(
            @Url String url,
            Continuation<? super UserInfoResponse> continuation
    );

    /**
     * Sends the UpdateUserInfoRequest as a PUT body and parses the reply as UserResponse, a
     * different model from the UserInfoResponse of getUserInfo.
     */
    @Headers("IncludeAuthorization: true")
    @PUT
    Object updateUserInfo(
            @Url String url,
            @Body UpdateUserInfoRequest updateUserInfoRequest,
            Continuation<? super UserResponse> continuation
    );

    /**
     * signInWithGoogle, login_mobile and loginWithGoogle all post a LoginWithGoogleRequest and
     * parse a LoginResponse without the IncludeAuthorization header; only the url passed in
     * separates them.
     */
    @POST
    Object signInWithGoogle(
            @Url String url,
            @Body LoginWithGoogleRequest loginWithGoogleRequest,
            Continuation<? super LoginResponse> continuation
    );

    /**
     * Same body and result as syncProgress, but this one adds IncludeAuthorization: true.
     */
    @Headers("IncludeAuthorization: true")
    @POST
    Object syncWatchHistory(
            @Url String url,
            @Body SyncRequest syncRequest,
            Continuation<? super Response<Unit>> continuation
    );

    @GET
    Object getReportTopics(
            @Url String url,
            Continuation<? super ListTopicReportResponse> continuation
    );

    @Headers("IncludeAuthorization: true")
    @PUT
    Object changePassword(
            @Url String url,
            @Body ChangePasswordRequest changePasswordRequest,
            Continuation<? super Response<Unit>> continuation
    );

    @POST
    Object login_mobile(
            @Url String url,
            @Body LoginWithGoogleRequest loginWithGoogleRequest,
            Continuation<? super LoginResponse> continuation
    );

    @Headers("IncludeAuthorization: true")
    @POST
    Object reportContent(
            @Url String url,
            @Body ReportRequest reportRequest,
            Continuation<? super Response<Unit>> continuation
    );

    @GET
    Object getVersionSettings(
            @Url String url,
            Continuation<? super VersionSettingsResponse> continuation
    );

    @GET
    Object getAllSettings(
            @Url String url,
            Continuation<? super AllSettingsResponse> continuation
    );

    /**
     * Posts the LogoutRequest without the IncludeAuthorization header and reports the outcome as
     * Response<Unit>.
     */
    @POST
    Object logout(
            @Url String url,
            @Body LogoutRequest logoutRequest,
            Continuation<? super Response<Unit>> continuation
    );

    @Headers("IncludeAuthorization: true")
    @POST
    Object addToWatchList(
            @Url String url,
            @Body AddToWatchListRequest addToWatchListRequest,
            Continuation<? super Unit> continuation
    );

    @GET
    Object getAvatars(
            @Url String url,
            Continuation<? super ListAvatarsResponse> continuation
    );

    /**
     * Takes page and limit like the paged calls but parses MovieListResponse, not
     * PageDataResponse<MovieResponse>.
     */
    @GET
    Object getMovieList(
            @Url String url,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super MovieListResponse> continuation
    );

    /**
     * POST that carries only the url and the IncludeAuthorization header; no body or query
     * parameter is declared.
     */
    @Headers("IncludeAuthorization: true")
    @POST
    Object requestLoginCode(
            @Url String url,
            Continuation<? super LoginCodeResponse> continuation
    );

    @Headers("IncludeAuthorization: true")
    @DELETE
    Object clearWatchHistory(
            @Url String url,
            Continuation<? super Response<Unit>> continuation
    );

    @POST
    Object syncProgress(
            @Url String url,
            @Body SyncRequest syncRequest,
            Continuation<? super Response<Unit>> continuation
    );

    @POST
    Object register(
            @Url String url,
            @Body RegisterRequest registerRequest,
            Continuation<? super LoginResponse> continuation
    );

    /**
     * Identical in parameters, header and result type to getHome; the url decides which endpoint
     * answers.
     */
    @GET
    @Headers("IncludeAuthorization: true")
    Object getHomeData(
            @Url String url,
            @Query("slider_length") int sliderLength,
            @Query("list_length") int listLength,
            Continuation<? super ResultResponse<List<HomeResponse>>> continuation
    );

    /**
     * Same contract as getFilteredMovies: map entries become query parameters, and no
     * IncludeAuthorization header is sent.
     */
    @GET
    Object getList(
            @Url String url,
            @QueryMap Map<String, String> queryParams,
            Continuation<? super PageDataResponse<MovieResponse>> continuation
    );

    @GET
    @Headers("IncludeAuthorization: true")
    Object getListEpisode(
            @Url String url,
            @Query("movieId") long movieId,
            @Query("mediaType") int mediaType,
            Continuation<? super ListEpisodeResponse> continuation
    );

    /**
     * type is sent as the string given, next to page and limit; the reply uses the same paged
     * wrapper as the movie queries.
     */
    @GET
    @Headers("IncludeAuthorization: true")
    Object getWatchList(
            @Url String url,
            @Query("type") String type,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super PageDataResponse<MovieResponse>> continuation
    );

    @GET
    Object updatePassword(
            @Url String url,
            Continuation<? super VersionSettingsResponse> continuation
    );

    @POST
    Object loginWithGoogle(
            @Url String url,
            @Body LoginWithGoogleRequest loginWithGoogleRequest,
            Continuation<? super LoginResponse> continuation
    );

    /**
     * The Unit result discards any reply body, so success shows only as the call returning, while
     * an error status throws.
     */
    @POST
    Object forgotPassword(
            @Url String url,
            @Body ForgotPasswordRequest forgotPasswordRequest,
            Continuation<? super Unit> continuation
    );
}
