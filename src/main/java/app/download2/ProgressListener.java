package app.download2;

/** Told the percentage of a download body read so far. */
public interface ProgressListener {
   void onProgress(int progress);
}
