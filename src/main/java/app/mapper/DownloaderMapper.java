package app.mapper;

import app.model.Downloader;
import com.obritec.data.model.response.DownloaderResponse;

public final class DownloaderMapper implements Mapper<DownloaderResponse, Downloader> {
    /**
     * Accepts a null dto; missing strings become "". Downloads are allowed only for allow == 1.
     */
    @Override
    public Downloader map(DownloaderResponse dto) {
        String deeplink = dto == null || dto.deeplink == null ? "" : dto.deeplink;
        String urlDownload = dto == null || dto.urlDownload == null ? "" : dto.urlDownload;
        boolean allow = dto != null && dto.allow != null && dto.allow.intValue() == 1;
        return new Downloader(deeplink, urlDownload, allow);
    }
}
