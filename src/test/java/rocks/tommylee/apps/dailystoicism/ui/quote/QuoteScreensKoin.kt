package rocks.tommylee.apps.dailystoicism.ui.quote

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.billing.BillingRepository
import app.home.HomeQuoteViewModel
import fullview.FullViewViewModel
import platform.quotesModule
import app.quote.QuoteSingleViewModel
import app.quote.QuoteViewModel
import app.repository.tasks.TodayRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jonathanfinerty.once.Once
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import repository.AuthorRepo
import repository.QuoteRepo
import repository.StorageRepo
import rocks.tommylee.apps.dailystoicism.analytic.AnalyticEvent
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import rocks.tommylee.apps.dailystoicism.repository.VigilanceRepository

/**
 * Until App can start (every area merged), the quote-screen tests start Koin with the bindings
 * these screens use, built as app/di2 builds them, over the shipped asset database.
 */
object QuoteScreensKoin {
    fun start(app: Application): AppDB {
        // App.onCreate starts the do-once store.
        Once.initialise(app)
        val db = Room.databaseBuilder(app, AppDB::class.java, "thestoic.db")
            .createFromAsset("databases/thestoic.db")
            .addMigrations(AppDB.migration)
            .build()
        startKoin {
            androidContext(app)
            modules(quotesModule, module {
                single { db }
                single { QuoteRepo(get()) }
                single { AuthorRepo(get()) }
                single { StorageRepo(get()) }
                single { CrashlyticsManager(FirebaseCrashlytics.getInstance()) }
                single { AnalyticEvent(FirebaseAnalytics.getInstance(app)) }
                single { SharedPreferenceRepository(app, get(), PreferenceManager.getDefaultSharedPreferences(app)) }
                single { TodayRepository(get(), get()) }
                single { VigilanceRepository() }
                single { BillingRepository(app) }
                viewModel { QuoteViewModel(app, get(), get(), get(), get()) }
                viewModel { QuoteSingleViewModel(app, get()) }
                viewModel { HomeQuoteViewModel(app, get(), get()) }
                viewModel { FullViewViewModel(app, get()) }
            })
        }
        return db
    }
}
