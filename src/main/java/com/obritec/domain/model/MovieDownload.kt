package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable

/** One downloadable quality of a title and its file size in bytes. */
data class MovieDownload(@JvmField val quality: String, @JvmField val size: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quality)
        dest.writeLong(size)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieDownload> {
            override fun createFromParcel(source: Parcel) = MovieDownload(source.readString()!!, source.readLong())
            override fun newArray(size: Int) = arrayOfNulls<MovieDownload>(size)
        }
    }
}
