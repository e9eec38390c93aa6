/*
 * Immutable value holding one integer filter type. Two filters are equal exactly when their types
 * match, and the hash and text form come from that type alone, for example BookmarkFilter(type=1).
 */
package app.bookmark;

public final class BookmarkFilter {
    public final int type;

    public BookmarkFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookmarkFilter)) {
            return false;
        }
        BookmarkFilter other = (BookmarkFilter) o;
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "BookmarkFilter(type=" + this.type + ")";
    }
}
