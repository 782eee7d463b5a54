package app.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The colour dialog's arguments, under the keys app.settings.work.OpenColorPickerAction writes:
 * the key the chosen colour is handed back under, and the starting colour.
 */
public final class ColorPickerArgs implements NavArgs {
    public final String resultKey;
    public final int color;

    public ColorPickerArgs(String resultKey, int color) {
        this.resultKey = resultKey;
        this.color = color;
    }

    public static ColorPickerArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ColorPickerArgs.class.getClassLoader());
        return new ColorPickerArgs(bundle.getString("key"), bundle.getInt("initColor"));
    }
}
