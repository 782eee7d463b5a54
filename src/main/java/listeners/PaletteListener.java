package listeners;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.obritec.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Hands the interstitial image's colours to its callback: one (background, text) pair per palette
 * swatch, the most common first; an image without swatches gives the app's accent with white text.
 * kind names the caller's use (0: the interstitial).
 */
public final class PaletteListener implements Palette.PaletteAsyncListener {
    public final int kind;
    public final Context context;
    public final Function1<List<Pair<Integer, Integer>>, ?> callback;

    public PaletteListener(int kind, Context context, Function1 callback) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onGenerated(Palette palette) {
        List<Palette.Swatch> swatches = new ArrayList<>(palette == null ? Collections.emptyList() : palette.getSwatches());
        swatches.sort((a, b) -> Integer.compare(b.getPopulation(), a.getPopulation()));
        List<Pair<Integer, Integer>> colors = new ArrayList<>();
        for (Palette.Swatch swatch : swatches) {
            colors.add(new Pair<>(swatch.getRgb(), swatch.getTitleTextColor()));
        }
        if (colors.isEmpty()) {
            colors.add(new Pair<>(ContextCompat.getColor(context, R.color.colorAccent), Color.WHITE));
        }
        callback.invoke(colors);
    }
}
