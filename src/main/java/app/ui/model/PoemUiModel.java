/*
 * Parcelable library list item for one poem: id, title, text, source, two link strings, the
 * author, and a mutable type that getType exposes to the list. The constructor checks the six
 * reference fields with Intrinsics before storing them. writeToParcel and PoemUiModelCreator
 * mirror each other field by field, and equals, hashCode and toString cover all eight fields.
 */
package app.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import library.LibraryItemUiModel;

import rocks.tommylee.apps.alsano.model.AuthorUiModel;

import runtime.Intrinsics;

public final class PoemUiModel extends LibraryItemUiModel implements Parcelable {
    /**
     * Reads the fields in exactly the order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<PoemUiModel> CREATOR = new PoemUiModelCreator();

    public final AuthorUiModel author;


    public final int id;


    public final String title;


    public final String content;


    public final String source;


    public final String youtubeUri;


    public final String comicUri;

    /**
     * The only non-final field. It takes part in equals and hashCode, so changing it on an
     * instance stored in a hash-based collection means that instance can no longer be found there.
     */
    public int type;

    public PoemUiModel(int id, String title, String content, String source, String youtubeUri, String comicUri, AuthorUiModel author, int type) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("content", content);
        Intrinsics.checkNotNullParameter("source", source);
        Intrinsics.checkNotNullParameter("youtubeUri", youtubeUri);
        Intrinsics.checkNotNullParameter("comicUri", comicUri);
        Intrinsics.checkNotNullParameter("author", author);
        this.id = id;
        this.title = title;
        this.content = content;
        this.source = source;
        this.youtubeUri = youtubeUri;
        this.comicUri = comicUri;
        this.author = author;
        this.type = type;
    }

    /**
     * Supplies the supertype's type getter with the value given at construction or assigned later.
     */
    @Override
    public int getType() {
        return this.type;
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
        if (!(object instanceof PoemUiModel)) {
            return false;
        }
        PoemUiModel poemUiModel = (PoemUiModel) object;
        if (this.id != poemUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, poemUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, poemUiModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, poemUiModel.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeUri, poemUiModel.youtubeUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comicUri, poemUiModel.comicUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, poemUiModel.author)) {
            return false;
        }
        return this.type == poemUiModel.type;
    }

    /**
     * Folds id, the five strings, author and type in field order with multiplier 31, adding type
     * last with no multiply. It calls hashCode on each reference field directly, so every one of
     * them must be non-null, as the constructor checks.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.content.hashCode() + result) * 31;
        result = (this.source.hashCode() + result) * 31;
        result = (this.youtubeUri.hashCode() + result) * 31;
        result = (this.comicUri.hashCode() + result) * 31;
        result = (this.author.hashCode() + result) * 31;
        return Integer.hashCode(this.type) + result;
    }

    @Override
    public String toString() {
        int id = this.id;
        String title = this.title;
        String content = this.content;
        String source = this.source;
        String youtubeUri = this.youtubeUri;
        String comicUri = this.comicUri;
        AuthorUiModel authorUiModel = this.author;
        int type = this.type;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PoemUiModel(id=");
        stringBuilder.append(id);
        stringBuilder.append(", title=");
        stringBuilder.append(title);
        stringBuilder.append(", content=");
        stringBuilder.append(content);
        stringBuilder.append(", source=");
        stringBuilder.append(source);
        stringBuilder.append(", youtubeUri=");
        stringBuilder.append(youtubeUri);
        stringBuilder.append(", comicUri=");
        stringBuilder.append(comicUri);
        stringBuilder.append(", author=");
        stringBuilder.append(authorUiModel);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * The write order is id, title, content, source, youtubeUri, comicUri, author, type, and
     * createFromParcel reads in the same order. Adding, removing or reordering a field here needs
     * the matching change there, or later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("out", parcel);
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.source);
        parcel.writeString(this.youtubeUri);
        parcel.writeString(this.comicUri);
        // writeParcelable records the author's class name so that the reading side can rebuild the
        // author with a class loader.
        parcel.writeParcelable(this.author, flags);
        parcel.writeInt(this.type);
    }

    public static final class PoemUiModelCreator implements Parcelable.Creator<PoemUiModel> {
        @Override
        public PoemUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // The arguments follow constructor order, which is also the write order. The author is
            // rebuilt through PoemUiModel's class loader, and the cast assumes the stored
            // parcelable is an AuthorUiModel.
            return new PoemUiModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (AuthorUiModel) parcel.readParcelable(PoemUiModel.class.getClassLoader()),
                    parcel.readInt()
            );
        }

        @Override
        public PoemUiModel[] newArray(int size) {
            return new PoemUiModel[size];
        }
    }
}
