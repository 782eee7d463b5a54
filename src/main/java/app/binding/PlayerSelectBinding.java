/*
 * Holds a select button, a RecyclerView and a movie-name text view from one inflated layout, set
 * once by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class PlayerSelectBinding extends ViewDataBinding {
    public final MaterialButton buttonSelect;
    public final RecyclerView recyclerPlayer;
    public final AppCompatTextView textMovieName;

    /**
     * Each parameter has its own type, so a subclass passing them out of order fails to compile.
     */
    public PlayerSelectBinding(Object binding, View root, MaterialButton buttonSelect, RecyclerView recyclerPlayer, AppCompatTextView textMovieName) {
        super(binding, root, 0);
        this.buttonSelect = buttonSelect;
        this.recyclerPlayer = recyclerPlayer;
        this.textMovieName = textMovieName;
    }
}
