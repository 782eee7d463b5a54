package app.download2;

import ah.b0_2;
import ah.d0_2;
import ah.s_2;

public final class ProgressInterceptor implements s_2 {
   public ProgressListener request;

   // Replaces the response body with one that reports download progress.
   @Override
   public final b0_2 a(fh.e chain) {
      // The response is rebuilt from the original with only the body replaced; a missing body
      // stays null.
      b0_2 response = chain.b(chain.e);
      d0_2 body = response.B;
      ProgressResponseBody progressBody = body == null ? null : new ProgressResponseBody(body, this.request);
      b0_2.a_2 builder = new b0_2.a_2(response);
      builder.g = progressBody;
      return builder.a();
   }
}
