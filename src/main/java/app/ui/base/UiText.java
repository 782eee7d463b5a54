/*
 * Message for the user, held either as a string resource id or as literal text. Each variant
 * compares by its single field, and hashCode returns the id or the string's hash, which keeps it
 * consistent with equals.
 */
package app.ui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public sealed interface UiText {
  final class ResourceText implements UiText {
    public final int resId;

    @NonNull
    public String toString() {
      StringBuilder sb = new StringBuilder();
      // Prints as TextId(value=<id>) rather than under the class name.
      sb.append("TextId(value=");
      sb.append(resId);
      sb.append(')');
      return sb.toString();
    }

    public int hashCode() {
      return resId;
    }

    public boolean equals(@Nullable Object other) {
      if(this != other) {
        if(!(other instanceof ResourceText)) {
          return false;
        }

        ResourceText that = (ResourceText)other;
        if(resId != that.resId) {
          return false;
        }
      }

      return true;
    }

    public ResourceText(int resId) {
      this.resId = resId;
    }
  }

  final class Text implements UiText {
    @NonNull
    public final String value;

    @NonNull
    public String toString() {
      return "Text(value=" + value + ')';
    }

    public int hashCode() {
      return value.hashCode();
    }

    public boolean equals(@Nullable Object other) {
      if(this != other) {
        if(!(other instanceof Text)) {
          return false;
        }

        Text that = (Text)other;
        if(!Intrinsics.areEqual(value, that.value)) {
          return false;
        }
      }

      return true;
    }

    public Text(@NonNull String value) {
      // Fails at once if the string is null.
      Intrinsics.checkNotNullParameter(value, "value");

      this.value = value;
    }
  }
}
