/*
 * Retrofit service that streams the body of a GET to a caller-given URL as a suspend call.
 */
package app.download2;

import okhttp3.ResponseBody;

import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileService {
   @retrofit2.http.GET
   @Streaming
   Object fetchFile(@Url String url, kotlin.coroutines.Continuation<? super ResponseBody> continuation);
}
