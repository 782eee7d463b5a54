package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable

/** One episode of a season, with the user's watch position and progress merged in. */
data class Episode(
    @JvmField val id: Long,
    @JvmField val seasonId: Long,
    @JvmField val thumbnailUrl: String,
    @JvmField val movieId: Long,
    @JvmField val name: String,
    @JvmField val runtime: Long,
    @JvmField val overview: String,
    @JvmField val number: Int,
    @JvmField val position: Long,
    @JvmField var progress: Int,
    @JvmField val isLastWatched: Boolean
) : Parcelable {
    /** Where the user stopped, updated in place when the player's episode list is shown. */
    @JvmField var watchedPosition: Long = position
    /** Names the item bindings read; the list gives no air date, so it stays empty ("N/A" is shown). */
    @JvmField val thumbnail: String = thumbnailUrl
    @JvmField val imageUrl: String = thumbnailUrl
    @JvmField val duration: Long = runtime
    @JvmField val episodeNumber: Int = number
    @JvmField var watchedProgress: Int = progress
    @JvmField val airDate: String = ""

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeList(listOf(id, seasonId, thumbnailUrl, movieId,
        name, runtime, overview, number, position, progress, isLastWatched))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(source: Parcel): Episode {
                val v = source.readArrayList(Episode::class.java.classLoader)!!
                return Episode(v[0] as Long, v[1] as Long, v[2] as String, v[3] as Long, v[4] as String, v[5] as Long,
                    v[6] as String, v[7] as Int, v[8] as Long, v[9] as Int, v[10] as Boolean)
            }

            override fun newArray(size: Int) = arrayOfNulls<Episode>(size)
        }
    }
}
