package rocks.tommylee.apps.dailystoicism.ui

import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.alsano.cache.IconFactory
import app.author.ui.AuthorViewModel
import app.billing.BillingRepository
import app.bookmark.BookmarkViewModel
import app.search.SearchViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import repository.AuthorRepo
import repository.QuoteRepo
import repository.StorageRepo
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository

/**
 * Koin with what the author, bookmark and search screens ask for, over the shipped asset database
 * (as app/di2 binds them; App itself starts only once every area is in the build).
 */
fun startListScreensKoin(app: Application): AppDB {
    val db = Room.databaseBuilder(app, AppDB::class.java, "thestoic.db")
        .createFromAsset("databases/thestoic.db")
        .addMigrations(AppDB.migration)
        .build()
    startKoin {
        androidContext(app)
        modules(module {
            single { db }
            single { QuoteRepo(get()) }
            single { AuthorRepo(get()) }
            single { StorageRepo(get()) }
            single { AnalyticEvent(FirebaseAnalytics.getInstance(get())) }
            single { CrashlyticsManager(FirebaseCrashlytics.getInstance()) }
            single { SharedPreferenceRepository(get(), get(), PreferenceManager.getDefaultSharedPreferences(get())) }
            single { BillingRepository(app) }
            single { IconFactory(get(), 0, 0) }
            viewModel { AuthorViewModel(get(), get()) }
            viewModel { BookmarkViewModel(get(), get(), get()) }
            viewModel { SearchViewModel(get(), get(), get(), get()) }
        })
    }
    return db
}

/** Runs the main looper (its clock 10 ms a step) until [done] holds; Room works on its own threads meanwhile. */
fun waitUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
