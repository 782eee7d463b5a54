package com.obritec.android.ui.watch_list

import app.ui.base.BaseViewModel

/** Holds no state; it gives the watch-list host a BaseViewModel, as the movies and TV hosts have. */
class WatchListViewModel : BaseViewModel()
