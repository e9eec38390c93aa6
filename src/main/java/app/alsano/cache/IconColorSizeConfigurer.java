package app.alsano.cache;

import android.content.res.Resources;

import core.UnitValue;

import functions.AuthorCallback;

import graphics.IconColor;
import graphics.IconDrawable;
import graphics.IconSize;

import lang.BaseLambda;

/**
 * Styles an IconDrawable in place: color first, then a square size, and returns UnitValue.
 */
public final class IconColorSizeConfigurer extends BaseLambda implements AuthorCallback {

    public final Integer colorOverride;
    public final IconFactory iconFactory;
    public final int sizeDp;

    public IconColorSizeConfigurer(Integer colorOverride, IconFactory iconFactory, int sizeDp) {
        super(1);
        this.colorOverride = colorOverride;
        this.iconFactory = iconFactory;
        this.sizeDp = sizeDp;
    }

    @Override
    public final Object invoke(Object obj) {
        IconDrawable drawable = (IconDrawable) obj;

        // 1. Handle Color Override
        Integer color = this.colorOverride;
        int defColor = rocks.tommylee.apps.dailystoicism.R.color.mn_light_gray;

        if (color != null) {
            IconColor colorVal;
            // -1 is the sentinel for "use the factory color". Because -1 is also opaque white as
            // an ARGB int, white cannot be passed explicitly.
            if (color != -1) {
                // Using the color you explicitly passed in
                colorVal = new IconColor(color);
            } else {
                // Using the sentinel value -1 to trigger the default setting
                Integer factoryColor = this.iconFactory.colorAttr;
                // The factory's colorAttr is used only when colorRes is also set. Otherwise the
                // light-gray resource is used.
                if (factoryColor == null || this.iconFactory.colorRes == null) {
                    factoryColor = defColor;
                }
                colorVal = new IconColor(factoryColor.intValue());
            }

            // Resolve color and apply
            Resources res = drawable.res;
            int resolvedColor = colorVal.resolve(res);
            drawable.setColorInt(resolvedColor);
        } else {
            // Default color of the factory
            Integer factoryColor = this.iconFactory.colorAttr;
            if (factoryColor == null || this.iconFactory.colorRes == null) {
                factoryColor = defColor;
            }

            IconColor colorVal = new IconColor(factoryColor.intValue());
            Resources res = drawable.res;
            int resolvedColor = colorVal.resolve(res);
            drawable.setColorInt(resolvedColor);
        }

        // 2. Handle Size Configuration
        // Determine size (sizeDp takes priority, otherwise defaultSizeDp)
        int sizePx;
        // A sizeDp of 0 means "use the factory default", which IconFactory sets to 1.
        int dimensionDp = (this.sizeDp != 0)
                ? androidx.activity.e.a(this.sizeDp)
                : androidx.activity.e.a(this.iconFactory.defaultSizeDp);

        IconSize iconSize = new IconSize(Integer.valueOf(dimensionDp));

        // Resolve pixel size and update the bounds after each dimension
        Resources res = drawable.res;
        sizePx = iconSize.toPixels(res);
        drawable.widthPx = sizePx; // Set drawable width
        // Bounds are reset after each assignment, so the first call still uses the old height.
        // Only the second call leaves a sizePx by sizePx square.
        drawable.setBounds(0, 0, drawable.widthPx, drawable.heightPx);
        drawable.heightPx = sizePx; // Set drawable height
        drawable.setBounds(0, 0, drawable.widthPx, drawable.heightPx);

        return UnitValue.INSTANCE;
    }
}
