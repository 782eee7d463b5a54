/*
 * Holds the search screen's views: the back and search buttons, the query input, a top heading
 * text and the movie results list. A generated subclass passes them in; the constructor keeps each
 * in its field and registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonBack;
    @NonNull
    public final MaterialButton buttonSearch;
    @NonNull
    public final TextInputEditText inputSearch;
    @NonNull
    public final RecyclerView recyclerMovie;
    @NonNull
    public final MaterialTextView textTopSearch;

    /**
     * The two MaterialButton parameters are assigned by position: the first goes to buttonBack and
     * the second to buttonSearch.
     */
    public SearchBase(Object bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, RecyclerView recyclerView, MaterialTextView materialTextView) {
        super(bindingComponent, view, 0);
        this.buttonBack = materialButton;
        this.buttonSearch = materialButton2;
        this.inputSearch = textInputEditText;
        this.recyclerMovie = recyclerView;
        this.textTopSearch = materialTextView;
    }
}
