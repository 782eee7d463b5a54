package app.util;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

/**
 * Reads the filter a chip group has selected.
 */
public final class ChipGroupUtils {

    private ChipGroupUtils() {
    }

    /**
     * The value in the checked chip's tag, or an empty string when no chip is checked.
     */
    public static String getCheckedValue(ChipGroup chipGroup) {
        View chip = chipGroup.findViewById(chipGroup.getCheckedChipId());
        return chip == null ? "" : String.valueOf(chip.getTag());
    }
}
