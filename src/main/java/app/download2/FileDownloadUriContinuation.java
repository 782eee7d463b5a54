package app.download2;

import android.net.Uri;

@cg.e(
   c = "com.obritec.android.download.FileDownloader",
   f = "FileDownloader.kt",
   l = {55},
   m = "downloadFileR-BWLJW6A"
)
public final class FileDownloadUriContinuation extends cg.c_2 {
   public FileDownloader spilledDownloader;
   public final FileDownloader downloader;
   public Object result;
   public int label;
   public Uri uri;

   @Override
   public final Object r(Object $result) {
      this.result = $result;
      // The sign bit flags a resume, telling downloadFileR to continue from the state held in this
      // object; hence the null arguments.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.downloader.downloadFileR(null, null, null, this);
      return outcome == bg.a_2.COROUTINE_SUSPENDED ? outcome : new xf.g_2<>(outcome);
   }

   public FileDownloadUriContinuation(FileDownloader downloader, ag.d_2<? super FileDownloadUriContinuation> completion) {
      super((ag.d_2) completion);
      this.downloader = downloader;
   }
}
