/*
 * Wraps a list of Episode values so it can be handled as one object; equality and hash delegate to
 * the list, so element order and element equality decide them.
 */
package app.model;

import com.obritec.domain.model.Episode;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeList {
    public final List<Episode> list;

    @Override
    public String toString() {
        return "ListEpisode(list=" + this.list + ')';
    }

    /**
     * Keeps the caller's ArrayList reference, so later changes to that list show through this
     * object and alter its hashCode.
     */
    public EpisodeList(ArrayList<Episode> list) {
        super();
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof EpisodeList))
            return false;
        EpisodeList that = (EpisodeList) other;
        if (!java.util.Objects.equals(this.list, that.list))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

}
