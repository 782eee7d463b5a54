/*
 * Builds a PlayerSelectBinding from an inflated layout rooted at a LinearLayoutCompat. The public
 * constructor gets four slots from mapBindings via idToIndex; the private one passes slots 3, 2
 * and 1 to the parent as button, list and text, the reverse of their id order. A dirtyFlags value
 * under this object's lock marks pending bindings, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

public final class PlayerSelectBindingImpl extends PlayerSelectBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public PlayerSelectBindingImpl(DataBindingComponent binding, View root) {
        // 4 is one past the highest mapped index, 3.
        this(binding, root, mapBindings(binding, root, 4, null, idToIndex));
    }

    private PlayerSelectBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (MaterialButton) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a binding pass; with dirtyFlags at 1, hasPendingBindings stays true until that
        // pass runs executeBindings.
        requestRebind();
    }

    static {
        idToIndex.put(R.id.textMovieName, 1);
        idToIndex.put(R.id.recyclerPlayer, 2);
        idToIndex.put(R.id.buttonSelect, 3);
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
        // No observable fields exist to watch, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
