/*
 * Navigation arguments for the subtitle selection screen, carrying one required MovieDownload.
 * fromBundle checks the bundle step by step and throws rather than return a partial object.
 * equals, hashCode and toString all rest on that single field.
 */
package app.ui.subtitles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.obritec.domain.model.MovieDownload;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSelectFragmentArgs implements NavArgs {

    public static final SubtitleSelectFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so that a parceled MovieDownload can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(SubtitleSelectFragmentArgs.class.getClassLoader());
        // A missing key is an error because the argument has no default value to fall back on.
        if (!bundle.containsKey("movieDownload")) {
            throw new IllegalArgumentException("Required argument \"movieDownload\" is missing and does not have an android:defaultValue");
        } else {
            // Tests the declared class, not the stored value, so this throws only if MovieDownload
            // implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(MovieDownload.class) && !Serializable.class.isAssignableFrom(MovieDownload.class)) {
                throw new UnsupportedOperationException(MovieDownload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                MovieDownload movieDownload = (MovieDownload) bundle.get("movieDownload");
                // A key that is present but holds null is also rejected, so an instance from
                // fromBundle always holds a non-null download.
                if (movieDownload == null) {
                    throw new IllegalArgumentException("Argument \"movieDownload\" is marked as non-null but was passed a null value.");
                } else {
                    return new SubtitleSelectFragmentArgs(movieDownload);
                }
            }
        }
    }

    public final MovieDownload movieDownload;

    public SubtitleSelectFragmentArgs(MovieDownload movieDownload) {
        this.movieDownload = movieDownload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubtitleSelectFragmentArgs)) {
            return false;
        } else {
            SubtitleSelectFragmentArgs args = (SubtitleSelectFragmentArgs) other;
            // Intrinsics.areEqual accepts nulls on either side and otherwise delegates to equals.
            if (!Intrinsics.areEqual(this.movieDownload, args.movieDownload)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes only movieDownload, so it agrees with equals.
        return this.movieDownload.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as SubtitleSelectFragmentArgs(movieDownload=...), with the download's
        // own toString in place of the dots.
        StringBuilder builder = new StringBuilder("SubtitleSelectFragmentArgs(movieDownload=");
        builder.append(this.movieDownload);
        builder.append(')');
        return builder.toString();
    }

}
