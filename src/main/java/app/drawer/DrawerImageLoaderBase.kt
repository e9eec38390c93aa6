package app.drawer

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import app.browser.shared.DrawableUtils
import app.browser.shared.SharedUtils
import app.messaging.ImageLoaderContract
import app.model.DrawerItem
import coil.size.Size
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import rocks.tommylee.apps.dailystoicism.R

abstract class DrawerImageLoaderBase : ImageLoaderContract, DrawerImageLoader.IDrawerImageLoader {
    abstract fun findItemView(position: Int): View?

    abstract fun getSelectedItem(): Any?

    abstract fun getItemWidth(drawerItem: Any?): Float

    abstract fun isDrawerOpen(): Boolean

    abstract fun removeItem(item: DrawerItem)

    open fun setMembers(member: DrawerItem, item: Collection<*>?) {
        member.setItems(item)
    }

    abstract fun isEnabled(): Boolean

    abstract fun isLargeEnough(size: Size?): Boolean

    abstract fun onItemChanged(oldItem: DrawerItem?, newItem: DrawerItem?)

    abstract fun setProgress(item: Any?, progress: Float)

    /**
     * Returns the [Set] provided for the given [Class].
     *
     * @param providerClass The class that provides the Set.
     */
    override fun getMembers(providerClass: Class<*>): Set<*> {
        // Throws if no provider is registered for the class (the !!) or if its value is not a Set.
        // getInstance returns null in that case instead.
        return getProvider(providerClass)!!.get() as Set<*>
    }

    /**
     * Returns the instance held for the given [Class], or null if there is no holder for it.
     *
     * @param instanceClass The instance class.
     */
    override fun getInstance(instanceClass: Class<*>): Any? {
        val instanceHolder = getHolder(instanceClass)
        // Null both when no holder exists and when the holder itself holds null.
        return instanceHolder?.get()
    }

    abstract fun onLoadError(throwable: Throwable, ignored: Throwable)

    /**
     * Builds the profile placeholder: a tinted background circle with a tinted account icon on top.
     *
     * @param context The `Context` used.
     */
    override fun placeholder(context: Context): LayerDrawable {
        val placeholder: LayerDrawable =
            DrawableUtils.getDrawable(context, R.drawable.material_drawer_ico_account_layer) as LayerDrawable
        val circularBgSize: Int = context.getResources()
            .getDimensionPixelSize(R.dimen.material_drawer_profile_icon_placeholder)
        // Layer 0 is the background circle and layer 1 the account icon. These indices must match
        // the layer order in the drawable resource and the ids used below.
        placeholder.setLayerWidth(0, circularBgSize)
        placeholder.setLayerHeight(0, circularBgSize)

        // Tint the background circle with the primary color.
        val circularBackground: Drawable = placeholder.getDrawable(0)
        DrawableCompat.setTint(
            circularBackground,
            SharedUtils.getThemeColor(context, R.attr.colorPrimary, 0)
        )
        // Puts the tinted circle back under the background id, which must name the same layer as
        // index 0.
        placeholder.setDrawableByLayerId(R.id.background, circularBackground)

        val iconSize: Int = context.getResources()
            .getDimensionPixelSize(R.dimen.material_drawer_profile_icon_placeholder_icon)
        placeholder.setLayerWidth(1, iconSize)
        placeholder.setLayerHeight(1, iconSize)
        // The icon layer is centred over the background circle.
        placeholder.setLayerGravity(1, Gravity.CENTER)
        val account: Drawable = placeholder.getDrawable(1)
        DrawableCompat.setTint(
            account,
            SharedUtils.getThemeColor(
                context,
                R.attr.colorAccent,
                0
            )
        )
        placeholder.setDrawableByLayerId(R.id.account, account)
        return placeholder
    }

    /**
     * Does nothing, so this loader never puts an image into the view.
     */
    override fun set(imageView: ImageView, uri: Uri, placeholder: Drawable) {
        // Ignore
    }

    /**
     * Does nothing, because set never starts a load.
     */
    override fun cancel(imageView: ImageView) {
        // Ignore
    }
}
