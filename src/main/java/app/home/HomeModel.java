/*
 * Holds the home screen state as a mutable value object: the quote count, the current quote and
 * its position, a progress string and two display flags. equals, hashCode and toString each walk
 * all six fields in declaration order, so models with equal fields compare equal and hash alike.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.alsano.model.QuoteUiModel;

public final class HomeModel {
    public int total;
    public QuoteUiModel current;
    public int position;
    public String progress;
    public boolean isMenuVisible;
    public boolean showBanishment;

    public HomeModel() {
        // Mask 63 has every bit tested below set, giving total 0, current null, position 0,
        // progress "", isMenuVisible true and showBanishment false.
        this(0, false, 63);
    }

    public HomeModel(int total, QuoteUiModel current, int position, String progress, boolean isMenuVisible,
            boolean showBanishment) {
        // progress must be non-null, since hashCode calls progress.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.total = total;
        this.current = current;
        this.position = position;
        this.progress = progress;
        this.isMenuVisible = isMenuVisible;
        this.showBanishment = showBanishment;
    }

    // Each set bit of mask selects the default value for the matching argument.
    public HomeModel(int total, boolean pixels, int mask) {
        // current and position are always null and 0 here. A mask without bit 8 passes a null
        // progress, which fails the check in the main constructor.
        this((mask & 1) != 0 ? 0 : total, null, 0,
            (mask & 8) != 0 ? "" : null,
                (mask & 0x10) != 0, (mask & 0x20) != 0 ? false : pixels);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeModel)) {
            return false;
        }
        HomeModel other = (HomeModel) obj;
        if (this.total != other.total) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so models with no current quote can still
        // match.
        if (!Intrinsics.areEqual(this.current, other.current)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, other.progress)) {
            return false;
        }
        if (this.isMenuVisible != other.isMenuVisible) {
            return false;
        }
        return this.showBanishment == other.showBanishment;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the 31 multiplier in equals order, counting a null current as 0
        // and booleans as 1 or 0. For the no-argument model: 0, 0, 0, then "".hashCode() 0, then
        // (0 + 1) * 31 = 31 for isMenuVisible, plus 0 for showBanishment, giving 31. The fields
        // are public and mutable, so changing one after hashing changes the result.
        int hash = Integer.hashCode(this.total) * 31;
        QuoteUiModel quoteUiModel = this.current;
        int withCurrent = (hash + (quoteUiModel == null ? 0 : quoteUiModel.hashCode()))
                * 31;
        int withPosition = (Integer.hashCode(this.position) + withCurrent) * 31;

        int withProgress = (withPosition + this.progress.hashCode()) * 31;
        int menuVisible = this.isMenuVisible ? 1 : 0;
        int withMenu = (withProgress + menuVisible) * 31;
        int banishment = this.showBanishment ? 1 : 0;
        return withMenu + banishment;
    }

    @Override
    public final String toString() {
        int total = this.total;
        QuoteUiModel quoteUiModel = this.current;
        int position = this.position;
        String str = this.progress;
        boolean menuVisible = this.isMenuVisible;
        boolean banishment = this.showBanishment;
        StringBuilder sb = new StringBuilder();
        sb.append("HomeModel(total=");
        sb.append(total);
        sb.append(", current=");
        sb.append(quoteUiModel);
        sb.append(", position=");
        sb.append(position);
        sb.append(", progress=");
        sb.append(str);
        sb.append(", isMenuVisible=");
        sb.append(menuVisible);
        sb.append(", showBanishment=");
        sb.append(banishment);
        sb.append(")");
        return sb.toString();
    }
}
