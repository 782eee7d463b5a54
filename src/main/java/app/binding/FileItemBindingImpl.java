/*
 * Builds a FileItemBinding from an inflated download row and keeps one pending-bindings flag.
 * mapBindings fills a seven-slot array through idToIndex, and the private constructor passes only
 * the file-size and name views, from slots 5 and 3, to the parent. invalidateAll, executeBindings
 * and hasPendingBindings share dirtyFlags under this object's lock; executeBindings writes no view
 * and just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


import com.obritec.android.R;

public final class FileItemBindingImpl extends FileItemBinding {
    /**
     * Six ids map to slots 1 to 6; the background, player image, extension and image view slots
     * are filled but kept in no field.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    public FileItemBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 7, null, idToIndex));
    }

    private FileItemBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it; the
        // root ConstraintLayout's own tag was cleared just before.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Stays nonzero until executeBindings runs, so hasPendingBindings reports pending work right after construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        idToIndex.put(R.id.viewBackgroundSelected, 1);
        idToIndex.put(R.id.imagePlayer, 2);
        idToIndex.put(R.id.textName, 3);
        idToIndex.put(R.id.textExtension, 4);
        idToIndex.put(R.id.textFileSize, 5);
        idToIndex.put(R.id.appCompatImageView, 6);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
