package app.similar;

import android.view.View;

import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import com.obritec.domain.model.Movie;

/** A similar card's tap (kind 0): reports the holder's bound movie, if any. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ValueViewHolder holder;
    public final ValueCallback<Movie> listener;

    public ClickHandler(int kind, ValueViewHolder holder, ValueCallback<Movie> listener) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (holder.item != null) listener.accept((Movie) holder.item);
    }
}
