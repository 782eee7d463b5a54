/*
 * Builds a ThumbnailBinding from an inflated layout rooted at a ConstraintLayout. mapBindings
 * fills three slots through idToIndex, and the private constructor passes slot 1 as the image and
 * slot 2 as the tag text. dirtyFlags, guarded by this object's lock, starts pending; invalidateAll
 * sets it to 1 and executeBindings sets it to 0 without binding any data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;

public final class ThumbnailBindingImpl extends ThumbnailBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * -1 is nonzero, so hasPendingBindings returns true from the moment this field is initialized;
     * the constructor then sets 1.
     */
    public long dirtyFlags = -1;

    public ThumbnailBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 3, null, idToIndex));
    }

    private ThumbnailBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.imageThumbnail, 1);
        idToIndex.put(R.id.textTag, 2);
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
