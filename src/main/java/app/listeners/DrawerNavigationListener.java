/*
 * Handles clicks in the main activity's navigation drawer by mapping each item's identifier to a
 * destination. Items 1 to 3 move within the navigation graph through the nav_host_fragment
 * controller, and the other handled items start separate activities or a share. As a
 * three-argument Kotlin function object, it is invoked with the clicked view, the item and its
 * position.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import state.TransporterType;
import state.UiState;

import rocks.tommylee.apps.dailystoicism.ui.MainActivity;
import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity;
import rocks.tommylee.apps.dailystoicism.ui.debug.DebugActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.LibraryActivity;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;

import sharing.ShareUtils;

public final class DrawerNavigationListener extends Lambda implements Function3 {
   public final MainActivity activity;
   public final MaterialDrawerSliderView drawerView;

   public DrawerNavigationListener(MainActivity activity, MaterialDrawerSliderView drawerView) {
      super(3);
      this.activity = activity;
      this.drawerView = drawerView;
   }

   @Override
   public final Object invoke(Object clickedView, Object item, Object position) {
      View view = (View)clickedView;
      IDrawerItem drawerItem = (IDrawerItem)item;
      ((Number)position).intValue();
      // The long identifier is narrowed to int; identifiers with no case, such as 4 or 9, fall to
      // default and do nothing.
      switch((int)drawerItem.getIdentifier()) {
      case 1:
         {
            Bundle bundle = new Bundle();
            // Only the home destination gets arguments, ALL_QUOTE under BUNDLE_QUOTE_FILTER_TYPE;
            // the author and bookmark destinations get null.
            bundle.putString("BUNDLE_QUOTE_FILTER_TYPE", "ALL_QUOTE");
            // findNavController throws IllegalStateException when the view with this id has no
            // NavController, so the activity's layout must contain the nav host.
            Navigation.findNavController(this.activity, rocks.tommylee.apps.dailystoicism.R.id.nav_host_fragment)
            .navigate(rocks.tommylee.apps.dailystoicism.R.id.action_global_homeFragment, bundle);
            break;
         }
      case 2:
         Navigation.findNavController(this.activity, rocks.tommylee.apps.dailystoicism.R.id.nav_host_fragment)
         .navigate(rocks.tommylee.apps.dailystoicism.R.id.action_global_authorFragment, null);
         break;
      case 3:
         Navigation.findNavController(this.activity, rocks.tommylee.apps.dailystoicism.R.id.nav_host_fragment)
         .navigate(rocks.tommylee.apps.dailystoicism.R.id.action_global_bookmarkFragment, null);
         break;
      case 5:
         {
            // Unlike the other cases, this intent is built from the drawer view's context rather
            // than from the activity.
            Intent intent = new Intent(this.drawerView.getContext(), AboutActivity.class);
            this.activity.startActivity(intent);
            break;
         }
      case 6:
         {
            Intent intent = new Intent(this.activity, QuoteViewActivity.class);
            // The quote screen receives a UiState with the BY_TODAY transporter type under
            // BUNDLE_QUOTE_TRANSPORTER.
            intent.putExtra("BUNDLE_QUOTE_TRANSPORTER", new UiState(null, 0, TransporterType.BY_TODAY));
            this.activity.startActivity(intent);
            break;
         }
      case 7:
         {
            Context ctx = this.activity;
            // The three string resources are passed as subject, body and sent-to label, in that
            // order.
            ShareUtils.shareText(ctx, ctx
            .getString(rocks.tommylee.apps.dailystoicism.R.string.tell_a_friend_text_subject),
             this.activity
            .getString(rocks.tommylee.apps.dailystoicism.R.string.tell_a_friend_text_body),
             this.activity
            .getString(rocks.tommylee.apps.dailystoicism.R.string.tell_a_friend_sent_to));
            break;
         }
      case 8:
         {
            Intent intent = new Intent(this.activity, SettingsActivity.class);
            this.activity.startActivity(intent);
            break;
         }
      case 10:
         {
            Intent intent = new Intent(this.activity, DebugActivity.class);
            this.activity.startActivity(intent);
            break;
         }
      case 11:
         {
            Intent intent = new Intent(this.activity, LibraryActivity.class);
            this.activity.startActivity(intent);
            break;
         }
      default:
         break;
      }

      // Returns false for every item, matched or not, so the result never depends on which item
      // was clicked.
      return false;
   }
}
