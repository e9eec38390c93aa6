/*
 * Populates a MaterialDrawerSliderView for MainActivity. It sets a 200 dp width, builds ten drawer
 * entries in a fixed array, and adds them to the item adapter in one call. It then attaches
 * DrawerNavigationListener for clicks and finally restores the saved drawer state. The entries are
 * two section headers, each opening a group, and eight primary items, each with a name resource, a
 * themed icon, selection turned off and a numeric identifier. Only the library item can carry a
 * badge, attached the first time Once has no record for its key.
 */
package app.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import androidx.core.content.res.ResourcesCompat;

import java.util.Arrays;

import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IconableKt;
import com.mikepenz.materialdrawer.model.interfaces.NameableKt;

import jonathanfinerty.once.Once;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.MainActivity;

/**
 * Configures the drawer with section headers, menu items and navigation handling
 */
public final class DrawerConfigurator extends Lambda<Unit> implements Function1<MaterialDrawerSliderView, Unit> {
    /**
     * May be null; it is passed unchanged to setSavedInstance at the end.
     */
    public final Bundle savedInstanceState;
    /**
     * Provides the resources and theme for every icon, and is handed to the click listener.
     */
    public final MainActivity activity;

    public DrawerConfigurator(Bundle bundle, MainActivity mainActivity) {
        super(1);
        this.savedInstanceState = bundle;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(MaterialDrawerSliderView obj) {
        MaterialDrawerSliderView materialDrawerSliderView = (MaterialDrawerSliderView) obj;
        Intrinsics.checkNotNullParameter(materialDrawerSliderView, "$this$apply");
        // 200 dp converted with the system display density and truncated; for example, a density
        // of 2.75 gives 550 px.
        materialDrawerSliderView.setCustomWidth((int) (200 * Resources.getSystem().getDisplayMetrics().density));

        Bundle bundle = this.savedInstanceState;
        MainActivity mainActivity = this.activity;

        // Array index is display order, and all ten slots must be filled before the copy at the
        // end, or a null entry reaches the adapter.
        IDrawerItem[] items = new IDrawerItem[10];

        SectionDrawerItem stoicHeader = new SectionDrawerItem();
        NameableKt.setNameRes(stoicHeader, R.string.nav_section_header_stoic);
        stoicHeader.setDivider(false);
        items[0] = stoicHeader;

        // Home navigation
        PrimaryDrawerItem homeItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(homeItem, R.string.nav_menu_home);
        Resources resources = mainActivity.getResources();
        Resources.Theme theme = mainActivity.getTheme();
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.mn_ic_hall, theme);
        // A null drawable makes checkNotNull throw. That aborts setup before anything reaches the
        // adapter, because items are only added at the end.
        Intrinsics.checkNotNull(drawable);
        IconableKt.setIconDrawable(homeItem, drawable);
        homeItem.setSelectable(false);
        // The identifier travels with the clicked item to the listener and tells the items apart.
        // The primary items use 1, 2, 3, 11, 5, 6, 7 and 8; the section headers get none.
        homeItem.setIdentifier(1L);
        items[1] = homeItem;


        PrimaryDrawerItem authorItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(authorItem, R.string.nav_menu_author);
        Drawable drawable2 = ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.mn_ic_file_person, mainActivity.getTheme());
        Intrinsics.checkNotNull(drawable2);
        IconableKt.setIconDrawable(authorItem, drawable2);
        authorItem.setSelectable(false);
        authorItem.setIdentifier(2L);
        items[2] = authorItem;

        PrimaryDrawerItem bookmarkItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(bookmarkItem, R.string.nav_menu_bookmark);
        Drawable drawable3 = ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.mn_ic_bookmark_border, mainActivity.getTheme());
        Intrinsics.checkNotNull(drawable3);
        IconableKt.setIconDrawable(bookmarkItem, drawable3);
        bookmarkItem.setSelectable(false);
        bookmarkItem.setIdentifier(3L);
        items[3] = bookmarkItem;

        PrimaryDrawerItem libraryItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(libraryItem, R.string.nav_menu_library);
        Drawable drawable4 = ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.mn_ic_welcome_learn_more, mainActivity.getTheme());
        Intrinsics.checkNotNull(drawable4);
        IconableKt.setIconDrawable(libraryItem, drawable4);
        libraryItem.setSelectable(false);
        // Uses 11, not 4; no item here uses 4.
        libraryItem.setIdentifier(11L);
        // The badge is attached only when Once.beenDone returns false for this key. The same key goes
        // to Once.markDone inside the branch, right after the badge is built.
        if (!Once.beenDone("LIBRARY_BADGE_NEW_INDICATOR")) {
            libraryItem.setBadge(new StringHolder(rocks.tommylee.apps.dailystoicism.R.string.nav_menu_badge_new));
            BadgeStyle badgeStyle = new BadgeStyle();
            ColorHolder textColorHolder = ColorHolder.Companion.fromColor(-1);
            badgeStyle.setTextColor(textColorHolder);
            ColorHolder colorHolder = ColorHolder.Companion.fromColorRes(R.color.red_700);
            badgeStyle.setColor(colorHolder);
            libraryItem.setBadgeStyle(badgeStyle);
            Once.markDone("LIBRARY_BADGE_NEW_INDICATOR");
        }
        // Stored after the badge branch, so the item is added whether or not it has a badge.
        items[4] = libraryItem;

        PrimaryDrawerItem aboutItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(aboutItem, R.string.nav_menu_about);
        Drawable drawable5 = ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.mn_ic_info_circle, mainActivity.getTheme());
        Intrinsics.checkNotNull(drawable5);
        IconableKt.setIconDrawable(aboutItem, drawable5);
        aboutItem.setSelectable(false);
        aboutItem.setIdentifier(5L);
        items[5] = aboutItem;

        // Today navigation
        PrimaryDrawerItem todayItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(todayItem, R.string.nav_menu_today);
        Drawable drawable7 = ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.mn_ic_outline_beenhere, mainActivity.getTheme());
        Intrinsics.checkNotNull(drawable7);
        IconableKt.setIconDrawable(todayItem, drawable7);
        todayItem.setSelectable(false);
        todayItem.setIdentifier(6L);
        // Today comes after About in the list but has identifier 6 to About's 5; display order and
        // identifiers are independent.
        items[6] = todayItem;

        SectionDrawerItem optionsHeader = new SectionDrawerItem();
        NameableKt.setNameRes(optionsHeader, R.string.nav_section_header_options);
        optionsHeader.setDivider(false);
        // The second header starts the options group, which holds Share and Settings.
        items[7] = optionsHeader;

        PrimaryDrawerItem shareItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(shareItem, R.string.nav_share_app);
        Drawable drawable8 = ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.mn_ic_share_rounded, mainActivity.getTheme());
        Intrinsics.checkNotNull(drawable8);
        IconableKt.setIconDrawable(shareItem, drawable8);
        shareItem.setSelectable(false);
        shareItem.setIdentifier(7L);
        items[8] = shareItem;

        PrimaryDrawerItem settingItem = new PrimaryDrawerItem();
        
        NameableKt.setNameRes(settingItem, R.string.nav_menu_setting);
        Drawable drawable9 = ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.mn_ic_setting, mainActivity.getTheme());
        Intrinsics.checkNotNull(drawable9);
        IconableKt.setIconDrawable(settingItem, drawable9);
        settingItem.setSelectable(false);
        settingItem.setIdentifier(8L);
        items[9] = settingItem;

        // One add of a copy of all ten entries keeps them in array order.
        materialDrawerSliderView.getItemAdapter().add((IDrawerItem[]) Arrays.copyOf(items, 10));

        // The listener receives both the activity and this slider view.
        materialDrawerSliderView.setOnDrawerItemClickListener(new DrawerNavigationListener(mainActivity, materialDrawerSliderView));
        // Runs last, after the items and the listener are in place; the bundle may be null.
        materialDrawerSliderView.setSavedInstance(bundle);
        return Unit.INSTANCE;
    }
}
