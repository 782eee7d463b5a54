/*
 * Holds the episode RecyclerView and the title and subtitle text views of a list layout, and
 * offers a static inflate that builds the binding from a layout resource.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EpisodeListBase extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final RecyclerView recyclerEpisodes;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;

    public EpisodeListBase(Object bindingComponent, View view, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.recyclerEpisodes = recyclerView;
        this.textTitle = textView;
        this.textSubtitle = textView2;
    }

    /** Inflates item_row; the mapper builds its binding. */
    public static EpisodeListBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to EpisodeListBase here, so the binding built for item_row
        // must extend this class. attachToParent decides whether the inflated root is added to
        // parent.
        return inflateInternal(inflater, com.obritec.android.R.layout.item_row, parent, attachToParent, null);
    }
}
