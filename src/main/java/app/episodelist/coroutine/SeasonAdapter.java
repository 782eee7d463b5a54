/*
 * Adapts a season list for a drop-down picker. The list reference is kept, and count, item and id
 * are all read from it rather than from `ArrayAdapter`'s own storage. Both the closed view and
 * drop-down rows inflate `item_season`. Each shows the season name and a description built from
 * its number and release year. Drop-down rows also get a top, middle or bottom background by
 * position.
 */
package app.episodelist.coroutine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obritec.android.R;
import com.obritec.domain.model.Season;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import format.YearStringKt;

public final class SeasonAdapter extends ArrayAdapter<Season> {
    public final List<Season> seasons;

    /**
     * No objects go to the superclass; every lookup below reads `seasons` directly.
     */
    public SeasonAdapter(List list, Context context) {
        super(context, R.layout.item_season);
        this.seasons = list;
    }

    @Override
    public final long getItemId(int i) {
        // Row ids are season ids, so an id follows its season, not its position.
        return ((Season) this.seasons.get(i)).id;
    }

    @Override
    public final int getCount() {
        return this.seasons.size();
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Reuses the recycled row when one is given; otherwise inflates without attaching.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_season, viewGroup, false);
        }
        Season season = (Season) this.seasons.get(i);
        TextView textView = null;
        TextView textView2 = view != null ? (TextView) view.findViewById(R.id.textSeasonName) : null;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.textSeasonDescription);
        }
        if (textView2 != null) {
            textView2.setText(season.name);
        }
        if (textView != null) {
            Context context = viewGroup.getContext();
            // Formats the description from the season number and the year string of its release
            // date; a null parent context leaves it null.
            textView.setText(context != null ? context.getString(R.string.format_description_season, new Object[]{Integer.valueOf(season.number), YearStringKt.getYearString(season.releaseDate)}) : null);
        }
        // First and last rows get rounded corner backgrounds
        if (i == 0) {
            if (view != null) {
                view.setBackgroundResource(R.drawable.background_season_top_corner);
            }
        } else if (i == this.seasons.size() - 1) {
            if (view != null) {
                view.setBackgroundResource(R.drawable.background_season_bottom_corner);
            }
        } else if (view != null) {
            view.setBackgroundResource(R.drawable.background_middle_season);
        }
        return view;
    }

    @Override
    public final Season getItem(int i) {
        return (Season) this.seasons.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The closed view sets no background and keeps whatever the layout defines.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_season, viewGroup, false);
        }
        Season season = (Season) this.seasons.get(i);
        TextView textView = null;
        TextView textView2 = view != null ? (TextView) view.findViewById(R.id.textSeasonName) : null;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.textSeasonDescription);
        }
        if (textView2 != null) {
            textView2.setText(season.name);
        }
        if (textView != null) {
            Context context = viewGroup.getContext();
            textView.setText(context != null ? context.getString(R.string.format_description_season, new Object[]{Integer.valueOf(season.number), YearStringKt.getYearString(season.releaseDate)}) : null);
        }
        // Throws if the row is somehow null, so a non-null `View` is always returned.
        Intrinsics.checkNotNull(view);
        return view;
    }
}
