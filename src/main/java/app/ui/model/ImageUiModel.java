/*
 * Immutable value for one image entry: a numeric id plus title, name and source strings, with
 * equality and hash over all four.
 */
package app.ui.model;

import runtime.Intrinsics;

public final class ImageUiModel {

    public final String imageSource;
    public final String title;

    public final String name;

    public final int imageId;

    public ImageUiModel(int imageId, String title, String name, String imageSource) {
        this.title = title;
        this.name = name;
        this.imageId = imageId;
        this.imageSource = imageSource;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageUiModel)) {
            return false;
        }
        ImageUiModel that = (ImageUiModel) object;
        if (!(Intrinsics.areEqual(this.title, that.title))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.name, that.name))) {
            return false;
        }
        if (this.imageId != that.imageId) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.imageSource, that.imageSource))) {
            return false;
        }
        return true;
    }

    /**
     * Folds title, name and imageId with multiplier 31 and adds the source hash last. It calls
     * hashCode on each string directly, so all three must be non-null even though the constructor
     * does not check them.
     */
    @Override
    public int hashCode() {
        int titleHash = this.title.hashCode();
        int nameHash = this.name.hashCode();
        // Example: title, name and source hashes of 0 with imageId 7 give ((0*31+0)*31+7)*31+0 =
        // 217.
        int imageIdHash = Integer.hashCode(this.imageId);
        return this.imageSource.hashCode() + (((titleHash * 31 + nameHash) * 31 + imageIdHash) * 31);
    }

    @Override
    public String toString() {
        return "ImageUiModel(title=" + this.title + ", name=" + this.name + ", imageId=" + this.imageId + ", imageSource=" + this.imageSource + ")";
    }
}
