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

import app.ui.base.BaseViewModel;

/**
 * Binds no data. The views are captured once, and a pass only clears the dirty bit.
 */
public final class DownloadBindingImpl extends DownloadBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Numbers are bindings slots. The count of 4 covers slots 0 to 3, with 0 the
        // LinearLayoutCompat root.
        viewIdMap.put(R.id.textMovieName, 1);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.recyclerDownload, 3);
    }

    public long dirtyFlags = -1;

    public DownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.I(root, 4, viewIdMap));
    }

    private DownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order (progress bar, list, name), so the slots run 2,
        // 3, 1.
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
