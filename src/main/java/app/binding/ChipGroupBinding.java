/*
 * Base binding exposing three views: a title TextView, a ChipGroup and a RecyclerView, all final
 * and fixed at construction. The static inflate builds the item_tabs_row layout and returns its
 * binding typed as this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView recyclerRow;

  @NonNull
  public final TextView textTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChipGroupBinding(Object _bindingComponent, View _root,
      ChipGroup chipGroup, RecyclerView recyclerRow, TextView textTitle) {
    super(_bindingComponent, _root, 0);
    this.chipGroup = chipGroup;
    this.recyclerRow = recyclerRow;
    this.textTitle = textTitle;
  }

    /** Inflates item_tabs_row; the mapper builds its binding. */
    public static ChipGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent follows LayoutInflater: when false, parent only supplies layout
        // parameters and the row is not added to it. The null argument passes no binding
        // component.
        return inflateInternal(inflater, com.obritec.android.R.layout.item_tabs_row, parent, attachToParent, null);
    }
}
