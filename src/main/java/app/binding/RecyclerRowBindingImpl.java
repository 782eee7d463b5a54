/*
 * Builds a RecyclerRowBinding from an inflated row rooted at a FrameLayout. mapBindings fills
 * three slots through idToIndex, and the private constructor passes slot 2 as the nested
 * RecyclerView and slot 1 as the title. dirtyFlags under this object's lock tracks pending
 * bindings, which executeBindings clears without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.obritec.android.R;

public final class RecyclerRowBindingImpl extends RecyclerRowBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public RecyclerRowBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 3, null, idToIndex));
    }

    private RecyclerRowBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the row's root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.textTitle, 1);
        idToIndex.put(R.id.recyclerRow, 2);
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
        // Returns true for any id although nothing is stored, so callers see every variable
        // accepted.
        return true;
    }
}
