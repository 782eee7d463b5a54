/*
 * Builds a ThumbnailTagBinding from a ConstraintLayout with a thumbnail and a tag text, mapped
 * into three slots. The constructor tags the root, sets the pending flag and queues a pass. With
 * no variables, that pass and any pass after invalidateAll only clear the flag, so other code must
 * set the image and the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;


public final class ThumbnailTagItemBinding extends ThumbnailTagBinding {

    /**
     * These indices must match the bindings[1] and bindings[2] reads in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.imageThumbnail, 1);
        sViewsWithIds.put(com.obritec.android.R.id.textTag, 2);
    }

    public long mDirtyFlags = -1L;

    public ThumbnailTagItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ThumbnailTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        ConstraintLayout childHandler = (ConstraintLayout) bindings[0];
        childHandler.setTag(null);
        root.setTag(com.obritec.android.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 initializer with 1, so hasPendingBindings is true until the first
            // pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, final Object variableId) {
        // Returns true for any id and stores nothing.
        return true;
    }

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
        return false;
    }

}
