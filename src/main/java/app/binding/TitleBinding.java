package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

import com.obritec.android.R;

public final class TitleBinding extends SingleTextBinding {

    public long dirtyFlags = -1L;

    public TitleBinding(androidx.databinding.c_2 bindingComponent, View view) {
        // With no id map and one slot, slot 0 is the root view itself. The root must therefore be
        // a TextView or this cast fails.
        super(bindingComponent, view, (TextView) ViewDataBinding.I(view, 1, null)[0]);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 0x1 before K(), so F() reports pending changes until D() clears them to 0.
            dirtyFlags = 0x1L;
        }
        K();
    }

    @Override
    public final void D() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean F() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int fieldIndex, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean onLifecycleOwnerChanged(BaseViewModel viewModel) {
        return true;
    }
}
