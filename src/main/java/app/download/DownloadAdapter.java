/*
 * Shows a list of MovieDownload entries, one row each with its quality text and formatted size,
 * and passes taps on a row's quality button to the handler given to the constructor. createHolder
 * inflates a FileItemBinding and gives every DownloadViewHolder that same callback. bind stores
 * the entry on the holder and fills both texts. DIFF_CALLBACK tells the base list adapter how old
 * and new lists compare when the list changes.
 */
package app.download;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.movie.ui.ClickHandler;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.ValueViewHolder;

import com.obritec.android.ui.download.DownloadActionHandler;
import com.obritec.domain.model.MovieDownload;

import app.binding.FileItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.deviceinfo.AppUtilsKt;

public final class DownloadAdapter extends BaseListAdapter<MovieDownload, DownloadAdapter.DownloadViewHolder> {

    public DownloadAdapter(DownloadActionHandler handler) {
        // DIFF_CALLBACK is a static field, so it is already set when the class loads, even though
        // it is declared further down.
        super(DIFF_CALLBACK);
        onQualityClick = handler;
    }

    public final Function1<MovieDownload, Unit> onQualityClick;

    @Override
    public final BindingViewHolder createHolder(LayoutInflater inflater, RecyclerView parent) {
        FileItemBinding binding = FileItemBinding.inflate(inflater, parent, false);
        return new DownloadViewHolder(binding, onQualityClick);
    }

    public static final class DownloadViewHolder extends ValueViewHolder {

        public static final int ITEM_TYPE = 0;
        public final FileItemBinding binding;

        public DownloadViewHolder(FileItemBinding binding, Function1<? super MovieDownload, Unit> onQualityClick) {
            super(binding);
            this.binding = binding;

            // The listener is attached once, when the holder is created, rather than in bind, so
            // it stays with the holder as the holder is reused for other entries.
            binding.qualityButton.setOnClickListener(new ClickHandler(1, this, onQualityClick));
        }

        @Override
        public final void bind(Object o) {
            MovieDownload item = (MovieDownload) o;
            FileItemBinding binding = this.binding;
            // Keeps the bound entry on the holder; it is replaced on every rebind.
            this.item = item;
            binding.qualityText.setText(item.quality);
            // A size of 0 or less shows empty text, so a size of 0 gives "", and only positive
            // sizes are formatted.
            binding.sizeText.setText(item.size > 0L ? AppUtilsKt.formatFileSize(item.size) : "");
        }
    }

    public static final DiffUtil.ItemCallback<MovieDownload> DIFF_CALLBACK = new DiffUtil.ItemCallback<MovieDownload>() {
        @Override
        public boolean areItemsTheSame(MovieDownload oldItem, MovieDownload newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(MovieDownload oldItem, MovieDownload newItem) {
            // Only quality is compared here, so a change in size alone does not count as changed
            // content.
            return oldItem.quality == newItem.quality;
        }
    };
}
