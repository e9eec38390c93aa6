/*
 * Parcelable library list item that wraps exactly one Chapter. Equality, hash and parceling all
 * delegate to that chapter, so two models are interchangeable whenever their chapters are equal.
 */
package app.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import library.LibraryItemUiModel;

import rocks.tommylee.apps.dailystoicism.ui.library.data.Chapter;

import runtime.Intrinsics;

public final class BookReaderUiModel extends LibraryItemUiModel implements Parcelable {
    /**
     * Rebuilds an instance by reading a Chapter through Chapter.CREATOR, the reverse of
     * writeToParcel.
     */
    public static final Parcelable.Creator<BookReaderUiModel> CREATOR = new BookReaderUiModelCreator();
    public final Chapter chapter;

    public BookReaderUiModel(Chapter chapter) {
        Intrinsics.checkNotNullParameter("chapter", chapter);
        this.chapter = chapter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BookReaderUiModel)) {
            return false;
        }
        BookReaderUiModel that = (BookReaderUiModel) object;
        if (!Intrinsics.areEqual(this.chapter, that.chapter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the chapter's hash alone, which keeps it consistent with equals comparing only the
        // chapter.
        return chapter.hashCode();
    }

    @Override
    public String toString() {
        return "BookIReadViewerUiModel(chapter=" + this.chapter + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // The chapter's fields are written inline with no class header, so the reading side has to
        // use Chapter.CREATOR directly; any change on one side needs the same change on the other.
        chapter.writeToParcel(parcel, flags);
    }

    public static final class BookReaderUiModelCreator implements Parcelable.Creator<BookReaderUiModel> {
        @Override
        public BookReaderUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            return new BookReaderUiModel(
                    Chapter.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public BookReaderUiModel[] newArray(int size) {
            return new BookReaderUiModel[size];
        }
    }
}
