/*
 * Describes a seekable window of a live stream as start and end values plus two flags. It compares
 * and hashes instances by all four, and writes them to a Parcel as fields 2 to 5 through
 * ParcelWriter between beginObject and finishObject.
 */
package cast2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import castcore.Logger;
import parcelable.BaseParcelable;
import serial.ParcelWriter;

public final class MediaLiveSeekableRange extends BaseParcelable {
    public static final Logger LOG = new Logger("MediaLiveSeekableRange");
    public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new MediaLiveSeekableRangeCreator();
    public final long start;
    public final long end;
    public final boolean isLiveSeekable;
    public final boolean isMovingWindow;

    public MediaLiveSeekableRange(long start, long end, boolean isLiveSeekable, boolean isMovingWindow) {
        // Negative bounds are clamped to zero, so equals, hashCode and the parcel only ever see
        // non-negative values. For example, a start of -5 is stored as 0, while 30 stays 30.
        this.start = Math.max(start, 0L);
        this.end = Math.max(end, 0L);
        this.isLiveSeekable = isLiveSeekable;
        this.isMovingWindow = isMovingWindow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaLiveSeekableRange)) {
            return false;
        }
        MediaLiveSeekableRange other = (MediaLiveSeekableRange) obj;
        // All four fields must match. The fields are final, so an instance's hash stays fixed for
        // its whole lifetime.
        return this.start == other.start && this.end == other.end && this.isLiveSeekable == other.isLiveSeekable && this.isMovingWindow == other.isMovingWindow;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.start), Long.valueOf(this.end), Boolean.valueOf(this.isLiveSeekable), Boolean.valueOf(this.isMovingWindow)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeLong(parcel, 2, this.start);
        ParcelWriter.writeLong(parcel, 3, this.end);
        ParcelWriter.writeBoolean(parcel, 4, this.isLiveSeekable);
        ParcelWriter.writeBoolean(parcel, 5, this.isMovingWindow);
        ParcelWriter.finishObject(parcel, header);
    }
}
