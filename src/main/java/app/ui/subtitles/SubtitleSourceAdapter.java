/*
 * List adapter for subtitle sources that always puts a "none" row with id -1 first and highlights
 * the row whose position equals selectedIndex. submitList prepends that row before handing the
 * list to the base adapter. The diff callback matches rows by id and compares their contents with
 * equals. Each view holder sets its name, tint, dot icon and background from whether its adapter
 * position equals selectedIndex, and row clicks go to a PlayerClickHandler built with 5, this
 * adapter and the holder.
 */
package app.ui.subtitles;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.binding.ItemPlayerBinding;
import app.extensions.BindingExtensions;
import app.movie.ui.PlayerClickHandler;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;

import com.obritec.android.R;
import com.obritec.domain.model.SubtitleSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSourceAdapter extends BaseListAdapter<SubtitleSource, SubtitleSourceAdapter.SubtitleViewHolder> {

    public static final SubtitleDiffCallback DIFF_CALLBACK = new SubtitleDiffCallback();

    /**
     * Adapter position of the chosen row. Position 0 is the prepended none row, so a new adapter
     * starts with that row selected.
     */
    public int selectedIndex = 0;

    public SubtitleSourceAdapter() {
        super(DIFF_CALLBACK);
    }

    /** The selected row, under the name the subtitle choice reads. */
    public int getSelectedPosition() {
        return selectedIndex;
    }

    @Override
    public SubtitleViewHolder createHolder(LayoutInflater inflater, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates item_subtitle with the parent used only for layout params (attach false), typed
        // as ItemPlayerBinding.
        ItemPlayerBinding binding = (ItemPlayerBinding) androidx.databinding.DataBindingUtil
                .inflate(inflater, R.layout.item_subtitle, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new SubtitleViewHolder(binding);
    }

    public final class SubtitleViewHolder extends BindingViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemPlayerBinding binding;

        public SubtitleViewHolder(ItemPlayerBinding binding) {
            super(binding);
            this.binding = binding;
            // The listener is installed once per holder, when the holder is created rather than in
            // bind, and it receives both the adapter and the holder.
            this.binding.getRoot().setOnClickListener(
                    new PlayerClickHandler(5, SubtitleSourceAdapter.this, this));
        }

        @Override
        public void bind(Object item) {
            SubtitleSource source = (SubtitleSource) item;
            // The synthetic none row (id -1) shows the localized label_none text instead of its
            // empty name.
            this.binding.textName.setText(
                    source.id == -1L ? this.binding.getRoot().getContext().getString(R.string.label_none) : source.name
            );
            // The selected row gets the accent tint, the selected dot and a visible background;
            // every other row gets white, the unselected dot and a gone background. For example,
            // selectedIndex 2 highlights the third row, counting the none row.
            this.binding.imagePlayer.setImageTintList(
                    ColorStateList.valueOf(
                            BindingExtensions.getColor(this.binding, selectedIndex == this.getAdapterPosition() ? R.color.colorAccent : R.color.colorWhite)
                    )
            );
            this.binding.viewDot.setImageResource(selectedIndex == this.getAdapterPosition() ? R.drawable.ic_player_selected : R.drawable.ic_player_unselected);
            View view = this.binding.viewBackgroundSelected;
            Intrinsics.checkNotNullExpressionValue(view, "viewBackgroundSelected");
            // The inner ternary gives 1 when the row is selected, so 1 != 0 picks VISIBLE and 0
            // picks GONE.
            view.setVisibility((selectedIndex == this.getAdapterPosition() ?  1 : 0) != 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void submitList(List<SubtitleSource> list) {
        // the "none" entry always comes first
        List<SubtitleSource> newList = new ArrayList<>();
        // Because the none entry always has id -1, the diff matches it to the previous none row on
        // every submit, and it is never removed and re-inserted.
        newList.add(new SubtitleSource(-1L, -1L, "", "", "", false));
        // Null or empty input still yields a one-row list holding only the none entry; two sources
        // become three rows.
        if (list != null && !list.isEmpty()) {
            newList.addAll(list);
        }
        super.submitList(newList);
    }

    private static final class SubtitleDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            SubtitleSource old = (SubtitleSource) oldItem;
            SubtitleSource aNew = (SubtitleSource) newItem;
            // Identity rests on the id alone, so a row whose data changes but whose id stays the
            // same is shown as a change, not as a removal plus an insertion.
            return old.id == aNew.id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Content equality uses the item's equals through the null-tolerant
            // Intrinsics.areEqual.
            return
                    Intrinsics.areEqual(oldItem, newItem);
        }
    }

}
