package app.alsano.cache;

import android.content.Context;
import android.content.res.Resources;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.IconicsDrawable;

import kotlin.ResultKt;

import java.util.HashMap;

import kotlin.Result;

import com.mikepenz.iconics.typeface.IIcon;

public final class IconFactory {

    public final int defaultSizeDp;
    public final Integer colorAttr;
    public final Integer colorRes;

    public final Context context;

    public IconFactory(Context context, Integer colorAttr, Integer colorRes) {
        // Fixed at 1, and used only when a caller passes a sizeDp of 0.
        defaultSizeDp = 1;
        this.context = context;
        this.colorAttr = colorAttr;
        this.colorRes = colorRes;
    }

    /**
     * Creates a drawable for the given icon.
     *
     * @param icon The icon to be loaded.
     * @param colorOverride The color of the icon to be loaded.
     * @param sizeDp The size of the icon to be loaded.
     * @return an {@link IconDrawable} representing the icon.
     */
    public final IconicsDrawable createIcon(IIcon icon, Integer colorOverride, int sizeDp) {
        // 1. Get the resources and theme from the context
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();

        // 2. Create the drawable
        IconicsDrawable drawable = new IconicsDrawable(res, theme);

        // 3. Make sure the icon library holds the application context
        // Set once, from the application context rather than the caller's context, so the static
        // holder does not keep an activity alive.
        if (!Iconics.isInitDone()) {
            Iconics.init(context.getApplicationContext());
        }
        Object appContext;
        try {
            appContext = Iconics.getApplicationContext();
            if (appContext == null) {
                throw new RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.");
            }
        } catch (Throwable e) {
            appContext = ResultKt.createFailure(e);
        }
        boolean failed = appContext instanceof Result.Failure;

        // 4. Set the icon and apply the color and size configuration
        drawable.setIcon(icon);
        // colorOverride null or -1 takes the factory colors; any other value is applied directly.
        // A sizeDp of 0 falls back to defaultSizeDp.
        new IconColorSizeConfigurer(colorOverride, this, sizeDp).invoke(drawable);

        return drawable;
    }

    /**
     * The size in dp of an icon size number (1, the default size, is the standard 24 dp icon).
     */
    public static int iconSizeDp(int size) {
        return 24;
    }
}
