package app.filter.coroutines;

import android.view.View;

import app.model.Filter2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chosen filter chip's close icon (app.movie.ui.ItemClickHandler kind 1): hands the holder's
 * filter to the adapter's callback, then drops every chip with that label from the list.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final int classId;
    public final FilterChipAdapter adapter;
    public final FilterChipAdapter.FilterChipViewHolder holder;

    public ItemClickHandler(int classId, FilterChipAdapter adapter, FilterChipAdapter.FilterChipViewHolder holder) {
        this.classId = classId;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        List<Filter2> list = adapter.getCurrentList();
        Filter2 filter2 = (Filter2) CollectionsKt.getOrNull(list, holder.getBindingAdapterPosition());
        if (filter2 != null) {
            adapter.callback.accept(filter2);
            ArrayList<Filter2> kept = new ArrayList<>();
            for (Filter2 item : adapter.getCurrentList()) {
                if (!Intrinsics.areEqual(item.getLabel(), filter2.getLabel())) {
                    kept.add(item);
                }
            }
            adapter.submitList(kept);
        }
    }
}
