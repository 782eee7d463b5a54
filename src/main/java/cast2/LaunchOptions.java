/*
 * Holds the options for launching a receiver app and writes them to a Parcel through ParcelWriter.
 * The options are whether to relaunch a running app, a language tag, an Android receiver
 * compatibility flag and optional ReceiverInfo credentials. The fields are public and mutable, and
 * equals and hashCode both cover all four. Changing a field after an instance is placed in a
 * hash-based collection therefore changes its hash.
 */
package cast2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import castcore.CastUtils;
import parcelable.BaseParcelable;
import serial.ParcelWriter;

public final class LaunchOptions extends BaseParcelable {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator();
    public boolean relaunchIfRunning;
    public String language;
    public boolean androidReceiverCompatible;
    public ReceiverInfo credentials;

    public LaunchOptions() {
        // Defaults are no relaunch, the default locale's tag, not compatible, and no credentials.
        // The tag is computed once per construction, so a later locale change does not alter
        // existing instances.
        this(false, defaultLanguage(), false, null);
    }

    // Builds a language tag such as "en-US" from the default locale
    private static String defaultLanguage() {
        Locale locale = Locale.getDefault();
        Pattern pattern = CastUtils.PATTERN;
        StringBuilder builder = new StringBuilder(20);
        builder.append(locale.getLanguage());
        String country = locale.getCountry();
        // Country and variant are each appended only when non-empty. A locale with just language
        // fr gives "fr", while language en, country US and variant POSIX give "en-US-POSIX".
        if (!TextUtils.isEmpty(country)) {
            builder.append('-');
            builder.append(country);
        }
        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            builder.append('-');
            builder.append(variant);
        }
        return builder.toString();
    }

    public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, ReceiverInfo credentials) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.credentials = credentials;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions other = (LaunchOptions) obj;
        return this.relaunchIfRunning == other.relaunchIfRunning
                && CastUtils.areEqual(this.language, other.language)
                && this.androidReceiverCompatible == other.androidReceiverCompatible
                && CastUtils.areEqual(this.credentials, other.credentials);
    }

    @Override
    public int hashCode() {
        // Packs the four fields into the array given to Arrays.hashCode in a fixed order. The
        // order is part of the result, so reordering the slots changes every hash.
        int size = 4;
        Object[] values = new Object[size];
        Object data = Boolean.valueOf(this.relaunchIfRunning);
        values[0] = data;
        data = this.language;
        values[1] = data;
        int index = 2;
        Object compatible = Boolean.valueOf(this.androidReceiverCompatible);
        values[index] = compatible;
        index = 3;
        data = this.credentials;
        values[index] = data;
        int hash = Arrays.hashCode(values);
        return hash;
    }

    @Override
    public String toString() {
        boolean compatible;
        String language;
        language = this.language;
        compatible = this.androidReceiverCompatible;
        // Only three values are formatted, so credentials never appear in the text.
        Object[] args = new Object[3];
        Object data = Boolean.valueOf(this.relaunchIfRunning);
        args[0] = data;
        args[1] = language;
        String format = "LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)";
        args[2] = Boolean.valueOf(compatible);
        String result = String.format(format, args);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header returned by beginObject is handed to finishObject, so every field write must
        // sit between those two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        boolean relaunch = this.relaunchIfRunning;
        // Each value is written under its own field number, 2 through 5, in the order the fields
        // are declared.
        int relaunchField = 2;
        ParcelWriter.writeBoolean(parcel, relaunchField, relaunch);
        String language = this.language;
        ParcelWriter.writeString(parcel, 3, language);
        boolean compatible = this.androidReceiverCompatible;
        ParcelWriter.writeBoolean(parcel, 4, compatible);
        // The flags argument is passed on to the nested ReceiverInfo write.
        ParcelWriter.writeParcelable(parcel, 5, this.credentials, flags);
        ParcelWriter.finishObject(parcel, header);
    }
}
