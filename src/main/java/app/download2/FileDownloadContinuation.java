/*
 * Keeps the state of a suspended FileDownloader.downloadFile call so it can resume. invokeSuspend
 * stores the resumed value in result, sets the top bit of label and calls downloadFile again with
 * this object. It returns COROUTINE_SUSPENDED unchanged and wraps any other outcome in
 * kotlin.Result.
 */
package app.download2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.obritec.android.download.FileDownloader",
   f = "FileDownloader.kt",
   l = {49},
   m = "downloadFile-BWLJW6A"
)
public final class FileDownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FileDownloader spilledDownloader;
   public final FileDownloader downloader;
   public Object result;
   public int label;
   public String url;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.downloader.downloadFile(null, null, null, this);
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new kotlin.Result<>(outcome);
   }

   public FileDownloadContinuation(FileDownloader downloader, kotlin.coroutines.Continuation<? super FileDownloadContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.downloader = downloader;
   }
}
