/*
 * Holds a season list's root ConstraintLayout, its season spinner and its episode RecyclerView.
 * The root layout itself is exposed as rootLayout; the constructor stores the three views as given
 * and registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeasonListBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerEpisode;
    @NonNull
    public final AppCompatSpinner spinnerSeason;

    public SeasonListBase(Object bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.recyclerEpisode = recyclerView;
        this.spinnerSeason = appCompatSpinner;
    }
}
