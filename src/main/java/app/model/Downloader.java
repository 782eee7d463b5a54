/*
 * Immutable holder of a download permission flag plus two strings, deeplink and urlDownload, with
 * value-based equality over all three.
 */
package app.model;

public final class Downloader {
    public final boolean allow;
    public final String deeplink;
    public final String urlDownload;

    @Override
    public int hashCode() {
        // The hash is ((allow ? 1 : 0) * 31 + deeplink hash) * 31 + urlDownload hash; it calls
        // hashCode on both strings directly, so both must be non-null here even though equals
        // accepts nulls.
        int result = allow ? 1 : 0;
        result *= 31;
        result += deeplink.hashCode();
        result *= 31;
        result += urlDownload.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Downloader(allow=" + this.allow + ", deeplink=" + this.deeplink + ", urlDownload=" + this.urlDownload + ')';
    }

    /**
     * The flag comes last among the arguments, unlike the field order.
     */
    public Downloader(String deeplink, String urlDownload, boolean allow) {
        super();
        this.allow = allow;
        this.deeplink = deeplink;
        this.urlDownload = urlDownload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Downloader))
            return false;
        Downloader that = (Downloader) other;
        if (this.allow != that.allow)
            return false;
        if (!java.util.Objects.equals(this.deeplink, that.deeplink))
            return false;
        if (!java.util.Objects.equals(this.urlDownload, that.urlDownload))
            return false;
        return true;
    }
}
