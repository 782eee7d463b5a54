package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One downloadable quality of a title: the file name the download tool gets, the quality's label
 * (a string resource), its size in bytes, its streams and the subtitles offered with it.
 */
data class MovieDownload(
    @JvmField val name: String,
    @JvmField val quality: Int,
    @JvmField val size: Long,
    @JvmField val streamUrls: List<StreamUrl>,
    @JvmField val subtitles: List<SubtitleSource>
) : Parcelable {
    /** The subtitle choice's name for the size. */
    @JvmField val fileSize: Long = size

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(quality)
        dest.writeLong(size)
        dest.writeList(streamUrls.flatMap { listOf(it.url, it.name, it.fileSize) })
        dest.writeList(subtitles.flatMap { listOf(it.languageId, it.id, it.url, it.language, it.label, it.isDefault) })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieDownload> {
            override fun createFromParcel(source: Parcel): MovieDownload {
                val name = source.readString()!!
                val quality = source.readInt()
                val size = source.readLong()
                val urls = source.readArrayList(MovieDownload::class.java.classLoader)!!.chunked(3)
                    .map { StreamUrl(it[0] as String?, it[1] as String?, it[2] as Long?) }
                val subtitles = source.readArrayList(MovieDownload::class.java.classLoader)!!.chunked(6).map {
                    SubtitleSource(it[0] as Long, it[1] as Long, it[2] as String, it[3] as String, it[4] as String, it[5] as Boolean)
                }
                return MovieDownload(name, quality, size, urls, subtitles)
            }

            override fun newArray(size: Int) = arrayOfNulls<MovieDownload>(size)
        }
    }
}
