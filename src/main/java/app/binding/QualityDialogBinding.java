/*
 * Maps a FrameLayout player dialog into fourteen slots and passes eleven of the views to
 * PlayerBaseBinding; the scroll view and the label are cast but kept in no field. Construction
 * tags the root with this binding and queues one pass that only zeroes mDirtyFlags. Calling
 * invalidateAll repeats that cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obritec.exoplayer.StyledPlayerView;


/**
 * Holds fourteen view slots and no bound variables. executeBindings only clears the dirty flag and never writes
 * to a view, so view state is left to the code holding the fields.
 */
public final class QualityDialogBinding extends PlayerBaseBinding {

    /**
     * Slot numbers follow the layout order; slot 0 is the root and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.playerView, 1);
        sViewsWithIds.put(com.obritec.android.R.id.buttonUnlock, 2);
        sViewsWithIds.put(com.obritec.android.R.id.layoutQuality, 3);
        sViewsWithIds.put(com.obritec.android.R.id.textLabel, 4);
        sViewsWithIds.put(com.obritec.android.R.id.imageClose, 5);
        sViewsWithIds.put(com.obritec.android.R.id.scrollView, 6);
        sViewsWithIds.put(com.obritec.android.R.id.chipGroupQuality, 7);
        sViewsWithIds.put(com.obritec.android.R.id.chipAuto, 8);
        sViewsWithIds.put(com.obritec.android.R.id.chipFHD, 9);
        sViewsWithIds.put(com.obritec.android.R.id.chipHD, 10);
        sViewsWithIds.put(com.obritec.android.R.id.chipSDP, 11);
        sViewsWithIds.put(com.obritec.android.R.id.chipSD, 12);
        sViewsWithIds.put(com.obritec.android.R.id.layoutLoading, 13);
    }

    public long mDirtyFlags = -1L;

    public QualityDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Size 14 is slot 0 plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private QualityDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow PlayerBaseBinding's parameter order, not slot order. For example,
        // chipSD is slot 12 and chipSDP is slot 11, so bindings[12] comes before bindings[11]. A
        // change to either order must be made in both places.
        super(bindingComponent, root, (MaterialButton) bindings[2], (Chip) bindings[8], (Chip) bindings[9], (ChipGroup) bindings[7], (Chip) bindings[10], (Chip) bindings[12], (Chip) bindings[11], (AppCompatImageView) bindings[5], (FrameLayout) bindings[13], (FrameLayout) bindings[3], (StyledPlayerView) bindings[1]);
        // views without a field of their own are only type-checked
        NestedScrollView scrollView = (NestedScrollView) bindings[6];
        // If the layout gives the scroll view or the label another type, these casts throw
        // ClassCastException here.
        TextView textLabel = (TextView) bindings[4];
        FrameLayout childHandler = (FrameLayout) bindings[0];
        childHandler.setTag(null);
        // Lets code that holds only the root view find this binding.
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, final Object variableId) {
        return true;
    }

    /**
     * Restores flag 1 and queues a pass; that pass resets no view.
     */
    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1; } requestRebind(); }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observable triggers a rebind.
        return false;
    }

}
