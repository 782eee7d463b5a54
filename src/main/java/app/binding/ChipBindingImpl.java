package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.obritec.android.R;

import app.ui.base.BaseViewModel;

/**
 * Binds no data to the chip, so passes only clear the dirty bit.
 */
public final class ChipBindingImpl extends ChipBinding {
    public long dirtyFlags = -1;

    public ChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 1 gives a single slot. The chip is taken from slot 0, the slot the other
        // bindings use for their top-level layout, and the array itself is not kept.
        super(bindingComponent, root,
                (Chip) ViewDataBinding.I(
                root, 1, null
        )[0]
        );
        chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean F() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean N(@Nullable BaseViewModel lifecycleOwner) {

            return true;

    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void D() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
