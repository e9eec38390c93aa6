/*
 * A one-argument dialog callback that starts the system text-to-speech settings screen from the
 * settings fragment. The dialog itself is only passed to Intrinsics.f.
 */
package rocks.tommylee.apps.dailystoicism.ui.setting;

import android.content.Intent;

import cg.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import dg.Intrinsics;
import dg.Lambda;

import sf.Unit;

public final class TtsSettingsOpener extends Lambda implements Function1 {
    public final SettingsActivity.SettingsFragment settingsActivity;

    public TtsSettingsOpener(SettingsActivity.SettingsFragment settingsFragment) {
        super(1);
        this.settingsActivity = settingsFragment;
    }

    @Override 
    public final Object invoke(Object materialDialog) {
        Intrinsics.f("it", (MaterialDialog) materialDialog);
        Intent intent = new Intent();
        try {
            intent.setAction("com.android.settings.TTS_SETTINGS");
            intent.setFlags(268435456);
            this.settingsActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.a;
    }
}
