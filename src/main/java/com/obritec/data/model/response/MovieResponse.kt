/*
 * Moshi model for one movie or show from the API, mapping snake_case JSON keys to camelCase
 * properties. Only id is non-nullable. Every other field accepts null, and the nested lists,
 * inWatchList and vote also declare null defaults. Values such as type, info_completed and
 * in_watch_list come in as Int rather than Boolean.
 */
package com.obritec.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class MovieResponse (

    @Json(name = "id")
    val id: Long,

    @Json(name = "backdrop_path")
    val backdropPath: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "overview")
    val overview : String?,

    @Json(name = "poster_path")
    val posterPath : String?,

    @Json(name = "release_date")
    val releaseDate : String?,

    @Json(name = "runtime")
    val runtime : Int?,

    @Json(name = "type")
    val type: Int?,

    @Json(name = "slug")
    val slug : String?,

    @Json(name = "trailer")
    val trailer : String?,

    @Json(name = "info_completed")
    val infoCompleted : Int?,

    @Json(name = "latest_season")
    val latestSeason : Int?,

    @Json(name = "latest_episode")
    val latestEpisode : Int?,

    @Json(name = "quality")
    val quality : String?,

    @Json(name = "imdb_rating")
    val imdbRating : Double?,

    @Json(name = "update_at")
    val updateAt : Long?,

    @Json(name = "genres")
    val genres: List<GenreResponse>?,

    @Json(name = "casts")
    val casts : List<CastResponse>? = null,

    @Json(name = "countries")
    val countries: List<CountryResponse>? = null,

    @Json(name = "companies")
    val companies : List<CompanyResponse>? = null,

    @Json(name = "in_watch_list")
    val inWatchList: Int? = null,

    @Json(name = "vote")
    val voteResponse : VoteResponse? = null,

    )
