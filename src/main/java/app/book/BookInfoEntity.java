/*
 * Plain value holder for a book's author, translator, source and a drawable resource id for the
 * profile image, with value-based equality, hashing and a readable string form.
 */
package app.book;

import java.util.Objects;

import rocks.tommylee.apps.dailystoicism.R;

import runtime.Intrinsics;

public final class BookInfoEntity {
    public int profileId;
    public String author;
    public String translator;
    public String source;

    public BookInfoEntity() {
        this(0);
    }

    /**
     * The int argument is ignored: every instance built this way gets the marcus drawable and
     * empty author, translator and source strings, and it is the fallback used when an entry
     * carries no info.
     */
    public BookInfoEntity(int i) {
        this(R.drawable.marcus, "", "", "");
    }

    public BookInfoEntity(int profileId, String author, String translator, String source) {
        Intrinsics.checkNotNullParameter("author", author);
        Intrinsics.checkNotNullParameter("translator", translator);
        Intrinsics.checkNotNullParameter("source", source);
        this.profileId = profileId;
        this.author = author;
        this.translator = translator;
        this.source = source;
    }

    /**
     * Two instances are equal only when the id and all three strings match; the strings are
     * compared by value, null-aware.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookInfoEntity)) {
            return false;
        }
        BookInfoEntity bookInfoEntity = (BookInfoEntity) obj;
        if (this.profileId != bookInfoEntity.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, bookInfoEntity.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translator, bookInfoEntity.translator)) {
            return false;
        }
        return Intrinsics.areEqual(this.source, bookInfoEntity.source);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances get equal hashes
        // and can serve as map keys.
        return Objects.hash(this.profileId, this.author, this.translator, this.source);
    }

    @Override
    public final String toString() {
        return "BookInfoEntity(profileId=" + this.profileId + ", author=" + this.author + ", translator=" + this.translator + ", source=" + this.source + ')';
    }
}
