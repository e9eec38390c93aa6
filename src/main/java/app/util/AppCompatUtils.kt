/*
 * Groups stateless helpers in a companion object with an open class that implements ServiceHandle,
 * ValueSupplier and BufferFactory. The class methods return fixed answers, or a buffer whose size
 * is clamped to a range. The helpers form independent groups: builders for JVM internal names and
 * method descriptors, theme and color lookups, and a permission check that joins the runtime
 * permission with its app op. Further groups size bitmaps, find a NavController, select a drawer
 * footer item and copy Properties into a PropertyStore. Among the name builders, javaLangNames and
 * javaUtilNames first prefix a package path and then hand it to prefixedNames, which joins it with
 * each member.
 */
package app.util

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.widget.j1_2
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.s_2
import androidx.navigation.t_2
import app.browser.shared.DrawerHelpers
import app.browser.shared.SupplierList
import app.browser.shared.ValueSupplier
import app.coroutines.context.Marker
import app.ui.callbacks.PropertyStore
import attrs.AttrResolver
import buffer.BoundedBuffer
import color.ColorHelper
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import compat.ActivityHelper
import compat.AppOpsApi29
import compat.AppOpsCompat
import container.Container
import drawer.DrawerItem
import factory.BufferFactory
import flags.FlagSource
import logging.LogLevel
import objects.ObjectsHelper
import rocks.tommylee.apps.dailystoicism.R
import service.ServiceHandle
import java.util.Properties
import kotlin.math.pow

@Suppress("unused")
open class AppCompatUtils : ServiceHandle, ValueSupplier, BufferFactory {
    override fun isSupported(): Boolean = true

    override fun createState(): Any? {
        // Read only so that the list's class is initialized.
        SupplierList.items
        return FlagSource.INSTANCE.current().read()
    }

    /**
     * Clamps the requested size into the range 4096 to 1048576 and uses the result as the initial
     * capacity. For example, 100 gives 4096, 65536 is kept, and 2000000 gives 1048576. A negative
     * size also ends up as 4096.
     */
    override fun createBuffer(size: Int): BoundedBuffer {
        val lowerBound = 4 * 1024
        val upperBound = 1024 * 1024
        val initialCapacity =
            kotlin.math.min(upperBound, kotlin.math.max(lowerBound, size.toInt()))
        return BoundedBuffer(okio.d_2(), initialCapacity)
    }

    override fun shutdown() = Unit

    fun setSelectable(selectable: Boolean) {
        throw NullPointerException()
    }

    fun setDraggable(draggable: Boolean) {
        throw NullPointerException()
    }

    companion object {
        /**
         * These are two distinct instances. The class declares no fields, so both behave alike.
         */
        @JvmField
        val DEFAULT_INSTANCE = AppCompatUtils()

        @JvmField
        val SHARED_INSTANCE = AppCompatUtils()

        /**
         * Joins internalName and each descriptor with a dot, in argument order. The LinkedHashSet
         * keeps that order and drops repeats, so passing the same descriptor twice yields one
         * entry. With no descriptors the result is an empty set.
         */
        @JvmStatic
        fun prefixedNames(internalName: String, vararg fullDescriptors: String): LinkedHashSet<String> {
            val result = LinkedHashSet<String>()

            for (fullDescriptor in fullDescriptors) {
                result += "$internalName.$fullDescriptor"
            }
            return result
        }

        /**
         * For example, javaLangNames("String", "length()I") gives a set holding only
         * "java/lang/String.length()I".
         */
        @JvmStatic
        fun javaLangNames(descriptor: String, vararg fullDescriptors: String): LinkedHashSet<String> {
            return prefixedNames(
                descriptor.javaLangName(),
                *fullDescriptors
            )
        }

        @JvmStatic
        fun javaUtilNames(descriptor: String, vararg fullDescriptors: String): LinkedHashSet<String> {
            return prefixedNames(
                descriptor.javaUtilName(),
                *fullDescriptors
            )
        }

        @JvmName("toDescriptor")
        @JvmStatic
        fun String.toDescriptor(): String {
            return if (length > 1) "L$this;" else this
        }

        @JvmStatic
        fun constructorDescriptors(vararg fullDescriptors: String): Array<String> {
            val result = ArrayList<String>(fullDescriptors.size)

            for (descriptor in fullDescriptors) {
                result += "<init>($descriptor)V"
            }
            return result.toTypedArray()
        }

        @JvmName("javaUtilFunctionName")
        @JvmStatic
        fun String.javaUtilFunctionName(): String {
            return "java/util/function/$this"
        }

        @JvmName("javaLangName")
        @JvmStatic
        fun String.javaLangName(): String {
            return "java/lang/$this"
        }

        @JvmName("javaUtilName")
        @JvmStatic
        fun String.javaUtilName(): String {
            return "java/util/$this"
        }

        @JvmStatic
        fun View.setHintFromParent(outAttrs: EditorInfo, ic: InputConnection?) {
            if (ic != null && outAttrs.hintText == null) {
                var parentView = parent

                while (parentView is View) {
                    if (parentView is j1_2) {
                        outAttrs.hintText = parentView.a()
                        return
                    }
                    parentView = parentView.parent
                }
            }
        }

        @JvmField
        val NO_VALUE_MARKER = Marker("NO_VALUE")

        @JvmStatic
        fun Context.resolveColor(@AttrRes colorResId: Int): Int {
            val a: TypedArray = theme.obtainStyledAttributes(
                intArrayOf(colorResId)
            )

            return try {
                a.getColor(0, 0)
            } finally {
                a.recycle()
            }
        }

        @JvmStatic
        fun checkPermissionAppOp(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var resultUid = context.packageName

            if (context.checkPermission(
                    permission,
                    pid,
                    uid
                ) == PackageManager.PERMISSION_DENIED
            ) {
                return PackageManager.PERMISSION_DENIED
            }

            val op = AppOpsCompat.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED

            // If the context reports no package name, the first package registered for this uid is
            // used instead. A uid with no packages is denied.
            if (resultUid == null) {
                context.packageManager.getPackagesForUid(uid).also { uids ->
                    if (uids == null || uids.isEmpty()) {
                        return PackageManager.PERMISSION_DENIED
                    } else {
                        resultUid = uids[0]
                    }
                }
            }

            val mode = if (Process.myUid() == uid && ObjectsHelper.areEqual(
                    context.packageName,
                    resultUid
                )
            ) {
                // On API 29 and later, the op is checked first for the calling uid with the
                // package. Only if that is allowed is it checked again for this uid with the
                // context's op package name, so both checks must allow it.
                if (Build.VERSION.SDK_INT >= 29) {
                    AppOpsApi29.getManager(context).let { manager ->
                        var mode = AppOpsApi29.checkOp(manager, op, Binder.getCallingUid(), resultUid)

                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            mode = AppOpsApi29.checkOp(manager, op, uid, AppOpsApi29.getOpPackageName(context))
                        }
                        mode
                    }
                } else {
                    AppOpsCompat.noteProxyOp(
                        AppOpsCompat.getService(
                            context,
                            AppOpsManager::class.java
                        ),
                        op,
                        resultUid
                    )
                }
            } else {
                // When the package names differ, noteProxyOp alone decides the mode, the same as
                // on releases before API 29.
                AppOpsCompat.noteProxyOp(
                    AppOpsCompat.getService(
                        context,
                        AppOpsManager::class.java
                    ),
                    op,
                    resultUid
                )
            }
            // -2: the permission is held but its app op is not allowed.
            return if (mode == AppOpsManager.MODE_ALLOWED)
                PackageManager.PERMISSION_GRANTED
            else
                -2
        }

        @JvmStatic
        fun Bitmap.getBitmapAllocationSize(): Int {
            check(!isRecycled) {
                "Cannot obtain size for recycled bitmap: $this [${width} x ${height}] + $config"
            }
            return try {
                allocationByteCount
            } catch (e: Exception) {
                @Suppress(
                    "DEPRECATION"
                )
                width * height * when (config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565,
                    Bitmap.Config.ARGB_4444,
                        -> 2

                    Bitmap.Config.RGBA_F16 -> 8

                    else -> 4
                }
            }
        }

        @JvmStatic
        fun Context.resolveAttrData(@AttrRes attr: Int, default: Int): Int {
            return AttrResolver.resolve(this, attr)?.data ?: default
        }

        @JvmStatic
        fun View.getViewColor(@AttrRes attr: Int): Int {
            return AttrResolver.resolveOrThrow(
                attr,
                context,
                this@getViewColor::class.java.canonicalName
            )
        }

        @JvmStatic
        fun Activity.findNavController(@IdRes id: Int): NavController {
            // Read only so that the helper's class is initialized.
            ActivityHelper.version
            val view: View = if (Build.VERSION.SDK_INT >= 28) {
                ActivityHelper.Api28.requireViewById(this, id) as View
            } else {
                findViewById<View>(id)
                    ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
            }

            @Suppress("UNCHECKED_CAST")
            val controller = generateSequence(view, s_2.w as (View) -> View?)
                .mapNotNull(t_2.w as (View) -> NavController?)
                .firstOrNull()
            return controller ?: throw IllegalStateException(
                "Activity $this does not have a " +
                        "NavController set on $id"
            )
        }

        @ColorInt
        @JvmStatic
        fun Int.withAlpha(alpha: Int): Int {
            val calculatedAlpha = Color.alpha(this) * alpha / 255

            return ColorHelper.setAlpha(this, calculatedAlpha)
        }

        @JvmStatic
        fun withAlphaFactor(factor: Float, overlayColor: Int, color: Int):
                Int {
            return ColorHelper.composite(
                ColorHelper.setAlpha(
                    color,
                    Math.round(Color.alpha(color) * factor),
                ),
                overlayColor,
            )
        }

        // Converts the color to CIE XYZ and compares its luminance (Y) with the midpoint.
        @JvmStatic
        fun Int.isDarkColor(): Boolean {
            // A color value of 0 returns false before any conversion.
            if (this == 0)
                return false

            // The three-element scratch array is read from ColorHelper.tempArray and stored there
            // on first use, so later calls reuse it instead of allocating.
            val outXyzThreadLocal = ColorHelper.tempArray
            var outXyz: DoubleArray? = outXyzThreadLocal.get()
            if (outXyz == null) {
                outXyz = DoubleArray(3)
                outXyzThreadLocal.set(outXyz)
            }
            val r = Color.red(this) / 255.0
            val g = Color.green(this) / 255.0
            val b = Color.blue(this) / 255.0

            if (outXyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // Undoes the sRGB gamma per channel. Values below 0.04045 use the linear segment and
            // the rest use the power curve, so 0.5 becomes about 0.214.
            val linearR = if (r < 0.04045) r / 12.92 else ((r + 0.055) / 1.055).pow(2.4)
            val linearG = if (g < 0.04045) g / 12.92 else ((g + 0.055) / 1.055).pow(2.4)
            val linearB = if (b < 0.04045) b / 12.92 else ((b + 0.055) / 1.055).pow(2.4)

            outXyz[0] = (0.1805 * linearB + (0.3576 * linearG + 0.4124 * linearR)) * 100.0
            outXyz[1] = (0.0722 * linearB + (0.7152 * linearG + 0.2126 * linearR)) * 100.0
            outXyz[2] = (linearB * 0.9505 + (linearG * 0.1192 + linearR * 0.0193)) * 100.0
            return outXyz[1] / 100.0 > 0.5
        }

        @JvmStatic
        fun NavDestination.hasDestination(destinationIds: Set<Int>): Boolean =
            hierarchy.any { it.id in destinationIds }

        @JvmStatic
        fun MaterialDrawerSliderView.setStickyFooterSelection(
            position: Int,
            fireEvent: Boolean?
        ) {
            // Negative positions are ignored. When stickyFooterDivider is true the index is
            // shifted by one, so position 0 selects child 1. An index outside the footer's
            // children does nothing. The chosen child's R.id.material_drawer_item tag must be a
            // DrawerItem, or the cast throws.
            if (position > -1) {
                if (this@setStickyFooterSelection.stickyFooterView != null && this@setStickyFooterSelection.stickyFooterView is LinearLayout) {
                    val footer =
                        this@setStickyFooterSelection.stickyFooterView as LinearLayout
                    var finalPosition = position

                    if (this@setStickyFooterSelection.stickyFooterDivider)
                        finalPosition++

                    if (footer.childCount > finalPosition && finalPosition >= 0) {
                        footer.getChildAt(finalPosition).apply {
                            DrawerHelpers.handleStickyFooterClick(
                                this@setStickyFooterSelection,
                                (getTag(R.id.material_drawer_item) as DrawerItem<*>),
                                footer.getChildAt(finalPosition),
                                fireEvent,
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun PropertyStore.loadProperties(properties: Properties) {
            // The owner must be a Container, or the cast throws. The property count is logged only
            // when the logger is at DEBUG.
            val logger = (owner as Container).logger
            if (logger.isAt(LogLevel.DEBUG)) {
                logger.log("load " + properties.size + " properties", LogLevel.DEBUG)
            }

            // Each entry is written into store, replacing any value already held under the same
            // key.
            for ((key, value) in properties.toMap()) {
                @Suppress(
                    "UNCHECKED_CAST"
                )
                (store as MutableMap<String, Any>)[key] = value
            }
        }

        @JvmStatic
        fun String.qualifiedMemberName(descriptor: String): String =
            "$this.$descriptor"
    }
}
