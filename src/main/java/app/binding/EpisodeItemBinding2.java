/*
 * Declares the views of an episode row (a thumbnail, a progress bar, and number, title and runtime
 * texts) plus the episode they show. Callers pass the episode to setEpisode, and the
 * implementation stores it in mEpisode before binding it to these views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.domain.model.Episode;

public abstract class EpisodeItemBinding2 extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView thumbnailImage;

  public final LinearProgressIndicator progressBar;

  public final AppCompatTextView episodeNumberText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView runtimeText;

  /**
   * The last episode passed to setEpisode. It may be null, in which case the row is bound with
   * default values.
   */
  public Episode mEpisode;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public EpisodeItemBinding2(Object _bindingComponent, View _root,
      AppCompatImageView thumbnailImage, LinearProgressIndicator progressBar,
      AppCompatTextView episodeNumberText, AppCompatTextView titleText, AppCompatTextView runtimeText) {
    super(_bindingComponent, _root, 0);
    this.thumbnailImage = thumbnailImage;
    this.progressBar = progressBar;
    this.episodeNumberText = episodeNumberText;
    this.titleText = titleText;
    this.runtimeText = runtimeText;
  }

  public abstract void setEpisode(Episode episode);
}
