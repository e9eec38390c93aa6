/*
 * Dialog callback that records the quote FAB tour as played by setting TOUR_QUOTE_FAB_PLAYED to
 * true in shared preferences.
 */
package app.home;

import android.content.SharedPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;

public final class TourDialogCallback extends dg.i implements cg.l_2 {

    public final HomeQuoteFragment fragment;

    public TourDialogCallback(HomeQuoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object obj) {
        MaterialDialog dialog = (MaterialDialog) obj;
        dg.h_2.f("it", dialog);
        HomeQuoteFragment owner = this.fragment;
        // The preferences holder is read through the fragment's lazy value on each call.
        SharedPreferenceRepository preferences = (SharedPreferenceRepository) owner.preferences.getValue();
        SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
        dg.h_2.e("editor", editor);
        editor.putBoolean("TOUR_QUOTE_FAB_PLAYED", true);
        // apply updates the in-memory value at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
        return sf.h_2.a;
    }
}
