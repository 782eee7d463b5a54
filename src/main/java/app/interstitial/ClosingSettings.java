/*
 * Serializable value that holds a timeout and two float closing settings, with value-based
 * equality and hashing.
 */
package app.interstitial;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ClosingSettings implements Serializable {
    public final int timeout;
    public final float opacity;
    public final float sizePercent;

    /**
     * The argument order (opacity, sizePercent, timeout) differs from the field order, so callers
     * pass the two floats first.
     */
    public ClosingSettings(float opacity, float sizePercent, int timeout) {
        this.timeout = timeout;
        this.opacity = opacity;
        this.sizePercent = sizePercent;
    }

    @Override
    public String toString(){
        return "ClosingSettings(" +
                "timeout=" + timeout +
                ", opacity=" + opacity +
                ", sizePercent=" + sizePercent +
                ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ClosingSettings))
            return false;
        ClosingSettings other = (ClosingSettings) obj;

        return timeout == other.timeout &&
                Intrinsics.areEqual((Object) opacity, (Object) other.opacity) &&
                Intrinsics.areEqual((Object) sizePercent, (Object) other.sizePercent);
    }

    @Override
    public int hashCode(){
        // Example: timeout 3 with both floats 0.0f gives 3*31 = 93, then (93 + 0)*31 = 2883, then
        // 2883 + 0 = 2883.
        int result = timeout * 31;
        result = (result + Float.floatToIntBits(opacity)) * 31;
        result = result + Float.floatToIntBits(sizePercent);
        return result;
    }
}
