/*
 * Binds the avatar picker layout. viewIds maps two layout ids to binding slots, and mapBindings
 * fills a three-slot array with the root in slot 0. The constructor hands slots 1 and 2 to
 * AvatarPickerBase, tags the root with itself and schedules one rebind. Because nothing is bound,
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;


public final class AvatarPickerBinding extends AvatarPickerBase {
    /**
     * Maps each layout id to a slot index. Slot 0 is reserved for the root, so the ids start at 1,
     * and the count passed to mapBindings is the highest slot plus one, here 3.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.buttonBack, 1);
        viewIds.put(R.id.recyclerAvatar, 2);
    }

    public AvatarPickerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private AvatarPickerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (MaterialButton) objArr[1], (RecyclerView) objArr[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            return flags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object BaseViewModel) {
        return true;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
