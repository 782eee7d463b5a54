/*
 * Bridges RatingBar changes to the rating sheet: every change, whether from the user or from code,
 * rewrites ratingStatus with one entry of the fragment's ratingTitle array.
 */
package app.rating;

import android.widget.RatingBar;

import com.obritec.android.ui.rating.RatingBottomSheetFragment;

import app.binding.RatingBinding;

// Shows the title that matches the selected rating.
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBottomSheetFragment fragment;

    public RatingChangeListener(RatingBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The index is the rating rounded up, so 2.5 picks ratingTitle[3] and 0 picks
        // ratingTitle[0]; the array needs an entry for every such value, or the lookup throws.
        final RatingBottomSheetFragment fragment = this.fragment;
        ((RatingBinding) fragment.getBinding()).ratingStatus.setText(
                ((String[]) fragment.ratingTitle.getValue())[(int) (float) Math.ceil(rating)]
        );
    }
}
