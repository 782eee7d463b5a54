/*
 * An avatar choice passed as a Parcelable. writeToParcel writes id and then url, and CREATOR reads
 * them back in that same order.
 */
package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Avatar(@JvmField val id: String?, @JvmField val url: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Avatar> {
            // The !! holds because url is never null when written, while id may come back null.
            override fun createFromParcel(source: Parcel) = Avatar(source.readString(), source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Avatar>(size)
        }
    }
}
