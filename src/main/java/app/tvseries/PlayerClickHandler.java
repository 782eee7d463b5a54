package app.tvseries;

import android.view.View;

import app.movie.ui.TvSeriesGridAdapter;
import app.ui.base.ValueCallback;

import com.obritec.domain.model.Movie;

/** A TV series thumbnail's tap (app.movie.ui.PlayerClickHandler kind 0): reports the holder's bound series, if any. */
public final class PlayerClickHandler implements View.OnClickListener {
    public final int classId;
    public final TvSeriesGridAdapter.TvSeriesGridViewHolder holder;
    public final ValueCallback<Movie> listener;

    public PlayerClickHandler(int classId, TvSeriesGridAdapter.TvSeriesGridViewHolder holder, ValueCallback<Movie> listener) {
        this.classId = classId;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (holder.item != null) listener.accept((Movie) holder.item);
    }
}
