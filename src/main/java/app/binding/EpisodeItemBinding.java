/*
 * Fills an episode row from its Episode. setEpisode stores the episode and sets bit 1, and the
 * rebind that follows reads it in executeBindings and pushes derived values to the views. The
 * number is zero-padded and the air date reformatted, and the progress value decides whether the
 * watched image or the progress bar shows and whether the row is dimmed. invalidateAll sets bit 2
 * to run the same pass without a new episode.
 */
package app.binding;

import com.obritec.android.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obritec.domain.model.Episode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.adapters.ViewBindingAdapters;
import kotlin.text.StringsKt;

public final class EpisodeItemBinding extends AbstractEpisodeItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public final AppCompatImageView watchedImage;

    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a new episode and bit 2 a full invalidation. Bits 4 to 32 are set only on the
     * local copy inside executeBindings to record branches, never on this field.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the download button is found by id. Slots 1 to 6 come from binding tags on the
        // views that show data, which is why each of those tags is cleared below.
        sViewsWithIds.put(com.obritec.android.R.id.buttonDownload, 7);
    }

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (MaterialButton) bindings[7],
                (AppCompatImageView) bindings[1],
                (LinearProgressIndicator) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]
        );

        statusImage.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        watchedImage = (AppCompatImageView) bindings[5];
        watchedImage.setTag(null);

        progressBar.setTag(null);

        titleText.setTag(null);

        dateText.setTag(null);

        durationText.setTag(null);

        view.setTag(com.obritec.android.R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 makes the first pass run even when no episode is set. In that case the number
            // and name texts are null and progress is 0, so the watched image shows.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override public final void invalidateAll() { synchronized (this) { mDirtyFlags = 2L; } requestRebind(); }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setEpisode during this pass sets
        // fresh bits and requests another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Episode episode = this.episode;
        float alpha = 0.0F;
        long episodeChanged = dirtyFlags & 3L;
        String thumbnail = null;
        int progress;
        String episodeNumber;
        boolean hasProgress;
        boolean notStarted;
        String name;
        String released;
        if (episodeChanged != 0L) {
            String releaseDate = null;
            String image;
            if (episode != null) {
                name = episode.name;
                // Pads to at least two digits: 7 gives "07", while 12 and 123 stay as they are.
                episodeNumber = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(episode.number)}, 1));
                progress = episode.progress;
                String airDate = episode.airDate;
                // Converts yyyy-MM-dd to dd/MM/yyyy in the default locale. A blank value, a parse
                // exception or a null result all give "N/A".
                if (!StringsKt.isBlank(airDate)) {
                    try {
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        Date date = inputFormat.parse(airDate);
                        if (date != null) {
                            releaseDate = outputFormat.format(date);
                        } else {
                            releaseDate = "N/A";
                        }
                    } catch (Exception e) {
                        releaseDate = "N/A";
                    }
                } else {
                    releaseDate = "N/A";
                }
                image = episode.thumbnail;
            } else {
                image = null;
                episodeNumber = null;
                name = null;
                progress = 0;
            }
            // A value above 0 counts as started, exactly 0 as not started and exactly 100 as
            // completed. A negative value matches none of these, so the bar and the watched image
            // both stay hidden.
            hasProgress = progress > 0;
            notStarted = progress == 0;
            boolean completed = progress == 100;
            released = durationText.getResources().getString(com.obritec.android.R.string.format_released, releaseDate);
            // Record which branches were taken in the upper flag bits
            if (episodeChanged != 0L) {
                dirtyFlags |= hasProgress ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= completed ? 32L : 16L;
            }
            thumbnail = image;
            alpha = completed ? 0.5F : 1.0F;
        } else {
            name = null;
            episodeNumber = null;
            released = null;
            hasProgress = false;
            notStarted = false;
            progress = 0;
        }
        long changed = dirtyFlags & 3L;
        // The progress bar is shown only while the episode is partly watched
        boolean showProgress = changed != 0L && hasProgress && (dirtyFlags & 8L) != 0L && progress < 100;
        // Progress 40 sets bit 8 and shows the bar at 40. Progress 100 also sets bit 8 but fails
        // the under-100 test, so the bar hides and the row dims to 0.5. Progress 0 sets bit 4,
        // which hides the bar and shows watchedImage.
        if (changed != 0L) {
            ViewBindingAdapters.setImageUrl(statusImage, thumbnail);
            ViewBindingAdapters.setVisible(watchedImage, notStarted);
            ViewBindingAdapters.setVisible(progressBar, showProgress);
            progressBar.setProgress(progress);
            // titleText gets the padded number, dateText the episode name and durationText the
            // formatted release text.
            TextViewBindingAdapter.setText(titleText, episodeNumber);
            TextViewBindingAdapter.setText(dateText, name);
            TextViewBindingAdapter.setText(durationText, released);

            if (getBuildSdkInt() >= 11) {
                rootLayout.setAlpha(alpha);
            }
        }
    }

    /**
     * Returns false for every id, so the episode reaches this binding only through setEpisode.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                           int fieldId) {
        return false;
    }

    /**
     * The episode's fields are read at rebind time, not here, so changes made before the pending
     * rebind still appear. notifyPropertyChanged informs callbacks registered for BR.episode.
     */
    @Override
    public final void setEpisode(Episode episode) {
        this.episode = episode;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.episode);
        requestRebind();
    }

}
