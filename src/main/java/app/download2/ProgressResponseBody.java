package app.download2;

import ah.d0_2;
import ah.t_2;

import nh.b0_2;

public final class ProgressResponseBody extends d0_2 {
   public final ProgressListener request;
   public final d0_2 delegate;
   public b0_2 bufferedSource;

   /**
    * Length and type are forwarded unchanged, because ProgressSource divides by the delegate's
    * length.
    */
   @Override
   public final long a() {
      return this.delegate.a();
   }

   @Override
   public final t_2 e() {
      return this.delegate.e();
   }

   // Wraps the delegate's source once, so that every read is reported to the listener.
   @Override
   public final nh.g_2 g() {
      // Cached, so repeated calls share one ProgressSource and its running byte total.
      b0_2 source = this.bufferedSource;
      if(source == null) {
         nh.g_2 upstream = this.delegate.g();
         source = vg.q_2.g(new ProgressSource(upstream, this));
         this.bufferedSource = source;
      }

      return source;
   }

   public ProgressResponseBody(d0_2 delegate, ProgressListener request) {
      this.request = request;
      this.delegate = delegate;
   }
}
