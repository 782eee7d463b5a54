/*
 * Holds the views of one episode row and the Episode it shows, leaving setEpisode to the subclass,
 * which decides how the episode's fields reach the views. The views are fixed at construction,
 * while the episode can be replaced at any time.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.domain.model.Episode;

public abstract class AbstractEpisodeItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final MaterialButton downloadButton;

    public final AppCompatImageView statusImage;

    public final LinearProgressIndicator progressBar;

    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView durationText;
    /** The row itself, which a tap on the episode hits. */
    public final View layoutEpisode;

    /**
     * The subclass reads this when it binds, not when it is set, so the views show the episode's
     * fields as they are at that moment.
     */
    public Episode episode;

    public AbstractEpisodeItemBinding(Object bindingComponent, View view, MaterialButton downloadButton, AppCompatImageView statusImage, LinearProgressIndicator progressBar, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView durationText) {
        super(bindingComponent, view, 0);
        this.downloadButton = downloadButton;
        this.statusImage = statusImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.dateText = dateText;
        this.durationText = durationText;
        // The root view handed to ViewDataBinding also serves as the row, so layoutEpisode and
        // getRoot() are the same view.
        this.layoutEpisode = view;
    }

    public abstract void setEpisode(Episode episode);
}
