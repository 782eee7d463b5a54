/*
 * Binds the movie detail layout by mapping sixteen views by id, but keeps only the root
 * coordinator layout in slot 0 as a field of AbstractMovieDetailBinding. The other slots live only
 * in the local bindings array during construction. With no data expressions, executeBindings just
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MovieDetailBinding extends AbstractMovieDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The ids run from appBarLayout at 1 to viewPager at 16. mapBindings fills an array of 17,
        // leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obritec.android.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.obritec.android.R.id.collapseLayout, 2);
        sViewsWithIds.put(com.obritec.android.R.id.imageThumbnailMovie, 3);
        sViewsWithIds.put(com.obritec.android.R.id.imageMovie, 4);
        sViewsWithIds.put(com.obritec.android.R.id.textMovieName, 5);
        sViewsWithIds.put(com.obritec.android.R.id.buttonWatch, 6);
        sViewsWithIds.put(com.obritec.android.R.id.buttonEpisodeList, 7);
        sViewsWithIds.put(com.obritec.android.R.id.buttonAddList, 8);
        sViewsWithIds.put(com.obritec.android.R.id.buttonTrailer, 9);
        sViewsWithIds.put(com.obritec.android.R.id.buttonShare, 10);
        sViewsWithIds.put(com.obritec.android.R.id.buttonReport, 11);

        sViewsWithIds.put(com.obritec.android.R.id.toolbar, 12);
        sViewsWithIds.put(com.obritec.android.R.id.imageBack, 13);
        sViewsWithIds.put(com.obritec.android.R.id.imageBroadcast, 14);

        sViewsWithIds.put(com.obritec.android.R.id.tabLayout, 15);
        sViewsWithIds.put(com.obritec.android.R.id.viewPager, 16);
    }

    public MovieDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and puts each view whose id appears in the table at
        // its slot. An id that is absent from the layout leaves its slot null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private MovieDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (CoordinatorLayout) bindings[0]
        );

        // Clears the layout tag on the root once mapping is done. The binding itself goes under
        // the separate dataBinding key below.
        coordinatorRoot.setTag(null);

        view.setTag(com.obritec.android.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                           int fieldId) {
        return false;
    }

}
