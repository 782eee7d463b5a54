/*
 * Builds a HomeBinding from an inflated layout rooted at a FrameLayout. mapBindings fills seven
 * slots through idToIndex, and the private constructor casts five of them to the parent's view
 * types and passes them up. dirtyFlags, guarded by this object's lock, starts nonzero so a rebind
 * is pending, and executeBindings clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.obritec.android.R;

public final class HomeBindingImpl extends HomeBinding {
    /**
     * R.id.imageView fills slot 1, but no field keeps that view; slots 2 to 6 feed the parent.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public HomeBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 7, null, idToIndex));
    }

    private HomeBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // Slot order differs from parameter order: profile 3, search 2, recyclerHome 6,
        // recyclerLabel 4, refreshLayout 5, so the two RecyclerView casts must track idToIndex.
        super(binding, root, (ShapeableImageView) bindings[3], (MaterialButton) bindings[2], (RecyclerView) bindings[6], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.imageView, 1);
        idToIndex.put(R.id.buttonSearch, 2);
        idToIndex.put(R.id.buttonProfile, 3);
        idToIndex.put(R.id.recyclerLabel, 4);
        idToIndex.put(R.id.refreshLayout, 5);
        idToIndex.put(R.id.recyclerHome, 6);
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
        return true;
    }
}
