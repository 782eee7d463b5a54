/*
 * Locates the download layout's views by id into four slots and hands slots 2, 3 and 1 to
 * DownloadBinding as progress bar, list and movie name. No expressions are bound: the constructor
 * and invalidateAll each set dirtyFlags to 0x1 and request a rebind, executeBindings only clears
 * it, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.R;


public final class DownloadBindingImpl extends DownloadBinding {
    /**
     * Slot 0 is the root LinearLayoutCompat, so the id map starts at 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textMovieName, 1);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.recyclerDownload, 3);
    }

    public long dirtyFlags = -1;

    public DownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids. A new id in viewIdMap needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the DownloadBinding constructor, not slot order: slot 1, the
        // movie name, goes last.
        super(bindingComponent, root,
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[3],

                (AppCompatTextView) bindings[1]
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
