/*
 * Binds the search layout, whose root is a FrameLayout. viewIds gives five layout ids slots 1 to
 * 5, mapBindings returns a six-slot array with the root at 0, and the constructor passes the views
 * to SearchBase in that class's order. The binding then tags the root with itself and schedules a
 * first rebind that only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.obritec.android.R;


public final class SearchBinding extends SearchBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.inputSearch, 1);
        viewIds.put(R.id.buttonBack, 2);
        viewIds.put(R.id.buttonSearch, 3);
        viewIds.put(R.id.textTopSearch, 4);
        viewIds.put(R.id.recyclerMovie, 5);
    }

    public SearchBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order and parameter order differ: buttonBack is slot 2 and buttonSearch slot 3,
        // while inputSearch is slot 1 but is passed third.
        super(bindingComponent, view, (MaterialButton) objArr[2], (MaterialButton) objArr[3], (TextInputEditText) objArr[1], (RecyclerView) objArr[5], (MaterialTextView) objArr[4]);
        this.dirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
