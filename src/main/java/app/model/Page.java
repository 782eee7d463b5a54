/*
 * Generic page of results holding the page number, the limit and that page's items.
 */
package app.model;

import java.util.List;

public final class Page<T> {
    public final int page;
    public final int limit;
    public final List<T> result;

    @Override
    public String toString() {
        return "Page(page=" + this.page + ", limit=" + this.limit + ", result=" + this.result + ')';
    }

    /**
     * Accepting List<? extends T> lets a list of a subtype be passed; the unchecked cast reuses
     * that same reference as List<T> without copying it.
     */
    public Page(int page, int limit, List<? extends T> result) {
        super();
        this.page = page;
        this.limit = limit;
        this.result = (List<T>) result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        // The raw instanceof ignores T because generics are erased, so pages of different element
        // types compare equal when page, limit and list match.
        if (!(other instanceof Page))
            return false;
        Page that = (Page) other;
        if (this.page != that.page)
            return false;
        if (this.limit != that.limit)
            return false;
        if (!java.util.Objects.equals(this.result, that.result))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // result must be non-null for hashCode, while equals accepts null.
        return 31 * (31 * this.page + this.limit) + this.result.hashCode();
    }
}
