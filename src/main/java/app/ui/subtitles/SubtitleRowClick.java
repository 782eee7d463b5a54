package app.ui.subtitles;

import android.view.View;

/**
 * A subtitle row's tap (app.movie.ui.PlayerClickHandler kind 5): the row becomes the selected one,
 * and the old and the new row are rebound.
 */
final class SubtitleRowClick implements View.OnClickListener {
    private final SubtitleSourceAdapter adapter;
    private final SubtitleSourceAdapter.SubtitleViewHolder holder;

    SubtitleRowClick(SubtitleSourceAdapter adapter, SubtitleSourceAdapter.SubtitleViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int previousIndex = adapter.selectedIndex;
        adapter.selectedIndex = holder.getAdapterPosition();
        adapter.notifyItemChanged(previousIndex);
        adapter.notifyItemChanged(adapter.selectedIndex);
    }
}
