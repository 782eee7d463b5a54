/*
 * Lists Filter2 items as chips that can be checked together. Each holder writes its chip's check
 * state back into its bound item through ChipCheckListener, and bind copies the item's label and
 * flag onto the chip. DIFF_CALLBACK is shared with SingleChoiceChipAdapter: it treats items with
 * the same label as one row and redraws that row when the items differ by equals.
 */
package app.filter.coroutines;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueViewHolder;

import app.binding.ChipBinding;

import com.obritec.android.R;

import kotlin.jvm.internal.Intrinsics;

import app.model.Filter2;

public final class ChipListAdapter extends BaseListAdapter<Filter2, ChipListAdapter.ChipViewHolder> {
    public static final DiffUtil.ItemCallback<Filter2> DIFF_CALLBACK = new DiffUtil.ItemCallback<Filter2>() {
        @Override
        public boolean areContentsTheSame(Filter2 filter2, Filter2 filter22) {
            return Intrinsics.areEqual(filter2, filter22);
        }

        // Label is the identity, so two items with the same label in one list count as one row to
        // the diff.
        @Override
        public boolean areItemsTheSame(Filter2 filter2, Filter2 filter22) {
            return Intrinsics.areEqual(filter2.getLabel(), filter22.getLabel());
        }
    };

    @Override
    public BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToParent is false because the RecyclerView adds the row itself.
        ChipBinding chipBinding = (ChipBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_chip, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(chipBinding, "inflate(inflater, parent, false)");
        return new ChipViewHolder(chipBinding);
    }

    public ChipListAdapter() {
        super(DIFF_CALLBACK);
    }

    public static final class ChipViewHolder extends ValueViewHolder {
        public final ChipBinding binding;

        public ChipViewHolder(ChipBinding chipBinding) {
            super(chipBinding);
            this.binding = chipBinding;
            // Set once per holder rather than on each bind, since the listener reaches the item
            // bound at the moment it fires.
            chipBinding.chip.setOnCheckedChangeListener(new ChipCheckListener(this));
        }

        @Override
        public void bind(Object obj) {
            Filter2 filter2 = (Filter2) obj;
            // item is assigned before setChecked, because setChecked fires the check
            // listener, which writes through the bound value.
            item = filter2;
            this.binding.chip.setText(filter2.getLabel());
            this.binding.chip.setChecked(filter2.getChecked());
        }
    }
}
