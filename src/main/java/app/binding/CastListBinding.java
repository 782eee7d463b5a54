/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView, and passes that
 * RecyclerView up to RecyclerBinding. The constructor maps views by id, tags the root with this
 * binding and requests a rebind. invalidateAll, executeBindings and hasPendingBindings share one
 * dirtyFlags word under the instance lock, and no variables or observed fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.obritec.android.R;

public final class CastListBinding extends RecyclerBinding {

    /**
     * Puts R.id.recyclerCast in slot 1; slot 0 is read as the root FrameLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.recyclerCast, 1);
    }

    public CastListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The size 2 covers the root and the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private CastListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The tag under R.id.dataBinding lets the binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 0x1 before requestRebind(), so hasPendingBindings() reports pending changes until executeBindings() clears them to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; only the dirty state is cleared.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts any variable id and keeps no value.
        return true;
    }
}
