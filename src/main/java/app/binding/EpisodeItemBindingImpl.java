/*
 * Binds one Episode to a list row. setEpisode sets dirty bit 0x1, while construction and
 * invalidateAll set bit 0x2, and each path requests a rebind. executeBindings takes and clears the
 * bits under the lock and, when either bit is set, pushes the episode's image, number, title,
 * runtime and progress into the views. The row drops to half opacity once progress reaches 100.
 */
package app.binding;

import com.obritec.android.BR;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.ViewBindingAdapters;


import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.domain.model.Episode;

import com.obritec.android.R;

import textbinding.TextBindingAdapter;

public  final class EpisodeItemBindingImpl extends EpisodeItemBinding2 {
  /**
   * Starts at -1, but the constructor body replaces it with 2 before any pass runs.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView runtimeIcon;
  public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots and no id map, so every view is found through its binding tag in the layout; the
    // setTag(null) calls below clear those tags after mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (LinearProgressIndicator) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        );
    this.thumbnailImage.setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.runtimeIcon = ((AppCompatImageView) bindings[2]);
    this.runtimeIcon.setTag(null);
    this.progressBar.setTag(null);
    this.episodeNumberText.setTag(null);
    this.titleText.setTag(null);
    this.runtimeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public final void invalidateAll() { synchronized (this) { dirtyFlags = 2; } requestRebind(); }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setEpisode that arrives during this pass sets
      // bit 0x1 again, and the next pass handles it instead of it being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Episode episode = this.mEpisode;
    float episodeProgressFloat = 0.0F;
    boolean isWatchedEpisodeBoolean = false;
    long episodeDuration = 0;
    boolean episodeNumberDigitsInt = false;
    java.lang.String runtimeTextStringFormatRuntimeEpisodeRuntime = null;
    java.lang.String episodeNumberString = null;
    long episodeRuntime = 0;
    boolean episodeDurationGreaterThanInt0 = false;
    int episodeProgressInt0 = 0;
    java.lang.String episodeTitle = null;
    boolean episodeDurationGreaterThanInt0EpisodeProgressInt100 = false;
    java.lang.String episodeImageurl = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // The number is zero-padded, so 7 becomes "07" and 12 stays "12". With a null episode the
        // number, title and image URL stay null, the runtime text is formatted from 0, duration 0
        // sets the runtime icon flag, and alpha stays 1.0 because progress 0 is not 100.
        if (episode != null) {
          // read episode.duration
          episodeDuration = episode.duration;
          // read episode.runtime
          episodeRuntime = episode.runtime;
          // read episode.name
          episodeTitle = episode.name;
          // read episode.episodeNumber as two digits
          episodeNumberString = String.format("%02d", episode.episodeNumber);
          // read episode.watchedProgress
          episodeProgressInt0 = episode.watchedProgress;
          // read episode.imageUrl
          episodeImageurl = episode.imageUrl;
        }


        // read episode.duration > 0
        episodeDurationGreaterThanInt0 = (episodeDuration) > (0);
        // read episode.duration == 0
        episodeNumberDigitsInt = (episodeDuration) == (0);
        // read @string/format_runtime
      runtimeTextStringFormatRuntimeEpisodeRuntime = runtimeText.getResources().getString(R.string.format_runtime, episodeRuntime);
        // read episode.watchedProgress == 100
        isWatchedEpisodeBoolean = (episodeProgressInt0) == (100);
      if((dirtyFlags & 0x3L) != 0) {
        if(episodeDurationGreaterThanInt0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(isWatchedEpisodeBoolean) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


        // read (episode.duration > 0) ? (episode.watchedProgress < 100) : false
        episodeDurationGreaterThanInt0EpisodeProgressInt100 = ((episodeDurationGreaterThanInt0)) ? ((episodeProgressInt0) < (100)) : (false);
        // read episode.watchedProgress == 100 ? '0.5' : '1.0'
        episodeProgressFloat = ((isWatchedEpisodeBoolean) ? (0.5F) : (1.0F));
    }
    // Example: duration 1200 with progress 40 gives a true progress bar flag, a false runtime icon
    // flag and alpha 1.0. Progress 100 turns the progress bar flag false and alpha 0.5. A negative
    // duration makes both flags false.
    if ((dirtyFlags & 0x3L) != 0) {
      // read episode.imageUrl
      ViewBindingAdapters.setImageUrl(this.thumbnailImage, episodeImageurl);
      // read episode.duration > 0 ? episode.watchedProgress < 100 : false
      ViewBindingAdapters.setVisible(this.progressBar, episodeDurationGreaterThanInt0EpisodeProgressInt100);
      // read episode.duration == 0
      ViewBindingAdapters.setVisible(this.runtimeIcon, episodeNumberDigitsInt);
      // read episode.watchedProgress
      this.progressBar.setProgress(episodeProgressInt0);
      // read episode.episodeNumber
      TextBindingAdapter.setText(this.episodeNumberText, episodeNumberString);
      // read episode.name
      TextBindingAdapter.setText(this.titleText, episodeTitle);
      // read @string/format_runtime
      TextBindingAdapter.setText(this.runtimeText, runtimeTextStringFormatRuntimeEpisodeRuntime);

      // Below API level 11 the alpha is never set, so the row keeps its current opacity.
      if (android.os.Build.VERSION.SDK_INT >= 11) {
          this.rootLayout.setAlpha(episodeProgressFloat);
      }
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public final void setEpisode(Episode episode) {
    // This assignment is made outside the lock. executeBindings reads mEpisode after taking the
    // flags, so it binds the most recent assignment.
    this.mEpisode = episode;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.episode);
    requestRebind();
  }
}
