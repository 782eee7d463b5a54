/*
 * Performs one HTTPS GET. buildUrl appends the params map to url as a query string, and execute
 * opens an HttpsURLConnection with 10-second timeouts and every header in the map. It reads the
 * whole body as UTF-8 text and returns it with the status code as a Crashlytics HttpResponse. The
 * stream and connection are closed on success, and on failure before the error is rethrown.
 */
package app.net;

import android.util.Log;

import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
   public final String url;
   public final Map<String, String> params;
   /**
    * Starts empty; each entry is sent as a request property by execute.
    */
   public final HashMap headers;

   // Appends the parameters to the URL as a query string; null values are written as empty.
   public static String buildUrl(String baseUrl, Map params) throws UnsupportedEncodingException {
      StringBuilder query = new StringBuilder();
      Iterator iterator = params.entrySet().iterator();
      Map.Entry entry = (Map.Entry)iterator.next();
      // Keys are appended as given; only values pass through URLEncoder.
      query.append((String)entry.getKey());
      query.append("=");
      String empty = "";
      if(entry.getValue() == null) {
         query.append(empty);
      } else {
         query.append(URLEncoder.encode((String)entry.getValue(), "UTF-8"));
      }

      while(iterator.hasNext()) {
         entry = (Map.Entry)iterator.next();
         query.append("&");
         query.append((String)entry.getKey());
         query.append("=");
         if(entry.getValue() == null) {
            query.append(empty);
         } else {
            query.append(URLEncoder.encode((String)entry.getValue(), "UTF-8"));
         }
      }

      String joined = query.toString();
      if(joined.isEmpty()) {
         return baseUrl;
      } else if(baseUrl.contains("?")) {
         if(!baseUrl.endsWith("&")) {
            joined = "&" + joined;
         }

         return baseUrl + joined;
      } else {
         return baseUrl + "?" + joined;
      }
   }

   public final HttpResponse execute() throws IOException {
      InputStream stream = null;
      HttpsURLConnection connection = null;
      String responseBody = null;
      int responseCode = 0;

      try {
         String requestUrl = buildUrl(this.url, this.params);
         String message = "GET Request URL: " + requestUrl;
         // Level 2 is verbose logging, so the full URL with its query is logged only when that
         // level is enabled for the FirebaseCrashlytics tag.
         if(Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
         }
         // The URL must use https, since the connection is cast to HttpsURLConnection.
         connection = (HttpsURLConnection)(new URL(requestUrl)).openConnection();
         connection.setReadTimeout(10000);
         connection.setConnectTimeout(10000);
         connection.setRequestMethod("GET");
         Iterator headerIterator = this.headers.entrySet().iterator();

         while(headerIterator.hasNext()) {
            Map.Entry header = (Map.Entry)headerIterator.next();
            connection.addRequestProperty((String)header.getKey(), (String)header.getValue());
         }

         connection.connect();
         responseCode = connection.getResponseCode();
         // For error statuses HttpURLConnection.getInputStream throws, so the catch block cleans
         // up and rethrows instead of returning a response.
         stream = connection.getInputStream();
         if(stream != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            char[] buffer = new char[8192];
            StringBuilder body = new StringBuilder();

            int read;
            // Reads in 8192-char chunks until the reader reports end of stream.
            while((read = reader.read(buffer)) != -1) {
               body.append(buffer, 0, read);
            }

            responseBody = body.toString();
         }
      } catch (Throwable e) {
         if(stream != null) {
            stream.close();
         }

         if(connection != null) {
            connection.disconnect();
         }

         throw e;
      }

      if(stream != null) {
         stream.close();
      }

      // connection cannot be null here, because reaching this point means openConnection
      // succeeded.
      connection.disconnect();
      return new HttpResponse(responseCode, responseBody);
   }

   /**
    * params is used as given; headers can be filled in before execute is called.
    */
   public HttpRequest(String url, HashMap params) {
      this.url = url;
      this.params = params;
      this.headers = new HashMap();
   }
}
