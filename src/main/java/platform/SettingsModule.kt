package platform

import app.faq.FaqViewModel
import backup.BackupViewModel
import donation.DonationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin bindings of the settings area's view models (FAQ, backup, donation), loaded by AppModules.
 */
object SettingsModule {
    @JvmField
    val module: Module = module {
        viewModel { FaqViewModel(get()) }
        viewModel { BackupViewModel(get(), get()) }
        viewModel { DonationViewModel(get()) }
    }
}
