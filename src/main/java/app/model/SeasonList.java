/*
 * Wraps a list of Season values as one object; equals and hashCode delegate to the list, so
 * element order and element equality decide them.
 */
package app.model;

import com.obritec.domain.model.Season;

import java.util.ArrayList;
import java.util.List;

public final class SeasonList {
    public final List<Season> list;

    @Override
    public String toString() {
        return "ListSeason(list=" + this.list + ')';
    }

    /**
     * Keeps the given ArrayList reference, so later edits to it show here and change hashCode.
     */
    public SeasonList(ArrayList<Season> list) {
        super();
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SeasonList))
            return false;
        SeasonList that = (SeasonList) other;
        if (!java.util.Objects.equals(this.list, that.list))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

}
