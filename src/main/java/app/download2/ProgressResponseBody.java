/*
 * Wraps an OkHttp ResponseBody so that its length and media type come from the delegate while its
 * bytes are read through a ProgressSource. That source reports each read to the listener held in
 * request.
 */
package app.download2;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.BufferedSource;

public final class ProgressResponseBody extends ResponseBody {
   public final ProgressListener request;
   public final ResponseBody delegate;
   /**
    * Cached on the first source() call, because ProgressSource keeps its byte count per instance
    * and a second wrapper would restart the count from zero.
    */
   public BufferedSource bufferedSource;

   @Override
   public final long contentLength() {
      return this.delegate.contentLength();
   }

   @Override
   public final MediaType contentType() {
      return this.delegate.contentType();
   }

   // Wraps the delegate's source once, so that every read is reported to the listener.
   @Override
   public final okio.BufferedSource source() {
      BufferedSource source = this.bufferedSource;
      if(source == null) {
         okio.BufferedSource upstream = this.delegate.source();
         source = okio.Okio.buffer(new ProgressSource(upstream, this));
         this.bufferedSource = source;
      }

      return source;
   }

   public ProgressResponseBody(ResponseBody delegate, ProgressListener request) {
      this.request = request;
      this.delegate = delegate;
   }
}
