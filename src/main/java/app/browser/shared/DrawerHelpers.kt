/*
 * Builds and wires the drawer's sticky footer and item backgrounds, and gathers unrelated
 * top-level helpers for image loading, UTF-8 checks, set and list operations, Bundle building,
 * reflection caller selection and formatting. setupStickyFooter creates a vertical LinearLayout
 * only when the slider has sticky items. It fills that layout through addStickyFooterDivider and
 * addStickyDrawerItems, then pins it to the bottom and lays the list and an optional shadow above
 * it. Footer views are tagged with their drawer item and share one click listener, and
 * handleStickyFooterClick finds the clicked view's index by identity among the footer's children.
 * DrawerHelpers keeps mutable shared statics such as activeCount, along with attribute-id arrays
 * and marker values.
 */
package app.browser.shared

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.room.compiler.processing.XProcessingEnv

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet
import java.util.concurrent.TimeUnit
import java.util.logging.Logger

import javax.annotation.processing.Filer

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.calls.CallerImpl

import ads.al1
import ads.cg1
import ads.fh1
import ads.fi1
import ads.gg1
import ads.gi1
import ads.jb0
import ads.ml1
import ads.ne1
import ads.nl1
import ads.nn

import okhttp3.internal.concurrent.TaskRunner

import org.koin.core.KoinApplication
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import rocks.tommylee.apps.dailystoicism.R

import u7.u9_2

/* -------------------------------------- UTILS -------------------------------------- */

fun applyDrawerPadding(stickyItem: View) {
    // Sets only horizontal padding, taken from material_drawer_vertical_padding; top and bottom
    // become zero, replacing any padding the view already had.
    val context = stickyItem.context
    val drawerPadding = context.resources.getDimensionPixelSize(R.dimen.material_drawer_vertical_padding)
    stickyItem.setPadding(drawerPadding, 0, drawerPadding, 0)
}

/**
 * Gives an item view a selection background and a ripple foreground that share one shape and one
 * set of insets, so the ripple stays inside the highlighted area. The selected state shows a shape
 * built from shapeAppearanceModel and filled with color, and every other state shows transparent.
 * Fade timing is added only for selectable items.
 */
fun applyDrawerItemBackground(
    context: Context,
    v: View,
    color: Int,
    selectable: Boolean,
    shapeAppearanceModel: e9.i?,
    dontAnimateItemChanges: Boolean,
) {
    // The fill and the mask below must use these same three insets, or the ripple and the
    // highlight would not cover the same area.
    val itemVPadding = context.resources.getDimensionPixelSize(R.dimen.material_drawer_item_background_padding_top_bottom)
    val itemHPaddingStart = context.resources.getDimensionPixelSize(R.dimen.material_drawer_item_background_padding_start)
    val itemHPaddingEnd = context.resources.getDimensionPixelSize(R.dimen.material_drawer_item_background_padding_end)

    val selectedDrawable = e9.f_2(shapeAppearanceModel).apply {
        m(ColorStateList.valueOf(color))
    }

    val selectedInsetDrawable = InsetDrawable(selectedDrawable, itemHPaddingStart, itemVPadding, itemHPaddingEnd, itemVPadding)

    // Second copy of the shape, opaque black, used only as the ripple mask: in a RippleDrawable
    // the mask's alpha bounds where the ripple draws, so this color never shows itself.
    val selectedMaskDrawable = e9.f_2(shapeAppearanceModel).apply {
        m(ColorStateList.valueOf(Color.BLACK))
    }

    val selectedInsetMaskDrawable = InsetDrawable(selectedMaskDrawable, itemHPaddingStart, itemVPadding, itemHPaddingEnd, itemVPadding)

    // Falls back to transparent when the theme has no colorControlHighlight, which makes the
    // ripple invisible.
    val rippleColor = ThemeHelpers.getThemeColor(context, R.attr.colorControlHighlight, Color.TRANSPARENT)
    // The single empty state set matches every state, so the ripple color stays the same whether
    // pressed, focused or selected; content is null, so only the ripple itself is drawn as the
    // foreground.
    val rippleForeground =
        RippleDrawable(
            ColorStateList(arrayOf(IntArray(0)), intArrayOf(rippleColor)),
            /* content = */ null,
            selectedInsetMaskDrawable,
        )

    val focusDrawable = StateListDrawable()

    // Fades use the platform's short animation time and apply only to selectable items;
    // non-selectable items switch states instantly.
    if (selectable) {
        val selectedAnimDuration = context.resources.getInteger(android.R.integer.config_shortAnimTime)
        focusDrawable.setEnterFadeDuration(selectedAnimDuration)
        focusDrawable.setExitFadeDuration(selectedAnimDuration)
    }
    // Order matters: StateListDrawable picks the first state set that matches, and the empty set
    // matches everything, so it must come after the selected entry.
    focusDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedInsetDrawable)
    focusDrawable.addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))

    // focusDrawable is handed to o0.b0.d_2.q together with the view, while the ripple becomes the
    // view foreground so it draws above the content.
    o0.b0.d_2.q(v, focusDrawable)
    v.foreground = rippleForeground

    // Forces the selected state and jumps to it, so the highlight appears at once without the fade
    // set above; the drawable's state is set directly, ahead of the view's next drawable-state
    // refresh.
    if (dontAnimateItemChanges && selectable) {
        focusDrawable.setState(intArrayOf(android.R.attr.state_selected))
        focusDrawable.jumpToCurrentState()
    }
}

fun addStickyDrawerItems(
    container: MaterialDrawerSliderView,
    stickyFooter: ViewGroup,
    onClickListener: View.OnClickListener,
) {
    // Each sticky item creates its own view through r, with the footer as parent; tagging the view
    // with its item lets code that only holds the view read the item back. Disabled items get no
    // click listener at all.
    for (stickyDrawerItem in container.stickyDrawerItems) {
        val view: View = stickyDrawerItem.r(stickyFooter.context, stickyFooter)
        view.setTag(stickyDrawerItem)
        if (stickyDrawerItem.isEnabled) {
            view.setOnClickListener(onClickListener)
        }
        stickyFooter.addView(view)
        // Padding is applied after addView; applyDrawerPadding overwrites the item's own padding
        // on all four sides.
        applyDrawerPadding(view)
    }
    // The footer container itself carries no padding, so all spacing comes from the items.
    stickyFooter.setPadding(0, 0, 0, 0)
}

/**
 * With fireCallback null, only the selection step runs. With false, the listener is skipped but
 * container.b() still runs. With true, container.b() runs unless the listener returns true.
 */
fun handleStickyFooterClick(
    container: MaterialDrawerSliderView,
    drawerItem: wd.a_2<*>,
    v: View,
    fireCallback: Boolean?,
) {
    var consumed = false
    if (drawerItem.j()) {
        container.i()
        // Both activated and selected are set, so either state can drive the view's drawables,
        // including the selected entry built by applyDrawerItemBackground.
        v.isActivated = true
        v.isSelected = true
        container.selectExtension.m()

        // The index is found by identity among the footer's direct children. If v is not among
        // them, or the footer is not a LinearLayout, currentStickyFooterSelection keeps its old
        // value.
        if (container.stickyFooterView != null && container.stickyFooterView is LinearLayout) {
            val linearLayout = container.stickyFooterView as LinearLayout
            val itemsCount = linearLayout.childCount
            for (i in 0 until itemsCount) {
                val child = linearLayout.getChildAt(i)
                if (child === v) {
                    container.currentStickyFooterSelection = i
                    break
                }
            }
        }
    }

    if (fireCallback != null) {
        if (fireCallback) {
            if (drawerItem is vd.b_2<*, *, *>) {
            }
            if (container.onDrawerItemClickListener != null) {
                val onDrawerItemClickListener = container.onDrawerItemClickListener
                // The listener receives position -1, and a null result counts as not consumed.
                consumed = (onDrawerItemClickListener?.i(v, drawerItem, -1) as Boolean?) ?: false
            }
        }
        // Reached for both true and false fireCallback, so container.b() is skipped only when the
        // listener returned true.
        if (!consumed) {
            container.b()
        }
    }
}

/* -------------------------------------- BUILDERS -------------------------------------- */

fun setupStickyFooter(container: MaterialDrawerSliderView, onClickListener: View.OnClickListener) {
    // A new footer is built only when sticky items exist; otherwise any stickyFooterView already
    // set on the container is still attached below, and with neither the method changes nothing.
    val ctx = container.context

    // switch between the normal footer and the sticky footer
    if (container.stickyDrawerItems.size > 0) {
        // inflate the sticky footer view and append it
        val stickyFooterView = LinearLayout(container.context)
        // Full width, with height wrapping its children, stacked vertically so the divider comes
        // first and the items follow in insertion order.
        stickyFooterView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        stickyFooterView.orientation = LinearLayout.VERTICAL

        // if enabled: add a divider to the sticky footer
        if (container.stickyFooterDivider) {
            addStickyFooterDivider(container.context, stickyFooterView)
        }

        // add the sticky drawer items
        addStickyDrawerItems(container, stickyFooterView, onClickListener)

        // set the stickFooterView
        container._stickyFooterView = stickyFooterView
    }

    // now add the sticky footer view if set
    val stickyFooterView = container.stickyFooterView
    if (stickyFooterView != null) {
        // add the view to the slider, aligned to the bottom
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Pins the footer to the slider's bottom; the list and the shadow are placed ABOVE it by
        // the id material_drawer_sticky_footer, so that id must be the one assigned to the footer.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1)
        stickyFooterView.id = R.id.material_drawer_sticky_footer

        container.addView(stickyFooterView, layoutParams)

        // The cast expects the list to sit in a RelativeLayout, and other layout params would
        // throw ClassCastException; the ABOVE rule keeps the list from running under the footer.
        val rvLayoutParams: RelativeLayout.LayoutParams = container.recyclerView.layoutParams as RelativeLayout.LayoutParams
        rvLayoutParams.addRule(RelativeLayout.ABOVE, R.id.material_drawer_sticky_footer)
        container.recyclerView.layoutParams = rvLayoutParams

        // if enabled we add the shadow on top of the sticky footer
        if (container.stickyFooterShadow) {
            val shadow = View(ctx)
            shadow.setBackgroundResource(R.drawable.material_drawer_shadow_top)
            // Shadow height comes from the sticky footer elevation dimension. Added after the
            // list, it is drawn over the list's bottom edge, directly above the footer.
            container.addView(shadow, ViewGroup.LayoutParams.MATCH_PARENT, ctx.resources.getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_elevation))
            val layoutParamsShadow: RelativeLayout.LayoutParams = shadow.layoutParams as RelativeLayout.LayoutParams
            layoutParamsShadow.addRule(RelativeLayout.ABOVE, R.id.material_drawer_sticky_footer)
            shadow.layoutParams = layoutParamsShadow
            container.stickyFooterShadowView = shadow
        }

        // add bottom padding to the list
        container.recyclerView.setPadding(
            container.recyclerView.paddingLeft,
            container.recyclerView.paddingTop,
            container.recyclerView.paddingRight,
            ctx.resources.getDimensionPixelSize(R.dimen.material_drawer_padding),
        )
    }
}

/**
 * The divider is an empty LinearLayout, so under WRAP_CONTENT its minimumHeight becomes its
 * height; the color comes from the theme's divider color.
 */
fun addStickyFooterDivider(context: Context, stickyFooterView: ViewGroup) {
    val divider = LinearLayout(context)
    val dividerLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    divider.minimumHeight = context.resources.getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_divider)
    divider.orientation = LinearLayout.VERTICAL
    divider.setBackgroundColor(ThemeHelpers.getDividerColor(context))
    stickyFooterView.addView(divider, dividerLp)
}

/* -------------------------------------- HELPERS -------------------------------------- */

// state of an unfinished UTF-8 sequence at the end of the range
fun trailingByteState(bytes: ByteArray, index: Int, limit: Int): Int {
    // index points just past the lead byte, so bytes[index - 1] is the lead and limit - index
    // counts the bytes that follow it in range (0 to 2; any other count throws AssertionError).
    // The lead goes into the low byte and the following bytes 8 and 16 bits higher. The result is
    // -1 when the lead is above -12 or a following byte is not a continuation byte (signed value
    // at most -65).
    val byte1 = bytes[index - 1].toInt()
    return when (limit - index) {
        // The low byte always holds a lead of at most -12, so a packed state is never 0 or -1 and
        // cannot be mistaken for utf8State's complete or malformed results.
        0 -> if (byte1 > -12) -1 else byte1
        1 -> {
            val byte2 = bytes[index].toInt()
            // Example: a range ending in E2 82, signed -30 and -126, yields -30 xor (-126 shl 8) =
            // 32226.
            if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
        }
        2 -> {
            val byte2 = bytes[index].toInt()
            val byte3 = bytes[index + 1].toInt()
            if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) (byte2 shl 8) xor byte1 xor (byte3 shl 16) else -1
        }
        else -> throw AssertionError()
    }
}

// state of an unfinished UTF-8 sequence at the end of the range
fun remainingByteState(bytes: ByteArray, index: Int, limit: Int): Int {
    // Same computation as trailingByteState; utf8StateOf calls it in the same places.
    val byte1 = bytes[index - 1].toInt()
    return when (limit - index) {
        0 -> if (byte1 > -12) -1 else byte1
        1 -> {
            val byte2 = bytes[index].toInt()
            if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
        }
        2 -> {
            val byte2 = bytes[index].toInt()
            val byte3 = bytes[index + 1].toInt()
            if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) (byte2 shl 8) xor byte1 xor (byte3 shl 16) else -1
        }
        else -> throw AssertionError()
    }
}

fun isSpecialType(type: ei.v_2): Boolean {
    // Unwraps once with T0(). Because && binds tighter than ||, the X0() test applies only to the
    // ei.q case, and deeper nesting is not looked through.
    val unwrapped = type.T0()
    return unwrapped is ei.n_2 || unwrapped is ei.q && unwrapped.X0() is ei.n_2
}

fun loadAuthorImage(view: ImageView, authorId: Int?, options: e5.h_2?) {
    // A null options falls back to e5.h_2.v(), and the same options object is applied to both
    // requests below.
    var requestOptions = options
    if (requestOptions == null) {
        requestOptions = e5.h_2.v()
    }
    view.context.assets
    val requestManager = com.bumptech.glide.b_2.e(view.context)
    // A null authorId is interpolated as the text null, giving the asset path authors/null.webp.
    val uri = Uri.parse("file:///android_asset/authors/${authorId}.webp")
    val request = com.bumptech.glide.k_2<Drawable>(requestManager.v, requestManager, Drawable::class.java, requestManager.w)
        .C(uri).v(requestOptions)
    val fallbackManager = com.bumptech.glide.b_2.e(view.context)
    val fallbackUri = Uri.parse("file:///android_asset/authors/0.webp")
    // A second request for authors/0.webp with the same options is attached to the first through
    // y, and z(view) then starts loading into the ImageView.
    request.y(
        com.bumptech.glide.k_2<Drawable>(fallbackManager.v, fallbackManager, Drawable::class.java, fallbackManager.w)
            .C(fallbackUri).v(requestOptions),
    ).z(view)
}

fun loadAuthorBitmap(ctx: Context, authorId: Int?): e5.f_2<Bitmap> {
    // The asset request carries a request for mn_unknown_person attached through y. Once A has
    // started the request, the target is returned at once, and nothing in this method waits for
    // the bitmap.
    val options = e5.h_2.v()
    return try {
        val request: com.bumptech.glide.k_2<Bitmap> = com.bumptech.glide.b_2.c(ctx).f(ctx).d()
            .C(Uri.parse("file:///android_asset/authors/${authorId}.webp")).v(options)
            .y(
                com.bumptech.glide.b_2.c(ctx).f(ctx).d()
                    .B(R.drawable.mn_unknown_person).v(options),
            )
        val target = e5.f_2<Bitmap>()
        request.A(target, target, request, i5.e.b)
        target
    } catch (e: IOException) {
        val request: com.bumptech.glide.k_2<Bitmap> = com.bumptech.glide.b_2.c(ctx).f(ctx).d()
            .B(R.drawable.mn_unknown_person).v(options)
        val target = e5.f_2<Bitmap>()
        request.A(target, target, request, i5.e.b)
        target
    }
}

fun onDetach(group: ViewGroup, action: cg.l_2<*, *>) {
    // A listener is added on every call and not removed here, so calling twice for one group
    // registers two listeners.
    group.addOnAttachStateChangeListener(n3.n_2(group, action))
}

// returns 0 when the range is complete UTF-8, -1 when it is malformed, else the state of the unfinished tail
fun utf8State(bytes: ByteArray, start: Int, limit: Int): Int {
    // Skips the ASCII prefix of non-negative bytes first, then walks one sequence per step using
    // signed lead ranges. Below -32 starts a two-byte sequence, -32 to -17 a three-byte one, and
    // -16 and above a four-byte one. Continuation bytes are those at most -65, and a sequence cut
    // off by limit returns a partial state instead of -1.
    var index = start
    while (index < limit && bytes[index] >= 0) {
        index++
    }
    // An empty or all-ASCII range returns 0 without entering the main loop.
    if (index >= limit) {
        return 0
    }
    while (index < limit) {
        var next = index + 1
        val byte1 = bytes[index].toInt()
        // Non-negative bytes inside the loop are single-byte characters and advance index by one.
        if (byte1 < 0) {
            if (byte1 < -32) {
                if (next >= limit) {
                    // Any byte below -32 that is last in range is returned as the state itself;
                    // all such values are below -32, so never -1.
                    return byte1
                }
                // Leads below -62 (stray continuation bytes and the overlong C0 and C1) fall
                // through to -1; otherwise index moves past both bytes before the second is
                // checked.
                if (byte1 >= -62) {
                    index = next + 1
                    if (bytes[next] <= -65) {
                        continue
                    }
                }
                return -1
            }
            if (byte1 < -16) {
                // With fewer than two bytes after a three-byte lead, the sequence is cut off and
                // trailingByteState packs what is there.
                if (next >= limit - 1) {
                    return trailingByteState(bytes, next, limit)
                }
                val third = next + 1
                val byte2 = bytes[next].toInt()
                // E0 (-32) needs a second byte of at least -96 to exclude overlong forms, and ED
                // (-19) needs one below -96 to exclude UTF-16 surrogate code points.
                if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                    index = third + 1
                    if (bytes[third] <= -65) {
                        continue
                    }
                }
                return -1
            }
            // A four-byte lead needs three more bytes in range; with fewer, the tail state is
            // returned, which is -1 for leads above -12.
            if (next >= limit - 2) {
                return trailingByteState(bytes, next, limit)
            }
            val third = next + 1
            val byte2 = bytes[next].toInt()
            if (byte2 > -65) {
                return -1
            }
            // One shift tests the lead and second byte together. byte1 shl 28 keeps the lead's low
            // nibble in the top bits, and byte2 + 112 adds -16 to 47, so the shifted sum is zero
            // only for F0 with 90..BF, F1 to F3 with any continuation byte, or F4 with 80..8F.
            // Example: F0 90 gives (-112 + 112 + 0) shr 30 = 0 and passes, while F0 8F gives -1
            // shr 30 = -1.
            if ((byte2 + 112 + (byte1 shl 28)) shr 30 != 0) {
                return -1
            }
            val fourth = third + 1
            if (bytes[third] > -65) {
                return -1
            }
            // next ends four bytes past the lead, and index takes that value at the bottom of the
            // loop.
            next = fourth + 1
            if (bytes[fourth] > -65) {
                return -1
            }
        }
        index = next
    }
    return 0
}

// returns 0 when the range is complete UTF-8, -1 when it is malformed, else the state of the unfinished tail
fun utf8StateOf(bytes: ByteArray, start: Int, limit: Int): Int {
    // Repeats utf8State step for step, but takes cut-off tails from remainingByteState.
    var index = start
    while (index < limit && bytes[index] >= 0) {
        index++
    }
    if (index >= limit) {
        return 0
    }
    while (index < limit) {
        var next = index + 1
        val byte1 = bytes[index].toInt()
        if (byte1 < 0) {
            if (byte1 < -32) {
                if (next >= limit) {
                    return byte1
                }
                if (byte1 >= -62) {
                    index = next + 1
                    if (bytes[next] <= -65) {
                        continue
                    }
                }
                return -1
            }
            if (byte1 < -16) {
                if (next >= limit - 1) {
                    return remainingByteState(bytes, next, limit)
                }
                val third = next + 1
                val byte2 = bytes[next].toInt()
                if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                    index = third + 1
                    if (bytes[third] <= -65) {
                        continue
                    }
                }
                return -1
            }
            if (next >= limit - 2) {
                return remainingByteState(bytes, next, limit)
            }
            val third = next + 1
            val byte2 = bytes[next].toInt()
            if (byte2 > -65) {
                return -1
            }
            if ((byte2 + 112 + (byte1 shl 28)) shr 30 != 0) {
                return -1
            }
            val fourth = third + 1
            if (bytes[third] > -65) {
                return -1
            }
            next = fourth + 1
            if (bytes[fourth] > -65) {
                return -1
            }
        }
        index = next
    }
    return 0
}

fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) {
    // A registered listener gets the result at once only when g confirms its lifecycle state
    // against STARTED. Otherwise, or with no listener for requestKey, the bundle is stored in
    // manager.k under that key.
    val manager: FragmentManager = fragment.l()
    val listener = manager.l.get(requestKey)
    if (listener != null) {
        val started = androidx.lifecycle.t_2.c_2.STARTED
        if (listener.v.b().g(started)) {
            listener.g(result, requestKey)
        } else {
            manager.k.put(requestKey, result)
        }
    } else {
        manager.k.put(requestKey, result)
    }
    if (FragmentManager.I(2)) {
        Objects.toString(result)
    }
}

fun checkedToInt(value: Long): Int {
    // Narrowing keeps the low 32 bits, so the round trip back to Long detects loss: 3000000000
    // becomes -1294967296 and throws, while -5 passes unchanged.
    val result = value.toInt()
    if (result.toLong() != value) {
        throw IllegalArgumentException(nn.g("Out of range: %s", java.lang.Long.valueOf(value)))
    }
    return result
}

fun hashCodeOf(set: Set<*>): Int {
    // Sums element hash codes, counting null as 0 and letting Int overflow wrap. The result does
    // not depend on iteration order and is the sum that Set.hashCode specifies.
    var hash = 0
    for (element in set) {
        hash += element?.hashCode() ?: 0
    }
    return hash
}

fun findAttributeValue(parser: XmlPullParser, name: String): String? {
    // Returns the value of the first attribute whose name matches exactly and case-sensitively, or
    // null when none matches, including when the parser has no attributes.
    val attributeCount = parser.attributeCount
    for (i in 0 until attributeCount) {
        if (parser.getAttributeName(i).equals(name)) {
            return parser.getAttributeValue(i)
        }
    }
    return null
}

fun awaitResult(context: Context, version: Int, key: String?, value: String?, client: cg1?): fh1 {
    val connection = gg1(context, version, key, value, client)
    var result: fh1?
    try {
        // Blocks for up to 50000 ms; poll returns null on timeout, which is handled the same as no
        // result.
        result = connection.y.poll(50000L, TimeUnit.MILLISECONDS) as fh1?
    } catch (e: InterruptedException) {
        // An interrupted wait reports code 2009 with the exception through b and continues with no
        // result.
        connection.b(2009, connection.B, e)
        result = null
    }
    // Reported on every path after the wait, whether a result arrived or not.
    connection.b(3004, connection.B, null)
    if (result != null) {
        // The shared static cg1.e_3 changes only when a result arrived: 3 when its x is 7,
        // otherwise 2; after a timeout or interrupt it keeps its previous value.
        if (result.x == 7) {
            cg1.e_3 = 3
        } else {
            cg1.e_3 = 2
        }
    }
    // Never returns null: a missing result becomes fh1(null, 1, 1).
    return result ?: fh1(null, 1, 1)
}

fun checkNonNegative(value: Int, name: String) {
    // Zero is accepted; a negative value gives a message such as "size cannot be negative but was:
    // -1".
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

fun checkMessage(message: String?) {
    if (ne1.a) {
        TextUtils.isEmpty(message)
    }
}

fun isEqual(value: Any?, text: String?): Boolean {
    // Identity comes first, so two nulls or the same instance are equal. A null value against a
    // non-null text is unequal, and otherwise equals decides, so a non-String value matches only
    // if its equals accepts the text.
    if (value !== text) {
        if (value == null) {
            return false
        }
        if (value != text) {
            return false
        }
    }
    return true
}

fun filterSet(set: Set<*>, predicate: fi1): ml1 {
    // Sorted inputs are wrapped as nl1 and others as ml1. An input that is already an ml1 is not
    // wrapped again: its predicate w and the new one are combined into one gi1 over its unwrapped
    // set v, so repeated filtering stays one level deep.
    if (set is SortedSet<*>) {
        val filtered: nl1
        if (set is ml1) {
            // requireNonNull throws when the existing wrapper has no predicate.
            val basePredicate = Objects.requireNonNull(set.w)
            val predicates = Arrays.asList(basePredicate, predicate)
            val combined = gi1(predicates)
            // v is cast to SortedSet, so a sorted ml1 must wrap a sorted set.
            val unfiltered = set.v as SortedSet<*>
            filtered = nl1(unfiltered, combined)
        } else {
            filtered = nl1(Objects.requireNonNull(set), predicate)
        }
        return filtered
    }
    if (set is ml1) {
        val basePredicate = Objects.requireNonNull(set.w)
        val predicates = Arrays.asList(basePredicate, predicate)
        val combined = gi1(predicates)
        val unfiltered = set.v
        return ml1(unfiltered as Set<*>, combined)
    }
    return ml1(Objects.requireNonNull(set), predicate)
}

fun setEquals(set: Set<*>, other: Any?): Boolean {
    // Equal means the same instance, or another Set of the same size that contains all of other's
    // elements; a different size skips containsAll.
    if (set === other) {
        return true
    }
    if (other is Set<*>) {
        try {
            if (set.size == other.size && set.containsAll(other)) {
                return true
            }
        } catch (e: NullPointerException) {
        } catch (e: ClassCastException) {
        }
    }
    return false
}

@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser, name: String): Boolean {
    // Event type 2 is XmlPullParser.START_TAG; parser.name is read only after that check passes,
    // and the name match is case-sensitive.
    return parser.eventType == 2 && parser.name.equals(name)
}

fun removeAll(set: MutableSet<Any?>, collection: Collection<*>): Boolean {
    var elements = collection
    // An al1 argument is first replaced by what its zza() returns.
    if (elements is al1) {
        elements = elements.zza()
    }
    var changed = false
    // When the argument is a Set larger than the target, the loop walks the target and does one
    // lookup per target element. Example: a target of 3 against a set of 1000 costs 3 lookups
    // instead of 1000 removals.
    if (elements is Set<*> && elements.size > set.size) {
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            if (elements.contains(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
        return changed
    }
    for (element in elements) {
        // Uses or, not ||, so remove runs for every element even after changed is true.
        changed = changed or set.remove(element)
    }
    return changed
}

fun createJob(): pi.v1_2 {
    // Each call builds a new pi.v1_2 with a null argument.
    return pi.v1_2(null)
}

fun computeCallerForAccessor(accessor: KPropertyImpl.a_2<*, *>, isGetter: Boolean): lg.h_2<*> {
    val result: lg.h_2<*>
    // When the check on accessor.m().A passes, the fixed caller lg.k_2.a is returned and no
    // signature lookup happens.
    if (KDeclarationContainerImpl.v.a(accessor.m().A)) {
        result = lg.k_2.a
    } else {
        // staticCheck and fieldCheck feed fieldCallerFactory, which turns a Field into a caller in
        // the branches below.
        val staticCheck = kg.d0_2(accessor)
        val fieldCheck = kg.e0_2(accessor)
        val fieldCallerFactory = kg.f0_2(accessor, isGetter, fieldCheck, staticCheck)
        // The descriptor maps to one of four signature kinds, each handled below; any other kind
        // throws NoWhenBranchMatchedException.
        val jvmSignature = kg.r0_2.b(accessor.m().e())
        val caller: lg.h_2<*>
        if (jvmSignature is kg.c_2.c_3) {
            val signature = jvmSignature.d
            val accessorSignature: lh.a_2.b_2? = if (isGetter) {
                // Bits 4 and 8 of signature.w gate the getter and setter signatures; when the bit
                // is clear, accessorSignature stays null and the method lookup is skipped.
                if ((signature.w and 4) == 4) signature.z else null
            } else if ((signature.w and 8) == 8) {
                signature.A
            } else {
                null
            }
            var method: Method? = null
            if (accessorSignature != null) {
                // Name and descriptor are indices into the string table e_3, resolved to a Method
                // on the declaring container through y.e, which may yield null.
                method = accessor.m().y.e(
                    jvmSignature.e_3.getString(accessorSignature.x),
                    jvmSignature.e_3.getString(accessorSignature.y),
                )
            }
            caller = if (method == null) {
                // With no method, the qh.g.d case with f() equal to qg.p_2.d takes a getter from
                // the class found by l9.x0_2.k0, and kg.l0_2 is thrown if there is none. Any other
                // property uses its backing field, and a missing field throws as well.
                if (qh.g.d(accessor.m().e()) && accessor.m().e().f() == qg.p_2.d) {
                    val inlineClass = l9.x0_2.k0(accessor.m().e().b_5())
                        ?: throw kg.l0_2("Underlying property of inline class ${accessor.m()} should have a field")
                    val getter = l9.x0_2.P(inlineClass, accessor.m().e())
                    // accessor.g() picks a bound caller that carries boundReceiver(accessor) or an
                    // unbound one; every branch makes the same choice.
                    if (accessor.g()) lg.j_2.a_2(getter, boundReceiver(accessor)) else lg.j_2.b_2(getter)
                } else {
                    val field = accessor.m().w.c() as Field?
                        ?: throw kg.l0_2("No accessors or field is found for property ${accessor.m()}")
                    fieldCallerFactory.j(field)
                }
            } else if (!Modifier.isStatic(method.modifiers)) {
                if (accessor.g()) CallerImpl.g.a_2(method, boundReceiver(accessor)) else CallerImpl.g.d_2(method)
            } else if (staticCheck.a()) {
                if (accessor.g()) CallerImpl.g.b_2(method) else CallerImpl.g.e(method)
            } else {
                if (accessor.g()) CallerImpl.g.c_2(method, boundReceiver(accessor)) else CallerImpl.g.f_2(method)
            }
        } else if (jvmSignature is kg.c_2.a_2) {
            caller = fieldCallerFactory.j(jvmSignature.a)
        } else {
            if (jvmSignature !is kg.c_2.b_2) {
                if (jvmSignature !is kg.c_2.d_2) {
                    throw NoWhenBranchMatchedException()
                }
                val methodSignature: kg.b_2.e = if (isGetter) {
                    jvmSignature.a
                } else {
                    // A setter request on a signature without b throws kg.l0_2 instead of falling
                    // back to a field.
                    jvmSignature.b ?: throw kg.l0_2("No setter found for property ${accessor.m()}")
                }
                val container: KDeclarationContainerImpl = accessor.m().y
                val nameAndDesc: mh.d_2.b_2 = methodSignature.b
                val method = container.e(nameAndDesc.a, nameAndDesc.b)
                    ?: throw kg.l0_2("No accessor found for property ${accessor.m()}")
                Modifier.isStatic(method.modifiers)
                // This branch returns its caller, built from the method found by name and
                // descriptor, straight away.
                return if (accessor.g()) CallerImpl.g.a_2(method, boundReceiver(accessor)) else CallerImpl.g.d_2(method)
            }
            // Java-method properties carry the Method objects themselves, and a missing setter b
            // throws.
            val method: Method = if (isGetter) {
                jvmSignature.a
            } else {
                jvmSignature.b ?: throw kg.l0_2("No source found for setter of Java method property: ${jvmSignature.a}")
            }
            caller = if (accessor.g()) CallerImpl.g.a_2(method, boundReceiver(accessor)) else CallerImpl.g.d_2(method)
        }
        // The chosen caller is passed with accessor.k() and false to l9.x0_2.A to form the result.
        result = l9.x0_2.A(caller, accessor.k(), false)
    }
    return result
}

fun logTask(task: hj.a_2, queue: hj.c_2, message: String) {
    val logger: Logger = TaskRunner.i
    // %-22s left-aligns the message in at least 22 columns and never cuts longer text;
    // "scheduled", for example, gains 13 trailing spaces.
    val formatted = String.format("%-22s", message)
    logger.fine("${queue.b} $formatted: ${task.a}")
}

fun addIfNotNull(element: Any?, collection: AbstractCollection<Any?>) {
    if (element != null) {
        collection.add(element)
    }
}

fun createAnimator(from: Int, to: Int, duration: Long, onUpdate: cg.l_2<*, *>?, onEnd: cg.a_2<*>): ValueAnimator {
    // Animates integers from from to to with deceleration over duration milliseconds. Both
    // listeners are built from the same onUpdate and onEnd pair, and the animator is returned
    // without being started.
    val animator = ValueAnimator.ofInt(from, to)
    animator.interpolator = DecelerateInterpolator()
    animator.duration = duration
    animator.addUpdateListener(n3.k_2(onUpdate, onEnd))
    animator.addListener(n3.l_2(onUpdate, onEnd))
    return animator
}

fun applyTheme(theme: String?) {
    // Unrecognized names and null take the same value as "default", -1, so an unexpected stored
    // setting never throws.
    when (theme) {
        "battery" -> androidx.appcompat.app.h_2.w(3)
        "dark" -> androidx.appcompat.app.h_2.w(2)
        "light" -> androidx.appcompat.app.h_2.w(1)
        "default" -> androidx.appcompat.app.h_2.w(-1)
        else -> androidx.appcompat.app.h_2.w(-1)
    }
}

// binary search over the first size entries; returns the index or the inverted insertion point
fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    // Searches only indices 0 until size, which must be sorted ascending; a miss returns
    // -(insertion point) - 1 through inv(). Example: [1, 3, 5] with value 4 narrows to low = 2 and
    // returns -3, and a size of 0 returns -1. With duplicates, any matching index may come back.
    var high = size - 1
    var low = 0
    while (low <= high) {
        // ushr keeps the midpoint correct even when low + high overflows Int.
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
            continue
        }
        if (midValue <= value) {
            return mid
        }
        high = mid - 1
    }
    return low.inv()
}

// binary search over the first size entries; returns the index or the inverted insertion point
fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    // Same search over longs, with the same inverted insertion point on a miss.
    var high = size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
            continue
        }
        if (midValue <= value) {
            return mid
        }
        high = mid - 1
    }
    return low.inv()
}

@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg pairs: sf.e<*, *>): Bundle {
    // Each pair's v must be a String key, or the cast throws ClassCastException. Values are tested
    // in a fixed order and the first match picks the put method, and a later pair with the same
    // key replaces an earlier one.
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.v as String
        val value = pair.w
        if (value == null) {
            // A null value is stored as a null String entry.
            bundle.putString(key, null)
        } else if (value is Boolean) {
            bundle.putBoolean(key, value)
        } else if (value is Byte) {
            bundle.putByte(key, value.toByte())
        } else if (value is Char) {
            bundle.putChar(key, value)
        } else if (value is Double) {
            bundle.putDouble(key, value.toDouble())
        } else if (value is Float) {
            bundle.putFloat(key, value.toFloat())
        } else if (value is Int) {
            bundle.putInt(key, value.toInt())
        } else if (value is Long) {
            bundle.putLong(key, value.toLong())
        } else if (value is Short) {
            bundle.putShort(key, value.toShort())
        } else if (value is Bundle) {
            bundle.putBundle(key, value)
        } else if (value is CharSequence) {
            bundle.putCharSequence(key, value)
        } else if (value is Parcelable) {
            bundle.putParcelable(key, value)
        } else if (value is BooleanArray) {
            bundle.putBooleanArray(key, value)
        } else if (value is ByteArray) {
            bundle.putByteArray(key, value)
        } else if (value is CharArray) {
            bundle.putCharArray(key, value)
        } else if (value is DoubleArray) {
            bundle.putDoubleArray(key, value)
        } else if (value is FloatArray) {
            bundle.putFloatArray(key, value)
        } else if (value is IntArray) {
            bundle.putIntArray(key, value)
        } else if (value is LongArray) {
            bundle.putLongArray(key, value)
        } else if (value is ShortArray) {
            bundle.putShortArray(key, value)
        } else if (value is Array<*>) {
            val componentType = value.javaClass.componentType!!
            if (Parcelable::class.java.isAssignableFrom(componentType)) {
                bundle.putParcelableArray(key, value as Array<Parcelable>)
            } else if (String::class.java.isAssignableFrom(componentType)) {
                bundle.putStringArray(key, value as Array<String>)
            } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
            } else {
                // An array whose component type matches none of these and is not Serializable
                // throws IllegalArgumentException naming that type.
                if (!Serializable::class.java.isAssignableFrom(componentType)) {
                    val canonicalName = componentType.canonicalName
                    throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                }
                bundle.putSerializable(key, value as Serializable)
            }
        } else if (value is Serializable) {
            bundle.putSerializable(key, value)
        } else if (value is IBinder) {
            // IBinder, Size and SizeF are stored through the k0 helper classes, and any other type
            // throws IllegalArgumentException naming the value's class.
            k0.b_2.a(bundle, key, value)
        } else if (value is Size) {
            k0.c_2.a(bundle, key, value)
        } else {
            if (value !is SizeF) {
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
            k0.c_2.b(bundle, key, value)
        }
    }
    return bundle
}

fun getColorOr(array: TypedArray, index: Int, fallback: cg.a_2<*>): Int {
    // A stored color of 0, transparent black, cannot be told apart from a missing attribute, so it
    // also yields the fallback; fallback.c() must return a Number.
    val color = array.getColor(index, 0)
    return if (color == 0) (fallback.c() as Number).toInt() else color
}

fun optimizeReadOnlyList(list: ArrayList<Any?>): List<Any?> {
    // Zero and one element get compact read-only lists. Larger lists have spare capacity trimmed
    // and the same ArrayList is returned, so later changes to it show through the result.
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.first())
        else -> {
            list.trimToSize()
            list
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
    // Null sorts before any value, and two nulls are equal; otherwise first must accept second in
    // compareTo, or a ClassCastException follows.
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    return (first as Comparable<Any>).compareTo(second)
}

fun convertToSetForSetOperationWith(collection: Collection<Any?>, source: Set<*>): Collection<Any?> {
    // The copy into a HashSet needs all of these: an ArrayList of more than two elements, a source
    // of at least two and the flag tf.j_2.a set. An ArrayList of 3 against a set of 5 becomes a
    // HashSet with duplicates collapsed, and all other inputs are returned as they are.
    var result = collection
    if (collection !is Set<*> && source.size >= 2 &&
        tf.j_2.a && collection.size > 2 && collection is ArrayList<*>
    ) {
        // Capacity comes from l9.x0_2.V applied to tf.k_2.K0(collection, 12).
        val hashSet = HashSet<Any?>(l9.x0_2.V(tf.k_2.K0(collection, 12)))
        collection.toCollection(hashSet)
        result = hashSet
    }
    return result
}

fun decrementActiveCount() {
    // Lowers the shared DrawerHelpers.activeCount by one and stops at zero.
    var count = DrawerHelpers.activeCount
    if (count > 0) {
        count--
        DrawerHelpers.activeCount = count
    }
}

fun formatDuration(ns: Long): String {
    // Rounds to the nearest unit by adding or subtracting half a unit before Long division, which
    // truncates toward zero. Thresholds sit at 999.5 of the smaller unit, so values round into the
    // next unit instead of showing 1000. Example: 1500000 ns gives (1500000 + 500000) / 1000000 =
    // 2 ms, -1500 ns gives -2 µs, and 0 gives 0 µs.
    val text = when {
        ns <= -999500000L -> "${(ns - 500000000) / 1000000000} s "
        ns <= -999500L -> "${(ns - 500000) / 1000000} ms"
        ns <= 0L -> "${(ns - 500) / 1000} \u00b5s"
        ns < 999500L -> "${(ns + 500) / 1000} \u00b5s"
        ns < 999500000L -> "${(ns + 500000) / 1000000} ms"
        else -> "${(ns + 500000000) / 1000000000} s "
    }
    // Right-aligns in at least six characters; the seconds texts carry a trailing space, so "2 s "
    // is as wide as "2 ms".
    return String.format("%6s", text)
}

fun boundReceiver(accessor: KPropertyImpl.a_2<*, *>): Any? {
    // Passes the property's B and its descriptor e() to l9.x0_2.v; the result may be null.
    val property = accessor.m()
    return l9.x0_2.v(property.B, property.e())
}

fun requireDrawable(context: Context, resId: Int): Drawable {
    // A null from DrawableHelpers.getDrawable becomes IllegalStateException naming the resource
    // id.
    return DrawableHelpers.getDrawable(context, resId)
        ?: throw IllegalStateException("Invalid resource ID: $resId")
}

fun getSurfaceColor(context: Context): Int {
    // No attribute set is passed, so the value comes from the context theme, and 0 is returned
    // when colorSurface is not set; recycle runs in finally, even when getColor throws.
    val array = context.obtainStyledAttributes(null, intArrayOf(R.attr.colorSurface))
    try {
        return array.getColor(0, 0)
    } finally {
        array.recycle()
    }
}

fun getViewModelFactory(owner: androidx.lifecycle.h1_2, clazz: ig.b_2<*>, scope: ck.b_2): ViewModelProvider.Factory {
    // androidx.lifecycle.c1 is used only when both A and x of the jb0 built from clazz and owner
    // are non-null; otherwise sj.a_2 gets the scope and parameters.
    val parameters = jb0(clazz, owner, null)
    return if (parameters.A != null && parameters.x != null) {
        androidx.lifecycle.c1(scope, parameters)
    } else {
        sj.a_2(scope, parameters)
    }
}

/**
 * Implements six interfaces while holding no instance state; shared values live in the companion,
 * and the secondary constructor ignores env and filer.
 */
class DrawerHelpers() : ValueSupplier, cb.h_2, e4.a0_2, ki.a_2, f8.a_2, vk.e {

    constructor(env: XProcessingEnv, filer: Filer?) : this()

    /**
     * Returns null whatever container is passed.
     */
    override fun A(container: f8.g): Any? {
        return null
    }

    // true when no value parameter declares a default value or is a vararg
    override fun b(functionDescriptor: qg.t_2): Boolean {
        val valueParameters: List<qg.r0_2> = functionDescriptor.h()
        // An empty parameter list passes at once; otherwise the first parameter for which uh.a_2.a
        // holds or q0() is non-null fails the check.
        if (valueParameters.isEmpty()) {
            return true
        }
        for (parameter in valueParameters) {
            if (uh.a_2.a(parameter) || parameter.q0() != null) {
                return false
            }
        }
        return true
    }

    override fun g(): String {
        return "should not have varargs or parameters with default values"
    }

    override fun i(functionDescriptor: qg.t_2): String? {
        return ki.a_2.a_3.a(this, functionDescriptor)
    }

    @Throws(f4.b_2::class)
    override fun j(reader: f4.c_2, scale: Float): Any? {
        // Hands reading straight to e4.l_2.b with the same scale, and f4.b_2 thrown there
        // propagates.
        return e4.l_2.b(reader, scale)
    }

    override fun supply(): Any? {
        // Reads through u9_2.w.zza_2() on every call; nothing is cached here.
        return u9_2.w.zza_2().x()
    }

    companion object {
        /**
         * Mutable shared counter; decrementActiveCount never takes it below zero, though direct
         * writes can.
         */
        @JvmField
        var activeCount: Int = 0

        @JvmField
        var defaultContext: tj.a_2? = null

        @JvmField
        var koinApplication: KoinApplication? = null

        /**
         * INSTANCE, SHARED, DEFAULT and COMMON are four separate DrawerHelpers objects, so
         * comparing them by identity never matches.
         */
        @JvmField
        val INSTANCE = DrawerHelpers()

        @JvmField
        val USER_PROPERTY_NAMES = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id",
        )

        /**
         * Holds 15 entries, as many as USER_PROPERTY_NAMES, with _sno and _sid each appearing
         * twice.
         */
        @JvmField
        val USER_PROPERTY_SHORT_NAMES = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid",
        )

        @JvmField
        val SHARED = DrawerHelpers()

        /**
         * When such an array is passed to obtainStyledAttributes, each entry's position is its
         * TypedArray index, so reordering entries shifts every index.
         */
        @JvmField
        val BACKGROUND_STYLE = intArrayOf(android.R.attr.selectableItemBackground, R.attr.selectableItemBackground)

        @JvmField
        val CHECK_BOX_PREFERENCE = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, R.attr.disableDependentsState,
            R.attr.summaryOff, R.attr.summaryOn,
        )

        @JvmField
        val DIALOG_PREFERENCE = intArrayOf(
            android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
            R.attr.dialogIcon, R.attr.dialogLayout,
            R.attr.dialogMessage,
            R.attr.dialogTitle,
            R.attr.negativeButtonText,
            R.attr.positiveButtonText,
        )

        @JvmField
        val EDIT_TEXT_PREFERENCE = intArrayOf(R.attr.useSimpleSummaryProvider)

        @JvmField
        val LIST_PREFERENCE = intArrayOf(
            android.R.attr.entries, android.R.attr.entryValues,
            R.attr.entries, R.attr.entryValues,
            R.attr.useSimpleSummaryProvider,
        )

        @JvmField
        val MULTI_SELECT_LIST_PREFERENCE = intArrayOf(
            android.R.attr.entries, android.R.attr.entryValues,
            R.attr.entries, R.attr.entryValues,
        )

        @JvmField
        val PREFERENCE = intArrayOf(
            android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
            android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
            android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
            android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
            R.attr.allowDividerAbove,
            R.attr.allowDividerBelow,
            R.attr.defaultValue, R.attr.dependency,
            R.attr.enableCopying, R.attr.enabled,
            R.attr.fragment, R.attr.icon,
            R.attr.iconSpaceReserved,
            R.attr.isPreferenceVisible, R.attr.key,
            R.attr.layout, R.attr.order,
            R.attr.persistent, R.attr.selectable,
            R.attr.shouldDisableView,
            R.attr.singleLineTitle, R.attr.summary,
            R.attr.title, R.attr.widgetLayout,
        )

        @JvmField
        val PREFERENCE_FRAGMENT = intArrayOf(
            android.R.attr.layout, android.R.attr.divider, android.R.attr.dividerHeight,
            R.attr.allowDividerAfterLastItem,
        )

        @JvmField
        val PREFERENCE_GROUP = intArrayOf(
            android.R.attr.orderingFromXml,
            R.attr.initialExpandedChildrenCount,
            R.attr.orderingFromXml,
        )

        @JvmField
        val PREFERENCE_IMAGE_VIEW = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight,
            R.attr.maxHeight, R.attr.maxWidth,
        )

        @JvmField
        val SEEK_BAR_PREFERENCE = intArrayOf(
            android.R.attr.layout, android.R.attr.max,
            R.attr.adjustable, R.attr.min,
            R.attr.seekBarIncrement,
            R.attr.showSeekBarValue,
            R.attr.updatesContinuously,
        )

        @JvmField
        val SWITCH_PREFERENCE = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            R.attr.disableDependentsState,
            R.attr.summaryOff, R.attr.summaryOn,
            R.attr.switchTextOff,
            R.attr.switchTextOn,
        )

        /**
         * Holds the same entries in the same order as SWITCH_PREFERENCE.
         */
        @JvmField
        val SWITCH_PREFERENCE_COMPAT = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            R.attr.disableDependentsState,
            R.attr.summaryOff, R.attr.summaryOn,
            R.attr.switchTextOff,
            R.attr.switchTextOn,
        )

        @JvmField
        val DEFAULT = DrawerHelpers()

        /**
         * Each ti.t_2 marker is created once here with its label and shared through the companion.
         */
        @JvmField
        val EMPTY = ti.t_2("EMPTY")

        @JvmField
        val OFFER_SUCCESS = ti.t_2("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = ti.t_2("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = ti.t_2("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = ti.t_2("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = ti.t_2("ON_CLOSE_HANDLER_INVOKED")

        /**
         * Shared zero-length arrays; having no elements, they have nothing that can be changed.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val COMMON = DrawerHelpers()

        @JvmField
        val ELEVATION_ATTRS = intArrayOf(R.attr.elevation)
    }
}
