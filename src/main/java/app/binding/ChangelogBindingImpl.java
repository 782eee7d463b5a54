/*
 * Holds the views of the changelog layout. It locates five slots by view id, passes the changelog
 * button and text to the ButtonTextBase constructor, and binds no expressions. dirtyFlags only
 * tracks whether a pass is pending: the constructor and invalidateAll set bit 0x1 and request a
 * rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;


public final class ChangelogBindingImpl extends ButtonTextBase {
    /**
     * Maps layout view ids to slot indexes in the array that mapBindings fills; slot 0 is the
     * root, so the ids use 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imageLogo, 1);
        viewIdMap.put(R.id.textTitle, 2);
        viewIdMap.put(R.id.textChangelog, 3);
        viewIdMap.put(R.id.buttonTelegram, 4);
    }

    public long dirtyFlags = -1;

    public ChangelogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in viewIdMap. An id added to the map needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ChangelogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2, the logo and the title, are located but not passed on, so they get no
        // field here.
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                (TextView) bindings[3]
        );

        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
