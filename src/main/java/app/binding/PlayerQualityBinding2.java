/*
 * Binds the player quality layout and shows or hides three views from two Boolean variables.
 * setLoading and setUnlocked store the value, set their dirty bit, notify property listeners and
 * schedule a rebind. executeBindings then snapshots and clears the flags and updates only the
 * views whose inputs changed. Slots 1 to 3 have no viewIds entry, so mapBindings fills them from
 * the layout's binding tags.
 */
package app.binding;

import com.obritec.android.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obritec.android.R;
import com.obritec.exoplayer.StyledPlayerView;

import app.adapters.ViewBindingAdapters;

public final class PlayerQualityBinding2 extends PlayerQualityBinding {
    public static final SparseIntArray viewIds;
    // Bit 0: loading changed, bit 1: unlocked changed, bit 2: full rebind pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.playerView, 4);
        viewIds.put(R.id.buttonUnlock, 5);
        viewIds.put(R.id.textLabel, 6);
        viewIds.put(R.id.imageClose, 7);
        viewIds.put(R.id.chipGroupQuality, 8);
        viewIds.put(R.id.chipAuto, 9);
        viewIds.put(R.id.chipFHD, 10);
        viewIds.put(R.id.chipHD, 11);
        viewIds.put(R.id.chipSDP, 12);
        viewIds.put(R.id.chipSD, 13);
        viewIds.put(R.id.layoutLoading, 14);
    }

    public PlayerQualityBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIds));
    }

    private PlayerQualityBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Only slot 4 onward follows viewIds; for example, chipAuto is slot 9 and chipSD is slot
        // 13.
        super(bindingComponent, view, (MaterialButton) objArr[5], (Chip) objArr[9], (Chip) objArr[10], (ChipGroup) objArr[8], (Chip) objArr[11], (Chip) objArr[13], (Chip) objArr[12], (AppCompatImageView) objArr[7], (FrameLayout) objArr[14], (FrameLayout) objArr[1], (StyledPlayerView) objArr[4], (RecyclerView) objArr[2], (NestedScrollView) objArr[3], (TextView) objArr[6]);
        this.dirtyFlags = -1;
        this.layoutQuality.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4 is the full-rebind bit, so the first executeBindings updates all three views: 4 &
            // 5 and 4 & 6 are both nonzero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setLoading(@Nullable Boolean value) {
        this.loading = value;
        synchronized (this) {
            // OR keeps a pending unlocked change. The update runs under the lock, so it cannot be
            // lost between executeBindings reading the flags and clearing them.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.loading);
        requestRebind();
    }

    @Override
    public final void setUnlocked(@Nullable Boolean value) {
        this.unlocked = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.unlocked);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object BaseViewModel) {
        return false;
    }

    /**
     * Overwrites rather than ORs, because bit 2 alone is enough: both masks in executeBindings
     * include it.
     */
    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 4; } requestRebind(); }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter that runs after this point
            // leaves its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean loadingValue = this.loading;
        Boolean unlockedValue = this.unlocked;
        // Mask 5 is bit 0 or bit 2. After setLoading alone, flags is 1, so 1 & 5 = 1 and 1 & 6 =
        // 0, and only recyclerView and scrollView are touched.
        long loadingChanged = flags & 5;
        boolean isUnlocked = false;
        boolean isLoading;
        boolean isNotLoading;
        if (loadingChanged != 0) {
            // safeUnbox maps a null Boolean to false, so before setLoading is called, recyclerView
            // gets false and scrollView gets true.
            isLoading = safeUnbox(loadingValue);
            isNotLoading = safeUnbox(!isLoading);
        } else {
            isLoading = false;
            isNotLoading = false;
        }
        // Mask 6 is bit 1 or bit 2, so a lone setUnlocked (flags 2) touches only layoutQuality.
        long unlockedChanged = flags & 6;
        if (unlockedChanged != 0) {
            isUnlocked = safeUnbox(unlockedValue);
        }
        if (unlockedChanged != 0) {
            ViewBindingAdapters.setVisible(this.layoutQuality, isUnlocked);
        }
        if (loadingChanged != 0) {
            ViewBindingAdapters.setVisible(this.recyclerView, isLoading);
            ViewBindingAdapters.setVisible(this.scrollView, isNotLoading);
        }
    }
}
