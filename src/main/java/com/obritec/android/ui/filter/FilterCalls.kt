package com.obritec.android.ui.filter

import app.filter.coroutines.fetchData
import app.filter.coroutines.loadData as loadGenreLists

/** The genre and country choices, as the filter screen names that load. */
internal suspend fun FilterViewModel.loadGenres() = loadGenreLists()

/** The first page of titles for the applied choices, as the filter screen names that load. */
internal suspend fun FilterViewModel.loadData() = fetchData()
