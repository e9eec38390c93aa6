/*
 * Bundles the app, font, library and notification settings into one data class value, where each
 * omitted part falls back to its own no-argument instance.
 */
package rocks.tommylee.apps.dailystoicism.domain.data_store

import rocks.tommylee.apps.dailystoicism.domain.data_store.app.AppSettings
import rocks.tommylee.apps.dailystoicism.domain.data_store.font.FontStoreSettings
import rocks.tommylee.apps.dailystoicism.domain.data_store.library.LibraryStoreSettings
import rocks.tommylee.apps.dailystoicism.domain.data_store.notification.NotificationStoreSettings

data class AppDataStore (
    val appSettings: AppSettings = AppSettings(),
    val fontStoreSettings: FontStoreSettings = FontStoreSettings(),
    val libraryStoreSettings: LibraryStoreSettings = LibraryStoreSettings(),
    val notificationStoreSettings: NotificationStoreSettings = NotificationStoreSettings()
) {
    companion object {
        /**
         * Built once with every default; since all properties are val, altered settings come from
         * copy() on this value rather than mutation.
         */
        val defaultInstance = AppDataStore()
    }
}
