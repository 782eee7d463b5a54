/*
 * Genre is Serializable so that it fits in Movie's parcel list.
 */
package com.obritec.domain.model

import java.io.Serializable

data class Genre(@JvmField val id: Long, @JvmField val name: String, @JvmField val slug: String, @JvmField val active: Boolean) :
    Serializable
