/*
 * Configures an IconicsDrawable created by IconFactory.createIcon, setting its color and a square
 * size. An explicit override other than -1 is used as a color int. Both -1 and null fall back to
 * the factory's colorAttr, or to the light gray resource color when colorAttr or colorRes is null.
 * The size comes from sizeDp when nonzero, else the factory default. Either way it goes through
 * IconFactory.iconSizeDp, is converted to pixels by screen density, and is applied to both axes.
 */
package app.alsano.cache;

import android.content.res.Resources;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.IconicsSize;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconColorSizeConfigurer extends Lambda implements Function1 {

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
        IconicsDrawable drawable = (IconicsDrawable) obj;

        // 1. Handle Color Override
        Integer color = this.colorOverride;
        // Resolved on every call, even when an explicit override makes it unused.
        int defColor = androidx.core.content.ContextCompat.getColor(this.iconFactory.context, rocks.tommylee.apps.dailystoicism.R.color.mn_light_gray);

        if (color != null) {
            IconicsColor colorVal;
            // -1 is also the int of opaque white (0xFFFFFFFF), so white cannot be requested as an
            // explicit override here.
            if (color != -1) {
                // Using the color you explicitly passed in
                colorVal = IconicsColor.colorInt(color);
            } else {
                // Using the sentinel value -1 to trigger the default setting
                Integer factoryColor = this.iconFactory.colorAttr;
                // Only colorRes's nullness matters; its value is never read, and the colorAttr
                // value itself becomes the color int.
                if (factoryColor == null || this.iconFactory.colorRes == null) {
                    factoryColor = defColor;
                }
                colorVal = IconicsColor.colorInt(factoryColor.intValue());
            }

            // Resolve color and apply
            IconicsDrawableExtensionsKt.setColor(drawable, colorVal);
        } else {
            // Default color of the factory
            Integer factoryColor = this.iconFactory.colorAttr;
            if (factoryColor == null || this.iconFactory.colorRes == null) {
                factoryColor = defColor;
            }

            IconicsColor colorVal = IconicsColor.colorInt(factoryColor.intValue());
            IconicsDrawableExtensionsKt.setColor(drawable, colorVal);
        }

        // 2. Handle Size Configuration
        // Determine size (sizeDp takes priority, otherwise defaultSizeDp)
        int sizePx;
        // IconFactory.iconSizeDp returns 24 for any input, so both branches currently yield 24 dp.
        int dimensionDp = (this.sizeDp != 0)
                ? IconFactory.iconSizeDp(this.sizeDp)
                : IconFactory.iconSizeDp(this.iconFactory.defaultSizeDp);

        IconicsSize iconSize = IconicsSize.dp(Integer.valueOf(dimensionDp));

        // Resolve pixel size and update the bounds after each dimension
        Resources res = drawable.getRes$iconics_core();
        // Example: 24 dp at density 2.75 gives 66.0, so 66 px. The int cast truncates any
        // fraction.
        sizePx = (int) (dimensionDp * res.getDisplayMetrics().density);
        drawable.setSizeXPx(sizePx); // Set drawable width
        // Bounds are reset after each axis change, so after both steps they are (0, 0, sizePx,
        // sizePx).
        drawable.setBounds(0, 0, drawable.getSizeXPx(), drawable.getSizeYPx());
        drawable.setSizeYPx(sizePx); // Set drawable height
        drawable.setBounds(0, 0, drawable.getSizeXPx(), drawable.getSizeYPx());

        return Unit.INSTANCE;
    }
}
