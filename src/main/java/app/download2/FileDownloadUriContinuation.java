/*
 * Keeps the state of a suspended FileDownloader.downloadFileR call, holding a Uri where the
 * downloadFile continuation holds a url String. invokeSuspend stores the resumed value in result,
 * sets the top bit of label and calls downloadFileR again with this object. It passes
 * COROUTINE_SUSPENDED straight back and wraps any other outcome in kotlin.Result.
 */
package app.download2;

import android.net.Uri;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.obritec.android.download.FileDownloader",
   f = "FileDownloader.kt",
   l = {55},
   m = "downloadFileR-BWLJW6A"
)
public final class FileDownloadUriContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public FileDownloader spilledDownloader;
   public final FileDownloader downloader;
   public Object result;
   public int label;
   public Uri uri;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.downloader.downloadFileR(null, null, null, this);
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new kotlin.Result<>(outcome);
   }

   public FileDownloadUriContinuation(FileDownloader downloader, kotlin.coroutines.Continuation<? super FileDownloadUriContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.downloader = downloader;
   }
}
