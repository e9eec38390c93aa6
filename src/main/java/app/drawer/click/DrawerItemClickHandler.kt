/*
 * A click listener for drawer views that hands the clicked item to
 * DrawerHelpers.handleStickyFooterClick, along with the slider, the view and true.
 */
package app.drawer.click

import android.view.View
import app.browser.shared.DrawerHelpers
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import rocks.tommylee.apps.dailystoicism.R

class DrawerItemClickHandler(val drawerSlider: MaterialDrawerSliderView) :
    View.OnClickListener {
    /**
     * The view must carry its drawer item under R.id.material_drawer_item, or the cast throws.
     */
    override fun onClick(v: View) {
        // get the identifiable for this drawerItem
        val drawerItem = v.getTag(R.id.material_drawer_item) as IDrawerItem<*>
        DrawerHelpers.handleStickyFooterClick(drawerSlider,drawerItem, v, true)
    }
}
