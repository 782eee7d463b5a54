package app.download2;

/**
 * Told the percentage of a download read so far.
 */
public interface ProgressListener {
   void onProgress(int progress);
}
