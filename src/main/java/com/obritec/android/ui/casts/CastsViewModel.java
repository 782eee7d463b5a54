/*
 * Has no members of its own. All behavior comes from BaseViewModel.
 */
package com.obritec.android.ui.casts;

import app.ui.base.BaseViewModel;

public final class CastsViewModel extends BaseViewModel {
}
