package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

public final class PlayerSelectBindingImpl extends PlayerSelectBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public PlayerSelectBindingImpl(c_2 binding, View root) {
        // Four slots. Slot 0 is the LinearLayoutCompat root, then textMovieName, recyclerPlayer
        // and buttonSelect sit at 1, 2 and 3.
        Object[] bindings = ViewDataBinding.I(root, 4, idToIndex);
        // Passed in reverse slot order, 3, 2, 1, because the superclass takes the button first.
        super(binding, root, (MaterialButton) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        K();
    }

    static {
        idToIndex.put(R.id.textMovieName, 1);
        idToIndex.put(R.id.recyclerPlayer, 2);
        idToIndex.put(R.id.buttonSelect, 3);
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean F() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean N(BaseViewModel baseViewModel) {
        return true;
    }
}
