/*
 * Shows a rating bottom sheet for the movie passed in its navigation arguments and closes itself
 * once the rating view model reports success. observeData fills in the movie name and hands the
 * submit button and rating bar to outside listeners, each given this fragment. onData collects the
 * view model's state while the fragment is at least CREATED.
 */
package com.obritec.android.ui.rating

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.binding.RatingBinding
import com.obritec.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.rating.BaseHiltFragment
import app.rating.RatingChangeListener
import app.rating.RatingBottomSheetArgs as RatingFragmentArgs
import app.movie.ui.ClickHandler

class RatingBottomSheetFragment : BaseHiltFragment<RatingBinding, RatingViewModel>() {
    /**
     * Resources can only be read once the fragment is attached, so the array is loaded lazily on
     * first use.
     */
    @JvmField val ratingTitle: Lazy<Array<String>> = lazy {
        resources.getStringArray(R.array.status_rating)
    }

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_rating

    override fun onData() {
        lifecycleScope.launch {
            // Collection restarts whenever the lifecycle reaches CREATED again and is cancelled
            // when it falls below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.value.stateLiveData.collectLatest { event ->
                    when (event.getContentIfNotHandled()) {
                        // Only SUCCESS closes the sheet; every other state is ignored.
                        RatingViewModel.RatingState.SUCCESS -> dismiss()
                        else -> {}
                    }
                }
            }
        }
    }

    @JvmField val navArgs = navArgs<RatingFragmentArgs>()
    @JvmField val viewModel = viewModels<RatingViewModel>()

    override fun observeData() {
        getBinding().apply {
            textMovieName.text = navArgs.value.movie.name
            buttonSubmit.setOnClickListener(ClickHandler(7, this@RatingBottomSheetFragment, this))
            ratingBar.onRatingBarChangeListener = RatingChangeListener(this@RatingBottomSheetFragment)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
