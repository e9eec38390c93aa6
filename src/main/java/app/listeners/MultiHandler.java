/*
 * Bundles several unrelated callbacks into one class: which interface method is called decides the
 * work, and the int type picks a branch inside onChanged and f. Each method casts target to a
 * different class (a remote config client, a message stream manager, a native component holder, an
 * activity or fragment, or an event name string), so an instance works only for the methods that
 * match what it was built with, and a mismatch throws ClassCastException. then finishes a config
 * task, apply builds the in-app campaign stream for an event, test and containsTrigger decide
 * whether a campaign fires, and onChanged and f react to observed values and preference clicks.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import ads.BannerRequest;
import ads.BannerView;
import ads.BaseBannerView;

import app.book.ChapterListLoader;
import app.book.LibraryViewModel;

import app.browser.shared.CoroutineLauncher;

import app.dialogs.PromotionDialogBuilder;

import app.dispatch.ErrorConsumer;
import app.dispatch.FetchedUpdateFunction;

import app.ui.binding.MainBinding;

import caching.CacheValidPredicate;

import campaigns.CampaignContent;

import com.google.firebase.abt.AbtException;

import config.RemoteConfigClient;

import configstore.ConfigCache;
import configstore.ConfigFileStorage;
import configstore.ConfigSnapshot;

import consumers.SilentConsumer;

import crashreport.NativeComponent;
import crashreport.NativeComponentHolder;

import html.HtmlTextKt;

import inappmodel.TriggerCondition;

import info.sheet.InformationSheet;

import inject.DependencyProvider;
import inject.LazyDependency;

import java.util.ArrayList;

import kotlin.text.Regex;

import lambdas.IndexedCombiner;
import lambdas.IndexedConsumer;

import messaging.CacheClearConsumer;
import messaging.CacheUpdateConsumer;
import messaging.CachedCampaignCallable;
import messaging.CampaignCacheClient;
import messaging.CampaignFilterFunction;
import messaging.FetchedResultConsumer;
import messaging.LocalStorageClient;
import messaging.MessageStreamManager;
import messaging.ServiceFetchDecider;
import messaging.ServiceFetchFunction;
import messaging.StorageReadCallable;
import messaging.TestDeviceHelper;

import org.json.JSONArray;
import org.json.JSONException;

import proto.CampaignsResponse;
import proto.ImpressionList;

import protoparse.MessageParser;

import reporting.ErrorReporter;

import rocks.tommylee.apps.dailystoicism.ui.MainActivity;
import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.book.BookFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.data.BookCollection;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;
import rocks.tommylee.apps.maruneko.utils.EmailIntentBuilder;

import streamfunctions.Condition;
import streamfunctions.Mapper;

import streamfusion.FlowFusable;

import streamhelpers.FunctionHelpers;

import streamops.CreateStream;
import streamops.EmptyStream;
import streamops.ErrorResumeStream;
import streamops.FilterStream;
import streamops.FlatMapStream;
import streamops.FromCallableStream;
import streamops.PeekStream;
import streamops.ScheduledStream;
import streamops.SwitchIfEmptyStream;
import streamops.ToFlowStream;
import streamops.ZipStream;

import streams.FlowStream;
import streams.MaybeStream;
import streams.StreamSource;
import streams.TaskScheduler;

import strings.StringSearch;
import strings.StringTools;

import taskbridge.TaskEmitter;

import tasks.CompletedTasks;
import tasks.DefaultTask;
import tasks.PendingTask;
import tasks.TaskContinuation;

import util.ValueConsumer;

import viewmodel.ViewModelScopes;

public final class MultiHandler implements Observer, ValueConsumer, LazyDependency.Listener, Mapper, Condition, TaskContinuation, Preference.e {
   /**
    * onChanged treats 0 specially, f treats 5 specially, and every other value takes the default
    * branch; the other methods ignore it.
    */
   public final int type;
   /**
    * The object each method works on; its runtime class must match the cast in whichever method is
    * called.
    */
   public final Object target;

   public MultiHandler(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public Object then(PendingTask task) {
      // Runs after a task yielding a ConfigSnapshot; returns Boolean true when the task succeeded
      // and false otherwise, and on failure nothing is reset.
      RemoteConfigClient handler = (RemoteConfigClient) this.target;
      boolean success;
      if (task.isSuccessful()) {
         // Reset the cached task and delete its backing file
         ConfigCache cache = handler.configCache;
         // Each change is made while holding the lock of the object it changes, so other code
         // synchronizing on the cache or the storage never sees it half done.
         synchronized (cache) {
            // The cached task is replaced by an already completed task with a null result, not by
            // null itself.
            cache.cachedTask = CompletedTasks.ofResult(null);
         }

         ConfigFileStorage store = cache.storage;
         synchronized (store) {
            store.context.deleteFile(store.fileName);
         }

         // A successful task with a null result still clears the cache and returns true;
         // experiments are replaced only when there is a snapshot and an A/B testing component.
         if (task.getResult() != null) {
            JSONArray data = ((ConfigSnapshot) task.getResult()).abtExperiments;
            if (handler.abTesting != null) {
               try {
                  // If converting or replacing throws, the exception is swallowed and the method
                  // still reports success.
                  ArrayList list = RemoteConfigClient.toExperimentMaps(data);
                  handler.abTesting.replaceAllExperiments(list);
               } catch (JSONException | AbtException exception) {
                  // experiments stay as they were
               }
            }
         }

         success = true;
      } else {
         success = false;
      }
      return success;
   }

   @Override
   public Object apply(Object o1) {
      // Builds the campaign stream for one event name: a cache chain and a fetch path are
      // assembled first, and the branch at the end decides which one leads.
      MessageStreamManager handler = (MessageStreamManager) this.target;
      String eventName = (String) o1;
      CampaignCacheClient helper = handler.campaignCacheClient;
      CachedCampaignCallable input = new CachedCampaignCallable(helper);
      FromCallableStream cachedSource = new FromCallableStream<>(input);
      LocalStorageClient storage = helper.storageClient;
      MessageParser<CampaignsResponse> parser = CampaignsResponse.parser();
      StorageReadCallable readCallable = new StorageReadCallable(0, storage, parser);
      FromCallableStream wrapped = new FromCallableStream<>(readCallable);
      CacheUpdateConsumer transform = new CacheUpdateConsumer(0, helper);
      FunctionHelpers.EmptyConsumer noOp = FunctionHelpers.EMPTY_CONSUMER;
      PeekStream read = new PeekStream<>(wrapped, transform, noOp);
      // The cache chain: cachedSource is joined to a storage read of CampaignsResponse through
      // SwitchIfEmptyStream, filtered by CacheValidPredicate, with CacheUpdateConsumer,
      // CacheClearConsumer, SilentConsumer and ErrorConsumer attached as peeks.
      SwitchIfEmptyStream concatenated = new SwitchIfEmptyStream<>(cachedSource, read);
      CacheValidPredicate isValid = new CacheValidPredicate(helper);
      FilterStream logging = new FilterStream<>(concatenated, isValid);
      CacheClearConsumer shouldLog = new CacheClearConsumer(0, helper);
      PeekStream logged = new PeekStream<>(logging, noOp, shouldLog);
      SilentConsumer silent = new SilentConsumer();
      PeekStream filtered = new PeekStream<>(logged, silent, noOp);
      ErrorConsumer errorHandler = new ErrorConsumer(0);
      // Errors in the cache chain resume with the empty stream, so a failed cache read yields no
      // items instead of failing the whole pipeline.
      ErrorResumeStream ensured = new PeekStream<>(filtered, noOp, errorHandler).onErrorResume(EmptyStream.INSTANCE);
      FetchedResultConsumer fallbackLoader = new FetchedResultConsumer(1, handler);
      FetchedUpdateFunction maybeUpdateFetched = new FetchedUpdateFunction(handler);
      ServiceFetchFunction fetchFromService = new ServiceFetchFunction(handler, eventName);
      IndexedConsumer onServiceErrorAndContinue = new IndexedConsumer(3);
      ServiceFetchDecider maybeFetchFromService = new ServiceFetchDecider(handler, eventName, maybeUpdateFetched, fetchFromService, onServiceErrorAndContinue);
      PeekStream impressionsSource = handler.impressionStorage.getAllImpressions();
      ErrorReporter impressionErrors = new ErrorReporter();
      // Impressions fall back to the default ImpressionList both when storage yields nothing and
      // when it errors, so the campaign filter gets a list either way.
      ErrorResumeStream impressions = new PeekStream<>(impressionsSource, noOp, impressionErrors)
            .defaultIfEmpty(ImpressionList.getDefaultInstance())
            .onErrorResume(MaybeStream.just(ImpressionList.getDefaultInstance()));
      // The installation id and token tasks are each wrapped as a stream and then zipped into one
      // combined value.
      DefaultTask idTask = handler.installations.getId();
      TaskEmitter appIdSource = new TaskEmitter(1, idTask);
      CreateStream appId = new CreateStream<>(appIdSource);
      DefaultTask tokenTask = handler.installations.getToken();
      TaskEmitter appInstanceIdSource = new TaskEmitter(1, tokenTask);
      CreateStream appInstanceId = new CreateStream<>(appInstanceIdSource);
      IndexedCombiner combineRequest = new IndexedCombiner(4);
      FunctionHelpers.ArrayCombiner combine = new FunctionHelpers.ArrayCombiner<>(combineRequest);
      StreamSource[] sources = {appId, appInstanceId};
      ZipStream zipped = new ZipStream<>(combine, sources);
      TaskScheduler scheduler = handler.schedulers.ioScheduler;
      // Checked before ScheduledStream is built, so a missing IO scheduler fails here with a named
      // NullPointerException.
      if (scheduler == null) {
         throw new NullPointerException("scheduler is null");
      }

      ScheduledStream scheduled = new ScheduledStream<>(zipped, scheduler);
      // filterCampaigns is given the zipped id and token stream and is applied to the impressions
      // in both branches below.
      CampaignFilterFunction filterCampaigns = new CampaignFilterFunction(1, handler, scheduled);
      TestDeviceHelper testDeviceHelper = handler.testDeviceHelper;
      FlowStream results;
      // Fresh installs skip the cache on foreground events, otherwise test devices do
      if (testDeviceHelper.freshInstall ? eventName.equals("ON_FOREGROUND") : testDeviceHelper.testDevice) {
         String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
               Boolean.valueOf(handler.testDeviceHelper.testDevice), Boolean.valueOf(handler.testDeviceHelper.freshInstall));
         HtmlTextKt.logInfo();
         // The forced path never touches the cache chain: impressions go through the campaign
         // filter and straight into maybeFetchFromService.
         FlatMapStream withCampaigns = new FlatMapStream<>(impressions, filterCampaigns);
         FlatMapStream fetched = new FlatMapStream<>(withCampaigns, maybeFetchFromService);
         // If the flat-map can fuse itself into a flow it does; otherwise it is wrapped in
         // ToFlowStream, giving a FlowStream in both cases.
         results = (Object) fetched instanceof FlowFusable ? ((FlowFusable) (Object) fetched).fuseToFlow() : new ToFlowStream<>(fetched);
      } else {
         HtmlTextKt.logDebug();
         FlatMapStream withCampaigns = new FlatMapStream<>(impressions, filterCampaigns);
         PeekStream cacheUpdates = new PeekStream<>(withCampaigns, fallbackLoader, noOp);
         // The cache chain leads; the campaign-filter path, with fallbackLoader peeking at its
         // results, is its SwitchIfEmptyStream alternative, and whatever comes out still passes
         // through maybeFetchFromService.
         SwitchIfEmptyStream cacheFirst = new SwitchIfEmptyStream<>(ensured, cacheUpdates);
         FlatMapStream fetched = new FlatMapStream<>(cacheFirst, maybeFetchFromService);
         results = (Object) fetched instanceof FlowFusable ? ((FlowFusable) (Object) fetched).fuseToFlow() : new ToFlowStream<>(fetched);
      }
      return results;
   }

   @Override
   public void onAvailable(DependencyProvider provider) {
      NativeComponentHolder handler = (NativeComponentHolder) this.target;
      Log.isLoggable("FirebaseCrashlytics", 3);
      // Stores the instance the provider returns in the holder's component field once the
      // dependency is available.
      handler.component.set((NativeComponent) provider.get());
   }

   @Override
   public void onChanged(Object o1) {
      switch (this.type) {
         case 0:
            {
               // Type 0: a Boolean value turns the banner ad on or off, and a null value changes
               // nothing.
               MainActivity activity = (MainActivity) this.target;
               Boolean enable = (Boolean) o1;
               int initial = MainActivity.INITIAL_VALUE;
               if (enable != null) {
                  if (enable) {
                     (activity.mAdView = new BannerView(activity)).setAdUnitId(activity.getViewModel().adUnitId);
                     BaseBannerView adView = activity.mAdView;
                     MainBinding viewBinding = activity.binding;
                     FrameLayout frameLayout = viewBinding.adBannerContainer;
                     // The size is set from the banner container before the view is added and the
                     // request loaded.
                     adView.setAdSize(HtmlTextKt.adaptiveBannerSize(activity, frameLayout));
                     // Clearing the container first keeps a single banner in it when true arrives
                     // more than once.
                     activity.binding.adBannerContainer.removeAllViews();
                     ViewGroup container = activity.binding.adBannerContainer;
                     container.addView(activity.mAdView);
                     BannerRequest.Builder builder = new BannerRequest.Builder();
                     BannerRequest adRequest = new BannerRequest(builder);
                     adView = activity.mAdView;
                     adView.load(adRequest);
                  } else if (activity.mAdView != null) {
                     activity.binding.adBannerContainer.removeAllViews();
                     BaseBannerView adView = activity.mAdView;
                     adView.destroy();
                  }
               }
               return;
            }
         default:
            {
               // Default type: a BookCollection value launches ChapterListLoader in the library
               // view model's scope.
               BookFragment fragment = (BookFragment) this.target;
               BookCollection collection = (BookCollection) o1;
               BookFragment.Companion companion = BookFragment.Companion;
               LibraryViewModel value = (LibraryViewModel) fragment.viewModelLazy.getValue();
               CoroutineLauncher.launch(ViewModelScopes.scopeOf(value), null, 0, new ChapterListLoader(collection, value, null), 3);
               return;
            }
      }
   }

   @Override
   public void f(Preference preference) {
      switch (this.type) {
         case 5:
            {
               // Type 5: a preference click opens an e-mail app addressed to the support address
               // with the support subject, sent as a mailto URI.
               Fragment fragment = (AboutActivity.AboutPreferenceFragment) this.target;
               int defaultValue = AboutActivity.AboutPreferenceFragment.defaultValue;
               Context context = fragment.Z();
               String supportEmail = fragment.getString(rocks.tommylee.apps.dailystoicism.R.string.mn_tamago_labs_email);
               String emailSupportSubject = fragment.getString(rocks.tommylee.apps.dailystoicism.R.string.email_support_subject);
               EmailIntentBuilder builder = new EmailIntentBuilder(context);
               if (!StringTools.isBlank("")) {
                  EmailIntentBuilder.checkEmail("");
                  builder.cc.add("");
               }

               // The address is checked by checkEmail before it joins the recipients.
               EmailIntentBuilder.checkEmail(supportEmail);
               builder.to.add(supportEmail);
               // A subject containing a carriage return or line feed is rejected with
               // IllegalArgumentException before any intent is built.
               boolean hasCarriageReturn = StringSearch.indexOf(emailSupportSubject, '\r', 0, false, 6) != -1;
               boolean hasLineFeed = StringSearch.indexOf(emailSupportSubject, '\n', 0, false, 6) != -1;
               if (hasCarriageReturn || hasLineFeed) {
                  throw new IllegalArgumentException("Argument must not contain line breaks".toString());
               }

               builder.subject = emailSupportSubject;
               // Normalize the body's line breaks to CRLF
               String normalizedBody = StringTools.replaceChars(new Regex("\r\n").b("", "\n"), '\r', '\n');
               builder.body = new Regex("\n").b(normalizedBody, "\r\n");
               // The URI is "mailto:" plus the recipients, then the cc, bcc, subject and body
               // parameters; each append returns whether a parameter has been written, so the next
               // one knows whether to start with an ampersand.
               StringBuilder sb = new StringBuilder(1024);
               sb.append("mailto:");
               EmailIntentBuilder.appendRecipients(sb, builder.to);
               boolean beginWithAmpersand = EmailIntentBuilder.appendRecipientParameter(sb, "cc", builder.cc, false);
               beginWithAmpersand = EmailIntentBuilder.appendRecipientParameter(sb, "bcc", builder.bcc, beginWithAmpersand);
               beginWithAmpersand = EmailIntentBuilder.appendParameter(sb, "subject", builder.subject, beginWithAmpersand);
               EmailIntentBuilder.appendParameter(sb, "body", builder.body, beginWithAmpersand);
               Uri uri = Uri.parse(sb.toString());
               Intent intent = new Intent("android.intent.action.SENDTO", uri);

               try {
                  // A context that is not an Activity gets an extra flag before startActivity.
                  if (!(context instanceof Activity)) {
                     intent.addFlags(268435456);
                  }

                  // If no app handles SENDTO for the mailto URI, ActivityNotFoundException is
                  // caught and the click does nothing.
                  context.startActivity(intent);
               } catch (ActivityNotFoundException exception) {
                  // no app can handle the e-mail intent
               }
               return;
            }
         default:
            {
               // Default type: the click attaches an InformationSheet with a
               // PromotionDialogBuilder to the context.
               Fragment fragment = (SettingsActivity.SettingsFragment) this.target;
               int defaultValue = SettingsActivity.SettingsFragment.DEFAULT_VALUE;
               Context context = fragment.Z();
               InformationSheet informationSheet = new InformationSheet();
               informationSheet.attachSheet(context, new PromotionDialogBuilder(context));
               return;
            }
      }
   }

   @Override
   public boolean test(Object o1) {
      // Trace: for "ON_FOREGROUND", a test campaign passes without any trigger check; a non-test
      // campaign, or any campaign under another event name, passes only if containsTrigger finds
      // the event.
      boolean deliver = true;
      String eventName = (String) this.target;
      CampaignContent event = (CampaignContent) o1;
      return !eventName.equals("ON_FOREGROUND") || !event.isTestCampaign() ? this.containsTrigger(event, eventName) : deliver;
   }

   private boolean containsTrigger(CampaignContent requestMessage, String eventName) {
      // A condition matches when its trigger's string form or its event's name equals eventName;
      // the first match returns true, and an empty list returns false.
      for (TriggerCondition condition : (com.google.protobuf.p_2.d_2<TriggerCondition>) requestMessage.getTriggeringConditions()) {
         if (!condition.getTrigger().toString().equals(eventName) && !condition.getEvent().getName().equals(eventName)) {
            continue;
         }

         String.format("The event %s is contained in the list of triggers", eventName);
         HtmlTextKt.logDebug();
         return true;
      }
      return false;
   }
}
