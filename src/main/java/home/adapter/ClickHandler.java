/*
 * Routes view clicks to six different actions picked by kind, with target0 and target1 holding the
 * two objects each action needs. Kinds 0 to 2 read the movie last bound to a list holder and pass
 * it to that holder's listener, doing nothing when no movie has been bound. Kinds 3 and 4 read
 * form fields and start a coroutine on a view model, one to change a password and one to send a
 * report. Any other kind handles a click in a track picker: it moves the selection to the clicked
 * track, reports it and closes the dialog.
 */
package home.adapter;

import android.view.View;

import app.binding.PasswordBaseBinding;
import app.binding.SearchFieldBinding;
import app.ui.ReportBottomSheetFragmentArgs;
import app.ui.SendReportCoroutine;
import app.ui.TopicReportAdapter;
import app.ui.base.ValueCallback;

import changepassword.ChangePasswordCoroutine;
import changepassword.ChangePasswordFragment;

import com.google.android.gms.cast.MediaTrack;
import com.obritec.android.ui.profile.changepassword.ChangePasswordViewModel;
import com.obritec.android.ui.report.ReportBottomSheetFragment;
import com.obritec.android.ui.report.ReportViewModel;
import com.obritec.domain.model.Movie;
import com.obritec.exoplayer.ExoPlayerFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector; every value above 4 takes the track picker branch.
     */
    public final int kind;
    /**
     * target0 and target1 are cast per kind, so each must match the types its branch expects.
     */
    public final Object target0;
    public final Object target1;

    public ClickHandler(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target0 = obj;
        this.target1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieCarouselAdapter.MovieCarouselViewHolder movieCarouselViewHolder = (MovieCarouselAdapter.MovieCarouselViewHolder) this.target0;
                ValueCallback<Movie> valueCallback = (ValueCallback) this.target1;
                Intrinsics.checkNotNullParameter(movieCarouselViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(valueCallback, "$listener");
                // item is set by the holder's bind, so a click before the first bind finds null
                // and is ignored.
                Movie movie = (Movie) movieCarouselViewHolder.item;
                if (movie != null) {
                    valueCallback.accept(movie);
                    return;
                }
                return;
            case 1:
                HomeRowAdapter.SliderRowHolder sliderRowHolder = (HomeRowAdapter.SliderRowHolder) this.target0;
                MovieActionListener movieActionListener = (MovieActionListener) this.target1;
                int i2 = HomeRowAdapter.SliderRowHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sliderRowHolder, "this$0");
                Intrinsics.checkNotNullParameter(movieActionListener, "$listener");
                // Unlike the carousel, the slider reports its current movie through
                // onMovieSelected rather than onMovieClick.
                Movie movie2 = sliderRowHolder.currentMovie;
                if (movie2 != null) {
                    movieActionListener.onMovieSelected(movie2);
                    return;
                }
                return;
            case 2:
                ContinueWatchAdapter.ContinueWatchViewHolder continueWatchViewHolder = (ContinueWatchAdapter.ContinueWatchViewHolder) this.target0;
                ContinueWatchAdapter.ContinueWatchListener continueWatchListener = (ContinueWatchAdapter.ContinueWatchListener) this.target1;
                int i3 = ContinueWatchAdapter.ContinueWatchViewHolder.defaultTag;
                Intrinsics.checkNotNullParameter(continueWatchViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(continueWatchListener, "$listener");
                // The adapter always passes its ContinueWatchForwarder here, so this ends in the
                // home listener's onMovieSelected.
                Movie movie3 = continueWatchViewHolder.movie;
                if (movie3 != null) {
                    continueWatchListener.onDetails(movie3);
                    return;
                }
                return;
            case 3:
                PasswordBaseBinding passwordBaseBinding = (PasswordBaseBinding) this.target0;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target1;
                int i4 = ChangePasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passwordBaseBinding, "$this_with");
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // String.valueOf turns each field's text into a String; no comparison happens
                // here, and the three strings go to the coroutine as typed.
                String obj = String.valueOf(passwordBaseBinding.currentPasswordEdit.getText());
                String obj2 = String.valueOf(passwordBaseBinding.newPasswordEdit.getText());
                String obj3 = String.valueOf(passwordBaseBinding.retypePasswordEdit.getText());
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) changePasswordFragment.viewModel.getValue();
                changePasswordViewModel.getClass();
                changePasswordViewModel.launchWithLoading(true, new ChangePasswordCoroutine(obj, obj2, obj3, changePasswordViewModel, null));
                return;
            case 4:
                ReportBottomSheetFragment reportBottomSheetFragment = (ReportBottomSheetFragment) this.target0;
                SearchFieldBinding searchFieldBinding = (SearchFieldBinding) this.target1;
                int i5 = ReportBottomSheetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(reportBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullParameter(searchFieldBinding, "$this_with");
                ReportViewModel reportViewModel = (ReportViewModel) reportBottomSheetFragment.viewModel.getValue();
                // The report targets the movie from the sheet's navigation arguments, identified
                // by its id.
                long j2 = ((ReportBottomSheetFragmentArgs) reportBottomSheetFragment.navArgs.getValue()).movie.id;
                // toList copies the selected topic ids, so later toggles in the adapter do not
                // change the list sent with this report.
                List c02 = kotlin.collections.CollectionsKt.toList(((TopicReportAdapter) reportBottomSheetFragment.topicAdapter.getValue()).selectedTopicIds);
                // The free text comes from the sheet's edit field and may be empty.
                String obj4 = String.valueOf(searchFieldBinding.editText.getText());
                reportViewModel.getClass();
                reportViewModel.launchWithLoading(true, new SendReportCoroutine(reportViewModel, j2, c02, obj4, null));
                return;
            default:
                // target0 is the track adapter and target1 the clicked row's holder.
                ExoPlayerFragment.TrackAdapter trackAdapter = (ExoPlayerFragment.TrackAdapter) this.target0;
                ExoPlayerFragment.TrackViewHolder trackViewHolder = (ExoPlayerFragment.TrackViewHolder) this.target1;
                // Refresh the previously selected track before selecting the clicked one.
                for (int i6 = 0; i6 < trackAdapter.tracks.size(); i6++) {
                    MediaTrack mediaTrack = (MediaTrack) trackAdapter.tracks.get(i6);
                    // Tracks match by their id, not by object identity. Only the first match
                    // is refreshed.
                    if (mediaTrack.getId() == trackAdapter.selectedTrack.getId()) {
                        trackAdapter.refreshItem(i6, mediaTrack);
                        break;
                    }
                }
                // The clicked track is looked up by the holder's current adapter position, so it
                // reflects inserts or removals since the row was bound.
                MediaTrack mediaTrack2 = (MediaTrack) trackAdapter.tracks.get(trackViewHolder.getBindingAdapterPosition());
                trackAdapter.selectedTrack = mediaTrack2;
                // The check mark and the label are marked selected directly on the clicked row,
                // without waiting for a rebind.
                trackViewHolder.checkView.setSelected(true);
                trackViewHolder.labelView.setSelected(true);
                androidx.core.util.Consumer<MediaTrack> consumer = trackAdapter.onTrackSelected;
                if (consumer != null) {
                    // A track id of -1 stands for no track.
                    consumer.accept(mediaTrack2.getId() == -1L ? null : mediaTrack2);
                }
                // The dialog closes after the consumer has been told, whether or not a consumer is
                // set.
                trackAdapter.fragment.trackDialog.dismiss();
                return;
        }
    }
}
