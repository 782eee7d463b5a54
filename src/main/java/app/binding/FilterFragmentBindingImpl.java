/*
 * Binds the filter screen's enabled flag to two groups. setEnabled stores the value and sets a
 * dirty bit, and executeBindings passes the value to one group and its negation to the other
 * through ViewBindingAdapters.setVisible. The 21 slots come from mapBindings: ids in viewIdMap
 * fill slots 3 to 20, the two groups fill slots 1 and 2 through their binding tags, and slot 0 is
 * the root. dirtyFlags, guarded by synchronizing on this, uses bit 0x1 for a new enabled value and
 * 0x2 for a full refresh.
 */
package app.binding;

import com.obritec.android.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obritec.android.R;

import app.adapters.ViewBindingAdapters;

public final class FilterFragmentBindingImpl extends FilterFragmentBinding {
    /**
     * Slots 1 and 2 are absent here because the groups are found by their binding tags instead of
     * by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.buttonBack, 3);
        viewIdMap.put(R.id.textResult, 4);
        viewIdMap.put(R.id.buttonFilter, 5);
        viewIdMap.put(R.id.recyclerFilter, 6);
        viewIdMap.put(R.id.recyclerMovie, 7);
        viewIdMap.put(R.id.layoutFilter, 8);
        viewIdMap.put(R.id.textLabelTypes, 9);
        viewIdMap.put(R.id.recyclerTypes, 10);
        viewIdMap.put(R.id.textLabelQuality, 11);
        viewIdMap.put(R.id.recyclerQuality, 12);
        viewIdMap.put(R.id.textLabelGenres, 13);
        viewIdMap.put(R.id.recyclerGenres, 14);
        viewIdMap.put(R.id.textLabelCountries, 15);
        viewIdMap.put(R.id.recyclerCountries, 16);
        viewIdMap.put(R.id.textLabelReleases, 17);
        viewIdMap.put(R.id.recyclerReleases, 18);
        viewIdMap.put(R.id.buttonSubmit, 19);
        viewIdMap.put(R.id.buttonReset, 20);
    }

    public long dirtyFlags = -1;

    public FilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private FilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 8, 9, 11, 13, 15 and 17 (the result text, the filter layout and the five
        // labels) are located but not passed on.
        super(bindingComponent, root,
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[20],
                (MaterialButton) bindings[19],
                (Group) bindings[1],
                (Group) bindings[2],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[10]
        );

        // Clears the binding tags of the two groups and the root after mapBindings has used them.
        disabledGroup.setTag(null);
        enabledGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first pass bind both groups even if setEnabled is never called,
            // with enabled still null.
            dirtyFlags = 0x2L;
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

            return false;

    }

    @Override
    public final void setEnabled(@Nullable Boolean item) {
        // Example: from 0 a call makes the word 0x1, which the 0x3 test in executeBindings
        // accepts.
        this.enabled = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 0x2L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock means a setEnabled during the pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        boolean enabledSafeUnboxEnabled = false;
        boolean notEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            enabledSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(enabled)
            notEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!enabledSafeUnboxEnabled);
        }
        // The two groups always receive opposite values, so exactly one of them is passed true.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.disabledGroup, notEnabled);
            ViewBindingAdapters.setVisible(this.enabledGroup, enabledSafeUnboxEnabled);
        }
    }
}
