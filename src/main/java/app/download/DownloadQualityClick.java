package app.download;

import android.view.View;

import com.obritec.domain.model.MovieDownload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A download row's tap (app.movie.ui.ClickHandler kind 1): hands the row's quality to
 * onQualityClick; a holder with no bound download ignores it.
 */
final class DownloadQualityClick implements View.OnClickListener {
    private final DownloadAdapter.DownloadViewHolder holder;
    private final Function1<? super MovieDownload, Unit> onQualityClick;

    DownloadQualityClick(DownloadAdapter.DownloadViewHolder holder, Function1<? super MovieDownload, Unit> onQualityClick) {
        this.holder = holder;
        this.onQualityClick = onQualityClick;
    }

    @Override
    public void onClick(View view) {
        Object item = holder.item;
        if (item != null) {
            onQualityClick.invoke((MovieDownload) item);
        }
    }
}
