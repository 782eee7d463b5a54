/*
 * Builds an ImageSelectedBinding from an inflated layout rooted at a LinearLayout. mapBindings
 * fills three slots through idToIndex, and the private constructor passes slot 1 as the image and
 * slot 2 as the title. dirtyFlags, guarded by this object's lock, is the only state; invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.obritec.android.R;

public final class ImageSelectedBindingImpl extends ImageSelectedBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public ImageSelectedBindingImpl(DataBindingComponent binding, View root) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(binding, root, mapBindings(binding, root, 3, null, idToIndex));
    }

    private ImageSelectedBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the initial -1, and hasPendingBindings stays true until executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.imageSelected, 1);
        idToIndex.put(R.id.textTitle, 2);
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
        // Accepts every variable id and stores nothing.
        return true;
    }
}
