/*
 * Bundles several unrelated callbacks in one class: kind picks the branch, and first and second
 * hold whatever that branch needs. apply runs first as SQL with second as its arguments, b
 * forwards events to a listener, c reacts to chip selection in two player screens and a category
 * screen, and f chains two handlers. Both player branches map the checked chip to a VideoQuality,
 * then swap the stream list and post a one-shot ChangeUrl event carrying the current playback
 * position.
 */
package app.support;

import android.view.View;

import com.google.android.material.chip.ChipGroup;
import com.obritec.android.ui.category.CategoryFragment;
import com.obritec.android.ui.category.CategoryViewModel;
import com.obritec.android.ui.player.MoviePlayerActivity;
import com.obritec.android.ui.player.MoviePlayerViewModel;
import com.obritec.android.ui.player.PlayerActivity;
import com.obritec.android.ui.player.PlayerViewModel;
import com.obritec.domain.model.EpisodeSource;
import com.obritec.domain.model.StreamUrl;

import app.ui.base.OneShotEvent;
import app.binding.PlayerBaseBinding;
import app.binding.PlayerQualityBinding;
import app.binding.SearchBaseBinding;
import filter.VideoQuality;
import app.category.work.FetchDataCoroutine;

import f5.e1;
import f5.h1_2;

import java.util.ArrayList;

import sg.j1_2;

public final class QualityChipListener implements n.a_2, g7.p_2.a_2, kc.a_2.a_3, ChipGroup.d_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This constructor fixes kind 2 and stores key in first and builder in second, the reverse of
     * the parameter order.
     */
    public QualityChipListener(g5.b_2.a_2 builder, String key) { this.kind = 2;
        this.second = builder;
        this.first = key;
    }

    public QualityChipListener(int i10, Object first, Object second) { this.kind = i10;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object database) {
        String sql = (String) first;
        // apply ignores kind, so it expects first to be a String and second an Object array
        // whatever kind was given.
        Object[] args = (Object[]) this.second;
        ((z1.a_2) database).G(sql, args);
        return null;
    }

    @Override
    public final void b(Object finalSink) {
        switch (this.kind) {
            // Any kind other than 1 to 4 lands here and sends d(4), then z0(4, previous, current),
            // in that order.
            default:
                h1_2.d_2 previous = (h1_2.d_2) this.first;
                h1_2.d_2 current = (h1_2.d_2) this.second;
                h1_2.c_2 listener = (h1_2.c_2) finalSink;
                h1_2.a_2 unused = k5.f_2.A;
                listener.d(4);
                listener.z0(4, previous, current);
            return;
            case 1:
                e1 value = (e1) this.second;
                ((g5.b_2) finalSink).K0(value);
            return;
            case 2:
                ((g5.b_2) finalSink).y0();
            return;
            case 3:
                ((g5.b_2) finalSink).f0();
            return;
            case 4: ((g5.b_2) finalSink).M(); return;
        }
    }

    @Override
    public final void c(ChipGroup chipGroup, ArrayList arrayList) {
        switch (this.kind) {
            default:
                PlayerQualityBinding binding = (PlayerQualityBinding) this.first;
                PlayerActivity activity = (PlayerActivity) this.second;
                int INITIAL_INDEX = PlayerActivity.DEFAULT_INDEX;
                PlayerViewModel viewModel;
                VideoQuality quality;
                // Unlocked is cleared before the chip checks, so it stays false even when no chip
                // is checked and the method returns early.
                binding.setUnlocked(Boolean.FALSE);
                // Chips are tested in this order and the first checked one wins: Auto, FHD, HD,
                // SDP, then SD.
                if (binding.chipAuto.isChecked()) {
                    viewModel = activity.getViewModel();
                    quality = VideoQuality.AUTO;
                } else if (binding.chipFHD.isChecked()) {
                    viewModel = activity.getViewModel();
                    quality = VideoQuality.FHD;
                } else if (binding.chipHD.isChecked()) {
                    viewModel = activity.getViewModel();
                    quality = VideoQuality.HD;
                } else if (binding.chipSDP.isChecked()) {
                    viewModel = activity.getViewModel();
                    quality = VideoQuality.SDP;
                } else {
                    if (!binding.chipSD.isChecked()) {
                        return;
                    }
                    viewModel = activity.getViewModel();
                    quality = VideoQuality.SD;
                }
                // The position is taken before the stream changes so the ChangeUrl event can
                // resume from it.
                long resumePosition = activity.getLocalPlayer().h0();
                // Nothing changes when the chosen quality equals the current setting or no source
                // is loaded.
                if (quality != viewModel.playerSettings) {
                    EpisodeSource source = viewModel.episodeSource;
                    if (source != null) {
                        viewModel.playerSettings = quality;
                        // The list is replaced, not appended to; for example, with AUTO current,
                        // HD checked and a source giving two HD URLs, playerSettings becomes HD
                        // and episodes holds just those two.
                        viewModel.episodes.clear();
                        viewModel.episodes.addAll(source.getStreamUrls(quality));
                        // If the source has no URLs for the quality, the new setting is still
                        // kept, but no event is posted and streamUrl keeps its old value.
                        if (!viewModel.episodes.isEmpty()) {
                            viewModel.streamUrl = (StreamUrl) yf.m_2.M(viewModel.episodes);
                            viewModel.playerState.setValue(new OneShotEvent<>(new PlayerViewModel.PlayerAction.ChangeUrl(source, resumePosition)));
                        }
                    }
                }
                return;
            case 7:
                SearchBaseBinding searchBaseBinding = (SearchBaseBinding) this.first;
                CategoryFragment categoryFragment = (CategoryFragment) this.second;
                int INITIAL_INDEX2 = CategoryFragment.INITIAL_INDEX;
                searchBaseBinding.recyclerMovie.h0();
                categoryFragment.getMovieAdapter().d();
                CategoryViewModel viewModel2 = categoryFragment.getViewModel();
                ChipGroup chipGroup2 = searchBaseBinding.chipGroup;
                // The query is read from the chip group twice, once into currentQuery and once for
                // the fetch, so both reflect the same chip state.
                viewModel2.currentQuery = a4.a_2.z(chipGroup2);
                CategoryViewModel viewModel3 = categoryFragment.getViewModel();
                ChipGroup chipGroup3 = searchBaseBinding.chipGroup;
                String query = a4.a_2.z(chipGroup3);
                // cancel the previous load before starting a new one
                j1_2 job = viewModel3.fetchJob;
                if (job != null) {
                    job.g(null);
                }
                // The job is stored so the next chip change can cancel it before launching its
                // own.
                viewModel3.fetchJob = viewModel3.launch(true, new FetchDataCoroutine(true, viewModel3, query, null));
                return;
            case 8:
                PlayerBaseBinding binding2 = (PlayerBaseBinding) this.first;
                MoviePlayerActivity activity2 = (MoviePlayerActivity) this.second;
                int INITIAL_INDEX3 = MoviePlayerActivity.INITIAL_INDEX;
                View view = binding2.layoutQuality;
                // 8 is View.GONE, so the quality panel is hidden before the selection is handled.
                view.setVisibility(8);
                MoviePlayerViewModel movieViewModel;
                // Same priority as the other player branch but with positional chip names: first
                // is AUTO, second FHD, third HD, fifth SDP, then fourth SD.
                if (binding2.chipFirst.isChecked()) {
                    movieViewModel = activity2.getViewModel();
                    quality = VideoQuality.AUTO;
                } else if (binding2.chipSecond.isChecked()) {
                    movieViewModel = activity2.getViewModel();
                    quality = VideoQuality.FHD;
                } else if (binding2.chipThird.isChecked()) {
                    movieViewModel = activity2.getViewModel();
                    quality = VideoQuality.HD;
                } else if (binding2.chipFifth.isChecked()) {
                    movieViewModel = activity2.getViewModel();
                    quality = VideoQuality.SDP;
                } else {
                    if (!binding2.chipFourth.isChecked()) {
                        return;
                    }
                    movieViewModel = activity2.getViewModel();
                    quality = VideoQuality.SD;
                }
                long resumePosition2 = activity2.getActivePlayer().h0();
                // Same rule as above on the movie view model: history is replaced by the source's
                // URLs, and an event is posted only when that list is non-empty.
                if (quality != movieViewModel.playerSettings) {
                    EpisodeSource source2 = movieViewModel.currentSource;
                    if (source2 != null) {
                        movieViewModel.playerSettings = quality;
                        movieViewModel.history.clear();
                        movieViewModel.history.addAll(source2.getStreamUrls(quality));
                        if (!movieViewModel.history.isEmpty()) {
                            movieViewModel.streamUrl = (StreamUrl) yf.m_2.M(movieViewModel.history);
                            movieViewModel.eventState.setValue(new OneShotEvent<>(new MoviePlayerViewModel.UiEvent.ChangeUrl(source2, resumePosition2)));
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void f(kc.b_2 finalSink) {
        kc.a_2.a_3 firstHandler = (kc.a_2.a_3) this.first;
        kc.a_2.a_3 secondHandler = (kc.a_2.a_3) this.second;
        // Both handlers receive the same sink, first before second.
        firstHandler.f(finalSink);
        secondHandler.f(finalSink);
    }
}
