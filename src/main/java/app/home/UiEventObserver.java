/*
 * Receives each value emitted to an observed stream and routes it by the type code to one of six
 * screens. The home quote fragment shows and bounces an icon, the poem fragment fills its adapter,
 * and the reader builds its floating action menu and result listeners. The pause fragment loads or
 * tears down a native ad, the quote viewer forwards a result to its view model, and the upgrade
 * screen shows a one-time thanks dialog. Each branch casts both the owner and the emitted value,
 * so type, owner and the stream's value type must match. Type codes other than 0 to 4 fall to the
 * upgrade branch.
 */
package app.home;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Observer;

import result.ResultModel;
import app.pause.PauseAdLoaderKt;
import databinding.PauseFragmentBinding;
import app.controls.UiControlsResultListener;
import app.gestures.SwipeControlsResultListener;
import com.google.android.gms.ads.nativead.NativeAd;
import viewer.FontSizeClickListener;
import viewer.SpeakClickListener;
import rocks.tommylee.apps.dailystoicism.databinding.FragmentQuoteSlideBinding;
import app.ui.clicks.ShareClickListener;
import app.upgrade.ThanksDialogListener;
import databinding.ReadViewerBinding;
import app.widgets.ClickAction;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;
import com.nambimobile.widgets.efab.OrientationConfiguration;

import androidx.core.content.ContextCompat;


import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.home.HomeQuoteFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.poem.PoemFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.pause.PauseFragment;
import rocks.tommylee.apps.dailystoicism.ui.quote.QuoteViewActivity;
import rocks.tommylee.apps.dailystoicism.ui.upgrade.UpgradeActivity;

/* The type selects which screen the owner is and how the observed value is handled. */
public final class UiEventObserver implements Observer {
    public final int type;
    public final Object owner;

    public UiEventObserver(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object singleEvent) {
        switch (type) {
            case 0: {
                HomeQuoteFragment fragment = (HomeQuoteFragment) owner;
                Boolean bool = (Boolean) singleEvent;
                HomeQuoteFragment.Companion companion2 = HomeQuoteFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value is ignored; true shows the vigilance icon (visibility 0, VISIBLE)
                // and false hides it (8, GONE).
                if (bool != null) {
                    boolean booleanValue = bool;
                    FragmentQuoteSlideBinding fabFooterBinding =
                        fragment.getBinding();
                    Intrinsics.checkNotNull(fabFooterBinding);

                    View imageView =
                        fabFooterBinding.imageVigilanceIcon;
                    Intrinsics.checkNotNullExpressionValue(
                        imageView, "binding.imageVigilanceIcon");
                    imageView.setVisibility(!booleanValue
                        ? 8 : 0);
                    // The bounce lasts 1000 ms and repeat(1) adds one more run. The binding is
                    // fetched and null-checked again before playing.
                    YoYo.AnimationComposer duration = YoYo.with(Techniques.Bounce).duration(
                            1000L);

                    duration.repeat(1);
                    fabFooterBinding =
                        fragment.getBinding();
                    Intrinsics.checkNotNull(
                        fabFooterBinding);
                    duration.playOn(fabFooterBinding.imageVigilanceIcon);
                }
                return;
            }
            case 1: {
                PoemFragment fragment7 = (PoemFragment) owner;
                Collection list = (List) singleEvent;
                PoemFragment.Companion companion8 = PoemFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                // A null list throws here. An empty list is ignored, so the adapter keeps the list
                // it already showed.
                Intrinsics.checkNotNullExpressionValue(
                    list, "it");
                if (!list.isEmpty()) {
                    fragment7.adapter.setList(list);
                }
                return;
            }
            case 2: {
                ReadViewerActivity activity = (ReadViewerActivity) owner;
                Integer num = (Integer) singleEvent;
                int flag = ReadViewerActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FabOption[] fabOptionArr;
                // A value of 2 selects the full menu of five options: text size, speak, share,
                // fab_youtube and fun. Any other value, null included, selects only text size and
                // speak.
                if (num != null && num.intValue() == 2) {
                    fabOptionArr = new FabOption[5];

                    FabOption option_a = new FabOption(activity);
                    option_a.setId(R.id.fab_adjust_text_size);
                    option_a.setFabOptionIcon(ContextCompat.getDrawable(activity, R.drawable.mn_ic_font_size));
                    option_a.getLabel().setLabelText("Text size");
                    Unit unit_a = Unit.INSTANCE;
                    fabOptionArr[0] = option_a;

                    FabOption option_b = new FabOption(activity);
                    option_b.setId(R.id.fab_speak);
                    option_b.setFabOptionIcon(ContextCompat.getDrawable(activity,
                        R.drawable.mn_ic_baseline_play_circle_outline));
                    option_b.getLabel().setLabelText("Speak");
                    fabOptionArr[1] = option_b;

                    FabOption option_c = new FabOption(activity);
                    option_c.setId(R.id.fab_share);
                    option_c.setFabOptionIcon(ContextCompat.getDrawable(activity, R.drawable.mn_ic_share));
                    option_c.getLabel().setLabelText("Share");
                    fabOptionArr[2] = option_c;

                    FabOption option_d = new FabOption(activity);
                    option_d.setId(R.id.fab_youtube);
                    option_d.setFabOptionIcon(
                        ContextCompat.getDrawable(activity, R.drawable.mn_ic_youtube_outlined));
                    option_d.getLabel().setLabelText("YouTube");
                    fabOptionArr[3] = option_d;

                    FabOption option_e = new FabOption(activity);
                    option_e.setId(R.id.fab_fun);
                    option_e.setFabOptionIcon(ContextCompat.getDrawable(activity, R.drawable.mn_ic_face_cool));
                    option_e.getLabel().setLabelText("Fun");
                    fabOptionArr[4] = option_e;
                } else {
                    fabOptionArr = new FabOption[2];

                    FabOption option_a = new FabOption(activity);
                    option_a.setId(R.id.fab_adjust_text_size);
                    option_a.setFabOptionIcon(ContextCompat.getDrawable(activity, R.drawable.mn_ic_font_size));
                    option_a.getLabel().setLabelText("Text size");
                    Unit unit_a = Unit.INSTANCE;
                    fabOptionArr[0] = option_a;

                    FabOption option_b = new FabOption(activity);
                    option_b.setId(R.id.fab_speak);
                    option_b.setFabOptionIcon(ContextCompat.getDrawable(activity,
                        R.drawable.mn_ic_baseline_play_circle_outline));
                    option_b.getLabel().setLabelText("Speak");
                    fabOptionArr[1] = option_b;
                }

                // An unset binding throws UninitializedPropertyAccessException here, before any
                // layout is touched.
                final ReadViewerBinding readViewerBinding =
                    activity.binding;
                if (readViewerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ExpandableFabLayout expandableFabLayout
                        =
                    (ExpandableFabLayout) readViewerBinding.binding;

                OrientationConfiguration portraitConfiguration;
                List fabOptions;
                if (expandableFabLayout == null
                    || (portraitConfiguration = expandableFabLayout.getPortraitConfiguration()) == null) {
                    fabOptions = null;
                } else {
                    fabOptions = portraitConfiguration.getFabOptions();
                }
                // Options are added only while the portrait configuration holds none, so later
                // emissions do not add a second set; in that case the array built above is simply
                // dropped.
                boolean isEmpty = fabOptions.size() == 0;
                if (isEmpty) {
                    final ReadViewerBinding readViewerBinding2
                            = activity.binding;
                    if (readViewerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup expandableFabLayout2
                            =
                        (ExpandableFabLayout) readViewerBinding2.binding;

                    // The options are copied into a View array and added to the fab layout in
                    // array order.
                    View[] children = Arrays.copyOf(fabOptionArr, fabOptionArr.length);
                    expandableFabLayout2.getClass();
                    Intrinsics.checkNotNullParameter(children, "children");
                    int length = children.length;
                    for (int index = 0; index < length; index++) {
                        expandableFabLayout2.addView(children[index]);
                    }
                }
                // The value must be non-null from here on. A null value has already taken the
                // two-option path above, then fails this check.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // Field names do not follow array order. For value 2, fabFirst gets the
                // fab_youtube option, fabSecond fun, fabThird speak, fabFourth share and fabFifth
                // text size. The other path assigns only fabFifth and fabThird and leaves the rest
                // unchanged.
                if (num.intValue() == 2) {
                    activity.fabThird = activity.findFabOption(R.id.fab_speak);
                    activity.fabFourth = activity.findFabOption(R.id.fab_share);
                    activity.fabSecond = activity.findFabOption(R.id.fab_fun);
                    activity.fabFirst = activity.findFabOption(R.id.fab_youtube);
                    activity.fabFifth = activity.findFabOption(R.id.fab_adjust_text_size);
                } else {
                    activity.fabFifth = activity.findFabOption(R.id.fab_adjust_text_size);
                    activity.fabThird = activity.findFabOption(R.id.fab_speak);
                }

                // Only the text size, speak and share options get click listeners here, and each
                // is skipped when its field is null.
                FabOption option2 = activity.fabFifth;
                if (option2 != null) {
                    option2.setOnClickListener(
                        new FontSizeClickListener(
                            activity));
                }
                FabOption option3 = activity.fabThird;
                if (option3 != null) {
                    option3.setOnClickListener(
                        new SpeakClickListener(
                            activity));
                }
                FabOption option4 = activity.fabFourth;
                if (option4 != null) {
                    option4.setOnClickListener(new ShareClickListener(activity, 1));
                }

                // Listeners for the "swipe_controls" and "ui_controls" result keys are registered
                // with the activity as lifecycle owner, again on every emission that reaches this
                // point.
                activity.getSupportFragmentManager().setFragmentResultListener("swipe_controls", activity, new SwipeControlsResultListener(activity));
                activity.getSupportFragmentManager().setFragmentResultListener("ui_controls", activity, new UiControlsResultListener(activity));
                return;
            }
            case 3: {
                PauseFragment pauseFragment = (PauseFragment) owner;
                Boolean active = (Boolean) singleEvent;
                PauseFragment.Companion companion = PauseFragment.Companion;
                Intrinsics.checkNotNullParameter(pauseFragment, "this$0");
                // A null value is ignored. true reloads the pause ad; false releases the held
                // native ad and empties the ad frame.
                if (active != null) {
                    if (active) {
                        PauseAdLoaderKt.refreshPauseAd(pauseFragment);
                    } else {
                        timber.log.Timber.d("destroying all native ads instance - " + pauseFragment.adHandle);
                        NativeAd adHandle = pauseFragment.adHandle;
                        // destroy is wrapped so a RemoteException is logged through Timber instead
                        // of ending the callback.
                        if (adHandle != null) {
                            NativeAd nativeAd = adHandle;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                nativeAd.destroy();
                            } catch (RemoteException e) {
                                timber.log.Timber.e(e);
                            }
                        }
                        // The ad frame is cleared even when no native ad was held, and this throws
                        // if the fragment's binding is null.
                        PauseFragmentBinding binding = pauseFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.adFrame.removeAllViews();
                    }
                }
                return;
            }
            case 4: {
                QuoteViewActivity activity2 = (QuoteViewActivity) owner;
                ResultModel quoteState
                        = (ResultModel) singleEvent;
                int buffer = QuoteViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The result, null included, is passed on unchanged.
                activity2.getViewModel().handleResult(quoteState);
                return;
            }
            default: {
                UpgradeActivity activity3 = (UpgradeActivity) owner;
                ResultModel purchaseState
                        = (ResultModel) singleEvent;
                int defaultValue = UpgradeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                boolean purchased
                        = false;
                // Only a non-null result with success true leads on to the dialog; null or failed
                // results do nothing.
                if (purchaseState != null && purchaseState.success) {
                    purchased = true;
                }
                if (purchased) {
                    // initialized is an activity field, set before the dialog is built, so the
                    // thanks dialog appears at most once per activity instance however many
                    // successful results arrive.
                    boolean shown = activity3.initialized;
                    if (!shown) {
                        activity3.initialized = true;
                        View view2 = activity3.getLayoutInflater().inflate(R.layout.dialog_thanks, null);
                        LottieAnimationView lottieAnimationView
                                =
                            (LottieAnimationView) view2.findViewById(R.id.trophy_animation_view);
                        // Taps on the trophy animation are handled by ClickAction with code 2,
                        // targeting the animation view itself.
                        lottieAnimationView.setOnClickListener(
                            new ClickAction(2, lottieAnimationView));
                        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity3);
                        MaterialAlertDialogBuilder alert = dialog;
                        alert.setView(view2);
                        ThanksDialogListener thanksListener
                                =
                            new ThanksDialogListener(activity3);
                        // The positive button uses the you_are_welcome string, and its clicks go
                        // to a ThanksDialogListener bound to the activity.
                        alert.setPositiveButton(R.string.you_are_welcome, thanksListener);
                        dialog.create().show();
                    }
                }
                return;
            }
        }
    }
}
