/*
 * Mutable holder for one book's id, title, chapter names and current position. Equality, hash and
 * text form are all based on the four field values.
 */
package app.ui.model;

import java.util.List;

import kotlin.collections.EmptyList;

import runtime.Intrinsics;

public final class BookUiModel {
    public Integer id;
    public String title;
    public List<String> chapters;
    public Integer currentPosition;

    public BookUiModel() {
        this(null);
    }


    /**
     * Both constructors produce the same start state: id and currentPosition -1, an empty title
     * and the shared empty list. The argument is never read.
     */
    public BookUiModel(Object obj) {
        Integer initial = -1;
        this.id = initial;
        this.title = "";
        this.chapters = EmptyList.INSTANCE;
        this.currentPosition = initial;
    }



    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BookUiModel)) {
            return false;
        }
        BookUiModel bookUiModel = (BookUiModel) object;
        if (!Intrinsics.areEqual(this.id, bookUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, bookUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapters, bookUiModel.chapters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPosition, bookUiModel.currentPosition)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields with the usual multiplier 31 and treats a null field as 0. Every field
     * is public and mutable, so changing one after the model has been stored in a hash set or used
     * as a map key changes its hash.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        int positionHash = 0;
        int idHash = id == null ? 0 : id.hashCode();
        int titleHash = this.title == null ? 0 : this.title.hashCode();
        int chaptersHash = this.chapters == null ? 0 : this.chapters.hashCode();
        Integer position = this.currentPosition;
        if (position != null) {
            positionHash = position.hashCode();
        }
        // Example: id 2 with null title, chapters and position gives ((2*31+0)*31+0)*31+0 = 59582.
        return ((((idHash * 31 + titleHash) * 31 + chaptersHash) * 31) + positionHash);
    }

    @Override
    public String toString() {
        return "BookUiModel(id=" + this.id + ", title=" + this.title + ", chapters=" + this.chapters + ", currentPosition=" + this.currentPosition + ")";
    }
}
