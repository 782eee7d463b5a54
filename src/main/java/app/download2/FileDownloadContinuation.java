package app.download2;

@cg.e(
   c = "com.obritec.android.download.FileDownloader",
   f = "FileDownloader.kt",
   l = {49},
   m = "downloadFile-BWLJW6A"
)
public final class FileDownloadContinuation extends cg.c_2 {
   public FileDownloader spilledDownloader;
   public final FileDownloader downloader;
   public Object result;
   public int label;
   public String url;

   @Override
   public final Object r(Object $result) {
      this.result = $result;
      // The sign bit flags a resume, telling downloadFile to continue from the state held here;
      // hence the null arguments.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.downloader.downloadFile(null, null, null, this);
      return outcome == bg.a_2.COROUTINE_SUSPENDED ? outcome : new xf.g_2<>(outcome);
   }

   public FileDownloadContinuation(FileDownloader downloader, ag.d_2<? super FileDownloadContinuation> completion) {
      super((ag.d_2) completion);
      this.downloader = downloader;
   }
}
