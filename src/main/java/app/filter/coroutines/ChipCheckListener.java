/*
 * Keeps a chip's Filter2 in step with the chip: each checked change, whether from a tap or from
 * bind calling setChecked, passes a SetCheckedAction carrying the new state to the holder's
 * ifBound.
 */
package app.filter.coroutines;

import android.widget.CompoundButton;

import app.ui.base.ValueViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipListAdapter.ChipViewHolder owner;

    public ChipCheckListener(ChipListAdapter.ChipViewHolder chipViewHolder) {
        this.owner = chipViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ValueViewHolder valueViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(valueViewHolder, "this$0");
        valueViewHolder.ifBound(new SetCheckedAction(z));
    }
}
