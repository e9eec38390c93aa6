package rocks.tommylee.apps.dailystoicism.ui.library

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.billing.BillingRepository
import app.pause.PauseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import platform.PlatformModules
import poemlist.PoemViewModel
import recommend.RecommendViewModel
import repository.AuthorRepo
import repository.BookRepository
import rocks.tommylee.apps.dailystoicism.analytic.CrashlyticsManager
import rocks.tommylee.apps.dailystoicism.database.AppDB
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import rocks.tommylee.apps.dailystoicism.ui.pause.repository.PauseRepository
import viewer.ItemViewModel
import viewer.ReadViewerViewModel

/**
 * Starts Koin with the library screens' bindings as app/di2 and PlatformModules make them (until
 * App can start in tests, once every area is merged). Callers stop Koin after each test.
 */
fun startLibraryKoin(context: Application) {
    startKoin {
        androidContext(context)
        modules(PlatformModules.modules + module {
            single {
                Room.databaseBuilder(context, AppDB::class.java, "thestoic.db")
                    .createFromAsset("databases/thestoic.db").addMigrations(AppDB.migration).build()
            }
            single { AuthorRepo(get()) }
            single { BookRepository(androidApplication()) }
            single { BillingRepository(androidApplication()) }
            single { PauseRepository(androidApplication()) }
            single { CrashlyticsManager(FirebaseCrashlytics.getInstance()) }
            single { SharedPreferenceRepository(context, get(), PreferenceManager.getDefaultSharedPreferences(context)) }
            viewModel { libraryui.LibraryViewModel(get(), get()) }
            viewModel { app.book.LibraryViewModel(get(), get(), get()) }
            viewModel { PoemViewModel(get(), get()) }
            viewModel { RecommendViewModel(get()) }
            viewModel { ReadViewerViewModel(get(), get(), get()) }
            viewModel { ItemViewModel(get()) }
            viewModel { PauseViewModel(get(), get()) }
        })
    }
}
