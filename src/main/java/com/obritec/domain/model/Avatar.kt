package com.obritec.domain.model

data class Avatar(@JvmField val id: String?, @JvmField val url: String)
