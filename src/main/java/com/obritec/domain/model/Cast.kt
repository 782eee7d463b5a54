/*
 * Cast is Serializable so that Movie's writeToParcel can put its casts list into the parcel.
 */
package com.obritec.domain.model

import java.io.Serializable

data class Cast(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val avatarUrl: String,
    @JvmField val character: String,
    @JvmField val order: Int
) : Serializable {
    /** Names the item binding reads. */
    @JvmField val profilePath: String = avatarUrl
    /**
     * role and creditId are copies of character and order, taken at construction.
     */
    @JvmField val role: String = character
    @JvmField val creditId: Int = order
}
