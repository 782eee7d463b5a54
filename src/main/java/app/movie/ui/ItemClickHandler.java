/*
 * Dispatches a view click to one of seven list and dialog actions chosen by an integer. The
 * actions open a movie from a grid or list holder, remove a filter chip, remove a slider movie and
 * flip its bookmark, dismiss a continue-watch entry, move a player-list selection, or return a
 * picked color from a dialog. The chip and continue-watch cases find the clicked row through the
 * holder's binding position in the adapter's current list, then submit a filtered copy, so the
 * adapter's list is replaced rather than edited. Each case casts receiver and argument to fixed
 * types, so the id and objects must be paired at construction.
 */
package app.movie.ui;

import app.binding.ColorPickerDialogBinding;
import app.deviceinfo.AppUtilsKt;
import app.filter.coroutines.FilterChipAdapter;
import app.model.ContinueWatch;
import app.model.Filter2;
import app.settings.ColorPickerArgs;
import app.ui.base.ValueCallback;
import app.ui.player.PlayerListAdapter;

import android.view.View;

import codes.side.andcolorpicker.converter.ColorConverterHub;
import codes.side.andcolorpicker.model.IntegerHSLColor;

import com.obritec.android.ui.settings.picker.ColorPickerDialog;
import com.obritec.domain.model.Movie;

import home.adapter.ContinueWatchAdapter;
import home.adapter.HomeRowAdapter;
import home.adapter.MovieActionListener;
import home.adapter.MovieAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Click listener shared by several views; {@code classId} selects the action,
 * {@code receiver} and {@code argument} carry the objects that action works on.
 */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * An adapter, view holder or dialog, depending on the case; cases 1, 3 and 5 pass the adapter
     * here and its clicked holder as argument.
     */
    public final Object receiver;

    public final Object argument;

    /**
     * Any value other than 0 through 5 selects the color-picker branch.
     */
    public final int classId;

    public ItemClickHandler(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                MovieGridAdapter.MovieGridViewHolder gridHolder = (MovieGridAdapter.MovieGridViewHolder) this.receiver;
                ValueCallback listener = (ValueCallback) this.argument;
                Object item = gridHolder.item;
                if (item != null) {
                    Movie it = (Movie) item;
                    listener.accept(it);
                }
                return;
            case 1:
                FilterChipAdapter filterAdapter = (FilterChipAdapter) this.receiver;
                FilterChipAdapter.FilterChipViewHolder holder = (FilterChipAdapter.FilterChipViewHolder) this.argument;
                List<Filter2> list = filterAdapter.getCurrentList();
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder not
                // bound to a position. getOrNull yields null for that or any other out-of-range
                // index, so such a click is ignored.
                Filter2 filter2 = (Filter2) CollectionsKt.getOrNull(list, holder.getBindingAdapterPosition());
                if (filter2 != null) {
                    // The callback hears of the filter before the chip list changes.
                    filterAdapter.callback.accept(filter2);
                    // Drop every chip with the removed filter's label.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : filterAdapter.getCurrentList()) {
                        // Example: labels [Year, Genre, Year] and a click on a Year chip leave
                        // [Genre]. Matching is by label, so every chip sharing it goes, not only
                        // the clicked one.
                        if (!Intrinsics.areEqual(((Filter2) obj).getLabel(), filter2.getLabel())) {
                            arrayList.add(obj);
                        }
                    }
                    filterAdapter.submitList(arrayList);
                }
                return;
            case 2:
                HomeRowAdapter.SliderRowHolder sliderRowHolder = (HomeRowAdapter.SliderRowHolder) this.receiver;
                MovieActionListener sliderListener = (MovieActionListener) this.argument;
                Movie movie = sliderRowHolder.currentMovie;
                if (movie != null) {
                    sliderListener.onMovieRemove(movie);
                    long movieId = movie.id;
                    // updateBookmark receives the inverse of the movie's current bookmarked flag
                    // together with its id, after the listener has been told of the removal.
                    sliderRowHolder.updateBookmark(!movie.bookmarked, movieId);
                }
                return;
            case 3:
                ContinueWatchAdapter continueWatchAdapter = (ContinueWatchAdapter) this.receiver;
                ContinueWatchAdapter.ContinueWatchViewHolder holder_2 = (ContinueWatchAdapter.ContinueWatchViewHolder) this.argument;
                List<ContinueWatch> list_2 = continueWatchAdapter.getCurrentList();
                // Same position lookup as the chip case: an unbound holder or a stale position
                // leaves nothing to do.
                ContinueWatch continueWatch = (ContinueWatch) CollectionsKt.getOrNull(list_2, holder_2.getBindingAdapterPosition());
                if (continueWatch != null) {
                    Movie watchedMovie = continueWatch.movie;
                    // An entry without a movie is skipped before any listener call.
                    if (watchedMovie != null) {
                        continueWatchAdapter.listener.onInfo(watchedMovie);
                        // Drop every entry of the same movie.
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj2 : continueWatchAdapter.getCurrentList()) {
                            Movie movie2 = ((ContinueWatch) obj2).movie;
                            // Entries whose movie is null are kept. Every entry with the clicked
                            // movie's id is dropped, so all entries for one movie vanish together.
                            if (!(movie2 != null && movie2.id == watchedMovie.id)) {
                                arrayList2.add(obj2);
                            }
                        }
                        continueWatchAdapter.submitList(arrayList2);
                        // Checks the local copy just submitted, so onDismiss fires when this click
                        // removed the last entry.
                        if (arrayList2.isEmpty()) {
                            continueWatchAdapter.listener.onDismiss();
                        }
                    }
                }
                return;
            case 4:
                MovieAdapter.MovieViewHolder movieViewHolder = (MovieAdapter.MovieViewHolder) this.receiver;
                ValueCallback listener2 = (ValueCallback) this.argument;
                Object movieItem = movieViewHolder.item;
                if (movieItem != null) {
                    Movie it_2 = (Movie) movieItem;
                    listener2.accept(it_2);
                }
                return;
            case 5:
                PlayerListAdapter playerListAdapter = (PlayerListAdapter) this.receiver;
                PlayerListAdapter.PlayerViewHolder playerViewHolder = (PlayerListAdapter.PlayerViewHolder) this.argument;
                // The old position is kept so both the previously and the newly selected rows are
                // redrawn.
                int previousPosition = playerListAdapter.selectedPosition;
                playerListAdapter.selectedPosition = playerViewHolder.getAdapterPosition();
                playerListAdapter.notifyItemChanged(previousPosition);
                playerListAdapter.notifyItemChanged(playerListAdapter.selectedPosition);
                return;
            default:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.receiver;
                ColorPickerDialogBinding colorPickerBinding = (ColorPickerDialogBinding) this.argument;
                // resultKey comes from the dialog's arguments view model and is the key passed
                // with the color to putSavedState.
                String resultKey = ((ColorPickerArgs) colorPickerDialog.viewModel.getValue()).resultKey;
                IntegerHSLColor pickedColor = colorPickerBinding.hueColorPickerSeekBar.getPickedColor();
                // The picked HSL color is converted to a packed color int by the converter for its
                // own color space before being handed on.
                AppUtilsKt.putSavedState(colorPickerDialog, resultKey, ColorConverterHub.forSpace(pickedColor.space()).toColorInt(pickedColor));
                // dismissAllowingStateLoss closes the dialog even after its state has been saved,
                // where plain dismiss would throw.
                colorPickerDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
