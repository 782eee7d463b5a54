/*
 * Lists Filter2 chips of which at most one is meant to be checked, and tracks that item in
 * selectedItem. Taps go through ChipCheckedListener, which is set on every bind with the bound
 * position. clearSelection, selectFirst and resetSelection change the choice from code, and
 * submitList recomputes selectedItem. Every flag change is followed by notifyItemChanged with the
 * item as payload, so its row redraws.
 */
package app.filter.coroutines;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;

import app.binding.ChipBinding;

import com.obritec.android.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.Filter2;

public final class SingleChoiceChipAdapter extends BaseListAdapter<Filter2, BindingViewHolder> {
    /**
     * Null after clearSelection finds a checked item, after resetSelection, or after a list with
     * nothing checked.
     */
    public Filter2 selectedItem;

    public static final class SingleChoiceViewHolder extends BindingViewHolder {
        public final ChipBinding binding;

        public SingleChoiceViewHolder(ChipBinding chipBinding) {
            super(chipBinding);
            this.binding = chipBinding;
        }

        @Override
        public void bind(Object obj) {
            Filter2 filter2 = (Filter2) obj;
            this.binding.chip.setText(filter2.getLabel());
            // ChipCheckedListener ignores this change because the chip is not pressed.
            this.binding.chip.setChecked(filter2.getChecked());
        }
    }

    public SingleChoiceChipAdapter() {
        super(ChipListAdapter.DIFF_CALLBACK);
    }

    /**
     * Unchecks the first checked item, clears selectedItem and stops; when nothing is checked,
     * selectedItem is left as it was.
     */
    public final void clearSelection() {
        List<Filter2> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        Iterator<Filter2> it = currentList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Filter2 filter2 = it.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (filter2.getChecked()) {
                filter2.setChecked(false);
                this.selectedItem = null;
                notifyItemChanged(i, filter2);
                return;
            }
            i++;
        }
    }

    /**
     * Checks item 0 and makes it selectedItem, then unchecks the first later item still checked
     * and stops. Example: flags [false, false, true, false] become [true, false, false, false],
     * with rows 0 and 2 redrawn. An empty list changes nothing.
     */
    public final void selectFirst() {
        List<Filter2> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        Iterator<Filter2> it = currentList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Filter2 filter2 = it.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (i == 0) {
                filter2.setChecked(true);
                this.selectedItem = filter2;
                notifyItemChanged(i, filter2);
            } else if (filter2.getChecked()) {
                filter2.setChecked(false);
                notifyItemChanged(i, filter2);
                return;
            }
            i++;
        }
    }

    /**
     * Unchecks every checked item and clears selectedItem, so no choice is left.
     */
    public final void resetSelection() {
        List<Filter2> currentList = getCurrentList();
        // Unlike clearSelection, this walks the whole list and clears selectedItem even when
        // nothing was checked.
        for (int i = 0; i < currentList.size(); i++) {
            Filter2 filter2 = currentList.get(i);
            if (filter2.getChecked()) {
                filter2.setChecked(false);
                notifyItemChanged(i, filter2);
            }
        }
        this.selectedItem = null;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder bindingViewHolder, int i10) {
        SingleChoiceViewHolder singleChoiceViewHolder = (SingleChoiceViewHolder) bindingViewHolder;
        super.onBindViewHolder(singleChoiceViewHolder, i10);
        // A fresh listener per bind captures this bind's position as the fallback for its position
        // lookup.
        singleChoiceViewHolder.binding.chip.setOnCheckedChangeListener(new ChipCheckedListener(this, i10));
    }

    @Override
    public BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ChipBinding chipBinding = (ChipBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_chip, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(chipBinding, "inflate(inflater, parent, false)");
        return new SingleChoiceViewHolder(chipBinding);
    }

    /**
     * selectedItem becomes the first checked item of the list passed in, or null for a null list
     * or one with none checked.
     */
    @Override
    public void submitList(List<Filter2> list) {
        Filter2 filter2 = null;
        super.submitList(list);
        if (list != null) {
            Iterator<Filter2> it = list.iterator();
            while (it.hasNext()) {
                Filter2 next = it.next();
                if (next.getChecked()) {
                    filter2 = next;
                    break;
                }
            }
        }
        this.selectedItem = filter2;
    }
}
