/*
 * OkHttp interceptor that lets the request proceed, then rebuilds the response around a
 * ProgressResponseBody so that reading the body reports progress.
 */
package app.download2;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

public final class ProgressInterceptor implements Interceptor {
   /**
    * Passed to every wrapped body; when null, ProgressSource skips reporting.
    */
   public ProgressListener request;

   // Replaces the response body with one that reports download progress.
   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Response response = chain.proceed(chain.request());
      ResponseBody body = response.body();
      // A response without a body keeps a null body.
      ProgressResponseBody progressBody = body == null ? null : new ProgressResponseBody(body, this.request);
      Response.Builder builder = response.newBuilder();
      builder.body(progressBody);
      return builder.build();
   }
}
