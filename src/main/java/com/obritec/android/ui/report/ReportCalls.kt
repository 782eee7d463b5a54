package com.obritec.android.ui.report

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The view model's launch under the argument name the report sheet passes. */
fun ReportViewModel.launchWithLoading(showLoader: Boolean, block: suspend CoroutineScope.() -> Unit): Job =
    launchWithLoading(showLoader, block)
