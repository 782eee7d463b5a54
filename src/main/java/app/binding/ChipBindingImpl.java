/*
 * Binds a layout whose root is itself the Chip: mapBindings fills one slot, slot 0, and that root
 * is passed to ChipBinding as chip. No expressions are bound, so dirtyFlags only records a pending
 * pass, set to 0x1 by the constructor and invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.obritec.android.R;


public final class ChipBindingImpl extends ChipBinding {
    public long dirtyFlags = -1;

    public ChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (Chip) mapBindings(bindingComponent, root, 1, null, null
        )[0]
        );
        // The chip is the root, so clearing its tag and then storing the binding under
        // R.id.dataBinding both act on the same view.
        chip.setTag(null);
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
