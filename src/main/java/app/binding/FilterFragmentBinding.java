/*
 * Base binding for the filter screen. It holds four buttons, two groups and seven lists, plus the
 * nullable enabled value that a subclass's setEnabled stores and binds. Subclasses pass the views
 * in the constructor's order, and the 0 argument tells ViewDataBinding that no observable fields
 * are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FilterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton filterButton;

    @NonNull
    public final MaterialButton resetButton;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final Group disabledGroup;

    @NonNull
    public final Group enabledGroup;

    @NonNull
    public final RecyclerView countriesRecycler;

    @NonNull
    public final RecyclerView filterRecycler;

    @NonNull
    public final RecyclerView genresRecycler;

    @NonNull
    public final RecyclerView movieRecycler;

    @NonNull
    public final RecyclerView qualityRecycler;

    @NonNull
    public final RecyclerView releasesRecycler;

    @NonNull
    public final RecyclerView typesRecycler;

    /**
     * Implementations store the value in enabled and schedule a rebind; null is accepted.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    /**
     * Read by the subclass's executeBindings. It is a boxed Boolean, so it stays null until
     * setEnabled is called.
     */
    public Boolean enabled;
    public FilterFragmentBinding(Object _bindingComponent, View _root
            , MaterialButton backButton, MaterialButton filterButton, MaterialButton resetButton
            , MaterialButton submitButton, Group disabledGroup, Group enabledGroup
            , RecyclerView countriesRecycler, RecyclerView filterRecycler, RecyclerView genresRecycler
            , RecyclerView movieRecycler, RecyclerView qualityRecycler, RecyclerView releasesRecycler
            , RecyclerView typesRecycler
        ) {
        super(_bindingComponent, _root, 0
        );
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.resetButton = resetButton;
        this.submitButton = submitButton;
        // In FilterFragmentBindingImpl these two groups are the only views bound, both driven by
        // enabled.
        this.disabledGroup = disabledGroup;
        this.enabledGroup = enabledGroup;
        this.countriesRecycler = countriesRecycler;
        this.filterRecycler = filterRecycler;
        this.genresRecycler = genresRecycler;
        this.movieRecycler = movieRecycler;
        this.qualityRecycler = qualityRecycler;
        this.releasesRecycler = releasesRecycler;
        this.typesRecycler = typesRecycler;
    }

}
