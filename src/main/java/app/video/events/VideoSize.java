/*
 * Immutable video dimensions, with rotation and pixel aspect ratio, that can be written to a
 * Bundle. toBundle keys each field by its index written in base 36. equals and hashCode use all
 * four fields.
 */
package app.video.events;

import android.os.Bundle;

public final class VideoSize implements com.google.android.exoplayer2.Bundleable {

    /**
     * Zero width, height and rotation, with a pixel ratio of 1.
     */
    public static final VideoSize UNKNOWN = new VideoSize(1.0F, 0, 0, 0);

    public static String keyFor(int field) {
        // Writes the index in base 36; for 0 to 3 the keys are simply "0" to "3".
        return Integer.toString(field, 36);
    }

    public final int width;

    public final int height;

    public final int rotationDegrees;

    public final float pixelWidthHeightRatio;

    /**
     * The ratio comes first among the parameters but last in the bundle, and the rotation argument
     * is stored as rotationDegrees.
     */
    public VideoSize(float pixelWidthHeightRatio, int width, int height, int unappliedRotationDegrees) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyFor(0), width);
        bundle.putInt(keyFor(1), height);
        bundle.putInt(keyFor(2), rotationDegrees);
        bundle.putFloat(keyFor(3), pixelWidthHeightRatio);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VideoSize)) {
            return false;
        } else {
            VideoSize other = (VideoSize) obj;
            return width == other.width && height == other.height && rotationDegrees == other.rotationDegrees && pixelWidthHeightRatio == other.pixelWidthHeightRatio;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 217 plus width, then folds in each further field with a factor of 31; the
        // ratio enters as its raw float bits. With width, height and rotation all zero, the sum
        // before the ratio term is 6464647.
        int result = 217 + width;
        result = 31 * result + height;
        result = 31 * result + rotationDegrees;
        result = 31 * result + Float.floatToRawIntBits(pixelWidthHeightRatio);
        return result;
    }
}
