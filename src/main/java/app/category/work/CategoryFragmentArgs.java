/*
 * Rebuilds the one required Shortcut argument of a navigation destination from a Bundle and wraps
 * it with value equality, so two argument objects holding equal shortcuts compare and hash alike.
 */
package app.category.work;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.obritec.domain.model.Shortcut;

import java.io.Serializable;

import androidx.navigation.NavArgs;


public final class CategoryFragmentArgs
  implements NavArgs
{
  public final Shortcut shortcut;
  
  public CategoryFragmentArgs(Shortcut paramShortcut)
  {
    this.shortcut = paramShortcut;
  }
  
  public static final CategoryFragmentArgs fromBundle(Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramBundle, "bundle");
    // The bundle needs the app's class loader to unmarshal the Shortcut type when it is read.
    paramBundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
    if (!paramBundle.containsKey("shortcut")) {
      throw new IllegalArgumentException("Required argument \"shortcut\" is missing and does not have an android:defaultValue");
    }
    // Shortcut must be Parcelable or Serializable to be stored in a bundle, so any other type
    // fails here with UnsupportedOperationException before the read.
    if ((!Parcelable.class.isAssignableFrom(Shortcut.class)) && (!Serializable.class.isAssignableFrom(Shortcut.class))) {
      throw new UnsupportedOperationException(Shortcut.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    // A missing key and a present key holding null are separate failures: both throw
    // IllegalArgumentException, but with different messages.
    Shortcut localShortcut = (Shortcut)paramBundle.get("shortcut");
    if (localShortcut == null) {
      throw new IllegalArgumentException("Argument \"shortcut\" is marked as non-null but was passed a null value.");
    }
    return new CategoryFragmentArgs(localShortcut);
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof CategoryFragmentArgs)) {
      return false;
    }
    paramObject = (CategoryFragmentArgs)paramObject;
    return Intrinsics.areEqual(this.shortcut, ((CategoryFragmentArgs)paramObject).shortcut);
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes only shortcut, matching equals, which compares only that field.
    return this.shortcut.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("CategoryFragmentArgs(shortcut=");
    localStringBuilder.append(this.shortcut);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
