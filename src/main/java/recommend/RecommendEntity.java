/*
 * Holds one recommended book: a cover drawable id, a title, an author, and links to the book and
 * its audio version. Equality, hashing and toString all cover these five fields.
 */
package recommend;

import runtime.Intrinsics;

import rocks.tommylee.apps.dailystoicism.R;

/**
 * Custom Model for Book-Recommendations.
 */
public final class RecommendEntity {

    /**
     * The fields are public and mutable, so changing one after the object is stored in a hash set
     * or map changes its hash there.
     */
    public String title;
    public String author;
    public String bookUrl;
    public String audioUrl;
    public int image;

    /**
     * Defaults to a fixed cover drawable with all four strings empty.
     */
    public RecommendEntity() {
        // Set Defaults
        this(R.drawable.a_guide_to_the_good_life, "", "", "", "");
    }

    public RecommendEntity(
            final int image, final String title, final String author, final String bookUrl,
            final String audioUrl
    ) {
        // Each string argument goes through a check before any field is assigned.
        Intrinsics.f("title", title);
        Intrinsics.f("author", author);
        Intrinsics.f("bookUrl", bookUrl);
        Intrinsics.f("audioUrl", audioUrl);
        this.title = title;
        this.author = author;
        this.bookUrl = bookUrl;
        this.audioUrl = audioUrl;
        this.image = image;
    }

    @Override
    public boolean equals(final Object other) {
        // Two entities are equal only when all four strings and the image id match.
        if (this == other) return true;
        if (!(other instanceof RecommendEntity)) return false;
        final RecommendEntity bookHunt = (RecommendEntity) other;
        if (!Intrinsics.areEqual(this.title, bookHunt.title)) return false;
        if (!Intrinsics.areEqual(this.author, bookHunt.author)) return false;
        if (!Intrinsics.areEqual(this.bookUrl, bookHunt.bookUrl)) return false;
        if (!Intrinsics.areEqual(this.audioUrl, bookHunt.audioUrl)) return false;
        return this.image == bookHunt.image;
    }

    @Override
    public int hashCode() {
        final String titleValue = this.title;
        // Combines the fields in the same order as equals, multiplying by 31 at each step. With
        // all strings "a" (97) and image 2: 97→3104→96321→2986048→92567490. Large values wrap
        // around int silently.
        int hash = titleValue.hashCode();
        int result = hash * 31 + this.author.hashCode();
        hash = result * 31 + this.bookUrl.hashCode();
        result = hash * 31 + this.audioUrl.hashCode();
        final int combined = result * 31 + Integer.hashCode(this.image);
        return combined;
    }

    @Override
    public String toString() {
        final String title = this.title;
        final String author = this.author;
        final String bookUrl = this.bookUrl;
        final String audioUrl = this.audioUrl;
        final int image = this.image;
        // Lists all five fields by name in declaration order, except that image comes last.
        return "RecommendEntity(title=" + title + ", author=" + author + ", bookUrl=" + bookUrl + ", audioUrl=" + audioUrl + ", image=" + image + ")";
    }
}
