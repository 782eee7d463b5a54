/*
 * Base binding with four final view fields: a button, an edit text, a RecyclerView and a text
 * view. They are set once by the constructor, which registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SearchFieldBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Callers must pass the views in the order button, editText, recyclerView, textView; the field
   * each view lands in depends only on its position.
   */
  public SearchFieldBinding(Object _bindingComponent, View _root,
      MaterialButton button, AppCompatEditText editText, RecyclerView recyclerView,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
