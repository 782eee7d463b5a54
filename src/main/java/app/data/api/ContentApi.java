/*
 * Content operations in suspend style: each takes a typed continuation last and returns Object,
 * either the result or COROUTINE_SUSPENDED. Several methods share a continuation type, so one
 * result shape serves each group.
 */
package app.data.api;

import java.util.ArrayList;
import java.util.List;

import app.movie.usecase.AddToHistoryContinuation;
import app.movie.usecase.AddToWatchListContinuation;
import app.movie.usecase.CreateTurnSearchContinuation;
import app.movie.usecase.FilterContinuation;
import app.movie.usecase.GetHistoryContinuation;
import app.movie.usecase.GetListContinuation;
import app.movie.usecase.GetReportTopicsContinuation;
import app.movie.usecase.HomeContinuation;
import app.movie.usecase.RemoveFromWatchListContinuation;
import app.movie.usecase.SubmitRatingContinuation;
import app.movie.usecase.SubmitReportContinuation;
import app.movie.usecase.TopSearchContinuation;

import request.FavoriteRequest;
import request.HistoryRequest;

public interface ContentApi {
    /**
     * Shares the ContentContinuation type with loadContent.
     */
    Object mapFrom(ContentContinuation movie);
    Object getHistory(String query, int page, GetHistoryContinuation getHistoryContinuation);
    Object getSearchResults(String query, int page, int pageSize, SearchResultsContinuation searchResultsContinuation);
    /**
     * Besides the numeric and string filters, this takes a raw ArrayList and an xf.f_2, so the
     * signature fixes no element type.
     */
    Object filter(int season, int episode, String languageCode, String tagsCsv, ArrayList values, long userId, xf.f_2 pair, FilterContinuation filterContinuation);
    /**
     * Shares AddToWatchListContinuation with addToWatchList, although this one takes a
     * FavoriteRequest and that one a bare id.
     */
    Object addFavorite(FavoriteRequest profileRequest, AddToWatchListContinuation addToWatchListContinuation);
    /**
     * getMoviesByRegion, getMoviesByWindow and getMoviesByCountry share this (String, page,
     * pageSize) shape and MovieListContinuation.
     */
    Object getMoviesByRegion(String region, int page, int pageSize, MovieListContinuation movieListContinuation);
    Object getTopSearch(TopSearchContinuation topSearchContinuation);
    Object getMovieDetail(long id, MovieDetailContinuation movieDetailContinuation);
    Object getMoviesByWindow(String window, int page, int pageSize, MovieListContinuation movieListContinuation);
    Object getSeasons(long id, int page, SeasonsContinuation seasonsContinuation);
    Object loadContent(ContentContinuation contentContinuation);
    Object getCast(long movieId, CastContinuation castContinuation);
    Object getMoviesByCountry(String country, int page, int pageSize, MovieListContinuation movieListContinuation);
    Object getHome(HomeContinuation homeContinuation);
    Object getSimilar(long movieId, SimilarContinuation similarContinuation);
    Object submitRating(long movieId, int rating, SubmitRatingContinuation submitRatingContinuation);
    Object createTurnSearch(long showId, String episodeId, CreateTurnSearchContinuation createTurnSearchContinuation);
    /**
     * Takes two long ids as well as a page, unlike getSeasons, which takes one.
     */
    Object getEpisodes(long id, long episodeId, int page, EpisodesPageContinuation episodesPageContinuation);
    Object addToHistory(HistoryRequest historyRequest, AddToHistoryContinuation addToHistoryContinuation);
    Object addToWatchList(long watchlistItemId, AddToWatchListContinuation addToWatchListContinuation);
    /**
     * items is a raw List, so its element type is not checked here.
     */
    Object submitReport(long id, List items, String type, SubmitReportContinuation submitReportContinuation);
    Object getData(cg.c_2 continuation);
    Object getList(String query, String filter, int page, int pageSize, GetListContinuation getListContinuation);
    /**
     * Shares ReviewsAndImagesContinuation with getImages; both take only a movie id.
     */
    Object getReviews(long movieId, ReviewsAndImagesContinuation reviewsAndImagesContinuation);
    /**
     * mediaType is an int code and mediaIds a raw List.
     */
    Object getRecommendations(int mediaType, List mediaIds, RecommendationsContinuation recommendationsContinuation);
    Object getImages(long movieId, ReviewsAndImagesContinuation reviewsAndImagesContinuation);
    Object removeFromWatchList(long movieId, RemoveFromWatchListContinuation removeFromWatchListContinuation);
    /**
     * Shares RemoveFromWatchListContinuation with removeFromWatchList; both take a movie id.
     */
    Object removeFavorite(long movieId, RemoveFromWatchListContinuation removeFromWatchListContinuation);
    Object getReportTopics(GetReportTopicsContinuation getReportTopicsContinuation);
}
