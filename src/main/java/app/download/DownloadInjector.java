/*
 * Hook that the fragment's generated component is cast to for injection.
 */
package app.download;

public interface DownloadInjector {

	void injectDownloadFragment();
}
