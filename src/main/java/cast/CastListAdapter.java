/*
 * Backs a recycler list of Cast items. The shared diff callback lets the base list adapter work
 * out which rows were added, moved or changed, and createHolder inflates the item_cast
 * data-binding layout for each new row and wraps it in a CastViewHolder.
 */
package cast;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CastItemBase;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;

import com.obritec.android.R;
import com.obritec.domain.model.Cast;

import kotlin.jvm.internal.Intrinsics;

public final class CastListAdapter extends BaseListAdapter<Cast, CastViewHolder> {

    /**
     * A static final instance, so one stateless callback serves every adapter.
     */
    public static final CastDiffCallback diffCallback = new CastDiffCallback();

    public CastListAdapter() {
        super(diffCallback);
    }

    @Override
    public final BindingViewHolder createHolder(LayoutInflater inflater,
            android.view.ViewGroup parent) {
        // The row is not attached to the parent here, because RecyclerView attaches rows itself.
        final CastItemBase binding =
                (CastItemBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cast, parent, false, null);
        return new CastViewHolder(binding);
    }

    /**
     * Rows are matched by id, and a matched row is redrawn only when Kotlin's null-safe equals
     * finds the two Cast objects different.
     */
    private static final class CastDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Cast old = (Cast) oldItem,
                    next = (Cast) newItem;
            return old.id == next.id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Cast old = (Cast) oldItem,
                    next = (Cast) newItem;
            return Intrinsics.areEqual(old, next);
        }
    }
}
