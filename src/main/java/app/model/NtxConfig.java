/*
 * Immutable configuration record holding a string id, a token, a numeric zone and an allow flag,
 * with value equality over all four.
 */
package app.model;

public final class NtxConfig {
    public final String id;
    public final String token;
    public final long zone;
    public final boolean allow;

    @Override
    public int hashCode() {
        // Hash = ((id hash * 31 + token hash) * 31 + Long.hashCode(zone)) * 31 + (allow ? 1 : 0);
        // id and token must be non-null for this, though equals accepts nulls.
        int result = id.hashCode();
        result *= 31;
        result += token.hashCode();
        result *= 31;
        result += Long.hashCode(zone);
        result *= 31;
        result += allow ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "NtxConfig(id=" + this.id + ", token=" + this.token + ", zone=" + this.zone + ", allow=" + this.allow + ')';
    }

    /**
     * zone is the first argument, although it is the third field.
     */
    public NtxConfig(long zone, String id, String token, boolean allow) {
        super();
        this.id = id;
        this.token = token;
        this.zone = zone;
        this.allow = allow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NtxConfig))
            return false;
        NtxConfig that = (NtxConfig) other;
        if (!java.util.Objects.equals(this.id, that.id))
            return false;
        if (!java.util.Objects.equals(this.token, that.token))
            return false;
        if (this.zone != that.zone)
            return false;
        if (this.allow != that.allow)
            return false;
        return true;
    }
}
