/*
 * Enforces a single choice in a SingleChoiceChipAdapter. When the user presses a chip into the
 * checked state, its item becomes selectedItem, the first item still marked checked is unchecked
 * and redrawn, and the pressed item is marked checked. Checks made from code and any uncheck
 * change nothing. The item is looked up by the chip's live position, falling back to the one
 * captured at bind.
 */
package app.filter.coroutines;

import android.view.View;
import android.view.ViewParent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.Filter2;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SingleChoiceChipAdapter this$0;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SingleChoiceChipAdapter singleChoiceChipAdapter = this.this$0;
        int i = currentPosition(compoundButton);
        Intrinsics.checkNotNullParameter(singleChoiceChipAdapter, "this$0");
        // NO_POSITION (-1) comes back while the holder is removed or waiting for layout; the event
        // is dropped rather than indexing the list with it.
        if (i == RecyclerView.NO_POSITION) {
            return;
        }
        // i is the chip's current adapter position, or the one captured at bind when it is not attached.
        Filter2 item = singleChoiceChipAdapter.getCurrentList().get(i);
        // isPressed separates a user tap from the setChecked call in bind, which would otherwise
        // redo the selection on every rebind.
        if (compoundButton.isPressed() && z) {
            singleChoiceChipAdapter.selectedItem = item;
            List<Filter2> currentList = singleChoiceChipAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "it");
            int index = 0;
            for (Filter2 filter2 : currentList) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (filter2.getChecked()) {
                    filter2.setChecked(false);
                    singleChoiceChipAdapter.notifyItemChanged(index, filter2);
                    // Only one item is expected to be checked, so the search stops at the first.
                    break;
                }
                index = next;
            }
            item.setChecked(true);
        }
    }

    /**
     * Climbs the parents to the enclosing RecyclerView and asks for the containing holder's
     * current position. That position can differ from the captured one after inserts or removals.
     */
    private int currentPosition(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (!(parent instanceof RecyclerView)) {
            return this.position;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
        return holder == null ? this.position : holder.getBindingAdapterPosition();
    }

    public ChipCheckedListener(SingleChoiceChipAdapter singleChoiceChipAdapter, int i) {
        this.this$0 = singleChoiceChipAdapter;
        this.position = i;
    }
}
