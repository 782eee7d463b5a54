/*
 * Locates a season layout's views by id into three slots and passes slot 1, the season name text,
 * to SeasonBinding as innerView; slot 2, the description, is located but not kept. No expressions
 * are bound, so dirtyFlags only marks a pending pass: it is set to 0x1 by the constructor or
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.R;


public final class SeasonBindingImpl extends SeasonBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textSeasonName, 1);
        viewIdMap.put(R.id.textSeasonDescription, 2);
    }

    public long dirtyFlags = -1;

    public SeasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout at 0 plus the two ids in viewIdMap. A new id
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Clearing the word under the lock makes hasPendingBindings report false until
        // invalidateAll sets it again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
