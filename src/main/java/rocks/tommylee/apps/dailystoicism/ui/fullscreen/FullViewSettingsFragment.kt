/*
 * Shows the full-view settings screen from an XML preference resource. It shares the
 * activity-scoped FullViewViewModel with its siblings and sets that model's FAB and loading flags
 * when created. Once its view exists, it applies the window configuration to the host activity.
 */
package rocks.tommylee.apps.dailystoicism.ui.fullscreen

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import fullview.FullViewViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rocks.tommylee.apps.dailystoicism.R
import util.configureWindow

class FullViewSettingsFragment : PreferenceFragmentCompat() {

    private val fullViewModel: FullViewViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags are set in onCreate, before any view exists, so observers of the shared
        // model see the FAB shown and loading cleared as soon as this screen is created.
        fullViewModel.fabVisible.value = true
        fullViewModel.loading.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { configureWindow(it) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.full_view_preferences, rootKey)
    }
}
