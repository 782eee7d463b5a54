/*
 * Immutable bundle of a list of PlayerItem entries with three settings: an allowed flag, an int
 * percentShow and a force flag. equals and hashCode cover all four fields.
 */
package app.model;

import java.util.List;

public final class PlayerList {
    public final boolean allowed;
    public final int percentShow;
    public final boolean force;
    public final List<PlayerItem> players;

    @Override
    public String toString() {
        return "ListPlayer(allowed=" + this.allowed + ", percentShow=" + this.percentShow + ", force=" + this.force + ", players=" + this.players + ')';
    }

    public PlayerList(boolean allowed, int percentShow, boolean force, List<PlayerItem> players) {
        super();
        this.allowed = allowed;
        this.percentShow = percentShow;
        this.force = force;
        this.players = players;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PlayerList))
            return false;
        PlayerList that = (PlayerList) other;
        if (this.allowed != that.allowed)
            return false;
        if (this.percentShow != that.percentShow)
            return false;
        if (this.force != that.force)
            return false;
        if (!java.util.Objects.equals(this.players, that.players))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For allowed true, percentShow 50 and force false: 31 * 1 + 50 = 81, times 31 is 2511,
        // plus 0, times 31 is 77841 before the players hash is added; players must be non-null
        // here.
        return 31 * (31 * (31 * (this.allowed ? 1 : 0) + this.percentShow) + (this.force ? 1 : 0)) + this.players.hashCode();
    }
}
