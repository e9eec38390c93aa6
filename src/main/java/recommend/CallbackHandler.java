/*
 * Routes one object through several callback interfaces: the field kind picks the branch in
 * onChanged and in the preference-click method f, and owner carries the object that branch works
 * on. then turns a task holding a Report into a success flag and deletes the report's file. apply
 * groups cursor rows into a map. execute clears a store, and the other methods update screens: a
 * book list, a pager position, a dropdown, an in-app review request or a share sheet. Each method
 * casts owner to the type it needs, so the creator must pair kind and owner correctly.
 */
package recommend;

import app.dispatch.SqliteEventStore;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;
import androidx.preference.Preference;
import androidx.viewpager2.widget.ViewPager2;

import cache.ActivityCacheBinding;

import component.ComponentStates;

import crash.Report;

import inappreview.ReviewRequest;
import inappreview.ReviewService;

import playtasks.ListenerEntry;
import playtasks.TaskExecutor;
import playtasks.TaskExecutors;
import playtasks.TaskImpl;

import reader.ActivityReadViewerBinding;

import review.ReviewManager;

import runtime.Intrinsics;

import share.ShareUtils;

import support.ReviewCompleteListener;
import support.SyncWork;

import sync.Guard;

import tasks.Continuation;
import tasks.Task;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rocks.tommylee.apps.dailystoicism.R;
import rocks.tommylee.apps.dailystoicism.ui.about.AboutActivity;
import rocks.tommylee.apps.dailystoicism.ui.library.recommendation.RecommendFragment;
import rocks.tommylee.apps.dailystoicism.ui.library.viewer.ReadViewerActivity;
import rocks.tommylee.apps.dailystoicism.ui.setting.SettingsActivity;
import rocks.tommylee.apps.alsano.ui.cache.CacheActivity;

/**
 * Shared callback; {@code kind} selects which handler runs for {@code owner}.
 */
public final class CallbackHandler implements Observer, Guard.CriticalSection, SqliteEventStore.Function,
        Continuation, Preference.e {
    /**
     * Read only by onChanged and f. The other methods do not look at it: then uses only its task,
     * while apply and execute depend on the type of owner alone.
     */
    public final int kind;
    /**
     * The type it must have depends on the method and the kind. For example, kind 1 in onChanged
     * needs a ReadViewerActivity, and any other pairing fails with a ClassCastException at the
     * cast.
     */
    public final Object owner;

    public CallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Returns a Boolean. It is true when the task succeeded, after the task's Report result has
     * had its file deleted, and false otherwise.
     */
    @Override
    public Object then(Task task) {
        boolean succeeded;
        if (task.isSuccessful()) {
            Report report = (Report) task.getResult();
            report.getId();
            Log.isLoggable("FirebaseCrashlytics", 3);
            File file = report.getFile();
            if (file.delete()) {
                file.getPath();
                Log.isLoggable("FirebaseCrashlytics", 3);
            } else {
                file.getPath();
            }
            // Success is reported even when delete returns false, so the result reflects only the
            // task's outcome and not the cleanup.
            succeeded = true;
        } else {
            // The failure's exception is fetched but not rethrown; the caller only sees false.
            task.getException();
            succeeded = false;
        }
        return succeeded;
    }

    /**
     * Consumes the cursor from its current position to the end and fills the map held in owner in
     * place. The return value is always null.
     */
    @Override
    public Object apply(Object cursor) {
        Map<Long, Set<SqliteEventStore.Entry>> eventsByEndpoint = (Map<Long, Set<SqliteEventStore.Entry>>) owner;
        Cursor c = (Cursor) cursor;
        while (c.moveToNext()) {
            // Column 0 is the grouping key, and columns 1 and 2 build the Entry. Rows (5,a,b),
            // (5,c,d), (7,e,f) give {5: {Entry(a,b), Entry(c,d)}, 7: {Entry(e,f)}}.
            long endpointId = c.getLong(0);
            Set<SqliteEventStore.Entry> events = eventsByEndpoint.get(endpointId);
            // The first row for a key creates its set and later rows reuse it. Whether repeated
            // entries merge depends on Entry's equality.
            if (events == null) {
                events = new HashSet<SqliteEventStore.Entry>();
                eventsByEndpoint.put(endpointId, events);
            }
            SqliteEventStore.Entry e = new SqliteEventStore.Entry(c.getString(1), c.getString(2));
            events.add(e);
        }
        return null;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                RecommendFragment fragment = (RecommendFragment) owner;
                // Kind 0 expects the List<RecommendEntity> published by RecommendViewModel and
                // replaces the adapter's whole list with it.
                fragment.adapter.setList(
                        (List<RecommendEntity>) value);
                break;
            }

            case 1: {
                ReadViewerActivity activity = (ReadViewerActivity) owner;
                // A null value is ignored. Otherwise the value is unboxed to a page index, and
                // setCurrentItem with true animates the scroll to it.
                if (value != null) {
                    int centerPosition = (int) value;
                    ActivityReadViewerBinding binding = activity.binding;
                    // Until the activity has set its binding, this throws instead of scrolling.
                    // The following throw null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ViewPager2) binding.viewPager).setCurrentItem(
                            centerPosition, true);
                }
                break;
            }
            // Every kind except 0 and 1 lands here, so owner must be a CacheActivity and value a
            // list of strings.
            default: {
                CacheActivity activity = (CacheActivity) owner;
                List<String> pairs = (List<String>) value;
                // Rows use list_item, and the popup uses the platform's spinner dropdown layout.
                ArrayAdapter<Object> arrayAdapter = new ArrayAdapter<Object>(
                        activity, R.layout.list_item, (List) pairs);
                arrayAdapter.setDropDownViewResource(
                        android.R.layout.simple_spinner_dropdown_item);

                ActivityCacheBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.dropdown.setAdapter(arrayAdapter);

                Intrinsics.e("it", pairs);
                // An empty list still installs the empty adapter, but it leaves the field's text
                // unchanged.
                if (!pairs.isEmpty()) {
                    // The binding is read again with the same null check before the first item is
                    // shown.
                    ActivityCacheBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    AutoCompleteTextView dropdown = currentBinding.dropdown;
                    // The false argument sets the text without filtering, so the first entry
                    // appears without opening the suggestion popup.
                    dropdown.setText(dropdown.getAdapter().getItem(0).toString(), false);
                }
                break;
            }
        }
    }

    /**
     * Runs as a guarded section for a SyncWork owner and empties its store. It returns null
     * because the section produces no value.
     */
    @Override
    public Object execute() {
        ((SyncWork) owner).store.clear();
        return null;
    }

    /**
     * Preference-click handler: kind 3 starts an in-app review from the About screen, and any
     * other kind shares the app from Settings.
     */
    @Override
    public void f(Preference preference) {
        switch (kind) {
            case 3: {
                AboutActivity.AboutPreferenceFragment fragment = (AboutActivity.AboutPreferenceFragment) owner;
                Intrinsics.f("it", preference);
                Context context = fragment.Z();
                // Sets the state of the named dialog wrapper activity in this package before the
                // review is requested.
                ComponentStates.setState(context.getPackageManager(),
                        new ComponentName(context.getPackageName(),
                                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);

                // Prefers the application context for the review service and falls back to the
                // fragment's own context when that is null.
                Context appContext = context.getApplicationContext();
                if (appContext != null) {
                    context = appContext;
                }

                ReviewManager manager = new ReviewManager(new ReviewService(context));
                ReviewService service = (ReviewService) manager.service;
                ReviewService.logger.log(4, "requestInAppReview (%s)", new Object[]{service.packageName});
                k0_2 completion = new k0_2(14);
                // The same completion object fills both request slots, and the task read from it
                // next is the one the request completes.
                service.connection.submit(new ReviewRequest(service, completion, completion));
                TaskImpl reviewFlow = (TaskImpl) completion.w;
                Intrinsics.e("manager.requestReviewFlow()", reviewFlow);
                ReviewCompleteListener listener = new ReviewCompleteListener(manager, fragment);
                TaskExecutor executor = TaskExecutors.DEFAULT;
                // The listener is registered before notifyListeners runs, so it is among those
                // notified, even when the task has already finished.
                reviewFlow.listeners.add(new ListenerEntry<>(executor, listener));
                reviewFlow.notifyListeners();
                break;
            }

            default: {
                SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment) owner;
                Intrinsics.f("it", preference);
                // Passes the subject, body and send-to strings from resources, resolved through
                // the fragment, to the share helper.
                ShareUtils.shareText(fragment.Z(), fragment.n(R.string.tell_a_friend_text_subject),
                        fragment.n(R.string.tell_a_friend_text_body), fragment.n(R.string.tell_a_friend_sent_to));
            }
        }
    }
}
