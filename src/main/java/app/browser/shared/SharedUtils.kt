/*
 * Groups unrelated helpers into one class whose companion exposes them as static methods, next to
 * a few small interface implementations on the instance. The companion covers byte-array and
 * ByteBuffer checks and xor, future composition that registers a listener through k with an
 * executor, coroutine launch, blocking and context-switch routines, type helpers over
 * kotlin.reflect internal types, and Android helpers that resolve theme colors, drawables, text
 * and padding. customTabsPackage is the companion's single var; findCustomTabsPackage fills it and
 * returns the cached value when it is non-null. Some helpers build on each other:
 * setTextColorFromAttr goes through resolveColorDefault to resolveColor, and the drawer color
 * helpers fall back to getThemeColor. The mutually recursive type helpers (makeNotNullable with
 * makeIntersectionTypeNotNull, isInlineClassType with isTypeAliasToInlineClass) stop once a type
 * no longer matches their checks.
 */
package app.browser.shared

import app.browser.shared.x2_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.internal.ads.zzfwb
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport
import javax.crypto.Mac
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeCheckerContext
import ads.cn1
import ads.di1
import ads.dn1
import ads.ec0
import ads.er1
import ads.fb0
import ads.fk1
import ads.fw1
import ads.gc0
import ads.ii1
import ads.in1
import ads.ja0
import ads.k40
import ads.ki1
import ads.kn1
import ads.l40
import ads.lx0
import ads.mn
import ads.nm1
import ads.nn
import ads.nn1
import ads.oe1
import ads.ok0
import ads.om1
import ads.po
import ads.po1
import ads.tb1
import ads.ti0
import ads.vl1
import ads.wl1
import ads.wm1
import ads.wn1
import ads.xm1
import ads.zn1
import okio.ByteString
import okio.Path
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory
import rocks.tommylee.apps.dailystoicism.R
import u7.n8_2
import u7.o8_2
import u7.u9_2

/**
 * The class declares no instance fields, so INSTANCE, DEFAULT, SHARED and COMMON behave
 * identically and differ only by identity.
 */
class SharedUtils() : x2_2, e4.a0_2, f8.a_2, fw1, ki1, ok0, f8.f_2 {

    /**
     * The variant argument is ignored, so instances built through this constructor behave like
     * those from the no-argument one.
     */
    constructor(variant: Int) : this()

    companion object {
        // Cache for findCustomTabsPackage; null stands both for "not resolved yet" and "no
        // candidate found", so with no supporting package the whole lookup runs again on each
        // call.
        @JvmField
        var customTabsPackage: String? = null

        @JvmField
        val INSTANCE = SharedUtils()

        @JvmField
        val DEFAULT = SharedUtils()

        @JvmField
        val TYPE_UTILS = l9.x0_2()

        @JvmField
        val AD_HANDLER_0 = ja0(0)

        @JvmField
        val AD_CALLBACK = ec0(1)

        @JvmField
        val SHARED = SharedUtils()

        @JvmField
        val AD_HANDLER_3 = ja0(3)

        @JvmField
        val AD_LISTENER_3 = gc0(3)

        @JvmField
        val AD_LISTENER_5 = gc0(5)

        @JvmField
        val AD_LISTENER_6 = gc0(6)

        @JvmField
        val AD_FACTORY = oe1()

        // TypedArray indexes from obtainStyledAttributes with this array follow the order here;
        // for example, index 9 is ico_icon and index 17 is ico_size.
        @JvmField
        val ICON_ATTRS = intArrayOf(
            R.attr.ico_animations, R.attr.ico_automirror, R.attr.ico_background_color,
            R.attr.ico_background_contour_color, R.attr.ico_background_contour_width, R.attr.ico_color,
            R.attr.ico_contour_color, R.attr.ico_contour_width, R.attr.ico_corner_radius, R.attr.ico_icon,
            R.attr.ico_offset_x, R.attr.ico_offset_y, R.attr.ico_padding, R.attr.ico_shadow_color, R.attr.ico_shadow_dx,
            R.attr.ico_shadow_dy, R.attr.ico_shadow_radius, R.attr.ico_size
        )

        @JvmField
        val NO_DECISION = ti.t_2("NO_DECISION")

        @JvmField
        val FIRST_MEASUREMENT_FLAG = n8_2()

        @JvmField
        val SECOND_MEASUREMENT_FLAG = o8_2()

        @JvmField
        val COMMON = SharedUtils()

        // Used as a state set in getDrawerColorStateList; a view matches it when it has
        // state_checked.
        @JvmField
        val STATE_CHECKED = intArrayOf(android.R.attr.state_checked)

        @JvmField
        val STATE_SELECTED = intArrayOf(android.R.attr.state_selected)

        // A negated attribute id in a state set means the state must be absent, so this matches
        // views that are not enabled.
        @JvmField
        val STATE_DISABLED = intArrayOf(-android.R.attr.state_enabled)

        // An empty state set matches every view, so a ColorStateList must list it last or it hides
        // the entries after it.
        @JvmField
        val EMPTY_STATE = IntArray(0)

        // Maps ordinal n to n + 1 for n from 0 to 5; any other ordinal, including negatives, gets
        // 1. For example, ordinal 3 returns 4 and ordinal 9 returns 1.
        @JvmStatic fun lookupOrdinalValue(
            ordinal: Int,
        ): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (index in 0 until 6) {
                val value = values[index]
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic fun checkOffsetAndCount(
            size: Long,
            offset: Long,
            byteCount: Long,
        ) {
            // OR-ing offset and byteCount gives a negative value when either is negative, and size
            // - offset < byteCount avoids the overflow that offset + byteCount could hit. For
            // example, size 10, offset 8, byteCount 3 gives 2 < 3 and throws.
            if (((offset or byteCount) < 0 || offset > size || size - offset < byteCount)) throw ArrayIndexOutOfBoundsException("size=${size} offset=${offset} byteCount=${byteCount}")
        }

        // Dispatches a named call on target: a property found under call.v must be a u7.i and is
        // invoked, hasOwnProperty is answered directly, and any other name throws
        // IllegalArgumentException.
        @JvmStatic fun callObjectFunction(
            target: u7.k_2,
            call: u7.s_2,
            environment: fb0,
            arguments: ArrayList<u7.o_2>,
        ): u7.o_2
        {
            return if (target.m(call.v))
            {
                val function = target.r0(call.v)
                if (function is u7.i)
                {
                    function.a(environment, arguments)
                }
                else
                {
                    throw IllegalArgumentException(String.format("%s is not a function", call.v))
                }
            }
            else if ("hasOwnProperty" == call.v)
            {
                // Checks the argument list for hasOwnProperty before arguments[0] is read; the
                // first argument is evaluated through environment.b and f() and looked up with
                // target.m.
                u7.p4_2.h("hasOwnProperty", 1, arguments)
                if (target.m(environment.b(arguments[0]).f())) u7.o_2.s else u7.o_2.t
            }
            else
                throw IllegalArgumentException(String.format("Object has no function %s", call.v))
        }

        // Returns the input unchanged when it is already done; otherwise the returned wrapper is
        // the one callers should wait on.
        @JvmStatic fun scheduleWithTimeout(
            future: nn1,
            timeout: Long,
            unit: TimeUnit,
            service: ScheduledExecutorService
        ): nn1 {
            if (future.isDone) {
                return future
            }
            val timeoutFuture = wn1(future)
            val timeoutTask = m6.f_2(12, timeoutFuture)
            // The scheduled handle is stored on the wrapper before the task is attached to the
            // input future, so the wrapper holds the handle even if the input completes right
            // after.
            timeoutFuture.D = service.schedule(timeoutTask, timeout, unit)
            // Registers the same task on the input future with cn1.INSTANCE as executor, so it
            // runs both on input completion and when the timer fires.
            future.k(timeoutTask, cn1.INSTANCE)
            return timeoutFuture
        }

        // Unwraps through T0: an ei.q yields its x field, an ei.c0_2 is returned as is, and any
        // other unwrapped kind throws NoWhenBranchMatchedException.
        @JvmStatic fun getUpperBoundIfFlexible(type: ei.v_2): ei.c0_2 {
            val unwrapped = type.T0()
            return when (unwrapped) {
                is ei.q -> unwrapped.x
                is ei.c0_2 -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic fun isFlexibleType(type: ei.v_2): Boolean {
            return type.T0() is ei.q
        }

        // Checks all three remaining counts before writing anything; each step advances buffer1
        // and buffer2 by one read and buffer by one write, so length 4 moves every position by 4.
        @JvmStatic fun xorBuffers(
            buffer: ByteBuffer,
            buffer1: ByteBuffer,
            buffer2: ByteBuffer,
            length: Int,
        ) {
            // A negative length or a shortfall in any buffer throws before any position moves.
            if (((length < 0 || buffer1.remaining() < length || buffer2.remaining() < length) || buffer.remaining() < length)) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            } else {
                var index = 0
                while (index < length) {
                    buffer.put((buffer1.get().toInt() xor buffer2.get().toInt()).toByte())
                    index += 1
                }
            }
        }

        // Returns null when the annotation is absent, when its selected argument is not an sh.t_2,
        // or when nh.d_2.n rejects the string; otherwise nh.d_2.m builds the name.
        @JvmStatic fun getParameterName(
            type: ei.v_2,
        ): nh.d_2? {
            val annotation = type.annotations.k(kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.x) ?: return null
            val argument = tf.r_2.q1(annotation.a().values)
            val value: sh.g? = if (argument is sh.t_2) argument else null
            var name: String? = if (value == null) null else value.a as String?
            if (name == null || !nh.d_2.n(name)) name = null
            if (name == null) return null
            return nh.d_2.m(name)
        }

        // -1234567890 marks a size argument that was left at its default
        @JvmStatic fun sizeOrDefault(
            byteString: ByteString,
            byteCount: Int,
        ): Int {
            // For example, byteCount -1234567890 returns byteString.m(), while any other value,
            // including other negatives such as -1, is returned unchanged.
            return if (byteCount == -1234567890) byteString.m() else byteCount
        }

        // Picks the package for the custom tabs service: a single supporting app wins outright,
        // then the default VIEW handler if it supports the service and no handler is specialized,
        // then a fixed list of package names in order.
        @JvmStatic fun findCustomTabsPackage(context: Context): String? {
            if (customTabsPackage != null) {
                return customTabsPackage
            } else {
                val pm = context.packageManager

                // Get default VIEW intent handler.
                val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
                // resolveActivity with flags 0 gives the current default handler; when it returns
                // null the default name stays null and the default-handler branch below is
                // skipped.
                val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
                var defaultViewHandlerPackageName: String? = null
                if (defaultViewHandlerInfo != null) defaultViewHandlerPackageName = defaultViewHandlerInfo!!.activityInfo.packageName

                // Get all apps that can handle VIEW intents.
                val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
                val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
                // Each VIEW handler is probed with an intent carrying the service action and
                // restricted to that handler's package; only packages for which resolveService
                // finds a service are kept.
                for (info in resolvedActivityList) {
                    val serviceIntent = Intent()
                    serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
                    serviceIntent.setPackage(info.activityInfo.packageName)
                    if (pm.resolveService(serviceIntent, 0) != null) {
                        packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                    }
                }


                // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
                // and service calls.
                if (packagesSupportingCustomTabs.isEmpty()) {
                    customTabsPackage = null
                } else if (packagesSupportingCustomTabs.size == 1) {
                    // With exactly one candidate it is used whether or not it is the default
                    // handler.
                    customTabsPackage = packagesSupportingCustomTabs.get(0)
                } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                    && !hasSpecializedHandlerIntents(pm, activityIntent)
                    && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                    // Reached only with two or more candidates; the default handler is preferred
                    // when some handler exists, it supports the service, and no handler declares
                    // both data authorities and paths.
                    customTabsPackage = defaultViewHandlerPackageName
                } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    // These fixed package names are tried in this order; when none match, the
                    // cache keeps the null it held on entry.
                    customTabsPackage = "com.android.chrome"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    customTabsPackage = "com.chrome.beta"
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    customTabsPackage = "com.chrome.dev"
                } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                    customTabsPackage = "com.google.android.apps.chrome"
                }
            }
            return customTabsPackage

        }

        // True when some handler of the intent declares data authorities and paths
        private fun hasSpecializedHandlerIntents(pm: PackageManager, intent: Intent): Boolean {
            try {
                val handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                if (handlers == null || handlers.size == 0) {
                    return false
                }
                for (resolveInfo in handlers) {
                    val filter = resolveInfo.filter ?: continue
                    // A handler counts only when its filter has at least one data authority and at
                    // least one data path.
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                    if (resolveInfo.activityInfo == null) continue
                    return true
                }
            } catch (e: RuntimeException) {
                // A failed lookup counts as no specialized handler.
            }
            return false
        }

        // The loop ORs the xor of every byte pair and never leaves early, so its running time
        // depends on the array length and not on where the bytes differ.
        @JvmStatic fun constantTimeEquals(
            first: ByteArray?,
            second: ByteArray?,
        ): Boolean {
            var result = false
            // Null arrays or different lengths give false, while two empty arrays leave diff at 0
            // and give true.
            if (first != null && second != null && first.size == second.size) {
                var diff = 0
                val indices = first.indices
                for (index in indices)
                    diff = diff or (first[index].toInt() xor second[index].toInt())
                if (diff == 0) result = true
            }
            return result
        }

        // Searches the supertype graph of type for one that passes context.s without fi.a_2.a_3.u,
        // or that passes context.t, and returns true on the first hit.
        @JvmStatic
        fun hasNonNullableSupertype(context: ei.c_2, type: hi.f_2, supertypesPolicy: ei.c_2.a_2): Boolean {
            // Checks type itself before context.n() sets up the w and x collections.
            if ((context.s(type) && !fi.a_2.a_3.u(context as ClassicTypeCheckerContext, type)) || context.t(type)) {
                return true
            }
            // context.n() prepares w and x, which are read with !! below; context.e() follows on
            // both return paths after this point.
            context.n()
            val deque = context.w!!
            val visited = context.x!!
            deque.push(type)
            while (!deque.isEmpty()) {
                // Throws IllegalStateException once more than 1000 types have been visited, and
                // the message lists the visited set.
                if (visited.w > 1000) {
                    val message = "Too many supertypes for type: " + type + ". Supertypes = " +
                            tf.r_2.c1(visited, null, null, null, null, 63)
                    throw IllegalStateException(message)
                }
                val current = deque.pop()
                // A type already in visited is skipped, so cycles in the supertype graph end the
                // walk.
                if (!visited.add(current)) {
                    continue
                }
                val typeContext = context as ClassicTypeCheckerContext
                // Types that satisfy fi.a_2.a_3.u get the c_3.a policy, which is then turned into
                // null, so their supertypes are never expanded.
                var policy: ei.c_2.a_2? = if (fi.a_2.a_3.u(typeContext, current)) {
                    ei.c_2.a_2.c_3.a
                } else {
                    supertypesPolicy
                }
                if (policy == ei.c_2.a_2.c_3.a) {
                    policy = null
                }
                if (policy == null) {
                    continue
                }
                for (supertype in typeContext.I(fi.a_2.a_3.B(typeContext, current)) as Collection<hi.e>) {
                    val next = policy.a(context, supertype)
                    if ((context.s(next) && !fi.a_2.a_3.u(typeContext, next)) || context.t(next)) {
                        context.e()
                        return true
                    }
                    deque.add(next)
                }
            }
            context.e()
            return false
        }

        @JvmStatic
        fun canReachConstructor(context: ei.c_2, type: hi.f_2, constructor: ei.j0_2): Boolean {
            // Returns true at once when fi.a_2.a_3.v holds for the constructor and fi.a_2.a_3.w
            // does not hold for the type, and false when fi.a_2.a_3.u holds for the type.
            val typeConstructor = hi.k_2.a_2.d(context, type)
            val typeContext = context as ClassicTypeCheckerContext
            if (fi.a_2.a_3.v(typeContext, typeConstructor) && !fi.a_2.a_3.w(typeContext, type)) {
                return true
            }
            if (fi.a_2.a_3.u(typeContext, type)) {
                return false
            }
            // typeContext.G(type) is called only when context.w() is true, before the final check
            // against the constructor.
            if (context.w()) {
                typeContext.G(type)
            }
            return typeContext.j(fi.a_2.a_3.B(typeContext, type), constructor)
        }

        @JvmStatic
        fun isFunctionOrSuspendFunction(type: ei.v_2): Boolean {
            // A type without a classifier gives null here, and the == true test at the end turns
            // that into false.
            val classifier = type.Q0().o()
            val result: Boolean? = if (classifier == null) {
                null
            } else {
                val kind = getFunctionClassKind(classifier)
                kind == FunctionClassKind.Function || kind == FunctionClassKind.SuspendFunction
            }
            return result == true
        }

        @JvmStatic
        fun isSuspendFunctionType(type: ei.v_2): Boolean {
            val classifier = type.Q0().o()
            return (if (classifier == null) null else getFunctionClassKind(classifier)) == FunctionClassKind.SuspendFunction
        }

        @JvmStatic
        fun isTypeAliasToInlineClass(type: ei.v_2): Boolean {
            // Only a classifier that is a qg.o0_2 goes on; it is expanded with l9.x0_2.M and
            // checked again by isInlineClassType, which can call back into this method.
            val typeAlias = type.Q0().o() as? qg.o0_2 ?: return false
            return isInlineClassType(l9.x0_2.M(typeAlias))
        }

        @JvmStatic
        fun arrayIterator(array: Array<Any?>): dg.a_2<Any?> {
            return dg.a_2(array)
        }

        // Bit 1 of mask replaces dispatcher with kotlin.coroutines.h_2.v and bit 2 replaces start
        // with 1; for example, mask 3 ignores both given values.
        @JvmStatic
        fun launchCoroutine(scope: pi.b0, dispatcher: pi.y_2?, start: Int, block: cg.p_2, mask: Int): pi.u1_2 {
            var context: kotlin.coroutines.f_2? = dispatcher
            var startMode = start
            if ((mask and 1) != 0) {
                context = kotlin.coroutines.h_2.v
            }
            if ((mask and 2) != 0) {
                startMode = 1
            }
            val newContext = pi.w_2.b(scope, context)
            // Start mode 2 builds a pi.l1 around the block; every other mode builds a pi.u1_2 and
            // passes the block only to i0.
            val job: pi.u1_2 = if (startMode == 2) {
                pi.l1(newContext, block)
            } else {
                pi.u1_2(newContext, true)
            }
            job.i0(startMode, job, block)
            return job
        }

        @JvmStatic
        fun getLowerBoundIfFlexible(type: ei.v_2): ei.c0_2 {
            val unwrapped = type.T0()
            return when (unwrapped) {
                is ei.q -> unwrapped.w
                is ei.c0_2 -> unwrapped
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Tries DefinitelyNotNullType first, then the intersection rewrite, and only when both
        // return null falls back to U0(false).
        @JvmStatic
        fun makeNotNullable(type: ei.s0_2, strictNullability: Boolean): ei.s0_2 {
            return DefinitelyNotNullType.Companion.a(type, strictNullability)
                ?: makeIntersectionTypeNotNull(type)
                ?: type.U0(false)
        }

        // Returns null unless the type's constructor is an ei.t_2 with at least one supertype that
        // ei.p0_2.f accepts.
        @JvmStatic
        fun makeIntersectionTypeNotNull(type: ei.v_2): ei.c0_2? {
            val constructor = type.Q0() as? ei.t_2 ?: return null
            val supertypes = constructor.b
            val newSupertypes = ArrayList<ei.v_2>(tf.k_2.K0(supertypes, 10))
            var changed = false
            for (supertype in supertypes as Iterable<ei.v_2>) {
                var current = supertype
                if (ei.p0_2.f(current)) {
                    // Each accepted supertype is rebuilt through makeNotNullable, which can call
                    // back here for nested intersections.
                    current = makeNotNullable(current.T0(), false)
                    changed = true
                }
                newSupertypes.add(current)
            }
            val newConstructor: ei.t_2? = if (!changed) {
                null
            } else {
                var alternative = constructor.a
                if (alternative != null && ei.p0_2.f(alternative)) {
                    alternative = makeNotNullable(alternative.T0(), false)
                }
                // LinkedHashSet keeps the supertype order and drops supertypes that become equal
                // after the rewrite.
                val intersection = ei.t_2(LinkedHashSet(newSupertypes))
                intersection.a = alternative
                intersection
            }
            if (newConstructor == null) {
                return null
            }
            return newConstructor.b()
        }

        // Does nothing when view or colorAttr is null.
        @JvmStatic
        fun setTextColorFromAttr(view: TextView?, context: Context, colorAttr: Int?) {
            if (view != null && colorAttr != null) {
                // Mask 10 sets bits 2 and 8, so colorRes and fallback are cleared and only
                // colorAttr is resolved.
                val color = resolveColorDefault(context, null, colorAttr, null, 10)
                // A resolved color of 0 leaves the view's current text color unchanged.
                if (color != 0) {
                    view.setTextColor(color)
                }
            }
        }

        @JvmStatic
        fun navOptions(block: cg.l_2): androidx.navigation.p_2 {
            val builder = androidx.navigation.q()
            block.j(builder)
            val anim = builder.a
            val singleTop = builder.b
            val destinationId = builder.c
            val inclusive = builder.d
            // The second and fourth arguments are fixed at false and do not come from the builder.
            return androidx.navigation.p_2(singleTop, false, destinationId, false, inclusive, anim.a, anim.b, anim.c, anim.d)
        }

        @JvmStatic
        fun throwDefinitionOverride(factory: InstanceFactory, mapping: String) {
            throw DefinitionOverrideException(
                androidx.activity.f_2.e("Already existing definition for ")
                    .append(factory.a).append(" at ").append(mapping).toString()
            )
        }

        @JvmStatic
        fun isInlineClassType(type: ei.v_2): Boolean {
            val classifier = type.Q0().o()
            // True when the classifier passes qh.g.b and uh.a_2.h does not give c_2.g, or when the
            // type is an alias that expands to such a class.
            return (if (classifier == null) null
            else (qh.g.b(classifier)
                    && uh.a_2.h(classifier as qg.e) != kotlin.reflect.jvm.internal.impl.builtins.c_2.g)) == true
                    || isTypeAliasToInlineClass(type)
        }

        // colorAttr takes priority over colorRes; with colorAttr set, colorRes is never read.
        @JvmStatic
        fun resolveColor(context: Context, colorRes: Int?, colorAttr: Int?, fallback: cg.a_2?): Int {
            if (colorAttr != null) {
                val array = context.theme.obtainStyledAttributes(intArrayOf(colorAttr))
                try {
                    val color = array.getColor(0, 0)
                    // A theme color of 0 is returned as is when there is no fallback; with a
                    // fallback, 0 is replaced by the fallback's number.
                    if (color != 0 || fallback == null) {
                        return color
                    }
                    return (fallback.c() as Number).toInt()
                } finally {
                    // The TypedArray is recycled in finally, including when the fallback throws.
                    array.recycle()
                }
            }
            // With both colorAttr and colorRes null, resource id 0 is passed to d0.a_2.d_2.a.
            val resourceId = colorRes ?: 0
            return d0.a_2.d_2.a(context, resourceId)
        }

        @JvmStatic
        fun resolveColorDefault(context: Context, colorRes: Int?, colorAttr: Int?, fallback: cg.a_2?, mask: Int): Int {
            return resolveColor(
                context,
                if ((mask and 2) != 0) null else colorRes,
                if ((mask and 4) != 0) null else colorAttr,
                if ((mask and 8) != 0) null else fallback
            )
        }

        // Returns null for a null attribute or when the theme has no drawable for it.
        @JvmStatic
        fun resolveDrawableAttr(context: Context, drawableAttr: Int?): Drawable? {
            var drawable: Drawable? = null
            if (drawableAttr != null) {
                val array = context.theme.obtainStyledAttributes(intArrayOf(drawableAttr))
                try {
                    drawable = array.getDrawable(0)
                } finally {
                    array.recycle()
                }
            }
            return drawable
        }

        // Bit 2 of mask clears textRes and bit 4 clears fallbackRes; a non-null textRes wins even
        // when it is 0, and in that case the result is null without trying fallbackRes.
        @JvmStatic
        fun resolveText(dialog: MaterialDialog, textRes: Int?, fallbackRes: Int?, mask: Int): CharSequence? {
            var text: CharSequence? = null
            var res = textRes
            var fallback = fallbackRes
            if ((mask and 2) != 0) {
                res = null
            }
            if ((mask and 4) != 0) {
                fallback = null
            }
            var resourceId = 0
            // Text is read from dialog.H's resources, so the dialog's context decides locale and
            // configuration.
            val context = dialog.H
            if (res != null) {
                resourceId = res
            } else if (fallback != null) {
                resourceId = fallback
            }
            if (resourceId != 0) {
                text = context.resources.getText(resourceId)
            }
            return text
        }

        // Runs block on the current thread with an event loop and parks between events until the
        // coroutine finishes; an interrupt is passed to coroutine.s and rethrown.
        @JvmStatic
        fun runBlocking(block: cg.p_2): Any? {
            val emptyContext = kotlin.coroutines.h_2.v
            val thread = Thread.currentThread()
            val interceptorKey = kotlin.coroutines.e.a_2.v
            emptyContext.a(interceptorKey)
            val eventLoop = pi.x1_2.a()
            val newContext = pi.w_2.a(emptyContext, eventLoop, true)
            val defaultDispatcher = pi.n0_2.a
            // The default dispatcher is added only when the context from pi.w_2.a is not already
            // it and has no interceptor.
            val context = if (newContext !== defaultDispatcher && newContext.a(interceptorKey) == null) {
                newContext.x(defaultDispatcher)
            } else {
                newContext
            }
            val coroutine = pi.d_2<Any?>(context, thread, eventLoop)
            coroutine.i0(1, coroutine, block)
            // W0(false) is called on the coroutine's event loop before parking starts and
            // U0(false) in finally, so the second call runs even on interrupt.
            val loop = coroutine.y
            if (loop != null) {
                loop.W0(false)
            }
            try {
                while (true) {
                    if (Thread.interrupted()) {
                        val interrupted = InterruptedException()
                        coroutine.s(interrupted)
                        throw interrupted
                    }
                    val parkLoop = coroutine.y
                    // With no event loop, parkNanos gets Long.MAX_VALUE and the thread waits until
                    // it is unparked.
                    val parkNanos = parkLoop?.X0() ?: Long.MAX_VALUE
                    // The loop stops once the state from I() is no longer a pi.y0_2.
                    if (coroutine.I() !is pi.y0_2) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                val finishedLoop = coroutine.y
                if (finishedLoop != null) {
                    finishedLoop.U0(false)
                }
            }
            val state = a8.e.H0(coroutine.I())
            // A final state of type pi.s_2 rethrows its exception a; any other state is returned
            // as the result.
            val failure = state as? pi.s_2
            if (failure != null) {
                throw failure.a
            }
            return state
        }

        // Murmur3-style hash smearing
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // The multiplications run in Long and are cut back to Int, which gives the same low 32
            // bits as a wrapping Int multiply.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        // Left and right keep the view's padding only when bit 1 or bit 4 is set and are 0
        // otherwise, while top and bottom take the arguments unless bit 2 or bit 8 is set. For
        // example, mask 5 keeps the left and right padding and applies the given top and bottom.
        @JvmStatic
        fun updatePadding(view: View?, top: Int, bottom: Int, mask: Int) {
            val left = if ((mask and 1) != 0 && view != null) view.paddingLeft else 0
            var newTop = top
            if ((mask and 2) != 0) {
                newTop = if (view != null) view.paddingTop else 0
            }
            val right = if ((mask and 4) != 0 && view != null) view.paddingRight else 0
            var newBottom = bottom
            if ((mask and 8) != 0) {
                newBottom = if (view != null) view.paddingBottom else 0
            }
            // setPadding is skipped when all four values already match, and nothing happens for a
            // null view.
            if ((view == null || left != view.paddingLeft || newTop != view.paddingTop
                        || right != view.paddingRight || newBottom != view.paddingBottom) && view != null) {
                view.setPadding(left, newTop, right, newBottom)
            }
        }

        @JvmStatic
        fun wrap(source: s.g): s.h_2 {
            return s.h_2(source)
        }

        @JvmStatic
        fun childFqName(parent: nh.c_2, name: String): nh.b_2 {
            return parent.c(nh.d_2.m(name)).i()
        }

        @JvmStatic
        fun withAbbreviation(type: ei.c0_2, abbreviatedType: ei.c0_2): ei.c0_2 {
            // A type accepted by a8.a0_2.D is returned without the abbreviation.
            if (a8.a0_2.D(type)) {
                return type
            }
            return ei.a_2(type, abbreviatedType)
        }

        // Merges context into the caller's context and runs block along one of three paths: the
        // same context, the same interceptor with different elements, or a different interceptor.
        @JvmStatic
        fun withContext(context: kotlin.coroutines.f_2, block: cg.p_2, continuation: kotlin.coroutines.d_2): Any? {
            val oldContext = continuation.context
            // When the u fold over the pi.x_2.w predicate gives false, the contexts are combined
            // with x; otherwise pi.w_2.a merges them with false.
            val newContext = if (!(context.u(false, pi.x_2.w) as Boolean)) {
                oldContext.x(context)
            } else {
                pi.w_2.a(oldContext, context, false)
            }
            // m7.a_2.x receives the merged context before the block starts on any path.
            m7.a_2.x(newContext)
            val result: Any?
            if (newContext === oldContext) {
                // Same context: the block runs in a ti.q without changing the caller's context.
                val coroutine = ti.q<Any?>(continuation, newContext)
                result = a8.d0_2.z(coroutine, coroutine, block)
            } else {
                val interceptorKey = kotlin.coroutines.e.a_2.v
                if (newContext.a(interceptorKey) == oldContext.a(interceptorKey)) {
                    val coroutine = pi.a2_2<Any?>(continuation, newContext)
                    // Same interceptor: the value from ti.v_2.c is put back with ti.v_2.a in
                    // finally, even when the block throws.
                    val oldValue = ti.v_2.c(newContext, null)
                    result = try {
                        a8.d0_2.z(coroutine, coroutine, block)
                    } finally {
                        ti.v_2.a(newContext, oldValue)
                    }
                } else {
                    val coroutine = pi.k0_2<Any?>(continuation, newContext)
                    try {
                        // Different interceptor: the block is started through mn.m and mn.p and
                        // dispatched by ti.f_2.h; if starting fails, the failure is reported to
                        // the coroutine through g and then rethrown.
                        val intercepted = mn.p(mn.m(coroutine, coroutine, block))
                        ti.f_2.h(intercepted, sf.h_2.a, null)
                    } catch (e: Throwable) {
                        coroutine.g(a8.z.v(e))
                        throw e
                    }
                    result = coroutine.j0()
                }
            }
            // po1.q(continuation) is called only when the result is COROUTINE_SUSPENDED.
            if (result === vf.a_2.COROUTINE_SUSPENDED) {
                po1.q(continuation)
            }
            return result
        }

        // Offsets are not range-checked here, so a range past either array end throws
        // ArrayIndexOutOfBoundsException; byteCount 0 gives true.
        @JvmStatic
        fun rangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun async(scope: pi.b0, block: cg.p_2): pi.h0_2<Any?> {
            // The scope is combined with kotlin.coroutines.h_2.v, and i0 is called with mode 1
            // right after the deferred is built.
            val context = pi.w_2.b(scope, kotlin.coroutines.h_2.v)
            val deferred = pi.h0_2<Any?>(context, true)
            deferred.i0(1, deferred, block)
            return deferred
        }

        @JvmStatic
        fun customTabsStatusName(status: Int): String {
            // Codes 2 to 8 have names; any other value, including 0, 1 and negatives, maps to
            // WRONG_EXP_SETUP.
            return when (status) {
                2 -> "CONTEXT_NOT_AN_ACTIVITY"
                3 -> "CONTEXT_NULL"
                4 -> "CCT_NOT_SUPPORTED"
                5 -> "CCT_READY_TO_OPEN"
                6 -> "ACTIVITY_NOT_FOUND"
                7 -> "EMPTY_URL"
                8 -> "UNKNOWN"
                else -> "WRONG_EXP_SETUP"
            }
        }

        @JvmStatic
        fun attachToView(view: View, viewHolder: RecyclerView.b0?, hook: id.c_2) {
            // Only the first matching hook type is used; an id.b_2 hook gets hook.c() and no
            // listener is set on the view.
            if (hook is id.a_2) {
                view.setOnClickListener(kd.h_2(viewHolder, hook))
            } else if (hook is id.d_2) {
                view.setOnLongClickListener(kd.i(viewHolder, hook))
            } else if (hook is id.e) {
                view.setOnTouchListener(kd.j_2(viewHolder, hook))
            } else if (hook is id.b_2) {
                hook.c()
            }
        }

        // Converts seconds counted from 1904-01-01 into a Date
        @JvmStatic
        fun mp4TimeToDate(seconds: Long): Date {
            // For example, 2082844800 seconds gives Date(0), and each further second adds 1000
            // milliseconds.
            return Date((seconds + -2082844800L) * 1000L)
        }

        @JvmStatic
        fun bindHooks(viewHolder: RecyclerView.b0?, hooks: List<id.c_2>) {
            for (hook in hooks) {
                // hook.a gives the view to bind; hook.b runs for every hook even when no view was
                // returned.
                val view = hook.a(viewHolder)
                if (view != null) {
                    attachToView(view, viewHolder, hook)
                }
                hook.b(viewHolder)
            }
        }

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            // Goes on only when po.a.d() is true and the developer settings flag is nonzero; if
            // reading the setting throws, l40.g(5) is called and the method returns.
            val enabled = po.a.d() as Boolean
            var developerMode = false
            if (enabled) {
                try {
                    if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
                        developerMode = true
                    }
                } catch (e: Exception) {
                    l40.g(5)
                }
            }
            if (!developerMode) {
                return
            }
            // k40.c is read while holding k40.b, and an update is started only when it is false.
            val loggingEnabled = synchronized(k40.b) {
                k40.c
            }
            if (!loggingEnabled) {
                val update = m6.m0_2(context).b()
                l40.d("Updating ad debug logging enablement.")
                i7.a_2.U(update, "AdDebugLogUpdater.updateEnablement")
            }
        }

        // Runs flow into a wrapper around collector and sorts failures: an exception that came
        // from the downstream collector, or that equals the job's cancellation cause, is rethrown;
        // an upstream failure with no downstream exception is returned instead of thrown.
        @JvmStatic
        fun collectCatching(continuation: kotlin.coroutines.d_2, flow: ri.b_2, collector: ri.c_2): Serializable? {
            val frame: ri.g
            // A resumed frame carries Int.MIN_VALUE in A; the bit is cleared and the frame reused,
            // while any other continuation gets a new ri.g.
            if (continuation is ri.g && (continuation.A and Int.MIN_VALUE) != 0) {
                continuation.A = continuation.A - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ri.g(continuation)
            }
            val state = frame.z
            val suspended: Serializable = vf.a_2.COROUTINE_SUSPENDED
            val fromDownstream: dg.v_2<*>
            val error: Throwable
            when (frame.A) {
                0 -> {
                    a8.z.e0(state)
                    fromDownstream = dg.v_2<Any?>()
                    error = try {
                        val wrapped = ri.h_2(collector, fromDownstream)
                        frame.y = fromDownstream
                        // The label is set to 1 before collecting, so a resume after suspension
                        // enters the second branch and reads fromDownstream back from frame.y.
                        frame.A = 1
                        if (flow.a(wrapped, frame) === suspended) {
                            return suspended
                        }
                        return null
                    } catch (e: Throwable) {
                        e
                    }
                }
                1 -> {
                    fromDownstream = frame.y
                    error = try {
                        a8.z.e0(state)
                        return null
                    } catch (e: Throwable) {
                        e
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // An exception thrown by the downstream collector is rethrown as is
            val downstream = fromDownstream.v as Throwable?
            if (!(downstream != null && downstream == error)) {
                val job = frame.w!!.a(pi.e1_2.b_2.v)
                var cancelled = false
                if (job != null && job.isCancelled) {
                    val cause: CancellationException? = job.M()
                    cancelled = cause != null && cause == error
                }
                if (!cancelled) {
                    if (downstream == null) {
                        return error
                    }
                    // When one of the two is a CancellationException, the other one is thrown
                    // after i7.a_2.k links them.
                    if (error is CancellationException) {
                        i7.a_2.k(downstream, error)
                        throw downstream
                    }
                    i7.a_2.k(error, downstream)
                    throw error
                }
            }
            throw error
        }

        @JvmStatic
        fun allOf(futures: List<*>): lx0 {
            // The list is passed to fk1.u first, and the result is wrapped in an lx0 with true.
            val list = fk1.u(futures)
            return lx0(true, list)
        }

        @JvmStatic
        fun concat(vararg arrays: ByteArray): ByteArray {
            var total = 0
            for (array in arrays) {
                val length = array.size
                // Checks for overflow before adding, so the sum never wraps; for example, a total
                // of Int.MAX_VALUE - 2 followed by a 3-byte array throws.
                if (total > Int.MAX_VALUE - length) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                total += length
            }
            val result = ByteArray(total)
            var offset = 0
            for (array in arrays) {
                val length = array.size
                System.arraycopy(array, 0, result, offset, length)
                offset += length
            }
            return result
        }

        // Returns first as is when second is empty, returns second when first is empty, and
        // combines the two only when both have entries.
        @JvmStatic
        fun composeAnnotations(first: Annotations, second: Annotations): Annotations {
            var result = first
            if (first.isEmpty()) {
                result = second
            } else if (!second.isEmpty()) {
                result = rg.j_2(first, second)
            }
            return result
        }

        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            val length = x.size
            // Both arrays must have the same length; the work is then done by the offset-based xor
            // with offsets 0.
            if (length != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xor(0, 0, length, x, y)
        }

        @JvmStatic
        fun copyValueParameters(newParameters: ArrayList<*>, oldValueParameters: List<*>, newOwner: qg.a_2): ArrayList<ValueParameterDescriptorImpl> {
            // Each pair supplies the type and default flag from newParameters and every other
            // attribute from oldValueParameters, with the owner replaced by newOwner.
            val pairs = tf.r_2.C1(newParameters, oldValueParameters)
            val result = ArrayList<ValueParameterDescriptorImpl>(tf.k_2.K0(pairs, 10))
            for (pair in pairs as List<sf.e<*, *>>) {
                val newParameter = pair.v as ah.l_2
                val oldParameter = pair.w as qg.r0_2
                val index = oldParameter.index
                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val type = newParameter.a
                val hasDefault = newParameter.b
                result.add(
                    ValueParameterDescriptorImpl(
                        newOwner, null, index, annotations, name, type, hasDefault,
                        oldParameter.i0(), oldParameter.d0(),
                        if (oldParameter.q0() != null) uh.a_2.k(newOwner).m().g(newParameter.a) else null,
                        oldParameter.g()
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun xor(xOffset: Int, yOffset: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
            // Checks with subtraction to avoid overflow; for example, x of size 8, length 4 and
            // xOffset 5 gives 4 < 5 and throws.
            if (x.size - length < xOffset || y.size - length < yOffset) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            val result = ByteArray(length)
            for (index in 0 until length) {
                result[index] = (x[index + xOffset].toInt() xor y[index + yOffset].toInt()).toByte()
            }
            return result
        }

        // Returns null when the drawer style has no ColorStateList at index; the array is recycled
        // on both branches.
        @JvmStatic
        fun getDrawerColorStateList(context: Context, index: Int): ColorStateList? {
            var result: ColorStateList? = null
            val array = context.obtainStyledAttributes(
                null, i7.a_2.O0, R.attr.materialDrawerStyle,
                R.style.Widget_MaterialDrawerStyle
            )
            val colorStateList = array.getColorStateList(index)
            if (colorStateList != null) {
                // Index 7 holds the color for checked and selected; when it is absent, the theme's
                // colorPrimary is used, or 0.
                val selectedColor = array.getColor(7, getThemeColor(context, R.attr.colorPrimary, 0))
                array.recycle()
                val defaultColor = colorStateList.defaultColor
                // The first matching state set wins, so a disabled and checked item gets the
                // disabled color, and EMPTY_STATE last supplies the default.
                result = ColorStateList(
                    arrayOf(STATE_DISABLED, STATE_CHECKED, STATE_SELECTED, EMPTY_STATE),
                    intArrayOf(colorStateList.getColorForState(STATE_DISABLED, defaultColor), selectedColor, selectedColor, defaultColor)
                )
            } else {
                array.recycle()
            }
            return result
        }

        @JvmStatic
        fun catching(future: nn1, exceptionType: Class<*>, fallback: di1, executor: Executor): wl1 {
            // The listener runs through er1.m, which wraps executor together with the catching
            // future.
            val catchingFuture = wl1(future, exceptionType, fallback)
            future.k(catchingFuture, er1.m(executor, catchingFuture))
            return catchingFuture
        }

        // Builds the argument list in the order receiver, parameters, return type, and picks the
        // class by parameter count, where the receiver counts as a parameter.
        @JvmStatic
        fun createFunctionType(
            builtIns: kotlin.reflect.jvm.internal.impl.builtins.b_2,
            annotations: Annotations,
            receiverType: ei.v_2?,
            parameterTypes: ArrayList<*>,
            returnType: ei.v_2,
            suspendFunction: Boolean
        ): ei.c0_2 {
            var typeAnnotations = annotations
            // Capacity covers every parameter, one slot for a receiver and one for the return
            // type.
            val arguments = ArrayList<ei.k0_2>(parameterTypes.size + (if (receiverType != null) 1 else 0) + 1)
            a8.a0_2.e(if (receiverType == null) null else l9.x0_2.p(receiverType), arguments)
            for (parameterType in parameterTypes) {
                arguments.add(l9.x0_2.p(parameterType as ei.v_2))
            }
            arguments.add(l9.x0_2.p(returnType))
            var parameterCount = parameterTypes.size
            if (receiverType != null) {
                parameterCount++
            }
            val classDescriptor: qg.e = if (suspendFunction) {
                builtIns.v(parameterCount)
            } else {
                // For example, two parameters and a receiver give count 3 and the class
                // "Function3"; suspend types go through builtIns.v with the same count.
                builtIns.k("Function$parameterCount")
            }
            if (receiverType != null) {
                val extensionName = kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.w
                // The extension annotation is appended only when it is not already there, so an
                // existing one is not duplicated.
                if (!typeAnnotations.A(extensionName)) {
                    val combined = tf.r_2.i1(typeAnnotations, rg.i(builtIns, extensionName, tf.u_2.v))
                    typeAnnotations = Annotations.Companion.a(combined)
                }
            }
            return ei.w_2.d(typeAnnotations, classDescriptor, arguments)
        }

        @JvmStatic
        fun catchingAsync(future: nn1, exceptionType: Class<*>, fallback: xm1, executor: Executor): vl1 {
            val catchingFuture = vl1(future, exceptionType, fallback)
            future.k(catchingFuture, er1.m(executor, catchingFuture))
            return catchingFuture
        }

        // Deletes everything below directory, depth first, but not directory itself; a missing
        // directory returns without error.
        @JvmStatic
        fun deleteContents(fileSystem: u2.b_2, directory: Path) {
            val children: List<Path> = try {
                fileSystem.g(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            for (child in children) {
                try {
                    if (fileSystem.h(child).b) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.e(child)
                } catch (e: IOException) {
                    // Keeps the first IOException, tries every other child, and throws that first
                    // exception at the end.
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun immediateFuture(value: Any?): kn1 {
            // A null value returns the shared kn1.w instead of building a new future.
            if (value == null) {
                return kn1.w
            }
            return kn1(value)
        }

        @JvmStatic
        fun dimenPx(view: View, dimenRes: Int): Int {
            val context = view.context
            // getDimensionPixelSize rounds the dimension to a whole pixel count.
            return context.resources.getDimensionPixelSize(dimenRes)
        }

        @JvmStatic
        fun submitAsync(callable: wm1, executor: Executor): zn1 {
            // The task is handed to executor right away, and the same object is returned as the
            // future.
            val task = zn1(callable)
            executor.execute(task)
            return task
        }

        @JvmStatic
        fun transform(future: nn1, function: di1, executor: Executor): om1 {
            // The function runs through er1.m wrapping executor when the input future completes,
            // and its result completes transformed.
            val transformed = om1(future, function)
            future.k(transformed, er1.m(executor, transformed))
            return transformed
        }

        @JvmStatic
        fun getDividerColor(context: Context): Int {
            val array = context.obtainStyledAttributes(
                null, i7.a_2.O0, R.attr.materialDrawerStyle,
                R.style.Widget_MaterialDrawerStyle
            )
            // Index 1 of the drawer style wins; the fallback is the theme's divider attribute, and
            // below that the divider color resource.
            val color = array.getColor(
                1,
                getThemeColor(context, R.attr.materialDrawerDividerColor, d0.a_2.d_2.a(context, R.color.material_drawer_divider))
            )
            array.recycle()
            return color
        }

        @JvmStatic
        fun transformAsync(future: nn1, function: xm1, executor: Executor): nm1 {
            // As in transform, but function is an xm1 given to nm1 in place of a di1.
            val transformed = nm1(future, function)
            future.k(transformed, er1.m(executor, transformed))
            return transformed
        }

        @JvmStatic
        fun getFunctionClassKind(classifier: qg.g): FunctionClassKind? {
            // Only a qg.e that passes the builtins J check can yield a kind; everything else
            // returns null.
            if (classifier !is qg.e) {
                return null
            }
            if (!kotlin.reflect.jvm.internal.impl.builtins.b_2.J(classifier)) {
                return null
            }
            var kind: FunctionClassKind? = null
            val fqName = uh.a_2.i(classifier)
            // The short name and the package name are read from fqName only when f() is true and
            // e() is false; a name FunctionClassKind does not recognize gives null.
            if (fqName.f() && !fqName.e()) {
                val shortName = fqName.h().h()
                val packageFqName = fqName.i().e()
                val kindWithArity = FunctionClassKind.Companion.a(shortName, packageFqName)
                if (kindWithArity != null) {
                    kind = kindWithArity.a
                }
            }
            return kind
        }

        @JvmStatic
        fun findSuperclassStaticScope(classDescriptor: qg.e): ch.v_2? {
            // The first supertype that is not excluded by the builtins x check and whose
            // classifier matches qh.e.n kind 1 or 3 becomes the superclass.
            val iterator = classDescriptor.q().Q0().n().iterator()
            var superclass: qg.e? = null
            while (iterator.hasNext()) {
                val supertype = iterator.next()
                if (kotlin.reflect.jvm.internal.impl.builtins.b_2.x(supertype)) {
                    continue
                }
                val classifier = supertype.Q0().o()
                if (!qh.e.n(classifier, 1) && !qh.e.n(classifier, 3)) {
                    continue
                }
                superclass = classifier as qg.e
                break
            }
            if (superclass == null) {
                return null
            }
            val scope: MemberScope = superclass.W()
            val staticScope = scope as? ch.v_2
            // When the superclass scope is not a ch.v_2, the search moves to its own superclass,
            // and ends with null when no superclass qualifies.
            return staticScope ?: findSuperclassStaticScope(superclass)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            // A future that is not done causes IllegalStateException, so this is meant for futures
            // already known to be complete.
            if (!future.isDone) {
                throw IllegalStateException(nn.g("Future was expected to be done: %s", future))
            }
            return nn.a(future)
        }

        @JvmStatic
        fun getReceiverTypeFromFunctionType(type: ei.v_2): ei.v_2? {
            // Only a type with the extension annotation has a receiver, and it is taken from the
            // argument list through tf.r_2.V0.
            return if (type.annotations.k(kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.w) != null) {
                tf.r_2.V0(type.P0()).type
            } else {
                null
            }
        }

        @JvmStatic
        fun getUnchecked(future: nn1): Any? {
            try {
                return nn.a(future)
            } catch (e: ExecutionException) {
                val cause = e.cause
                // An Error cause is rethrown wrapped in dn1; any other cause, including null, is
                // wrapped in zzfwb.
                if (cause is Error) {
                    throw dn1(cause)
                }
                throw zzfwb(cause)
            }
        }

        @JvmStatic
        fun getSecondaryDrawerTextColor(context: Context): ColorStateList {
            // Index 6 is read from the drawer style; a style without that ColorStateList makes !!
            // throw a NullPointerException.
            return getDrawerColorStateList(context, 6)!!
        }

        @JvmStatic
        fun addCallback(future: nn1, callback: in1, executor: Executor) {
            // The callback is bound together with the future into one listener built by i4.q with
            // tag 9.
            future.k(i4.q(9, future, callback), executor)
        }

        @JvmStatic
        fun getThemeColor(context: Context, attr: Int, defaultColor: Int): Int {
            var color = defaultColor
            val value = TypedValue()
            // resolveAttribute resolves references; a non-zero resourceId loads the color through
            // f0.d_2.b_2.a, otherwise the raw data is used, and an unresolved attribute keeps
            // defaultColor.
            if (context.theme.resolveAttribute(attr, value, true)) {
                if (value.resourceId != 0) {
                    val resources = context.resources
                    val resourceId = value.resourceId
                    val theme = context.theme
                    color = f0.d_2.b_2.a(resources, resourceId, theme)
                } else {
                    color = value.data
                }
            }
            return color
        }

        @JvmStatic
        fun getValueParameterTypeProjections(type: ei.v_2): List<ei.k0_2> {
            val arguments = type.P0()
            // The last argument, the return type, is always dropped, and the first is dropped too
            // for an extension function. For example, a receiver type R with parameter P and
            // return type T gives [P].
            val first = if (isFunctionOrSuspendFunction(type)
                && type.annotations.k(kotlin.reflect.jvm.internal.impl.builtins.c_2.a_2.w) != null) 1 else 0
            return arguments.subList(first, arguments.size - 1)
        }

    }

    @Throws(f4.b_2::class)
    override fun j(reader: f4.c_2, scale: Float): Any {
        // An S() value of 1 means the pair is wrapped in an array, which must be opened here and
        // closed after reading.
        val isArray = reader.S() == 1

        if (isArray) reader.a()

        val x = reader.x().toFloat()
        val y = reader.x().toFloat()
        // Any values after the first two are skipped, so only the first two set the point.
        while (reader.l()) reader.e0()

        if (isArray) reader.i()
        // Each coordinate is divided by 100 and multiplied by scale; for example, 50 and 20 at
        // scale 2 give 1.0 and 0.4.
        return h4.c_2(x / 100f * scale, y / 100f * scale)
    }

    override fun A(task: f8.g): Any? {
        // l() is called only when q() is false; the return value is always null.
        if (!task.q()) task.l()
        return null
    }

    /**
     * Without a provider the platform's default provider lookup is used; NoSuchAlgorithmException
     * from either call reaches the caller.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun b(algorithm: String, provider: Provider?): Any = if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)

    /**
     * The cast throws ClassCastException for anything other than a ti0.
     */
    override fun f(target: Any?) {
        (target as ti0).U(tb1.d(11, null, null))
    }

    override fun g(result: Any?): f8.g {
        // A bundle with the "google.messenger" key gives e(null), so that bundle is dropped; a
        // null bundle also gives e(null), and any other bundle is passed on.
        val bundle = result as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) f8.j_2.e(null) else f8.j_2.e(bundle)
    }

    override fun i(splitter: b7.l_2, sequence: CharSequence): Iterator<*> {
        return ii1(splitter, sequence)
    }

    override fun zza_3(): Any? {
        return u9_2.w.zza_2().v()
    }

}
