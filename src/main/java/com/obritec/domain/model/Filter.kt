package com.obritec.domain.model

import java.io.Serializable

/** One query parameter of a shortcut's list: name=value. */
data class Filter(@JvmField val name: String, @JvmField val value: String) : Serializable {
    /** The filter's id, as the category chips carry it: its value. */
    val id: String get() = value
}
