/*
 * Lists shortcuts as single text labels and passes a tapped shortcut to a callback. Each holder
 * attaches a click handler of kind 4 to its label once, built from the holder and the callback.
 * That handler comes from app.movie.ui, not from this package's ClickHandler. bind stores the
 * shortcut in item and resets the label.
 */
package home.adapter;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueCallback;
import app.ui.base.ValueViewHolder;

import com.obritec.android.R;
import com.obritec.domain.model.Shortcut;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutAdapter extends BaseListAdapter<Shortcut, ShortcutAdapter.ShortcutViewHolder> {
    /**
     * Shortcuts are the same item when their ids are equal; their contents count as unchanged only
     * when both name and value match, so a changed value alone still rebinds the label.
     */
    public static final DiffUtil.ItemCallback<Shortcut> DIFF_CALLBACK = new DiffUtil.ItemCallback<Shortcut>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Shortcut shortcut, Shortcut shortcut2) {
            Shortcut shortcut3 = shortcut;
            return Intrinsics.areEqual(shortcut3.id, shortcut2.id);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Shortcut shortcut, Shortcut shortcut2) {
            Shortcut shortcut3 = shortcut;
            return Intrinsics.areEqual(shortcut3.name, shortcut2.name) && Intrinsics.areEqual(shortcut3.value, shortcut2.value);
        }
    };
    /**
     * Handed unchanged to every holder this adapter creates.
     */
    public final ValueCallback<Shortcut> listener;

    public static final class ShortcutViewHolder extends ValueViewHolder {
        public static final int DEFAULT_INDEX;
        public final SingleTextBinding binding;

        static {
            DEFAULT_INDEX = 0;
        }

        public ShortcutViewHolder(SingleTextBinding singleTextBinding, ValueCallback<Shortcut> valueCallback) {
            super(singleTextBinding);
            Intrinsics.checkNotNullParameter(valueCallback, "listener");
            this.binding = singleTextBinding;
            singleTextBinding.titleText.setOnClickListener(new app.movie.ui.ClickHandler(4, this, valueCallback));
        }

        @Override // app.ui.base.ValueViewHolder
        public final void bind(Object obj) {
            Shortcut shortcut2 = (Shortcut) obj;
            SingleTextBinding singleTextBinding = this.binding;
            // item is what the click handler later reads, so it must be set on every bind.
            this.item = shortcut2;
            // The label is always cleared of the selected state, so a recycled label never shows
            // as selected for a new shortcut.
            singleTextBinding.titleText.setSelected(false);
            singleTextBinding.titleText.setText(shortcut2.name);
        }
    }

    public ShortcutAdapter(ValueCallback<Shortcut> chipActionHandler) {
        super(DIFF_CALLBACK);
        this.listener = chipActionHandler;
    }

    @Override // app.ui.base.BaseListAdapter
    public final BindingViewHolder createHolder(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // The item_label layout is inflated unattached; RecyclerView attaches holder views itself.
        SingleTextBinding singleTextBinding = (SingleTextBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_label, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(singleTextBinding, "inflate(inflater, parent, false)");
        return new ShortcutViewHolder(singleTextBinding, this.listener);
    }
}
