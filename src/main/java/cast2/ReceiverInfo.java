/*
 * Pairs an app id with a title as a value type. Two instances are equal when both strings match,
 * the hash covers the same two strings, and writeToParcel stores them as fields 1 and 2 through
 * ParcelWriter.
 */
package cast2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.ObjectUtils;
import parcelable.BaseParcelable;
import serial.ParcelWriter;

public final class ReceiverInfo extends BaseParcelable {
    public static final Parcelable.Creator<ReceiverInfo> CREATOR = new ReceiverInfoCreator();
    public final String appId;
    public final String title;

    public ReceiverInfo(String appId, String title) {
        this.appId = appId;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiverInfo)) {
            return false;
        }
        ReceiverInfo other = (ReceiverInfo) obj;
        return ObjectUtils.equal(appId, other.appId) && ObjectUtils.equal(title, other.title);
    }

    @Override
    public int hashCode() {
        // Both fields are final, so the hash stays fixed once an instance is built.
        return Arrays.hashCode(new Object[]{appId, title});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header from beginObject is passed to finishObject, which closes the object after
        // both strings are written.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, appId);
        ParcelWriter.writeString(parcel, 2, title);
        ParcelWriter.finishObject(parcel, header);
    }
}
