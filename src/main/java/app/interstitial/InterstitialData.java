package app.interstitial;

import java.io.Serializable;
import java.util.List;

/**
 * What InterstitialActivity shows, handed over as its INTERSTITIAL_DATA extra: the image to load,
 * the buttons under it, the close button's settings, and the data reported once the image shows.
 */
public final class InterstitialData implements Serializable {
    public final String imageUrl;
    public final List<InterstitialButton> buttons;
    public final String impressionData;
    public final ClosingSettings closingSettings;

    public InterstitialData(String imageUrl, List<InterstitialButton> buttons, String impressionData,
            ClosingSettings closingSettings) {
        this.imageUrl = imageUrl;
        this.buttons = buttons;
        this.impressionData = impressionData;
        this.closingSettings = closingSettings;
    }
}
