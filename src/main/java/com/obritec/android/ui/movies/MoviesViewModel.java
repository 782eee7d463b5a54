/*
 * An empty view model; all its behaviour comes from BaseViewModel.
 */
package com.obritec.android.ui.movies;

import app.ui.base.BaseViewModel;

public final class MoviesViewModel extends BaseViewModel {
}
