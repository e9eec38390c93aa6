package app.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import f0.d_2;

import java.util.Arrays;

import l9.x0_2;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.MainActivity;

/**
 * Configures the drawer with section headers, menu items and navigation handling
 */
public final class DrawerConfigurator extends dg.i implements cg.l_2 {
    public final Bundle savedInstanceState;
    public final MainActivity activity;

    public DrawerConfigurator(Bundle bundle, MainActivity mainActivity) {
        super(1);
        this.savedInstanceState = bundle;
        this.activity = mainActivity;
    }

    /**
     * Fills the drawer slider and wires its click listener, in this order: width, items, listener,
     * saved state.
     */
    @Override
    public final Object j(Object obj) {
        MaterialDrawerSliderView materialDrawerSliderView = (MaterialDrawerSliderView) obj;
        dg.h_2.f("$this$apply", materialDrawerSliderView);
        // Converts 200 dp to pixels with the system display density and truncates to int; density
        // 2.75 gives 550 px.
        materialDrawerSliderView.setCustomWidth((int) (200 * Resources.getSystem().getDisplayMetrics().density));

        Bundle bundle = this.savedInstanceState;
        MainActivity mainActivity = this.activity;

        // Ten slots: two section headers and eight entries. The size must match the copyOf length
        // below, or the adapter gets nulls or misses entries.
        wd.a_2[] items = new wd.a_2[10];

        vd.h_2 stoicHeader = new vd.h_2();
        x0_2.c0(stoicHeader, R.string.nav_section_header_stoic);
        stoicHeader.C = false;
        items[0] = stoicHeader;

        // Home navigation
        vd.g homeItem = new vd.g();
        
        x0_2.c0(homeItem, R.string.nav_menu_home);
        Resources resources = mainActivity.viewCallback.v.getResources();
        // Icons are resolved with the activity's resources and theme rather than the system ones.
        Resources.Theme theme = mainActivity.viewCallback.v.getTheme();
        ThreadLocal<TypedValue> threadLocal = d_2.a;
        Drawable drawable = d_2.a_2.a(resources, R.drawable.mn_ic_hall, theme);
        dg.h_2.c(drawable);
        m7.a_2.T(homeItem, drawable);
        homeItem.y = false;
        // The values set on v do not follow array order: library gets 11 and no entry gets 4, so
        // do not derive one from the other.
        homeItem.v = 1L;
        items[1] = homeItem;


        vd.g authorItem = new vd.g();
        
        x0_2.c0(authorItem, R.string.nav_menu_author);
        Drawable drawable2 = d_2.a_2.a(mainActivity.viewCallback.v.getResources(), R.drawable.mn_ic_file_person, mainActivity.viewCallback.v.getTheme());
        dg.h_2.c(drawable2);
        m7.a_2.T(authorItem, drawable2);
        authorItem.y = false;
        authorItem.v = 2L;
        items[2] = authorItem;

        vd.g bookmarkItem = new vd.g();
        
        x0_2.c0(bookmarkItem, R.string.nav_menu_bookmark);
        Drawable drawable3 = d_2.a_2.a(mainActivity.viewCallback.v.getResources(), R.drawable.mn_ic_bookmark_border, mainActivity.viewCallback.v.getTheme());
        dg.h_2.c(drawable3);
        m7.a_2.T(bookmarkItem, drawable3);
        bookmarkItem.y = false;
        bookmarkItem.v = 3L;
        items[3] = bookmarkItem;

        vd.g libraryItem = new vd.g();
        
        x0_2.c0(libraryItem, R.string.nav_menu_library);
        Drawable drawable4 = d_2.a_2.a(mainActivity.viewCallback.v.getResources(), R.drawable.mn_ic_welcome_learn_more, mainActivity.viewCallback.v.getTheme());
        dg.h_2.c(drawable4);
        m7.a_2.T(libraryItem, drawable4);
        libraryItem.y = false;
        libraryItem.v = 11L;
        // The badge is attached only when pf.a_2.a returns false for this key. The same key goes
        // to pf.a_2.b inside the branch, right after the badge is built.
        if (!pf.a_2.a("LIBRARY_BADGE_NEW_INDICATOR")) {
            libraryItem.F = new StringHolder();
            td.a_2 badgeStyle = new td.a_2();
            ColorHolder textColorHolder = new ColorHolder();
            // -1 is 0xFFFFFFFF, opaque white as an Android color int.
            textColorHolder.a = -1;
            badgeStyle.b = textColorHolder;
            ColorHolder colorHolder = new ColorHolder();
            // Set as a resource id, unlike the text color above, which is a literal color value.
            colorHolder.b = R.color.red_700;
            badgeStyle.a = colorHolder;
            libraryItem.G = badgeStyle;
            pf.a_2.b("LIBRARY_BADGE_NEW_INDICATOR");
        }
        items[4] = libraryItem;

        vd.g aboutItem = new vd.g();
        
        x0_2.c0(aboutItem, R.string.nav_menu_about);
        Drawable drawable5 = d_2.a_2.a(mainActivity.viewCallback.v.getResources(), R.drawable.mn_ic_info_circle, mainActivity.viewCallback.v.getTheme());
        dg.h_2.c(drawable5);
        m7.a_2.T(aboutItem, drawable5);
        aboutItem.y = false;
        aboutItem.v = 5L;
        items[5] = aboutItem;

        // Today navigation
        vd.g todayItem = new vd.g();
        
        x0_2.c0(todayItem, R.string.nav_menu_today);
        Drawable drawable7 = d_2.a_2.a(mainActivity.viewCallback.v.getResources(), R.drawable.mn_ic_outline_beenhere, mainActivity.viewCallback.v.getTheme());
        dg.h_2.c(drawable7);
        m7.a_2.T(todayItem, drawable7);
        todayItem.y = false;
        todayItem.v = 6L;
        items[6] = todayItem;

        vd.h_2 optionsHeader = new vd.h_2();
        x0_2.c0(optionsHeader, R.string.nav_section_header_options);
        optionsHeader.C = false;
        items[7] = optionsHeader;

        vd.g shareItem = new vd.g();
        
        x0_2.c0(shareItem, R.string.nav_share_app);
        Drawable drawable8 = d_2.a_2.a(mainActivity.viewCallback.v.getResources(), R.drawable.mn_ic_share_rounded, mainActivity.viewCallback.v.getTheme());
        dg.h_2.c(drawable8);
        m7.a_2.T(shareItem, drawable8);
        shareItem.y = false;
        shareItem.v = 7L;
        items[8] = shareItem;

        vd.g settingItem = new vd.g();
        
        x0_2.c0(settingItem, R.string.nav_menu_setting);
        Drawable drawable9 = d_2.a_2.a(mainActivity.viewCallback.v.getResources(), R.drawable.mn_ic_setting, mainActivity.viewCallback.v.getTheme());
        dg.h_2.c(drawable9);
        m7.a_2.T(settingItem, drawable9);
        settingItem.y = false;
        settingItem.v = 8L;
        items[9] = settingItem;

        // The array order is the order shown in the drawer.
        materialDrawerSliderView.getItemAdapter().a((wd.a_2[]) Arrays.copyOf(items, 10));

        materialDrawerSliderView.setOnDrawerItemClickListener(new DrawerNavigationListener(mainActivity, materialDrawerSliderView));
        // Applied last, once items and listener exist; bundle is the one passed at construction.
        materialDrawerSliderView.setSavedInstance(bundle);
        return sf.h_2.a;
    }
}
