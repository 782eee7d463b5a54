/*
 * A view model with no members of its own; all its behaviour comes from BaseViewModel.
 */
package com.obritec.android.ui.overview;

import app.ui.base.BaseViewModel;

public final class MovieOverviewViewModel extends BaseViewModel {
}
