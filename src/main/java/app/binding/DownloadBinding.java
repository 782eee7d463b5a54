/*
 * Base binding holding the progress bar, download list and movie name view of a download layout.
 * Subclasses supply them in that order to the constructor, and the 0 argument tells
 * ViewDataBinding that no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DownloadBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView downloadRecycler;

    @NonNull
    public final AppCompatTextView movieNameText;

    public DownloadBinding(Object _bindingComponent, View _root
            , ProgressBar progressBar, RecyclerView downloadRecycler
            , AppCompatTextView movieNameText
        ) {
        super(_bindingComponent, _root, 0
        );
        this.progressBar = progressBar;
        this.downloadRecycler = downloadRecycler;
        this.movieNameText = movieNameText;
    }

}
