package rocks.tommylee.apps.dailystoicism.ui.setting

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.preference.MultiSelectListPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import repository.AuthorRepo
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.SharedPreferenceRepository
import sharing.ShareUtils

// What the settings screen does besides its preferences: messages, sharing, links and restart.

/** Shows how a backup or restore ended. */
fun SettingsActivity.snack(action: BackupAction) {
    Snackbar.make(binding.root, action.message, Snackbar.LENGTH_LONG).show()
}

/** Starts the app again from its launcher screen, so a changed setting applies everywhere. */
fun SettingsActivity.restart() {
    packageManager.getLaunchIntentForPackage(packageName)?.let {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(it)
    }
    finish()
}

/** Tells a friend about the app (the tell-a-friend text, through the share sheet). */
fun SettingsActivity.share() {
    ShareUtils.shareText(
        this,
        getString(R.string.tell_a_friend_text_subject),
        getString(R.string.tell_a_friend_text_body),
        getString(R.string.tell_a_friend_sent_to),
    )
}

/** Opens [url] in a browser the user picks, under [title]. */
fun Fragment.startWebView(url: String, title: String) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title))
}

/** A snackbar of [message] with an [action] button that runs [onAction]. */
fun View.snackWithAction(@StringRes message: Int, @StringRes action: Int, onAction: (View) -> Unit): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_INDEFINITE).setAction(action, onAction)

/**
 * The author selection: lists every author, checked when featured. A change marks the checked
 * authors featured (the quotes shown come from them) before the screen's own listener restarts
 * the app.
 */
fun SettingsActivity.SettingsFragment.bindAuthorSelection() {
    val preference = findPreference<MultiSelectListPreference>("author_selection") ?: return
    val authorRepo: AuthorRepo = get()
    viewLifecycleOwner.lifecycleScope.launch {
        val authors = authorRepo.getAuthors()
        preference.entries = authors.map { it.name.orEmpty() }.toTypedArray()
        preference.entryValues = authors.map { it.id.toString() }.toTypedArray()
        preference.values = authors.filter { it.isChosen == 1 }.map { it.id.toString() }.toSet()
    }
    val restartListener = preference.onPreferenceChangeListener
    preference.setOnPreferenceChangeListener { changed, newValue ->
        @Suppress("UNCHECKED_CAST")
        val chosen = newValue as Set<String>
        runBlocking(Dispatchers.IO) {
            authorRepo.getAuthors().forEach {
                if (it.id.toString() in chosen) authorRepo.db.authorDao().chooseAuthor(it.id)
                else authorRepo.db.authorDao().unchooseAuthor(it.id)
            }
        }
        restartListener?.onPreferenceChange(changed, newValue) ?: true
    }
}

/** The scheduler's preferences under the name the settings screen reads them. */
val SharedPreferenceRepository.prefs: SharedPreferences get() = sharedPreferences
