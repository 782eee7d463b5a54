/*
 * Country is Serializable so that Movie's parcel can carry its countries list.
 */
package com.obritec.domain.model

import java.io.Serializable

data class Country(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField val slug: String,
    @JvmField val active: Boolean
) : Serializable
