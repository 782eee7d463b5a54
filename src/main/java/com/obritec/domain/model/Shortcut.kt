package com.obritec.domain.model

import android.os.Parcel
import android.os.Parcelable

/** A titled link to a filtered list (home row header, category chip). */
data class Shortcut @JvmOverloads constructor(
    @JvmField val title: String = "",
    @JvmField val link: String = "",
    @JvmField val filters: List<Filter> = emptyList()
) : Parcelable {
    /** The names the home rows, the shortcut chips and the category screen read. */
    @JvmField val id: String = link
    @JvmField val name: String = title
    @JvmField val value: String = link
    @JvmField val categories: List<Filter> = filters

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeList(listOf(title, link, filters))

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shortcut> {
            override fun createFromParcel(source: Parcel): Shortcut {
                val v = source.readArrayList(Shortcut::class.java.classLoader)!!
                return Shortcut(v[0] as String, v[1] as String, v[2] as List<Filter>)
            }

            override fun newArray(size: Int) = arrayOfNulls<Shortcut>(size)
        }
    }
}
