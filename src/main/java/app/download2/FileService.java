package app.download2;

import ah.d0_2;

import rh.w_2;
import rh.y_2;

public interface FileService {
   /**
    * Resumes the continuation with the body fetched from url.
    */
   @rh.f_2
   @w_2
   Object fetchFile(@y_2 String url, ag.d_2<? super d0_2> continuation);
}
