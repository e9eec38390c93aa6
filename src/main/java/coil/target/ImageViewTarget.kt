/*
 * Shows drawables in the wrapped ImageView t and keeps any Animatable drawable running only while
 * the flag u is true. Every override that receives a drawable, and y4 with null, goes through C. C
 * stops the outgoing animation, swaps the drawable, then calls D to match the new one to u. The
 * methods f and v flip u and call D to resync.
 */
package coil.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import d1.h_2
import d1.q
import d3.a_2
import f3.c_2

/**
 * A target that wraps an [ImageView].
 */
open class ImageViewTarget(
    /** Get the [ImageView] that is managed by this target. */
    @JvmField val t: ImageView,
) : a_2, c_2, h_2 {

    @JvmField
    var u = false

    override fun V(): View = t

    override fun Q6(): Drawable? = t.drawable

    override fun O7(drawable: Drawable?) {
        C(drawable)
    }

    override fun f2(drawable: Drawable?) {
        C(drawable)
    }

    override fun p6(result: Drawable) {
        C(result)
    }

    override fun y4() {
        C(null)
    }

    /**
     * The old drawable is stopped before the swap, so a replaced animation does not keep running
     * after it leaves the view.
     */
    open fun C(drawable: Drawable?) {
        val coil = t.drawable
        (coil as? Animatable)?.stop()
        t.setImageDrawable(drawable)
        D()
    }

    override fun f(owner: q) {
        u = true
        D()
    }

    override fun v(owner: q) {
        u = false
        D()
    }

    /**
     * Start or stop the [Animatable] (if the drawable is animatable) based on [u].
     */
    open fun D() {
        val drawable = t.drawable as? Animatable ?: return
        if (u) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    /**
     * Two targets are equal when they wrap the same ImageView, which keeps this consistent with
     * hashCode taken from t.
     */
    override fun equals(other: Any?) = this === other || (other is ImageViewTarget && t == other.t)

    override fun hashCode() = t.hashCode()

    override fun toString() = "ImageViewTarget(view=$t)"
}
