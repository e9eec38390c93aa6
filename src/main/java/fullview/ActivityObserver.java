/*
 * Passes each LiveData value to one of four screen updates, chosen by the integer type given at
 * construction and applied to the activity it was built with. Type 0 shows or hides the full view
 * screen's two buttons, type 1 enables and wires a secondary fab option from a link, and type 2
 * sets the action bar title. Any other type handles an upgrade result by checking Play services.
 * Each branch casts the activity to the class it expects, so a type and activity that don't match
 * make the cast throw.
 */
package fullview;

import activitybinding.FullViewActivityBinding;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nambimobile.widgets.efab.FabOption;

import common.CommonUtils;

import intrinsics.Checks;

import java.util.concurrent.atomic.AtomicBoolean;

import playservices.ApiAvailability;
import playservices.ServicesUtil;

import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager;
import rocks.tommylee.apps.dailystoicism.ui.base.BaseActivity;
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity;

import toast.ToastUtils;

public final class ActivityObserver implements Observer {
  public final int type;
  public final BaseActivity activity;

  public ActivityObserver(BaseActivity baseActivity, int type) {
    this.type = type;
    this.activity = baseActivity;
  }

  @Override
  public final void onChanged(Object entity) {
    switch (type) {
      case 0:
        FullViewActivity fullViewActivity = (FullViewActivity) activity;
        Boolean visible = (Boolean) entity;
        int stable = FullViewActivity.$stable;
        Checks.checkParameter("this$0", fullViewActivity);
        Checks.checkExpression("it", visible);
        boolean visibleVal = visible.booleanValue();
        FullViewActivityBinding binding = fullViewActivity.binding;
        // If the binding is still unset, the call ends in an exception and no view is touched.
        if (binding == null) {
          Checks.throwUninitialized("binding");
          throw null;
        }
        FloatingActionButton floatingActionButton = (FloatingActionButton) binding.fab;
        Checks.checkExpression("binding.fab", floatingActionButton);
        // Both buttons follow the same flag: true shows them, and false removes them from the
        // layout with GONE.
        floatingActionButton.setVisibility(visibleVal ? View.VISIBLE : View.GONE);
        FullViewActivityBinding binding2 = fullViewActivity.binding;
        if (binding2 == null) {
          Checks.throwUninitialized("binding");
          throw null;
        }
        FloatingActionButton floatingActionButton2 = (FloatingActionButton) binding2.backFab;
        Checks.checkExpression("binding.backFab", floatingActionButton2);
        floatingActionButton2.setVisibility(!visibleVal ? View.GONE : View.VISIBLE);
        return;
      case 1:
        ReadViewerActivity readViewerActivity = (ReadViewerActivity) activity;
        String funLink = (String) entity;
        int stable2 = ReadViewerActivity.$stable;
        Checks.checkParameter("this$0", readViewerActivity);
        FabOption fabOption = readViewerActivity.fabSecond;
        // The option may be absent, and then both steps are skipped. An empty link disables it,
        // for example "" has length 0 and gives false, while any non-empty link enables it.
        if (fabOption != null) {
          Checks.checkExpression("funLink", funLink);
          fabOption.setFabOptionEnabled(!(funLink.length() <= 0));
        }
        FabOption fabOption2 = readViewerActivity.fabSecond;
        if (fabOption2 != null) {
          // The listener is set even when the option was just disabled, and each new link replaces
          // the previous listener.
          fabOption2.setOnClickListener(new viewer.FunLinkClickListener(readViewerActivity, funLink));
        }
        return;
      case 2:
        AppCompatActivity quoteActivity = (QuoteViewActivity) activity;
        String str = (String) entity;
        int stable3 = QuoteViewActivity.$stable;
        Checks.checkParameter("this$0", quoteActivity);
        Checks.checkExpression("it", str);
        ActionBar supportActionBar = quoteActivity.getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setTitle(str);
        return;
      default:
        BaseActivity baseActivity = (UpgradeActivity) activity;
        Boolean success = (Boolean) entity;
        int stable4 = UpgradeActivity.$stable;
        Checks.checkParameter("this$0", baseActivity);
        Checks.checkExpression("it", success);
        // A false result does nothing; only true leads to the Play services check.
        if (success) {
          ApiAvailability instance = ApiAvailability.instance;
          // The availability code is reported to Crashlytics as a non-fatal error on every true
          // result, before any branch on its value.
          int isGooglePlayServicesAvailable = instance.checkAvailability(baseActivity);
          ((CrashlyticsManager) baseActivity.crashlyticsManager.getValue()).logNonFatal(
              new RuntimeException("User might not have play store installed. Thus, there is no ads_free item JSON being returned."),
              CommonUtils.listOf("Play Service Result Code: " + isGooglePlayServicesAvailable));
          // A code of 0 leads to the toast in the else branch. A non-zero code opens a dialog only
          // for the listed codes and otherwise shows nothing.
          if (isGooglePlayServicesAvailable != 0) {
            AtomicBoolean notificationCanceled = ServicesUtil.notificationCanceled;
            // Only these result codes can be resolved by the user through a dialog.
            if (isGooglePlayServicesAvailable == 1 || isGooglePlayServicesAvailable == 2
                || isGooglePlayServicesAvailable == 3 || isGooglePlayServicesAvailable == 9) {
              // 9000 is passed as the dialog's request code, and no cancel listener is given.
              instance.showErrorDialog(baseActivity, isGooglePlayServicesAvailable, 9000, null);
            }
          } else {
            ToastUtils.showToast(baseActivity, "This device might not be supported. Thanks for the interest though! :D");
          }
        }
    }
  }
}
