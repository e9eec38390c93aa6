/*
 * A three-argument callback for a dialog's multi-item selection. It casts the dialog, an int array
 * of indices and a list of items, and passes each to Intrinsics.f with its name. It then hands a
 * SelectItemsTask for the fragment's backup view model and the chosen items to x_2.I. Finally it
 * calls restoreLauncher.a with the view model's launcherInput.
 */
package rocks.tommylee.apps.dailystoicism.ui.setting;

import app.browser.shared.x_2;

import backup.BackupViewModel;
import backup.SelectItemsTask;

import cg.Function3;

import com.afollestad.materialdialogs.MaterialDialog;

import dg.Intrinsics;
import dg.Lambda;

import java.util.List;

import pi.n0_2;

import sf.Unit;

public final class SettingsItemSelectHandler extends Lambda implements Function3 {
    public final SettingsActivity.SettingsFragment settingsActivity;

    public SettingsItemSelectHandler(SettingsActivity.SettingsFragment settingsFragment) {
        super(3);
        this.settingsActivity = settingsFragment;
    }

    @Override 
    public final Object invoke(Object dialog, Object obj, Object items) {
        MaterialDialog dialog2 = (MaterialDialog) dialog;
        int[] indices = (int[]) obj;
        List items2 = (List) items;
        Intrinsics.f("dialog", dialog2);
        Intrinsics.f("indices", indices);
        Intrinsics.f("items", items2);
        BackupViewModel backupViewModel = (BackupViewModel) this.settingsActivity.backupViewModel.getValue();
        backupViewModel.getClass();
        x_2.I(i7.a_2.y(backupViewModel), n0_2.b, 0, new SelectItemsTask(backupViewModel, items2, null), 2);
        // The view model is fetched again through backupViewModel.getValue(); launcherInput is
        // read right after the task is handed off.
        this.settingsActivity.restoreLauncher.a(((BackupViewModel) this.settingsActivity.backupViewModel.getValue()).launcherInput);
        return Unit.a;
    }
}
