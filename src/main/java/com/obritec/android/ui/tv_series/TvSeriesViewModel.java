/*
 * Adds nothing to BaseViewModel. TvSeriesFragment creates it through its lazy view model delegate.
 */
package com.obritec.android.ui.tv_series;

import app.ui.base.BaseViewModel;

public final class TvSeriesViewModel extends BaseViewModel {
}
