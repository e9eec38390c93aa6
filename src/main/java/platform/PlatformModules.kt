package platform

import app.alsano.cache.CacheSummary
import app.cache.CacheViewModel
import app.workmanager.WorkManagerViewModel
import app.cache.dao.CacheRepository
import app.repository.tasks.CleanUpRepository
import coil.ImageLoader
import data.PoemRepository
import image.AuthorImageLoader
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.TranslateRepository
import rocks.tommylee.apps.translation.utils.DownloadNotificationManager
import texttranslation.TextTranslationViewModel

/**
 * Koin bindings of the platform services, loaded first by AppModules.
 */
object PlatformModules {
    /**
     * The view models of the debug log and work screens.
     */
    @JvmField
    val backgroundModule: Module = module {
        viewModel { CacheViewModel(androidApplication(), get()) }
        viewModel { WorkManagerViewModel(androidApplication(), get()) }
    }

    @JvmField
    val modules: List<Module> = listOf(module {
        single { CacheRepository(androidContext()) }
        single { CacheSummary(get()) }
        // The quotes App removes at start (none for now).
        single { CleanUpRepository(get()) }
    }, quotesModule, backgroundModule, libraryModule, translationModule)
}

/** Bindings of the quote screens. */
val quotesModule = module {
    single { AuthorImageLoader(androidContext(), ImageLoader(androidContext())) }
}

/** The library's poem source (ReaderState), read by the poem tab and the reader. */
val libraryModule = module {
    single { PoemRepository(androidApplication()) }
}

/** The translation screen and the language download worker (TranslateRepository is a stand-in). */
val translationModule = module {
    single { TranslateRepository() }
    single { DownloadNotificationManager(androidContext()) }
    viewModel { TextTranslationViewModel(get()) }
}
