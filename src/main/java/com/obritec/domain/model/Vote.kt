package com.obritec.domain.model

import java.io.Serializable

/** The users' votes on a title: total is the sum of the ratings given, count how many voted. */
data class Vote(@JvmField val total: Long, @JvmField val count: Long) : Serializable
