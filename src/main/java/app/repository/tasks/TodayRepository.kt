package app.repository.tasks

import kotlinx.coroutines.coroutineScope
import repository.StorageRepo
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository

class TodayRepository(val storageRepository: StorageRepo,
                      val sharedPreferenceRepository: SharedPreferenceRepository) {

    /**
     * Runs inside coroutineScope, so this returns only after the load completes and rethrows any
     * failure from it.
     */
    suspend fun get() = coroutineScope {
        loadTodayNotifications()
    }

    // Returns a fresh copy of the stored list so callers can't change the stored one.
    suspend fun loadTodayNotifications() =
        ArrayList(storageRepository.getByKey("today_notification"))

}
