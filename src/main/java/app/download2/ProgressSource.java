/*
 * Counts the bytes as the body is read and, after each read, passes the listener the whole-number
 * percentage of contentLength read so far.
 */
package app.download2;

import okio.ForwardingSource;

public final class ProgressSource extends ForwardingSource {
   public final ProgressResponseBody responseBody;
   public long bytesRead;

   // Passes the read through and reports the percentage of the body read so far.
   @Override
   public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
      long count = super.read(sink, byteCount);
      if((this.responseBody.request != null)) {
         // End of stream returns -1, which must not lower the running total.
         bytesRead += count != -1 ? count : 0;
         long contentLength = this.responseBody.delegate.contentLength();
         // An unknown length (-1) or zero length reports 0; for example 5120 bytes of 20480 gives
         // 512000 / 20480 = 25.
         long progress = contentLength > 0 ? (bytesRead) * 100 / contentLength : 0;
         long readSoFar = bytesRead;
         long kilobyte = (long) 1024;
         long readKilobytes = readSoFar / kilobyte;
         long totalKilobytes = this.responseBody.delegate.contentLength() / kilobyte;
         this.responseBody.request.onProgress((int) progress);
      }
      return count;
   }

   public ProgressSource(okio.BufferedSource delegate, ProgressResponseBody responseBody) {
      super(delegate);
      this.responseBody = responseBody;
   }
}
