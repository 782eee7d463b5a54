/*
 * A title passed as a Parcelable, with extra properties that alias constructor values for bindings
 * and adapters. writeToParcel writes all 22 constructor values into one list in order. CREATOR
 * reads that list and casts each slot back by position, so the two lists must change together.
 */
package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable
import filter.MediaTypeFilter

/** A title as the app shows it; built by MovieMapper from MovieResponse. */
data class Movie(
    @JvmField val id: Long = 0,
    @JvmField val title: String = "",
    @JvmField val posterUrl: String = "",
    @JvmField val backdropUrl: String = "",
    @JvmField val overview: String = "",
    @JvmField val releaseDate: String = "",
    @JvmField val runtime: Int = 0,
    @JvmField val mediaType: MediaTypeFilter = MediaTypeFilter.MOVIE,
    @JvmField val slug: String = "",
    @JvmField val trailer: String = "",
    @JvmField val infoCompleted: Boolean = false,
    @JvmField val seasonCount: Int = 0,
    @JvmField val episodeCount: Int = 0,
    @JvmField val quality: String = "",
    @JvmField val rating: Double = 0.0,
    @JvmField val updateAt: Long = 0,
    @JvmField val genres: List<Genre> = emptyList(),
    @JvmField val casts: List<Cast> = emptyList(),
    @JvmField val countries: List<Country> = emptyList(),
    @JvmField val companies: List<Company> = emptyList(),
    @JvmField var bookmarked: Boolean = false,
    @JvmField val vote: Vote? = null
) : Parcelable {
    /**
     * These two fields are set after construction and left out of the parcel, so a Movie read back
     * from a parcel has both empty.
     */
    @JvmField var createdAt: String = ""
    @JvmField var updatedAt: String = ""

    /** The names the home rows and their adapters read. */
    @JvmField val name: String = title
    @JvmField val type: MediaTypeFilter = mediaType
    val mediaTypes get() = mediaType
    @JvmField val tag: String = quality
    @JvmField val thumbnail: String = posterUrl
    /**
     * isBookmarked reads and writes bookmarked directly instead of copying it, so the two always
     * agree.
     */
    var isBookmarked: Boolean
        get() = bookmarked
        set(value) { bookmarked = value }

    /**
     * Joins the genre names with ", "; for example, Action and Drama give "Action, Drama". An
     * empty genre list gives an empty string.
     */
    fun categoryText() = genres.joinToString(", ") { it.name }

    /** The names the movie item binding reads: the year is the release date's. */
    @JvmField val duration: Int = runtime
    fun getName(): String = title
    /**
     * Takes the first four characters of releaseDate; for example, "2021-05-04" gives "2021". A
     * shorter string is returned whole.
     */
    fun getYear(): String = releaseDate.take(4)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeList(listOf(id, title, posterUrl, backdropUrl,
        overview, releaseDate, runtime, mediaType, slug, trailer, infoCompleted, seasonCount, episodeCount, quality,
        rating, updateAt, genres, casts, countries, companies, bookmarked, vote))

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Movie> {
            override fun createFromParcel(source: Parcel): Movie {
                val v = source.readArrayList(Movie::class.java.classLoader)!!
                // Each slot is cast back by its position in writeToParcel's list. vote may have
                // been written as null, so its cast is nullable.
                return Movie(v[0] as Long, v[1] as String, v[2] as String, v[3] as String, v[4] as String,
                    v[5] as String, v[6] as Int, v[7] as MediaTypeFilter, v[8] as String, v[9] as String,
                    v[10] as Boolean, v[11] as Int, v[12] as Int, v[13] as String, v[14] as Double, v[15] as Long,
                    v[16] as List<Genre>, v[17] as List<Cast>, v[18] as List<Country>, v[19] as List<Company>,
                    v[20] as Boolean, v[21] as Vote?)
            }

            override fun newArray(size: Int) = arrayOfNulls<Movie>(size)
        }
    }
    /**
     * url returns backdropUrl, not the poster, and reads it on each call.
     */
    val url: String get() = backdropUrl
}
