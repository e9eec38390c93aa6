/*
 * One click listener class serving two unrelated cases, chosen by mode. Mode 0 forwards an author
 * to a name callback. Any other mode treats the pair as a settings fragment and a time picker. It
 * saves the picked hour and minute to shared preferences, reschedules the daily notification, logs
 * an analytics event, refreshes the notification summary and shows a short snackbar. The types of
 * first and second depend entirely on mode, so a caller must pass objects that match it or the
 * casts fail.
 */
package app.author.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.m_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.o_2;

import app.dialogs.DailyNotificationScheduler;

import cg.l_2;

import com.google.android.material.snackbar.Snackbar;

import logging.CacheLogger;

import ads.zh0;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;
import rocks.tommylee.apps.alsano.model.AuthorUiModel;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * 0 selects the author case; every other value selects the time-picker case.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public DispatchingClickListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                l_2 nameClickListener = (l_2) first;
                AuthorUiModel author = (AuthorUiModel) second;
                dg.h_2.f("$nameClickListener", nameClickListener);
                dg.h_2.f("$author", author);
                nameClickListener.j(author);
                break;
            default:
                SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) first;
                com.google.android.material.timepicker.d_2 timePicker = (com.google.android.material.timepicker.d_2) second;
                int i = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
                dg.h_2.f("this$0", fragment);
                dg.h_2.f("$timePicker", timePicker);

                DailyNotificationScheduler preferences = fragment.getPreferences();

                com.google.android.material.timepicker.g timeModel = timePicker.d1;
                // Taking the stored hour modulo 24 keeps it within 0..23; for example, a stored 24
                // is saved as 0.
                int hour = timeModel.y % 24;
                int minute = timeModel.z;
                preferences.getClass();
                sf.c_2 loggerInstance = CacheLogger.instance;
                CacheLogger.log("CACHE_KEY_SCHEDULER",
                    a8.e.X(new String[]{"Set Timing for WorkManager", m_2.d("Hour: ", hour), m_2.d("Minute: ", minute)}),
                    a8.e.X(new String[]{o_2.b("Class: ", DailyNotificationScheduler.class.getSimpleName()), "Method: setTiming()"}));
                // Hour and minute are written through two separate editors, each applied on its
                // own. Apply updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences.Editor editor = preferences.preferenceStore.sharedPreferences.edit();
                dg.h_2.e("editor", editor);
                editor.putInt("NOTIFICATION_HOUR", hour);
                editor.apply();
                SharedPreferences.Editor minuteEditor = preferences.preferenceStore.sharedPreferences.edit();
                dg.h_2.e("editor", minuteEditor);
                minuteEditor.putInt("NOTIFICATION_MINUTE", minute);
                minuteEditor.apply();
                // Called after both apply calls, so the stored preferences already hold the new
                // hour and minute.
                preferences.schedule(1);

                AnalyticEvent analyticEvent = (AnalyticEvent) fragment.analyticEvent.getValue();
                com.google.android.material.timepicker.g pickedTime = timePicker.d1;
                // The time is read again from the picker with the same modulo, so the logged hour
                // and minute equal the saved ones.
                int pickedHour = pickedTime.y % 24;
                int pickedMinute = pickedTime.z;
                analyticEvent.getClass();
                analyticEvent.logEvent("stoic_notification_alarm_time",
                    a8.e.W(new sf.e<>("value", androidx.fragment.app.o_2.b("Time = ", pickedHour, " : ", pickedMinute))));
                fragment.updateNotificationSummary();

                SettingsActivity mActivity = fragment.settingsActivity;
                // A missing activity, or a missing binding below, ends the handler with an
                // exception after the time has already been saved and scheduled.
                if (mActivity == null) {
                    dg.h_2.m("mActivity");
                    throw null;
                }
                String string = fragment.n(R.string.notification_set_time_warn);
                dg.h_2.e("getString(R.string.notification_set_time_warn)", string);
                zh0 binding = mActivity.binding;
                if (binding != null) {
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.i((CoordinatorLayout) binding.w, string, -1).j();
                    break;
                } else {
                    dg.h_2.m("binding");
                    throw null;
                }
        }
    }

}
