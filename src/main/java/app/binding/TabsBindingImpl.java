package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.obritec.android.R;

import app.ui.base.BaseViewModel;

public final class TabsBindingImpl extends TabsBaseBinding {
    /**
     * Four views take slots 1 to 4. Slot 0 has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonSearch, 1);
        sViewsWithIds.put(R.id.tabsFilter, 2);
        sViewsWithIds.put(R.id.buttonFilter, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    public TabsBindingImpl(final androidx.databinding.c_2 bindingComponent, @NonNull final View root) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.I(root, 5, sViewsWithIds));
    }

    private TabsBindingImpl(final androidx.databinding.c_2 bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow TabsBaseBinding's order (root first, bindingComponent last), not slot
        // order.
        super(root, (ViewPager2) bindings[4], (MaterialButton) bindings[3], (MaterialButton) bindings[1], (TabLayout) bindings[2], bindingComponent);
        // Every bit is set here but replaced by the locked write below before K() runs.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        K();
    }

    @Override
    public final void D() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean F() {
        synchronized(this) {
            // Reads under the same lock that D writes with, so a concurrent clear is never
            // half-seen.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean J(final int index, final int fieldId, final Object object) {
        // No field is observed, so no change ever dirties this binding.
        return false;
    }

    @Override
    public final boolean N(BaseViewModel baseViewModel) {
        return true;
    }
}
