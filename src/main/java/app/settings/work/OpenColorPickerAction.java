/*
 * Navigation action that opens the color picker, carrying a preference key and a starting color as
 * the bundle arguments "key" and "initColor". Equality and hashing use both values, so two actions
 * with the same key and color are interchangeable.
 */
package app.settings.work;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.obritec.android.R;

import androidx.navigation.NavDirections;

public final class OpenColorPickerAction
  implements NavDirections
{
  /**
   * Always the openColorPicker id, so it is left out of equals and hashCode.
   */
  public final int actionId = R.id.openColorPicker;
  public final String key;
  public final int initColor;
  
  public OpenColorPickerAction(String paramString, int paramInt)
  {
    this.key = paramString;
    this.initColor = paramInt;
  }
  
  @Override
  public final Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("key", this.key);
    localBundle.putInt("initColor", this.initColor);
    return localBundle;
  }
  
  @Override
  public final int getActionId()
  {
    return this.actionId;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof OpenColorPickerAction)) {
      return false;
    }
    paramObject = (OpenColorPickerAction)paramObject;
    if (!Intrinsics.areEqual(this.key, ((OpenColorPickerAction)paramObject).key)) {
      return false;
    }
    return this.initColor == ((OpenColorPickerAction)paramObject).initColor;
  }
  
  @Override
  public final int hashCode()
  {
    // The standard 31-multiplier mix: a key hash of 100 and an initColor of 5 give 3105. Colors
    // with alpha set are large ints, so the sum can wrap, which does not harm hashing.
    return this.key.hashCode() * 31 + this.initColor;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("OpenColorPicker(key=");
    localStringBuilder.append(this.key);
    localStringBuilder.append(", initColor=");
    localStringBuilder.append(this.initColor);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
