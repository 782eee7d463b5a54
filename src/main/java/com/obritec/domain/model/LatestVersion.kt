/*
 * The newest app version, passed as a Parcelable. writeToParcel packs the five constructor values
 * into one list in constructor order. createFromParcel reads that list back and casts each slot by
 * its position.
 */
package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LatestVersion(
    @JvmField val versionName: String,
    @JvmField val versionCode: Int,
    @JvmField val downloadUrl: String,
    @JvmField val changelog: String,
    @JvmField val isForceUpdate: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeList(listOf(versionName, versionCode, downloadUrl, changelog, isForceUpdate))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LatestVersion> {
            override fun createFromParcel(source: Parcel): LatestVersion {
                val v = source.readArrayList(LatestVersion::class.java.classLoader)!!
                // The slot order must match writeToParcel's listOf. versionCode comes back as a
                // boxed Int, and isForceUpdate comes back as a Boolean.
                return LatestVersion(v[0] as String, v[1] as Int, v[2] as String, v[3] as String, v[4] as Boolean)
            }

            override fun newArray(size: Int) = arrayOfNulls<LatestVersion>(size)
        }
    }
}
