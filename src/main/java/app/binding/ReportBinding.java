/*
 * Builds a concrete binding on top of SearchFieldBinding for a layout with report-named ids,
 * reading views straight from the inflated tree. The public constructor collects six slots through
 * mapBindings and idToIndex; the private one casts slots 5, 4, 3 and 2 to a button, an edit text,
 * a RecyclerView and a text view and passes them up. The dirtyFlags field, guarded by this
 * object's lock, is the only state, and executeBindings clears it without changing a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

public final class ReportBinding extends SearchFieldBinding {
    /**
     * Slot 1, R.id.textTitleReport, is filled by mapBindings but not passed to the parent.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public ReportBinding(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 6, null, idToIndex));
    }

    private ReportBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // Argument order to the parent is button, edit text, list, text, so the slots run from 5
        // down to 2.
        super(binding, root, (MaterialButton) bindings[5], (AppCompatEditText) bindings[4], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report pending work, and only executeBindings clears it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.textTitleReport, 1);
        idToIndex.put(R.id.textMovieName, 2);
        idToIndex.put(R.id.recyclerTopics, 3);
        idToIndex.put(R.id.editReport, 4);
        idToIndex.put(R.id.buttonSubmit, 5);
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
        // Accepts every variable id without storing it.
        return true;
    }
}
