/*
 * Gathers static helpers of several unrelated kinds along with one stateless object that serves as
 * a Kotlin type-system context. The helpers cover type-parameter substitution and captured-type
 * approximation, type lookups in protobuf metadata, list and string utilities, view sizing and
 * visibility, colored toasts, the choice of ad request handler, and keyframe parsing for
 * animations. Static methods hand results straight back to their callers: substituteOrFail wraps
 * substituteTypeParameters, approximateCapturedTypes recurses and then builds types with
 * approximateCaptured, and the small toast wrappers end in showMotionToast. The instance methods
 * fill the implemented interfaces, mostly by passing this to DefaultImpls helpers. The static
 * initializer builds the shared instances, Symbol markers, lock states and name tables once, at
 * class load.
 */
package app.browser.shared;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdComponentFactory;
import ads.AdComponents;
import ads.AdConfiguration;
import ads.AdExecutor;
import ads.AdExecutors;
import ads.AdFlags;
import ads.AdFormat;
import ads.AdRequestConfig;
import ads.AdRequestHandler;
import ads.AppSettings;
import ads.BooleanFlag;
import ads.DefaultAdRequestHandler;
import ads.HandlerWrapper;
import ads.IntegerFlag;
import ads.ListenerAdapter;
import ads.PreloadListener;
import ads.PreloadSource;
import ads.PreloadingAdRequestHandler;
import animatable.AnimatableFloatValue;
import animatable.AnimatableIntegerValue;
import animatable.AnimatablePointValue;
import app.coroutines.context.Symbol;
import app.dao.DescriptorCallbacks;
import approximation.ApproximationBounds;
import approximation.TypeArgument;
import assetpacks.AssetModuleService;
import assetpacks.AssetModuleServiceProxy;
import assetpacks.AssetModuleServiceStub;
import assetpacks.BinderConverter;
import builders.ConfigBuilder;
import bytes.ByteString;
import callbacks.AuthorCallback;
import capturing.CapturedTypeConstructor;
import classfinding.BinaryClass;
import classfinding.ClassFinder;
import classfinding.PlatformNameMapper;
import classic.ClassicTypeSystemContext;
import collections.ArrayAsCollection;
import collections.ArraysKt;
import collections.CollectionsKt;
import collections.EmptyList;
import collections.IterablesKt;
import collections.MapsKt;
import com.afollestad.date.data.DayOfWeek;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import composition.Composition;
import concurrency.semaphore.LockState;
import config.ConfigRegistry;
import descriptorextensions.DescriptorExtensions;
import descriptors.ClassDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.OptimizedPackageFragmentProvider;
import descriptors.PackageFragmentProvider;
import descriptors.TypeParameterDescriptor;
import descriptorsimpl.AbstractTypeParameterDescriptor;
import descriptorsimpl.ClassDescriptorBase;
import descriptorsimpl.TypeParameterDescriptorImpl;
import fonts.Fonts;
import html.HtmlTextKt;
import javaannotations.LazyAnnotations;
import javastructure.AnnotationOwner;
import jobs.BoxedState;
import jobs.EmptyState;
import jobs.IncompleteState;
import jsonreading.JsonReader;
import jsonreading.JsonSource;
import jsonreading.MalformedJsonException;
import jvminternal.Intrinsics;
import jvminternal.ReflectionKt;
import lifecycle.FragmentViewModelLazyKt;
import markers.FlexibleTypeMarker;
import markers.KotlinTypeMarker;
import markers.SimpleTypeMarker;
import markers.TypeArgumentMarker;
import markers.TypeConstructorMarker;
import markers.TypeSystemContext;
import measurement.MeasurementFlags;
import names.ClassId;
import names.FqName;
import names.Name;
import parsing.KeyframesParser;
import proto.FunctionProto;
import proto.PropertyProto;
import proto.TypeProto;
import proto.ValueParameterProto;
import rendering.Keywords;
import resourceaccess.ResourceAccess;
import runtime.AdRuntime;
import scaling.DisplayScale;
import store.SettingsStore;
import support.Texts;
import tables.TypeTable;
import tasks.SharedTask;
import text.Strings;
import tinting.Tinting;
import tuples.Pair;
import typeextensions.TypeExtensions;
import typesystem.FlexibleType;
import typesystem.KotlinType;
import typesystem.KotlinTypeFactory;
import typesystem.SimpleType;
import typesystem.TypeConstructor;
import typesystem.TypeProjection;
import typesystem.TypeProjectionImpl;
import typesystem.TypeSubstitutor;
import typesystem.TypeUtils;
import typesystem.UnwrappedType;
import typesystem.Variance;
import valueparsers.ValueParsers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.random.XorWowRandom;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewFragment;

import www.sanju.motiontoast.MotionToast;

/**
 * The class has no instance fields, so every instance behaves the same and the static instances
 * differ only by identity; equality checks between them by reference will still tell them apart.
 */
public class ViewBindings implements SharedCallbacks, FlagSupplier, DescriptorCallbacks, ClassicTypeSystemContext, PlatformNameMapper, BinderConverter
{
    
    /**
     * This is the only static field that is not final and not set in the static initializer, so it
     * stays null until some caller assigns it.
     */
    public static SharedTask sharedTask;
    /**
     * The seven ViewBindings constants are separate objects created in the static initializer;
     * since they carry no state, any of them can stand in for another in the interface methods
     * below.
     */
    public static final ViewBindings typeSystemContext;
    public static final ViewBindings classicTypeContext;
    public static final String[] reservedEventNames;
    public static final String[] adImpressionEvents;
    public static final String[] reservedParamPrefixes;
    public static final String[] ecommerceEventNames;
    public static final int[] orientationAttrs;
    public static final ViewBindings subtypeContext;
    public static final ViewBindings lazyContext;
    public static final ViewBindings ratioContext;
    /**
     * Lowercase hex characters indexed by nibble value 0 through 15; hexDigitValue performs the
     * reverse mapping and also accepts uppercase.
     */
    public static final char[] hexDigits;
    /**
     * Each Symbol here is a distinct object, so two markers are different references even if their
     * labels were the same; the label string only names the marker.
     */
    public static final Symbol completingAlreadySymbol;
    public static final Symbol completingWaitingSymbol;
    public static final Symbol completingRetrySymbol;
    public static final Symbol tooLateToCancelSymbol;
    public static final Symbol sealedSymbol;
    public static final EmptyState falseBoxed;
    public static final EmptyState trueBoxed;
    public static final Symbol noneSymbol;
    public static final Symbol pendingSymbol;
    public static final ViewBindings defaultContext;
    public static final ViewBindings fallbackContext;
    /**
     * A zero-length array has no slots, so this one instance can be handed out repeatedly without
     * callers affecting each other through it.
     */
    public static final kotlin.coroutines.d_2[] emptyContinuations;
    public static final Symbol unlockFailSymbol;
    public static final Symbol lockedSymbol;
    public static final Symbol unlockedSymbol;
    public static final LockState lockedLockState;
    public static final LockState unlockedLockState;
    
    static {
        typeSystemContext = new ViewBindings();
        classicTypeContext = new ViewBindings();
        // The initializer runs in the order written, so each constant is assigned before any later
        // line reads it.
        reservedEventNames = new String[] {
        "ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward", "adunit_exposure", "app_background", "app_clear_data", 
        "app_exception", "app_remove", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "app_upgrade", "app_update", 
        "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open", 
        "notification_receive", "os_update", "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view", "ga_extra_parameter", 
        "firebase_campaign" };
        adImpressionEvents = new String[] { "ad_impression" };
        // This array has as many entries as reservedEventNames, and entries at the same index line
        // up: both hold app_store_refund at index 10, and the two campaign event names at indices
        // 16 and 32 both pair with _cmp here. Keep the two arrays in step when editing either one.
        reservedParamPrefixes = new String[] { "_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", 
        "_ae", "_ui", "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew", "_ug", "_au", 
        "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no", 
        "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", 
        "_cmp" };
        // Event names are kept in a fixed order; the array is public and its elements can be
        // reassigned, even though the field itself is final.
        ecommerceEventNames = new String[] {
        "purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart", "add_to_wishlist", "begin_checkout", "remove_from_cart", 
        "select_item", "select_promotion", "view_cart", "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund", 
        "set_checkout_option", "checkout_progress", "select_content", "view_search_results" };
        orientationAttrs = new int[] { 16842948 };
        subtypeContext = new ViewBindings();
        lazyContext = new ViewBindings();
        ratioContext = new ViewBindings();
        // Indexing by a nibble gives its character, for example 11 gives 'b' and 15 gives 'f'.
        hexDigits = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        completingAlreadySymbol = new Symbol("COMPLETING_ALREADY");
        completingWaitingSymbol = new Symbol("COMPLETING_WAITING_CHILDREN");
        completingRetrySymbol = new Symbol("COMPLETING_RETRY");
        tooLateToCancelSymbol = new Symbol("TOO_LATE_TO_CANCEL");
        sealedSymbol = new Symbol("SEALED");
        falseBoxed = new EmptyState(false);
        trueBoxed = new EmptyState(true);
        noneSymbol = new Symbol("NONE");
        pendingSymbol = new Symbol("PENDING");
        defaultContext = new ViewBindings();
        fallbackContext = new ViewBindings();
        emptyContinuations = new kotlin.coroutines.d_2[0];
        unlockFailSymbol = new Symbol("UNLOCK_FAIL");
        lockedSymbol = new Symbol("LOCKED");
        unlockedSymbol = new Symbol("UNLOCKED");
        // Both lock states are built from symbols assigned just above; moving these two lines
        // before those assignments would pass null symbols into LockState.
        lockedLockState = new LockState(ViewBindings.lockedSymbol);
        unlockedLockState = new LockState(ViewBindings.unlockedSymbol);
        
    }
    
    /**
     * Throws IllegalArgumentException when the IntRange(2, 36) call reports false for the radix.
     * The message appends the range's string form to the rejected value, for example for radix 1.
     */
    public static final void checkRadix(final int radix) {
        if (!new IntRange(2, 36).e(radix)) {
            throw new IllegalArgumentException(Texts.builderOf("radix ", radix, " was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }
    
    /**
     * Checks for the getter-style prefix "is" followed by something other than a lowercase ASCII
     * letter. With the flag passed as false, "isEmpty" gives true, "is_ready" and "is1" give true,
     * "issue" gives false because 's' falls within 'a'..'z', and a bare "is" gives false. A string
     * that does not start with "is" returns false before any index is read.
     */
    public static boolean isBooleanPropertyName(final String s) {
        if (!Strings.startsWith(s, "is", false)) {
            return false;
        }
        if (s.length() == 2) {
            return false;
        }
        final char char1 = s.charAt(2);
        // The two comparisons test 97 <= ch <= 122, the lowercase ASCII range; only such a third
        // character rejects the name.
        if (Intrinsics.compare(97, (int)char1) <= 0 && Intrinsics.compare((int)char1, 122) <= 0) {
            return false;
        }
        return true;
    }
    
    /**
     * Appends into the caller's list rather than returning a new one, so fragments already in the
     * list stay and duplicates are not removed. An OptimizedPackageFragmentProvider fills the list
     * itself; any other provider returns a collection that is added all at once.
     */
    public static final void collectPackageMembers(final PackageFragmentProvider provider, final FqName fqName, final ArrayList list) {
        Intrinsics.checkNotNullParameter("<this>", (Object)provider);
        Intrinsics.checkNotNullParameter("fqName", fqName);
        if (provider instanceof OptimizedPackageFragmentProvider) {
            ((OptimizedPackageFragmentProvider)provider).collectPackageFragments(fqName, list);
        }
        else {
            list.addAll(provider.getPackageFragments(fqName));
        }
    }
    
    /**
     * Same contract as substituteTypeParameters, but it passes no change flag and turns a null
     * result (a bound that could not be substituted) into an AssertionError, so callers always
     * receive a substitutor. Null-argument indices 1 to 3 produce messages naming
     * originalSubstitution, newContainingDeclaration and result; the type-parameter list is not
     * checked here.
     */
    public static TypeSubstitutor substituteOrFail(final List list, final TypeSubstitution typeSubstitution, final DeclarationDescriptor containingDeclaration, final List result) {
        if (typeSubstitution == null) {
            // throwNullArgument always throws, so the throw null after it is never reached; it
            // only ends the branch for the compiler.
            throwNullArgument(1);
            throw null;
        }
        if (containingDeclaration == null) {
            throwNullArgument(2);
            throw null;
        }
        if (result == null) {
            throwNullArgument(3);
            throw null;
        }
        final TypeSubstitutor substituteTypeParameters = substituteTypeParameters(list, typeSubstitution, containingDeclaration, result, null);
        if (substituteTypeParameters != null) {
            return substituteTypeParameters;
        }
        throw new AssertionError((Object)"Substitution failed");
    }
    
    /**
     * Copies each type parameter under containingDeclaration and returns a substitutor that maps
     * the originals to the copies. The work runs in two passes because any bound can name any
     * parameter, including later ones, as in <T : List<U>, U>, so every copy must be in the map
     * before any bound is substituted. Copies go into result in input order. If the method returns
     * null, result still holds the copies made so far, some of them without bounds. wereChanges
     * may be null; when it is not null, slot 0 is only ever set to true, never cleared.
     */
    public static TypeSubstitutor substituteTypeParameters(final List typeParameters, final TypeSubstitution originalSubstitution, final DeclarationDescriptor containingDeclaration, final List result, final boolean[] wereChanges) {
        if (originalSubstitution == null) {
            throwNullArgument(6);
            throw null;
        }
        if (containingDeclaration == null) {
            throwNullArgument(7);
            throw null;
        }
        if (result == null) {
            throwNullArgument(8);
            throw null;
        }
        // Keys are the original parameters' type constructors, and each value is a projection of
        // the matching copy's default type.
        final HashMap substitutions = new HashMap<>();
        final HashMap substitutedParameters = new HashMap<>();
        // Copies are numbered from 0 in list order, whatever indices the originals had.
        int index = 0;
        for (final TypeParameterDescriptor descriptor : (List<TypeParameterDescriptor>)typeParameters) {
            final AbstractTypeParameterDescriptor substituted = TypeParameterDescriptorImpl.createForFurtherModification(containingDeclaration,
                    descriptor.getAnnotations(), descriptor.isReified(), descriptor.getVariance(), descriptor.getName(), index,
                    descriptor.getSource());
            substitutions.put(descriptor.getTypeConstructor(), new TypeProjectionImpl(substituted.getDefaultType()));
            substitutedParameters.put(descriptor, substituted);
            // The copy is published to the caller's list before its bounds exist; its upper bounds
            // are filled in the second loop.
            result.add(substituted);
            index++;
        }
        TypeConstructorSubstitution.Companion.getClass();
        // The original substitution and the old-to-new parameter map are combined into one
        // substitutor, so a bound such as List<T> is rewritten to refer to the copy of T while
        // outer substitutions still apply.
        final TypeSubstitutor substitutor = TypeSubstitutor.create(originalSubstitution,
                new kotlin.reflect.jvm.internal.impl.types.a_2(substitutions, false));
        for (final TypeParameterDescriptor descriptor : (List<TypeParameterDescriptor>)typeParameters) {
            final TypeParameterDescriptorImpl substituted = (TypeParameterDescriptorImpl)substitutedParameters.get(descriptor);
            for (final KotlinType upperBound : descriptor.getUpperBounds()) {
                // Bounds are substituted in the in-variance position.
                final KotlinType substitutedBound = substitutor.substitute(upperBound, Variance.IN_VARIANCE);
                // A null result means this bound cannot be expressed under the substitution; the
                // whole operation then gives up.
                if (substitutedBound == null) {
                    return null;
                }
                // This is a reference comparison, so only a bound returned as a new object counts
                // as a change.
                if (substitutedBound != upperBound && wereChanges != null) {
                    wereChanges[0] = true;
                }
                substituted.checkUninitialized();
                // Bounds that TypeChecks.isDefaultUpperBound accepts are not copied, so the new
                // parameter lists only its other bounds.
                if (TypeChecks.isDefaultUpperBound(substitutedBound)) {
                    continue;
                }
                substituted.upperBounds.add(substitutedBound);
            }
            substituted.checkUninitialized();
            // Marked initialized only after all of its bounds have been processed, and only when
            // none of them failed.
            substituted.initialized = true;
        }
        return substitutor;
    }
    
    public static void throwNullArgument(final int index) {
        final String template = index != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        // The array size must match the number of %s slots in the chosen template: 3 for
        // parameters, 2 for the return case.
        final Object[] arguments = new Object[index != 4 ? 3 : 2];
        switch (index) {
            case 1:
            case 6:
                arguments[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                arguments[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                arguments[0] = "result";
                break;
            case 4:
                arguments[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                arguments[0] = "typeParameters";
                break;
        }
        // In the return template the class name sits in slot 0 and the method name moves to slot
        // 1, so slot 2 is left unset.
        if (index != 4) {
            arguments[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        }
        else {
            arguments[1] = "substituteTypeParameters";
        }
        if (index != 4) {
            arguments[2] = "substituteTypeParameters";
        }
        final String message = String.format(template, arguments);
        throw index != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
    
    /**
     * Maps each type parameter of from to a projection of the default type of the parameter of to
     * at the same position. The result substitutes, for example, from's T with to's own T'
     * throughout a type. Both lists are taken from getDeclaredTypeParameters and paired by
     * position through zip.
     */
    public static final kotlin.reflect.jvm.internal.impl.types.a_2 createTypeParameterSubstitution(final ClassDescriptor from, final ClassDescriptorBase to) {
        Intrinsics.checkNotNullParameter("from", (Object)from);
        Intrinsics.checkNotNullParameter("to", (Object)to);
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        final TypeConstructorSubstitution.Companion companion = TypeConstructorSubstitution.Companion;
        final Iterable fromParameters = from.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue("from.declaredTypeParameters", fromParameters);
        // collectionSizeOrDefault presizes the list from the source when it can, falling back to
        // 10.
        final ArrayList constructors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fromParameters, 10));
        for (final TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>)fromParameters) {
            constructors.add(parameter.getTypeConstructor());
        }
        final Iterable toParameters = to.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue("to.declaredTypeParameters", toParameters);
        final ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toParameters, 10));
        for (final TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>)toParameters) {
            final SimpleType defaultType = parameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue("it.defaultType", defaultType);
            projections.add(HtmlTextKt.asTypeProjection(defaultType));
        }
        // The zipped pairs become a map keyed by type constructor, which is then wrapped as a
        // TypeConstructorSubstitution.
        return TypeConstructorSubstitution.Companion.c(companion, MapsKt.toMap(IterablesKt.zip(constructors, projections)));
    }
    
    /**
     * Wraps collectPackageMembers with a fresh list, so the caller owns a list that holds only
     * this provider's fragments for fqName.
     */
    public static final ArrayList collectMembers(final PackageFragmentProvider provider, final FqName obj) {
        Intrinsics.checkNotNullParameter("<this>", (Object)provider);
        Intrinsics.checkNotNullParameter("fqName", (Object)obj);
        final ArrayList list = new ArrayList<>();
        collectPackageMembers(provider, obj, list);
        return list;
    }
    
    /**
     * Always throws ArithmeticException. Because it is declared void, a caller cannot use it
     * inside an expression and has to follow the call with its own return or throw.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
    
    /**
     * Shows a custom-layout toast. A resource id takes priority over the matching string argument.
     * The message falls back to "" when both are null, while the title may stay null and is
     * replaced later by a default. style selects one of six looks, numbered from 1. duration is
     * passed on to the MotionToast companion, and the text uses the bundled regular typeface.
     */
    public static final void showMotionToast(final FragmentActivity activity, final Integer titleRes, final String title, final Integer messageRes, final String message, final int style, final long duration) {
        final MotionToast.Companion companion = MotionToast.Companion;
        String titleText;
        if (titleRes != null) {
            titleText = activity.getString(titleRes.intValue());
        }
        else {
            titleText = title;
        }
        String messageText;
        if (messageRes != null) {
            messageText = activity.getString(messageRes.intValue());
        }
        else if (message == null) {
            messageText = "";
        }
        else {
            messageText = message;
        }
        Intrinsics.checkNotNullExpressionValue("if (message != null) {\n \u2026eText.orEmpty()\n        }", (Object)messageText);
        final Typeface typeface = Fonts.getFont(activity, R.font.helvetica_regular);
        companion.getClass();
        androidx.navigation.o_2.g("style", style);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        Intrinsics.checkNotNullExpressionValue("LayoutInflater.from(context)", (Object)inflater);
        // The layout is inflated against the activity's color_toast_view; every branch below then
        // looks up its icon and text views inside the returned view.
        final View layout = inflater.inflate(R.layout.full_color_toast, (ViewGroup)activity.findViewById(R.id.color_toast_view));
        // A style of 0 raises NullPointerException before any view is changed. Values below 0 or
        // above 6 match no branch, so nothing is shown.
        if (style == 0) {
            throw null;
        }
        // Styles are numbered from 1; each one picks its own icon, color and default title.
        final int index = style - 1;
        // Style 1: green check icon. The title falls back to Texts.styleTitle(1) when it is null
        // or blank; the same title rule, with the style number, repeats in each branch.
        if (index == 0) {
            Intrinsics.checkNotNullExpressionValue("layout", (Object)layout);
            final ImageView iconView = (ImageView)layout.findViewById(R.id.color_toast_image);
            final Object lock = ResourceAccess.LOCK;
            iconView.setImageDrawable(ResourceAccess.Drawables.getDrawable(activity, R.drawable.ic_check_green));
            final ImageView imageView = (ImageView)layout.findViewById(R.id.color_toast_image);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_image", (Object)imageView);
            // The icon is tinted after it is set, because getDrawable returns the drawable that
            // was just installed.
            Tinting.setTint(imageView.getDrawable(), ResourceAccess.Colors.getColor(activity, MotionToast.a));
            final Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
            ((ImageView)layout.findViewById(R.id.color_toast_image)).startAnimation(loadAnimation);
            companion.a(layout, activity);
            ((TextView)layout.findViewById(R.id.color_toast_text)).setTextColor(ResourceAccess.Colors.getColor(activity, MotionToast.a));
            final TextView textView = (TextView)layout.findViewById(R.id.color_toast_text);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_text", (Object)textView);
            // A whitespace-only title also falls back, because Strings.isBlank is checked as well
            // as null.
            textView.setText(titleText == null || Strings.isBlank(titleText) ? Texts.styleTitle(1) : titleText);
            final TextView descriptionView = (TextView)layout.findViewById(R.id.color_toast_description);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_description", (Object)descriptionView);
            companion.b(typeface, messageText, descriptionView);
            // The toast is built on the application context, so it does not hold a reference to
            // the activity.
            final Toast toast = new Toast(activity.getApplicationContext());
            companion.c(duration, toast);
            // Every style uses gravity 80 with a vertical offset of 100 pixels; only the icon, the
            // color field and the default title differ between branches.
            toast.setGravity(80, 0, 100);
            toast.setView(layout);
            toast.show();
        }
        else if (index == 1) {
            Intrinsics.checkNotNullExpressionValue("layout", (Object)layout);
            final ImageView iconView = (ImageView)layout.findViewById(R.id.color_toast_image);
            final Object lock = ResourceAccess.LOCK;
            iconView.setImageDrawable(ResourceAccess.Drawables.getDrawable(activity, R.drawable.ic_error_));
            final ImageView imageView = (ImageView)layout.findViewById(R.id.color_toast_image);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_image", (Object)imageView);
            Tinting.setTint(imageView.getDrawable(), ResourceAccess.Colors.getColor(activity, MotionToast.b));
            final Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
            ((ImageView)layout.findViewById(R.id.color_toast_image)).startAnimation(loadAnimation);
            companion.a(layout, activity);
            ((TextView)layout.findViewById(R.id.color_toast_text)).setTextColor(ResourceAccess.Colors.getColor(activity, MotionToast.b));
            final TextView textView = (TextView)layout.findViewById(R.id.color_toast_text);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_text", (Object)textView);
            textView.setText(titleText == null || Strings.isBlank(titleText) ? Texts.styleTitle(2) : titleText);
            final TextView descriptionView = (TextView)layout.findViewById(R.id.color_toast_description);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_description", (Object)descriptionView);
            companion.b(typeface, messageText, descriptionView);
            final Toast toast = new Toast(activity.getApplicationContext());
            companion.c(duration, toast);
            toast.setGravity(80, 0, 100);
            toast.setView(layout);
            toast.show();
        }
        else if (index == 2) {
            Intrinsics.checkNotNullExpressionValue("layout", (Object)layout);
            final ImageView iconView = (ImageView)layout.findViewById(R.id.color_toast_image);
            final Object lock = ResourceAccess.LOCK;
            iconView.setImageDrawable(ResourceAccess.Drawables.getDrawable(activity, R.drawable.ic_warning_yellow));
            final ImageView imageView = (ImageView)layout.findViewById(R.id.color_toast_image);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_image", (Object)imageView);
            Tinting.setTint(imageView.getDrawable(), ResourceAccess.Colors.getColor(activity, MotionToast.c));
            final Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
            ((ImageView)layout.findViewById(R.id.color_toast_image)).startAnimation(loadAnimation);
            companion.a(layout, activity);
            ((TextView)layout.findViewById(R.id.color_toast_text)).setTextColor(ResourceAccess.Colors.getColor(activity, MotionToast.c));
            final TextView textView = (TextView)layout.findViewById(R.id.color_toast_text);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_text", (Object)textView);
            textView.setText(titleText == null || Strings.isBlank(titleText) ? Texts.styleTitle(3) : titleText);
            final TextView descriptionView = (TextView)layout.findViewById(R.id.color_toast_description);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_description", (Object)descriptionView);
            companion.b(typeface, messageText, descriptionView);
            final Toast toast = new Toast(activity.getApplicationContext());
            companion.c(duration, toast);
            toast.setGravity(80, 0, 100);
            toast.setView(layout);
            toast.show();
        }
        else if (index == 3) {
            Intrinsics.checkNotNullExpressionValue("layout", (Object)layout);
            final ImageView iconView = (ImageView)layout.findViewById(R.id.color_toast_image);
            final Object lock = ResourceAccess.LOCK;
            iconView.setImageDrawable(ResourceAccess.Drawables.getDrawable(activity, R.drawable.ic_info_blue));
            final ImageView imageView = (ImageView)layout.findViewById(R.id.color_toast_image);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_image", (Object)imageView);
            Tinting.setTint(imageView.getDrawable(), ResourceAccess.Colors.getColor(activity, MotionToast.d));
            final Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
            ((ImageView)layout.findViewById(R.id.color_toast_image)).startAnimation(loadAnimation);
            companion.a(layout, activity);
            ((TextView)layout.findViewById(R.id.color_toast_text)).setTextColor(ResourceAccess.Colors.getColor(activity, MotionToast.d));
            final TextView textView = (TextView)layout.findViewById(R.id.color_toast_text);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_text", (Object)textView);
            textView.setText(titleText == null || Strings.isBlank(titleText) ? Texts.styleTitle(4) : titleText);
            final TextView descriptionView = (TextView)layout.findViewById(R.id.color_toast_description);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_description", (Object)descriptionView);
            companion.b(typeface, messageText, descriptionView);
            final Toast toast = new Toast(activity.getApplicationContext());
            companion.c(duration, toast);
            toast.setGravity(80, 0, 100);
            toast.setView(layout);
            toast.show();
        }
        else if (index == 4) {
            Intrinsics.checkNotNullExpressionValue("layout", (Object)layout);
            final ImageView iconView = (ImageView)layout.findViewById(R.id.color_toast_image);
            final Object lock = ResourceAccess.LOCK;
            iconView.setImageDrawable(ResourceAccess.Drawables.getDrawable(activity, R.drawable.ic_delete_));
            final ImageView imageView = (ImageView)layout.findViewById(R.id.color_toast_image);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_image", (Object)imageView);
            Tinting.setTint(imageView.getDrawable(), ResourceAccess.Colors.getColor(activity, MotionToast.e));
            final Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
            ((ImageView)layout.findViewById(R.id.color_toast_image)).startAnimation(loadAnimation);
            companion.a(layout, activity);
            ((TextView)layout.findViewById(R.id.color_toast_text)).setTextColor(ResourceAccess.Colors.getColor(activity, MotionToast.e));
            final TextView textView = (TextView)layout.findViewById(R.id.color_toast_text);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_text", (Object)textView);
            textView.setText(titleText == null || Strings.isBlank(titleText) ? Texts.styleTitle(5) : titleText);
            final TextView descriptionView = (TextView)layout.findViewById(R.id.color_toast_description);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_description", (Object)descriptionView);
            companion.b(typeface, messageText, descriptionView);
            final Toast toast = new Toast(activity.getApplicationContext());
            companion.c(duration, toast);
            toast.setGravity(80, 0, 100);
            toast.setView(layout);
            toast.show();
        }
        else if (index == 5) {
            Intrinsics.checkNotNullExpressionValue("layout", (Object)layout);
            final ImageView iconView = (ImageView)layout.findViewById(R.id.color_toast_image);
            final Object lock = ResourceAccess.LOCK;
            iconView.setImageDrawable(ResourceAccess.Drawables.getDrawable(activity, R.drawable.ic_no_internet));
            final ImageView imageView = (ImageView)layout.findViewById(R.id.color_toast_image);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_image", (Object)imageView);
            Tinting.setTint(imageView.getDrawable(), ResourceAccess.Colors.getColor(activity, MotionToast.c));
            final Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
            ((ImageView)layout.findViewById(R.id.color_toast_image)).startAnimation(loadAnimation);
            companion.a(layout, activity);
            ((TextView)layout.findViewById(R.id.color_toast_text)).setTextColor(ResourceAccess.Colors.getColor(activity, MotionToast.c));
            final TextView textView = (TextView)layout.findViewById(R.id.color_toast_text);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_text", (Object)textView);
            textView.setText(titleText == null || Strings.isBlank(titleText) ? Texts.styleTitle(6) : titleText);
            final TextView descriptionView = (TextView)layout.findViewById(R.id.color_toast_description);
            Intrinsics.checkNotNullExpressionValue("layout.color_toast_description", (Object)descriptionView);
            companion.b(typeface, messageText, descriptionView);
            final Toast toast = new Toast(activity.getApplicationContext());
            companion.c(duration, toast);
            toast.setGravity(80, 0, 100);
            toast.setView(layout);
            toast.show();
        }
    }
    
    /**
     * Uses the system Resources density rather than a context's, and truncates toward zero. For
     * example, 3 at density 2.75 gives 8.25, which becomes 8.
     */
    public static final int dpToPixels(final int n) {
        return (int)(n * Resources.getSystem().getDisplayMetrics().density);
    }
    
    /**
     * Flag bit 0x20 means the receiver type is stored inline, and bit 0x40 means it is an id into
     * typeTable. The inline form wins when both bits are set, and null means no receiver is
     * recorded.
     */
    public static final TypeProto getContextReceiverType(final FunctionProto function, final TypeTable typeTable) {
        Intrinsics.checkNotNullParameter("<this>", (Object)function);
        Intrinsics.checkNotNullParameter("typeTable", (Object)typeTable);
        if ((function.flags & 0x20) == 0x20) {
            return function.receiverType;
        }
        if ((function.flags & 0x40) == 0x40) {
            return typeTable.get(function.receiverTypeId);
        }
        return null;
    }
    
    /**
     * Inline return type under bit 0x8, table id under bit 0x10. Unlike the receiver lookup,
     * having neither bit set is an error, because every function must have a return type.
     */
    public static final TypeProto getReturnTypeOf(final FunctionProto function, final TypeTable typeTable) {
        Intrinsics.checkNotNullParameter("<this>", (Object)function);
        Intrinsics.checkNotNullParameter("typeTable", (Object)typeTable);
        if ((function.flags & 0x8) == 0x8) {
            final TypeProto returnType = function.returnType;
            Intrinsics.checkNotNullExpressionValue("returnType", returnType);
            return returnType;
        }
        if ((function.flags & 0x10) == 0x10) {
            return typeTable.get(function.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
    }
    
    /**
     * Inline type under bit 0x4, table id under bit 0x8; with neither bit set it throws
     * IllegalStateException. The parameter itself is not null-checked, so a null parameter fails
     * on the flags read.
     */
    public static final TypeProto valueParameterType(final ValueParameterProto parameter, final TypeTable typeTable) {
        Intrinsics.checkNotNullParameter("typeTable", (Object)typeTable);
        if ((parameter.flags & 0x4) == 0x4) {
            final TypeProto type = parameter.type;
            Intrinsics.checkNotNullExpressionValue("type", type);
            return type;
        }
        if ((parameter.flags & 0x8) == 0x8) {
            return typeTable.get(parameter.typeId);
        }
        throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
    }
    
    /**
     * Same bit layout as for functions: 0x8 inline, 0x10 table id, otherwise
     * IllegalStateException.
     */
    public static final TypeProto propertyReturnType(final PropertyProto property, final TypeTable typeTable) {
        Intrinsics.checkNotNullParameter("<this>", (Object)property);
        Intrinsics.checkNotNullParameter("typeTable", (Object)typeTable);
        if ((property.flags & 0x8) == 0x8) {
            final TypeProto returnType = property.returnType;
            Intrinsics.checkNotNullExpressionValue("returnType", returnType);
            return returnType;
        }
        if ((property.flags & 0x10) == 0x10) {
            return typeTable.get(property.returnTypeId);
        }
        throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
    }
    
    /**
     * When b is false only exact matches count. Otherwise both characters are uppercased and
     * compared, and failing that the lowercase forms of those uppercase characters are compared,
     * which catches letters whose uppercase forms differ but whose lowercase forms agree. For
     * example, 'a' and 'A' match on the first uppercase test.
     */
    public static final boolean charsEqualIgnoreCase(final char c, final char c2, final boolean b) {
        if (c == c2) {
            return true;
        }
        if (!b) {
            return false;
        }
        final char upperCase = Character.toUpperCase(c);
        final char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }
    
    /**
     * Same as dpToPixels but keeps the fraction: 3 at density 2.75 gives 8.25.
     */
    public static final float dpToPxFloat(final float n) {
        return n * Resources.getSystem().getDisplayMetrics().density;
    }
    
    /**
     * Reads density from the view's own Resources through TypedValue.applyDimension with unit code
     * 1. The result follows the view's configuration, not the system one used by dpToPixels.
     */
    public static final float viewDpToPx(final View view, final int n) {
        Intrinsics.checkParameterIsNotNull("$this$dp", (Object)view);
        final Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull("resources", (Object)resources);
        return TypedValue.applyDimension(1, n, resources.getDisplayMetrics());
    }
    
    /**
     * Clears indices n inclusive to n2 exclusive. Nothing changes when n >= n2, and an index
     * outside the array throws ArrayIndexOutOfBoundsException partway through, after earlier slots
     * have already been cleared.
     */
    public static final void fillNulls(final int n, final int n2, final Object[] array) {
        Intrinsics.checkNotNullParameter("<this>", (Object)array);
        for (int i = n; i < n2; ++i) {
            array[i] = null;
        }
    }
    
    /**
     * Joins a fixed console base, the project id and "android:" followed by the package name into
     * one address. String.format renders null arguments as the text null.
     */
    public static String firebasePerformanceUrl(final String projectId, final String packageName) {
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, packageName);
    }
    
    /**
     * Lenient %s formatting that never fails on its arguments. It writes the string form of each
     * argument back into array, so a caller passing its own array sees it changed. Placeholders
     * fill in order: ("a %s b %s", 1) gives "a 1 b %s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
     * A null template becomes the text "null".
     */
    public static String formatTemplate(final String s, final Object... array) {
        String s2;
        if (s == null) {
            s2 = String.valueOf(s);
        }
        else {
            s2 = s;
        }
        final String s3 = s2;
        for (int i = 0; i < array.length; ++i) {
            Object o = array[i];
            if (o == null) {
                o = "null";
            }
            else {
                try {
                    // If toString throws, the argument is replaced by text of the form
                    // <ClassName@hexIdentity threw ExceptionClass>, and the failure is logged at
                    // WARNING instead of being propagated.
                    o = o.toString();
                }
                catch (Exception ex) {
                    final String name = o.getClass().getName();
                    final String hexString = Integer.toHexString(System.identityHashCode(o));
                    final String value = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()).append(name).append('@').append(hexString).toString();
                    final Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    final Level warning = Level.WARNING;
                    final String value2 = String.valueOf(value);
                    String concat;
                    if (value2.length() != 0) {
                        concat = "Exception during lenientFormat for ".concat(value2);
                    }
                    else {
                        concat = new String("Exception during lenientFormat for ");
                    }
                    logger.log(warning, concat, ex);
                    final String name2 = ex.getClass().getName();
                    o = new StringBuilder(9 + String.valueOf(value).length() + name2.length()).append("<").append(value).append(" threw ").append(name2).append(">").toString();
                }
            }
            array[i] = o;
        }
        // Capacity is a guess of 16 characters per argument plus the template length; the builder
        // still grows if that is exceeded.
        final StringBuilder sb = new StringBuilder(16 * array.length + s3.length());
        int templateStart = 0;
        int n2 = 0;
        for (; n2 < array.length; ++n2) {
            // Searches only from the end of the previous placeholder, so a %s produced by an
            // inserted argument is never substituted again.
            final int placeholder = s3.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append(s3, templateStart, placeholder).append(array[n2]);
            templateStart = placeholder + 2;
        }
        sb.append(s3, templateStart, s3.length());
        // Arguments left over after the template has run out of placeholders are appended in
        // brackets, separated by commas.
        if (n2 < array.length) {
            sb.append(" [").append(array[n2++]);
            while (n2 < array.length) {
                sb.append(", ").append(array[n2++]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
    
    /**
     * Collections.singletonList is immutable: set, add and remove throw
     * UnsupportedOperationException. A null element is allowed.
     */
    public static final List singletonListOf(final Object o) {
        final List<Object> singletonList = (List<Object>)Collections.singletonList(o);
        Intrinsics.checkNotNullExpressionValue("singletonList(element)", (Object)singletonList);
        return singletonList;
    }
    
    /**
     * Returns the wrapped state of a BoxedState whose state is not null. In every other case it
     * returns obj itself, which includes a BoxedState holding null and any non-box value.
     */
    public static final Object unwrapBoxed(final Object obj) {
        final BoxedState box = (BoxedState)((obj instanceof BoxedState) ? obj : null);
        Object o;
        if (box == null || (o = box.state) == null) {
            o = obj;
        }
        return o;
    }
    
    /**
     * Searches each direct child's subtree with findViewById, in child order, and returns the
     * first match. The group's own id is never checked, and a view that is not a ViewGroup always
     * gives null, even when its own id equals n.
     */
    public static View findViewInChildren(final View view, final int n) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }

        final ViewGroup viewGroup = (ViewGroup) view;
        final int childCount = viewGroup.getChildCount();

        for(int i = 0; i < childCount; i++)
        {
            View foundView = viewGroup.getChildAt(i).findViewById(n);
            if(foundView != null)
            {
                return foundView;
            }
        }
        return null;
    }
    
    /**
     * Returns null both when the finder reports nothing for classId and when the found result's
     * binaryClass is itself null.
     */
    public static final BinaryClass findClassDescriptor(final ClassFinder finder, final ClassId classId) {
        Intrinsics.checkNotNullParameter("<this>", (Object)finder);
        Intrinsics.checkNotNullParameter("classId", (Object)classId);
        final ClassFinder.Result.Found found = finder.find(classId);
        BinaryClass binaryClass;
        if (found == null) {
            binaryClass = null;
        }
        else {
            binaryClass = found.binaryClass;
        }
        return binaryClass;
    }
    
    /**
     * Chooses between a plain handler and a preloading one. Preloading needs the preload-count
     * flag above 0, and either the requires-setting flag off or app settings present and enabled.
     * For example, a count of 2 with the requirement on and settings disabled still gives a
     * DefaultAdRequestHandler.
     */
    public static AdRequestHandler createAppOpenAd(Context context, AdRequestConfig request, AdComponentFactory factory) {
        BooleanFlag cachedSettingsFlag = AdFlags.USE_CACHED_APP_SETTINGS;
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        final AppSettings appSettings;
        // With the cached-settings flag on, the store's currentAppSettings is used; otherwise the
        // store's appSettings field is read while holding store.lock.
        if ((Boolean)registry.flags.get(cachedSettingsFlag)) {
            appSettings = AdRuntime.instance.settingsProvider.getStore().currentAppSettings();
        }
        else {
            final SettingsStore store = AdRuntime.instance.settingsProvider.getStore();
            synchronized (store.lock) {
                appSettings = store.appSettings;
            }
        }
        boolean enabled = false;
        // Missing settings count as disabled.
        if (appSettings != null && appSettings.enabled) {
            enabled = true;
        }
        IntegerFlag preloadCountFlag = AdFlags.APP_OPEN_PRELOAD_COUNT;
        if (((Integer)registry.flags.get(preloadCountFlag)).intValue() > 0) {
            BooleanFlag requiresSettingFlag = AdFlags.APP_OPEN_REQUIRES_SETTING;
            if (!(Boolean)registry.flags.get(requiresSettingFlag) || enabled) {
                final PreloadListener listener = new PreloadListener();
                // Components for the AppOpen format are created only on the preloading path, so
                // the plain path never touches the factory.
                final AdComponents components = factory.create(AdFormat.AppOpen, context, request, new ListenerAdapter(13, listener));
                final AdExecutor executor = AdExecutors.BACKGROUND;
                // The preloading handler wraps a default handler; the preload source and the
                // handler share the BACKGROUND executor, and the preload limit comes from the
                // configuration's settings.
                return new PreloadingAdRequestHandler(new HandlerWrapper(new DefaultAdRequestHandler()),
                        new PreloadSource(components.config, executor), components.callbacks,
                        ((AdConfiguration)components.config).settings.preloadLimit, executor);
            }
        }
        return new DefaultAdRequestHandler();
    }
    
    /**
     * Gives -1 for an empty list, which callers must allow for. shuffleWithRandom relies on this
     * so that its loop does not run for lists of size 0 or 1.
     */
    public static final int lastIndexOf(final List list) {
        Intrinsics.checkNotNullParameter("<this>", (Object)list);
        return list.size() - 1;
    }
    
    // Last value reached from start by step without passing end.
    public static final int getProgressionLastElement(final int start, int end, final int step) {
        // Java's % keeps the sign of the dividend, so each remainder is shifted into 0..step-1
        // before use; for example -7 % 3 is -1, which becomes 2. Worked examples: start 1, end 10,
        // step 3 gives difference 0 and keeps 10 (1, 4, 7, 10); start 0, end 10, step 3 gives
        // difference 1 and returns 9.
        if (step > 0) {
            // With a positive step and start >= end, end comes back unchanged, as the progression
            // is empty.
            if (start < end) {
                final int endMod = end % step;
                final int positiveEndMod = endMod < 0 ? endMod + step : endMod;
                final int startMod = start % step;
                final int difference = (positiveEndMod - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        }
        else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Mirror case for negative steps, measured from start downward. Start 10, end 1, step
            // -4: negatedStep 4, startMod 2, endMod 1, difference 1, so end rises to 2 (10, 6, 2).
            // When start <= end, end is returned unchanged.
            if (start > end) {
                final int negatedStep = -step;
                final int startMod = start % negatedStep;
                final int positiveStartMod = startMod < 0 ? startMod + negatedStep : startMod;
                final int endMod = end % negatedStep;
                final int difference = (positiveStartMod - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }
        return end;
    }

    /**
     * Style 1 (green check) with duration 3000. A null title falls back to that style's default
     * title, and a null message becomes "".
     */
    public static void showSuccessToast(androidx.preference.b_2 fragment, String title, String message) {
        showMotionToast(fragment.X(), null, title, null, message, 1, 3000L);
    }
    
    /**
     * Resolves a color attribute from the context and weighs its channels 0.299 red, 0.587 green
     * and 0.114 blue. It returns true when one minus the weighted value over 255 is at least 0.5,
     * that is, when the weighted value is at most 127.5. Black gives 1 and true; white gives 0 and
     * false. A resolved value of 0 returns false without weighing.
     */
    public static final boolean isLightColor(final Context context) {
        Intrinsics.checkParameterIsNotNull("context", (Object)context);
        final int color = SharedUtils.resolveColor(context, null, 16842806, null, 10);
        boolean b = false;
        if (color != 0) {
            if (1 - (Color.green(color) * 0.587 + Color.red(color) * 0.299 + Color.blue(color) * 0.114) / 255.0 >= 0.5) {
                b = true;
            }
        }
        return b;
    }
    
    /**
     * Requires every bit of n to be set in the event source. With n equal to 0 it is always true.
     */
    public static boolean hasSourceFlag(final MotionEvent motionEvent, final int n) {
        return (motionEvent.getSource() & n) == n;
    }
    
    /**
     * Passing the RecyclerView as parent applies its layout parameters, while false keeps the view
     * unattached so the adapter can attach it later.
     */
    public static final View inflateLayout(final RecyclerView recyclerView, final int n) {
        Intrinsics.checkParameterIsNotNull("$this$inflate", (Object)recyclerView);
        final View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(n, (ViewGroup)recyclerView, false);
        Intrinsics.checkExpressionValueIsNotNull("LayoutInflater.from(cont\u2026inflate(res, this, false)", (Object)inflate);
        return inflate;
    }
    
    /**
     * Style 4 (info icon) with the fixed title "Info", the fixed message and duration 3000.
     */
    public static void showFontError(FullViewFragment fullViewFragment) {
        Intrinsics.checkNotNullParameter("<this>", (Object)fullViewFragment);
        showMotionToast(fullViewFragment.X(), null, "Info", null, "Font retrieve failed", 4, 3000L);
    }

    /**
     * Matching is exact and case-sensitive on both the scheme and the authority; null gives false.
     */
    public static boolean isMediaStoreUri(Uri u) {

        return ((u != null) && (("content".equals(u.getScheme())) && ("media".equals(u.getAuthority()))));
    }

    /**
     * ':' follows '9', 'g' follows 'f' and 'G' follows 'F', so the bounds are exclusive ends of
     * each range. For example, 'b' gives 11 and 'F' gives 15; anything else throws
     * IllegalArgumentException naming the character.
     */
    public static final int hexDigitValue(final char c) {
        int n = 0;
        if ('0' <= c && c < ':') {
            n = c - '0';
        }
        else if ('a' <= c && c < 'g') {
            n = c - 'a' + 10;
        }
        else {
            if ('A' > c || c >= 'G') {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
            n = c - 'A' + 10;
        }
        return n;
    }
    
    /**
     * Builds LazyAnnotations over the owner with its flag false; the annotations are tied to the
     * given context.
     */
    public static final LazyAnnotations createAnnotated(final androidx.room.compiler.processing.a_2 context, final AnnotationOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter("<this>", (Object)context);
        Intrinsics.checkNotNullParameter("annotationsOwner", (Object)annotationsOwner);
        return new LazyAnnotations(context, annotationsOwner, false);
    }

    /**
     * Taking the union covers characters that only one test accepts: tab is whitespace but not a
     * space character, while the no-break space is a space character but not whitespace.
     */
    public static final boolean isWhitespaceOrSpace(final char c)
    {
        return (Character.isWhitespace(c)) || (Character.isSpaceChar(c));
    }

    /**
     * Escapes bytes C-style and emits non-printable ones as three-digit octal.
     */
    public static String escapeBytes(final ByteString byteString)
    {
        // Set capacity to the length assuming we won't have any non-printable chars.
        final StringBuilder info = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            final byte b = byteString.byteAt(i);
            // Java bytes are signed, so values from 0x80 upward are negative here and miss every
            // printable case.
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case '\007': info.append("\\a"); break;
                case '\b': info.append("\\b"); break;
                case '\f': info.append("\\f"); break;
                case '\n': info.append("\\n"); break;
                case '\r': info.append("\\r"); break;
                case '\t': info.append("\\t"); break;
                case 0x0b: info.append("\\v"); break;
                case '\\': info.append("\\\\"); break;
                case '\'': info.append("\\\'"); break;
                case '"' : info.append("\\\""); break;
                default :
                    if (b >= 0x20 && b <= 0x7e)
                    {  // Only printable ASCII characters.
                        info.append((char)b);
                    }
                    else
                    {
                        info.append('\\');
                        // The shifts run on the sign-extended int, but the masks keep only the
                        // byte's own bits, so the octal digits come out right. Byte 0x80 (-128)
                        // gives 2, 0, 0, so "\200", and 0xFF gives "\377".
                        info.append((char) ('0' + ((b >>> 6) & 3)));
                        info.append((char) ('0' + ((b >>> 3) & 7)));
                        info.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return info.toString();
    }

    /**
     * The input list is left untouched; the copy is shuffled in place with the default random
     * source and returned.
     */
    public static final List shuffledCopy(final List list) {
        Intrinsics.checkNotNullParameter("<this>", (Object)list);
        final List copy = IterablesKt.toMutableList(list);
        Collections.shuffle(copy);
        return copy;
    }
    
    /**
     * setVisibility is called only when the value actually changes, choosing 0 when b is true and
     * 4 otherwise. A view already in the target state is not touched.
     */
    public static final void showOrHide(final View view, final boolean b) {
        Intrinsics.checkParameterIsNotNull("$this$showOrConceal", (Object)view);
        if (b) {
            if (view.getVisibility() != 0) {
                view.setVisibility(0);
            }
        }
        else if (view.getVisibility() != 4) {
            view.setVisibility(4);
        }
    }
    
    /**
     * A null layout gives false. Otherwise it is true when at least one button is visible or the
     * checkbox prompt is visible.
     */
    public static final boolean hasButtonsOrPrompt(final DialogActionButtonLayout dialogActionButtonLayout) {
        if (dialogActionButtonLayout == null) {
            return false;
        }
        return dialogActionButtonLayout.getVisibleButtons().length != 0
                || FragmentViewModelLazyKt.isVisible(dialogActionButtonLayout.getCheckBoxPrompt());
    }
    
    /**
     * Scans every constant, even after a match, so that a second entry whose v equals n is caught.
     * Two matches throw IllegalArgumentException, and none throws NoSuchElementException.
     */
    public static final DayOfWeek dayOfWeekByValue(final int n) {
        final DayOfWeek[] values = DayOfWeek.values();
        int i = 0;
        DayOfWeek match = null;
        int found = 0;
        while (i < values.length) {
            final DayOfWeek next = values[i];
            int matches;
            if (next.v == n) {
                matches = 1;
            }
            else {
                matches = 0;
            }
            DayOfWeek nextMatch = match;
            int nextFound = found;
            if (matches != 0) {
                if (found != 0) {
                    throw new IllegalArgumentException("Array contains more than one matching element.");
                }
                nextMatch = next;
                nextFound = 1;
            }
            ++i;
            match = nextMatch;
            found = nextFound;
        }
        if (found == 0) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return match;
    }
    
    /**
     * Fisher–Yates shuffle over a mutable copy, walking from the last index down to 1. Each step
     * swaps position i with the index returned by random.e(0, i + 1). The same random state with
     * the same input gives the same order. The copy must be an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static final List shuffleWithRandom(final Iterable iterable, final XorWowRandom random) {
        Intrinsics.checkNotNullParameter("<this>", (Object)iterable);
        Intrinsics.checkNotNullParameter("random", (Object)random);
        final List copy = IterablesKt.toMutableList(iterable);
        for (int i = lastIndexOf(copy); i > 0; --i) {
            final int e = random.e(0, i + 1);
            final ArrayList list = (ArrayList)copy;
            // The inner set stores the element from e at i and returns the old value at i, which
            // the outer set then places at e. This performs the swap without a temporary.
            list.set(e, list.set(i, list.get(e)));
        }
        return copy;
    }
    
    /**
     * Uppercases only a first character from 'a' to 'z' ('{' follows 'z'), so "apple" gives
     * "Apple", while "éclair" and "Apple" are returned unchanged. An empty string is returned as
     * is, and a null string throws on length.
     */
    public static String capitalize(final String s) {
        final int length = s.length();
        String concat = s;

        if (length == 0) {
            return s;
        }
        final char char1 = s.charAt(0);
        if ('a' <= char1 && char1 < '{')
        {
            final char upperCase = Character.toUpperCase(char1);
            final String substring = s.substring(1);
            Intrinsics.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", (Object)substring);
            concat = upperCase + substring;
        }

        return concat;
    }
    
    /**
     * Lists days by v value from day's v up to 7 and then from 1 up to one below it. For v 5 this
     * gives the days with v 5, 6, 7, 1, 2, 3, 4. Each lookup goes through dayOfWeekByValue, so a v
     * outside the enum's values throws.
     */
    public static final ArrayList getRemainingDaysOfWeek(final DayOfWeek day) {
        Intrinsics.checkParameterIsNotNull("$this$andTheRest", (Object)day);
        final ArrayList<DayOfWeek> list = new ArrayList<DayOfWeek>();
        for (int i = day.v; i <= 7; ++i) {
            list.add(dayOfWeekByValue(i));
            if (i == 7) {
                break;
            }
        }
        // Runs only when day's v is above 1, adding the values before it so the list wraps around.
        for (int n = 1, j = day.v; n < j; ++n) {
            list.add(dayOfWeekByValue(n));
        }
        return list;
    }
    
    /**
     * Zero elements give the shared EmptyList; otherwise the array is wrapped through
     * ArraysKt.asList instead of being copied into a new list.
     */
    public static final List listOfElements(final Object... a) {
        Intrinsics.checkNotNullParameter("elements", (Object)a);
        List list;
        if (a.length > 0) {
            list = (List)ArraysKt.asList(a);
        }
        else {
            list = (List)EmptyList.INSTANCE;
        }
        return list;
    }
    
    /**
     * Null gives the shared EmptyList and any other value gives an immutable one-element list, so
     * the result never contains null.
     */
    public static final List listOfNullable(Object element) {
        Object result;
        if (element != null) {
            result = singletonListOf(element);
        }
        else {
            result = EmptyList.INSTANCE;
        }
        return (List)result;
    }
    
    /**
     * Runs block on a new ConfigBuilder built with false and returns that same builder, including
     * any changes block made to it.
     */
    public static ConfigBuilder createBuilderWith(final AuthorCallback block) {
        final ConfigBuilder builder = new ConfigBuilder(false);
        block.invoke((Object)builder);
        return builder;
    }
    
    /**
     * Zero elements give an empty ArrayList; otherwise the array is passed through
     * ArrayAsCollection into the ArrayList constructor. Either way the caller gets a growable
     * ArrayList.
     */
    public static final ArrayList arrayListOf(final Object... a) {
        Intrinsics.checkNotNullParameter("elements", (Object)a);
        ArrayList list;
        if (a.length == 0) {
            list = new ArrayList<>();
        }
        else {
            list = new ArrayList<>(new ArrayAsCollection(a, true));
        }
        return list;
    }

    /**
     * Ordinals 0 through 6 map to MONDAY through SUNDAY in that order, whatever order the
     * constants are declared in. A constant with any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final DayOfWeek nextDayOfWeek(final DayOfWeek day) {
        Intrinsics.checkParameterIsNotNull("$this$nextDayOfWeek", (Object)day);
        switch (day.ordinal()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 0: {
                return DayOfWeek.MONDAY;
            }
            case 1: {
                return DayOfWeek.TUESDAY;
            }
            case 2: {
                return DayOfWeek.WEDNESDAY;
            }
            case 3: {
                return DayOfWeek.THURSDAY;
            }
            case 4: {
                return DayOfWeek.FRIDAY;
            }
            case 5: {
                return DayOfWeek.SATURDAY;
            }
            case 6: {
                return DayOfWeek.SUNDAY;
            }
        }
    }
    
    /**
     * Empty input gives the shared EmptyList and a single element gives a new immutable singleton.
     * Larger lists come back as the very same instance, so the caller still shares it with whoever
     * passed it in.
     */
    public static final List normalizeList(final List list) {
        List result = list;
        final int size = list.size();
        if (size != 0) {
            if (size == 1) {
                result = singletonListOf(list.get(0));
            }
        }
        else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }
    
    public static final TypeProto getOuterType(final TypeProto type, final TypeTable typeTable) {
        Intrinsics.checkNotNullParameter("<this>", (Object)type);
        Intrinsics.checkNotNullParameter("typeTable", (Object)typeTable);
        if ((type.flags & 0x100) == 0x100) {
            return type.outerType;
        }
        if ((type.flags & 0x200) == 0x200) {
            return typeTable.get(type.outerTypeId);
        }
        return null;
    }
    
    // Special names, keywords and names with other than letters, digits or '_' are put in backticks.
    public static final String escapeNameSegment(final Name name) {
        Intrinsics.checkNotNullParameter("<this>", (Object)name);
        // Special names are returned unchanged, without backticks.
        final boolean special = name.special;
        boolean needsEscaping = true;
        if (!special) {
            final String text = name.asString();
            Intrinsics.checkNotNullExpressionValue("asString()", (Object)text);
            if (!Keywords.ALL.contains(text)) {
                boolean hasOtherChars = false;
                // Scans until the first character that is not a letter, digit or '_'. For example,
                // "my-name" needs backticks and becomes `my-name`, while "value" is returned as
                // is.
                for (int i = 0; i < text.length(); i++) {
                    final char char1 = text.charAt(i);
                    if (!Character.isLetterOrDigit(char1) && char1 != '_') {
                        hasOtherChars = true;
                        break;
                    }
                }
                if (!hasOtherChars) {
                    needsEscaping = false;
                }
            }
        }
        else {
            needsEscaping = false;
        }
        String s;
        if (needsEscaping) {
            final String text = name.asString();
            Intrinsics.checkNotNullExpressionValue("asString()", (Object)text);
            // The backticks are added around the raw text; backticks already inside the name are
            // not escaped.
            s = Intrinsics.stringPlus(String.valueOf('`') + text, "`");
        }
        else {
            s = name.asString();
            Intrinsics.checkNotNullExpressionValue("asString()", (Object)s);
        }
        return s;
    }
    
    /**
     * Joins escaped segments with dots and adds a dot only between segments, so an empty list
     * gives "" and a single name gives just its escaped form.
     */
    public static final String joinNameSegments(final List list) {
        final StringBuilder sb = new StringBuilder();
        for (final Name name : (List<Name>)list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeNameSegment(name));
        }
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue("StringBuilder().apply(builderAction).toString()", (Object)string);
        return string;
    }

    /**
     * Rebuilds type with one projection per TypeArgument. If the in-type equals the out-type, or
     * the parameter is declared in-variant, the projection is an invariant use of the in-type.
     * Otherwise it is an out projection of the out-type. The exception is when the b_2.E test on
     * the in-type fails and the out-type passes b_2.x and is marked nullable; then it is an in
     * projection of the in-type.
     */
    public static final KotlinType approximateCaptured(final ArrayList list, final KotlinType type) {
        // The arguments in list must follow the order of type's own arguments, because replace
        // pairs them by position.
        final Variance invariant = Variance.INVARIANT;
        type.getArguments().size();
        list.size();
        final ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (final TypeArgument argument : (ArrayList<TypeArgument>)list) {
            Variance outVariance = Variance.OUT_VARIANCE;
            argument.getClass();
            kotlin.reflect.jvm.internal.impl.types.checker.b_2.a.e(argument.inType, argument.outType);
            TypeProjectionImpl projection;
            approximation: {
                if (!Intrinsics.areEqual(argument.inType, argument.outType)) {
                    final Variance parameterVariance = argument.typeParameter.getVariance();
                    Variance inVariance = Variance.IN_VARIANCE;
                    if (parameterVariance != inVariance) {
                        if (kotlin.reflect.jvm.internal.impl.builtins.b_2.E(argument.inType) && argument.typeParameter.getVariance() != inVariance) {
                            // When the parameter is already declared out, the projection is
                            // written invariant, so the declared variance is not repeated at the
                            // use site.
                            if (outVariance == argument.typeParameter.getVariance()) {
                                outVariance = invariant;
                            }
                            projection = new TypeProjectionImpl(argument.outType, outVariance);
                            break approximation;
                        }
                        final KotlinType outType = argument.outType;
                        if (outType == null) {
                            kotlin.reflect.jvm.internal.impl.builtins.b_2.a(139);
                            throw null;
                        }
                        if (kotlin.reflect.jvm.internal.impl.builtins.b_2.x(outType) && outType.isMarkedNullable()) {
                            if (inVariance == argument.typeParameter.getVariance()) {
                                inVariance = invariant;
                            }
                            projection = new TypeProjectionImpl(argument.inType, inVariance);
                            break approximation;
                        }
                        if (outVariance == argument.typeParameter.getVariance()) {
                            outVariance = invariant;
                        }
                        projection = new TypeProjectionImpl(argument.outType, outVariance);
                        break approximation;
                    }
                }
                // Reached when the in-type and out-type are equal, or when the parameter is
                // declared in-variant.
                projection = new TypeProjectionImpl(argument.inType);
            }
            projections.add(projection);
        }
        // TypeExtensions.replace swaps in the new argument list and keeps the rest of type as it
        // was; 6 is the value this call site passes.
        return TypeExtensions.replace(type, projections, null, 6);
    }
    
    /**
     * Returns a lower and upper bound for a type that may contain captured types, using three
     * cases. A flexible type is split, each side is approximated, and the results are recombined
     * with type's enhancement. A captured type is replaced by a bound pair taken from its
     * projection. A type whose arguments match its parameters one for one is rebuilt from
     * approximated arguments; any other type is its own lower and upper bound.
     */
    public static final ApproximationBounds approximateCapturedTypes(final KotlinType type) {
        Intrinsics.checkNotNullParameter("type", (Object)type);
        if (SharedUtils.isFlexible(type)) {
            final ApproximationBounds lowerBounds = approximateCapturedTypes(SharedUtils.lowerIfFlexible(type));
            final ApproximationBounds upperBounds = approximateCapturedTypes(SharedUtils.upperIfFlexible(type));
            final UnwrappedType lower = TypeExtensions.inheritEnhancement(KotlinTypeFactory.flexibleType(
                    SharedUtils.lowerIfFlexible((KotlinType)lowerBounds.lower), SharedUtils.upperIfFlexible((KotlinType)upperBounds.lower)), type);
            final UnwrappedType upper = TypeExtensions.inheritEnhancement(KotlinTypeFactory.flexibleType(
                    SharedUtils.lowerIfFlexible((KotlinType)lowerBounds.upper), SharedUtils.upperIfFlexible((KotlinType)upperBounds.upper)), type);
            return new ApproximationBounds<>(lower, upper);
        }
        final TypeConstructor typeConstructor = type.getConstructor();
        final boolean captured = type.getConstructor() instanceof CapturedTypeConstructor;
        if (captured) {
            final TypeProjection typeProjection = ((CapturedTypeConstructor)typeConstructor).getProjection();
            final KotlinType projectedType = typeProjection.getType();
            Intrinsics.checkNotNullExpressionValue("typeProjection.type", (Object)projectedType);
            // The captured type's nullability carries over: a nullable capture of (in String)
            // gives String? as its lower bound.
            final KotlinType nullableProjected = TypeUtils.makeNullableAsSpecified(projectedType, type.isMarkedNullable());
            final int ordinal = typeProjection.getProjectionKind().ordinal();
            ApproximationBounds bounds;
            // Projection-kind ordinal 1 gives the projected type as the lower bound and nullable
            // Any as the upper. Ordinal 2 gives Nothing, nullable when the capture is, as the
            // lower bound and the projected type as the upper. Any other ordinal throws
            // AssertionError.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    final String message = Intrinsics.stringPlus("Only nontrivial projections should have been captured, not: ", typeProjection);
                    throw new AssertionError((Object)message);
                }
                final SimpleType nothingType = HtmlTextKt.getBuiltIns(type).getNothingType();
                Intrinsics.checkNotNullExpressionValue("type.builtIns.nothingType", (Object)nothingType);
                final KotlinType lower = TypeUtils.makeNullableAsSpecified(nothingType, type.isMarkedNullable());
                bounds = new ApproximationBounds<>(lower, nullableProjected);
            }
            else {
                final SimpleType nullableAnyType = HtmlTextKt.getBuiltIns(type).getNullableAnyType();
                Intrinsics.checkNotNullExpressionValue("type.builtIns.nullableAnyType", (Object)nullableAnyType);
                bounds = new ApproximationBounds<>(nullableProjected, nullableAnyType);
            }
            return bounds;
        }
        // Argument lists that are empty or whose size differs from the parameter list skip this
        // branch and fall to the unchanged-bounds result at the end.
        if (!type.getArguments().isEmpty() && type.getArguments().size() == typeConstructor.getParameters().size()) {
            final ArrayList lowerArguments = new ArrayList<>();
            final ArrayList upperArguments = new ArrayList<>();
            final List<TypeProjection> arguments = type.getArguments();
            final List<TypeParameterDescriptor> parameters = typeConstructor.getParameters();
            Intrinsics.checkNotNullExpressionValue("typeConstructor.parameters", (Object)parameters);
            for (final Pair pair : (ArrayList<Pair>)IterablesKt.zip(arguments, parameters)) {
                final TypeProjection argument = (TypeProjection)pair.first;
                final TypeParameterDescriptor typeParameter = (TypeParameterDescriptor)pair.second;
                Intrinsics.checkNotNullExpressionValue("typeParameter", (Object)typeParameter);
                final Variance parameterVariance = typeParameter.getVariance();
                // Either reportNull throws, or the throw null that follows raises
                // NullPointerException; this check and the next are stops for unexpected nulls.
                if (parameterVariance == null) {
                    TypeSubstitutor.reportNull(33);
                    throw null;
                }
                if (argument == null) {
                    TypeSubstitutor.reportNull(34);
                    throw null;
                }
                final TypeSubstitutor empty = TypeSubstitutor.EMPTY;
                // A star projection is treated as OUT_VARIANCE; any other argument combines the
                // parameter's declared variance with its own projection kind.
                final int ordinal = (argument.isStarProjection() ? Variance.OUT_VARIANCE
                        : TypeSubstitutor.combine(parameterVariance, argument.getProjectionKind())).ordinal();
                TypeArgument typeArgument;
                // Ordinal 0 keeps the argument type as both in-type and out-type. Ordinal 1 pairs
                // it with nullable Any above. Ordinal 2 puts Nothing below it.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        final SimpleType nothingType = DescriptorExtensions.getBuiltIns(typeParameter).getNothingType();
                        Intrinsics.checkNotNullExpressionValue("typeParameter.builtIns.nothingType", (Object)nothingType);
                        final KotlinType argumentType = argument.getType();
                        Intrinsics.checkNotNullExpressionValue("type", (Object)argumentType);
                        typeArgument = new TypeArgument(typeParameter, nothingType, argumentType);
                    }
                    else {
                        final KotlinType argumentType = argument.getType();
                        Intrinsics.checkNotNullExpressionValue("type", (Object)argumentType);
                        final SimpleType nullableAnyType = DescriptorExtensions.getBuiltIns(typeParameter).getNullableAnyType();
                        Intrinsics.checkNotNullExpressionValue("typeParameter.builtIns.nullableAnyType", (Object)nullableAnyType);
                        typeArgument = new TypeArgument(typeParameter, argumentType, nullableAnyType);
                    }
                }
                else {
                    final KotlinType argumentType = argument.getType();
                    Intrinsics.checkNotNullExpressionValue("type", (Object)argumentType);
                    final KotlinType sameType = argument.getType();
                    Intrinsics.checkNotNullExpressionValue("type", (Object)sameType);
                    typeArgument = new TypeArgument(typeParameter, argumentType, sameType);
                }
                // Star projections go into both lists unapproximated, because they already stand
                // for every possible argument.
                if (argument.isStarProjection()) {
                    lowerArguments.add(typeArgument);
                    upperArguments.add(typeArgument);
                    continue;
                }
                final ApproximationBounds inBounds = approximateCapturedTypes(typeArgument.inType);
                final KotlinType inLower = (KotlinType)inBounds.lower;
                final KotlinType inUpper = (KotlinType)inBounds.upper;
                final ApproximationBounds outBounds = approximateCapturedTypes(typeArgument.outType);
                final KotlinType outLower = (KotlinType)outBounds.lower;
                final KotlinType outUpper = (KotlinType)outBounds.upper;
                // In-position bounds flip: the lower type takes the upper bound of the in-type and
                // the lower bound of the out-type, so it stays the narrower result. For example,
                // an out-type captured from (out Number) gives Nothing in the lower argument and
                // Number in the upper one.
                final TypeArgument lowerArgument = new TypeArgument(typeArgument.typeParameter, inUpper, outLower);
                final TypeArgument upperArgument = new TypeArgument(typeArgument.typeParameter, inLower, outUpper);
                lowerArguments.add(lowerArgument);
                upperArguments.add(upperArgument);
            }
            // The lower bound collapses to Nothing when some argument's in-type is not a subtype of its out-type.
            boolean lowerIsNothing = false;
            final Iterator iterator = lowerArguments.iterator();
            while (iterator.hasNext()) {
                final TypeArgument argument = (TypeArgument)iterator.next();
                argument.getClass();
                if (!kotlin.reflect.jvm.internal.impl.types.checker.b_2.a.e(argument.inType, argument.outType)) {
                    lowerIsNothing = true;
                    break;
                }
            }
            KotlinType lower;
            if (lowerIsNothing) {
                lower = HtmlTextKt.getBuiltIns(type).getNothingType();
                Intrinsics.checkNotNullExpressionValue("type.builtIns.nothingType", (Object)lower);
            }
            else {
                lower = approximateCaptured(lowerArguments, type);
            }
            // The upper bound is always rebuilt from the arguments, even when the lower bound is
            // Nothing.
            final KotlinType upper = approximateCaptured(upperArguments, type);
            return new ApproximationBounds<>(lower, upper);
        }
        return new ApproximationBounds<>(type, type);
    }
    
    /**
     * Same result as arrayListOf, but without the null check on the array.
     */
    public static final ArrayList newArrayListFrom(final Object... a) {
        ArrayList list;
        if (a.length == 0) {
            list = new ArrayList<>();
        }
        else {
            list = new ArrayList<>(new ArrayAsCollection(a, true));
        }
        return list;
    }
    
    /**
     * A negative capacity throws IllegalArgumentException; 0 gives an empty array, and every slot
     * starts as null.
     */
    public static final Object[] newArrayWithCapacity(final int n) {
        final boolean b = n >= 0;
        if (!b) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[n];
    }

    public static AnimatableFloatValue createEngineLoader(final JsonSource reader, final Composition composition, final boolean scaled) throws MalformedJsonException
    {
        // Float keyframes are scaled by the display dp factor only when scaled is true, and
        // otherwise by 1.0.
        return new AnimatableFloatValue(KeyframesParser.parse(scaled ? DisplayScale.dpScale() : 1.0f, composition, ValueParsers.FLOAT_PARSER, reader));
    }
    
    public static AnimatableIntegerValue createDataLoader(final JsonReader reader, final Composition composition) throws MalformedJsonException
    {
        // Integer keyframes are never scaled.
        return new AnimatableIntegerValue(KeyframesParser.parse(1.0f, composition, HtmlTextKt.INTEGER_PARSER, reader));
    }
    
    public static AnimatablePointValue createCodecLoader(final JsonReader reader, final Composition composition) throws MalformedJsonException
    {
        // Point keyframes are always scaled by the dp factor, unlike the integer values.
        return new AnimatablePointValue(KeyframesParser.parse(DisplayScale.dpScale(), composition, PointParsers.POINT_PARSER, reader));
    }
    
    // Bit 2 of the mask resets x to 0; bits 4 and 8 use the measured width and height.
    public static void placeAt(final View view, final int n, final int n2, final int n3) {
        final int n4 = n3 & 0x2;
        int n5 = 0;
        int measuredWidth;
        if (n4 != 0) {
            measuredWidth = 0;
        }
        else {
            measuredWidth = n2;
        }
        if ((n3 & 0x4) != 0x0) {
            n5 = view.getMeasuredWidth();
        }
        int measuredHeight;
        if ((n3 & 0x8) != 0x0) {
            measuredHeight = view.getMeasuredHeight();
        }
        else {
            measuredHeight = 0;
        }
        Intrinsics.checkParameterIsNotNull("$this$placeAt", (Object)view);
        view.layout(measuredWidth, n, n5 + measuredWidth, n + measuredHeight);
    }
    
    /**
     * Always throws AssertionError listing the offending types, so it never returns a KotlinType.
     */
    public KotlinType throwIntersectionTypeError(final LinkedHashSet types) {
        Intrinsics.checkNotNullParameter("types", (Object)types);
        throw new AssertionError((Object)Intrinsics.stringPlus("There should be no intersection type in existing descriptors, but found: ",
                IterablesKt.joinToString(types, null, null, null, null, 63)));
    }

    /**
     * Reads in chunks of 8192 characters until read returns -1 and returns everything as one
     * string; an empty stream gives "". The reader is not closed here, so the caller keeps
     * ownership of it.
     */
    public static final String readFully(final BufferedReader bufferedReader) throws IOException {
        final StringWriter out = new StringWriter();
        final char[] cbuf = new char[8192];
        for (int read = bufferedReader.read(cbuf); read >= 0; read = bufferedReader.read(cbuf))
            out.write(cbuf, 0, read);
        String s = out.toString();
        Intrinsics.checkNotNullExpressionValue("buffer.toString()", (Object)s);
        return s;
    }

    /**
     * Returns the simple type with nullability removed, using the default withNullability with
     * false.
     */
    public SimpleType makeNotNullable(final SimpleTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.withNullability(this, type, false);
    }
    
    /**
     * True only for simple types that isStubType accepts; every other marker gives false.
     */
    public boolean isSingleClassifierType(final KotlinTypeMarker type) {
        Intrinsics.checkNotNullParameter("receiver", (Object)type);
        return type instanceof SimpleTypeMarker && this.isStubType((SimpleTypeMarker)type);
    }
    
    /**
     * When asSimpleType gives null, the marker is returned unchanged, so non-simple types pass
     * through without nullability being removed.
     */
    public KotlinTypeMarker toDefinitelyNotNull(final KotlinTypeMarker type) {
        final SimpleType asSimpleType = this.asSimpleType(type);
        KotlinTypeMarker result;
        if (asSimpleType != null) {
            result = this.makeNotNullable(asSimpleType);
        }
        else {
            result = type;
        }
        return result;
    }
    
    /**
     * This and the other forwarding overrides below pass this as the context to the DefaultImpls
     * helpers. Because the class keeps no state, their results depend only on those defaults and
     * the arguments.
     */
    @Override
    public SimpleType asSimpleType(final KotlinTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.asSimpleType(this, type);
    }
    
    @Override
    public SimpleType createFlexibleType(final FlexibleTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.createFlexibleType(this, type);
    }
    
    @Override
    public TypeArgumentMarker getArgument(final KotlinTypeMarker type, final int n) {
        return ClassicTypeSystemContext.DefaultImpls.getArgument(this, type, n);
    }
    
    @Override
    public FlexibleType getTypeParameterClassifier(final KotlinTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.getTypeParameterClassifier(this, type);
    }
    
    @Override
    public int getParametersCount(final KotlinTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.getParametersCount(this, type);
    }
    
    @Override
    public boolean isIntegerLiteral(final TypeArgumentMarker argument) {
        return ClassicTypeSystemContext.DefaultImpls.isIntegerLiteral(this, argument);
    }

    @Override
    public int getArgumentsSize(final TypeArgumentMarker argument) {
        return ClassicTypeSystemContext.DefaultImpls.getArgumentsSize(this, argument);
    }
    
    @Override
    public boolean equalTypes(final SimpleTypeMarker a, final SimpleTypeMarker b) {
        return ClassicTypeSystemContext.DefaultImpls.equalTypes(this, a, b);
    }
    
    @Override
    public DefinitelyNotNullType getDefinitelyNotNull(final SimpleTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.getDefinitelyNotNull(this, type);
    }

    /**
     * Both markers must be real TypeConstructor objects, or IllegalArgumentException names the
     * value and its class. Equality is then decided by Intrinsics.areEqual, which uses the
     * constructors' own equals rather than reference identity.
     */
    @Override
    public boolean areEqualTypeConstructors(final TypeConstructorMarker c1, final TypeConstructorMarker c2) {
        Intrinsics.checkNotNullParameter("c1", (Object)c1);
        Intrinsics.checkNotNullParameter("c2", (Object)c2);
        if (!(c1 instanceof TypeConstructor)) {
            final String message = "ClassicTypeSystemContext couldn't handle: " + c1 + ", " + ReflectionKt.getOrCreateKotlinClass(c1.getClass());
            throw new IllegalArgumentException(message.toString());
        }
        if (!(c2 instanceof TypeConstructor)) {
            final String message = "ClassicTypeSystemContext couldn't handle: " + c2 + ", " + ReflectionKt.getOrCreateKotlinClass(c2.getClass());
            throw new IllegalArgumentException(message.toString());
        }
        return Intrinsics.areEqual((Object)c1, (Object)c2);
    }

    /**
     * Stub classes are accepted with no action taken.
     */
    @Override
    public void onStubClass(final ClassDescriptor descriptor) {
    }

    /**
     * Only rejects a null type; there is no further check.
     */
    public void checkKotlinType(final KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter("kotlinType", (Object)kotlinType);
    }

    @Override
    public void checkClassDescriptor(final ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter("classDescriptor", (Object)classDescriptor);
    }

    /**
     * Only kotlinType is null-checked; descriptor is accepted as passed, including null.
     */
    public void checkKotlinTypeForClass(final KotlinType kotlinType, final ClassDescriptor descriptor) {
        Intrinsics.checkNotNullParameter("kotlinType", (Object)kotlinType);
    }

    @Override
    public boolean isStubType(final SimpleTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.isStubType(this, type);
    }
    
    @Override
    public TypeConstructor typeConstructor(final SimpleTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.typeConstructor(this, type);
    }
    
    @Override
    public UnwrappedType typeConstructorProjection(final TypeArgumentMarker argument) {
        return ClassicTypeSystemContext.DefaultImpls.typeConstructorProjection(this, argument);
    }
    
    /**
     * Never maps a name: every input gives null.
     */
    @Override
    public String mapPlatformName(final String s, final String s2) {
        return null;
    }
    
    @Override
    public SimpleType captureFromArguments(final FlexibleTypeMarker type) {
        return ClassicTypeSystemContext.DefaultImpls.captureFromArguments(this, type);
    }
    
    @Override
    public SimpleTypeMarker getCapturedTypeOf(final KotlinTypeMarker type) {
        return TypeSystemContext.DefaultImpls.getCapturedTypeOf(this, type);
    }
    
    /**
     * A null binder gives null. A binder from the same process returns its local interface under
     * the descriptor directly, while a remote one is wrapped in AssetModuleServiceProxy, which
     * forwards calls across the binder.
     */
    @Override
    public Object asAssetPackService(final IBinder iBinder) {
        AssetModuleService service = null;
        final int code = AssetModuleServiceStub.code;
        if (iBinder != null) {
            final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            if (queryLocalInterface instanceof AssetModuleService) {
                service = (AssetModuleService)queryLocalInterface;
            }
            else {
                service = new AssetModuleServiceProxy(iBinder);
            }
        }
        return service;
    }
    
    /**
     * Returns the value held by MeasurementFlags.INSTANCE.get(), which is read again on every
     * call.
     */
    @Override
    public Object getAssetModuleService() {
        final List defaults = FlagDefaults.ALL;
        return MeasurementFlags.INSTANCE.get().getValue();
    }
    
}
