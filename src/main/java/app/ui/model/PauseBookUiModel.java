/*
 * Parcelable library list item that carries a single show or hide flag. It is compared, hashed and
 * parceled by that flag alone, so there are at most two distinct values.
 */
package app.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import library.LibraryItemUiModel;

import runtime.Intrinsics;

public final class PauseBookUiModel extends LibraryItemUiModel implements Parcelable {
    public static final Parcelable.Creator<PauseBookUiModel> CREATOR = new PauseBookUiModelCreator();
    public final boolean toShow;

    public PauseBookUiModel(boolean toShow) {
        this.toShow = toShow;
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
        if (!(object instanceof PauseBookUiModel)) {
            return false;
        }
        PauseBookUiModel that = (PauseBookUiModel) object;
        if (this.toShow != that.toShow) {
            return false;
        }
        return true;
    }

    /**
     * true hashes to 1 and false to 0.
     */
    @Override
    public int hashCode() {
        int result = this.toShow ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "PauseBookUiModel(toShow=" + this.toShow + ")";
    }

    /**
     * The flags argument only serves as scratch space for the value. The boolean is written as one
     * int, 1 or 0, per instance.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter("out", parcel);
        if (this.toShow) {
            flags = 1;
        } else {
            flags = 0;
        }
        parcel.writeInt(flags);
    }

    public static final class PauseBookUiModelCreator implements Parcelable.Creator<PauseBookUiModel> {
        @Override
        public PauseBookUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Any nonzero int reads back as true, which matches the 1 written for true.
            return new PauseBookUiModel(parcel.readInt() != 0);
        }

        @Override
        public PauseBookUiModel[] newArray(int size) {
            return new PauseBookUiModel[size];
        }
    }
}
