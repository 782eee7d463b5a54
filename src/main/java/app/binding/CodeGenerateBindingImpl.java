/*
 * Builds a CodeGenerateBinding from an inflated view tree and tracks whether bindings are pending.
 * The public constructor has mapBindings collect views into a nine-slot array through idToIndex,
 * and the private one casts each slot to the type the parent expects. dirtyFlags is shared by
 * invalidateAll, executeBindings and hasPendingBindings under this object's lock; with no
 * variables or observable fields bound, executing bindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obritec.android.R;

public final class CodeGenerateBindingImpl extends CodeGenerateBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is not mapped by id,
     * and the constructor expects the root ConstraintLayout there.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public CodeGenerateBindingImpl(DataBindingComponent binding, View root) {
        // 9 is one past the highest index in idToIndex (8), so every mapped view has a slot.
        this(binding, root, mapBindings(binding, root, 9, null, idToIndex));
    }

    private CodeGenerateBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (MaterialButton) bindings[1], (MaterialButton) bindings[6], (CircularProgressIndicator) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.buttonBack, 1);
        idToIndex.put(R.id.textCode1, 2);
        idToIndex.put(R.id.textCode2, 3);
        idToIndex.put(R.id.textCode3, 4);
        idToIndex.put(R.id.textCode4, 5);
        idToIndex.put(R.id.buttonGenerate, 6);
        idToIndex.put(R.id.progressCircular, 7);
        idToIndex.put(R.id.textCodeTimeout, 8);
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
        // The parent passes 0 observable fields, so no change can arrive here that needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
