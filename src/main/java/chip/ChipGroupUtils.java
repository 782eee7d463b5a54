package chip;

import com.google.android.material.chip.ChipGroup;

/**
 * The selected filter of a chip group, as the paging listener reads it.
 */
public final class ChipGroupUtils {

    private ChipGroupUtils() {
    }

    /**
     * The checked chip's value, the same one app.util.ChipGroupUtils.getCheckedValue gives.
     */
    public static String getSelectedChipsText(ChipGroup chipGroup) {
        return app.util.ChipGroupUtils.getCheckedValue(chipGroup);
    }
}
