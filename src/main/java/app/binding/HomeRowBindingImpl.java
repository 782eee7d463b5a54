/*
 * Locates the views of a home row layout by id, passes the row list, title and view-all text to
 * EpisodeListBase, and binds no expressions. dirtyFlags marks whether a pass is pending: the
 * constructor and invalidateAll set 0x1 and call requestRebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.R;


public final class HomeRowBindingImpl extends EpisodeListBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root FrameLayout; these ids fill slots 1 to 3.
        viewIdMap.put(R.id.textTitle, 1);
        viewIdMap.put(R.id.textViewAll, 2);
        viewIdMap.put(R.id.recyclerRow, 3);
    }

    public long dirtyFlags = -1;

    public HomeRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private HomeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3, the list, comes first and slot 2,
        // the view-all text, comes last.
        super(bindingComponent, root,
                (RecyclerView) bindings[3],
                (TextView) bindings[1],

                (TextView) bindings[2]
        );

        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object lifecycleOwner) {

            return true;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 0x1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole pass. hasPendingBindings then reports
        // false until a bit is set again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
