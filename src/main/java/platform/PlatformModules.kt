package platform

import app.alsano.cache.CacheSummary
import app.cache.dao.CacheRepository
import data.PoemRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin bindings of the platform services, loaded first by AppModules.
 */
object PlatformModules {
    @JvmField
    val modules: List<Module> = listOf(module {
        single { CacheRepository(androidContext()) }
        single { CacheSummary(get()) }
    }, libraryModule)
}

/** The library's poem source (ReaderState), read by the poem tab and the reader. */
val libraryModule = module {
    single { PoemRepository(androidApplication()) }
}
