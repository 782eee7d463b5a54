/*
 * Shows the active filters as chips labelled with their Filter2. On each bind, the chip's close
 * icon gets an ItemClickHandler built from this adapter and holder. The callback field holds the
 * ChipActionHandler passed in, which for kind 0 resets that filter and reloads results. Items are
 * diffed by label and compared by equals, as in ChipListAdapter.
 */
package app.filter.coroutines;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;

import app.binding.ChipBinding2;

import com.obritec.android.R;

import kotlin.jvm.internal.Intrinsics;

import app.movie.ui.ItemClickHandler;

import app.model.Filter2;

public final class FilterChipAdapter extends BaseListAdapter<Filter2, BindingViewHolder> {
    public static final DiffUtil.ItemCallback<Filter2> DIFF_CALLBACK = new DiffUtil.ItemCallback<Filter2>() {
        @Override
        public boolean areContentsTheSame(Filter2 filter, Filter2 filter2) {
            return Intrinsics.areEqual(filter, filter2);
        }

        @Override
        public boolean areItemsTheSame(Filter2 filter, Filter2 filter2) {
            return Intrinsics.areEqual(filter.getLabel(), filter2.getLabel());
        }
    };
    /**
     * Holds the handler given to the constructor.
     */
    public final ValueCallback<Filter2> callback;

    public static final class FilterChipViewHolder extends BindingViewHolder {
        public final ChipBinding2 binding;

        public FilterChipViewHolder(ChipBinding2 chipBinding2) {
            super(chipBinding2);
            this.binding = chipBinding2;
        }

        @Override
        public void bind(Object obj) {
            Filter2 filter2 = (Filter2) obj;
            // Only the label is bound; these chips have no checked state to restore.
            this.binding.chip.setText(filter2.getLabel());
        }
    }

    public FilterChipAdapter(ChipActionHandler chipActionHandler) {
        super(DIFF_CALLBACK);
        this.callback = chipActionHandler;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i10) {
        FilterChipViewHolder filterChipViewHolder = (FilterChipViewHolder) bindingViewHolder;
        super.onBindViewHolder(filterChipViewHolder, i10);
        // Replaced on every bind, so the listener refers to this holder as it is bound now.
        filterChipViewHolder.binding.chip.setOnCloseIconClickListener(new ItemClickHandler(1, this, filterChipViewHolder));
    }

    @Override
    public BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Uses item_chip_filter rather than the item_chip layout of the other chip adapters.
        ChipBinding2 inflate = (ChipBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_chip_filter, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new FilterChipViewHolder(inflate);
    }
}
