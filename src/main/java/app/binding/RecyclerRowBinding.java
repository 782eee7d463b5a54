/*
 * Holds a title text view and a nested RecyclerView for one row, and can inflate that row itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerRowBinding extends ViewDataBinding {
    public static final int NO_VARIABLE_ID = 0;
    public final RecyclerView recyclerRow;
    public final TextView textTitle;

    /**
     * The RecyclerView comes before the title, the reverse of the slots the subclass reads them
     * from.
     */
    public RecyclerRowBinding(Object binding, View root, RecyclerView recyclerRow, TextView textTitle) {
        super(binding, root, 0);
        this.recyclerRow = recyclerRow;
        this.textTitle = textTitle;
    }

    /** Inflates item_continue_watch_row; the mapper builds its binding. */
    public static RecyclerRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // A null binding component is passed, so the binding is built without one.
        return inflateInternal(inflater, com.obritec.android.R.layout.item_continue_watch_row, parent, attachToParent, null);
    }
}
