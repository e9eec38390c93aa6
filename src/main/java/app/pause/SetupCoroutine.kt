package app.pause

import android.content.res.Resources
import app.pause2.PauseContentModel
import app.pausestate.PauseState
import kotlin.random.Random
import rocks.tommylee.apps.dailystoicism.App
import rocks.tommylee.apps.dailystoicism.R

fun SetupCoroutine(viewModel: PauseViewModel) {

    // convert dp to pixel according to physical device dimensions
    val marginPixels: Int = if (App.initialized) {
        (270 * Resources.getSystem().displayMetrics.density).toInt()
    } else
        (180 * Resources.getSystem().displayMetrics.density).toInt()

    val state = PauseState(0)
    state.marginPixels = marginPixels

    // provide us a Pause contents instance
    val repository = viewModel.pauseRepository
    // The default "0" lies outside 1..11, so on a first run it never matches a picked id.
    val lastAnimationId = repository.preferences.getString("PAUSE_FEATURE_LAST_ANIM_ID", "0") ?: ""
    val lastPhrase = repository.preferences.getString("PAUSE_FEATURE_LAST_PHRASE", "") ?: ""

    // load the phrases from resources on first use
    if (repository.phrases.isEmpty()) {
        val phrases = repository.app.resources.getStringArray(R.array.pause_phrases)
        repository.phrases.addAll(phrases)
    }
    val phrase = repository.nextPhrase(lastPhrase)

    // pick an animation id from 1..11
    // the last animation is left out, so the page never shows the same one twice in a row
    val animationId = ((IntRange(1, 11) - repository.excludedAnimationIds - setOfNotNull(lastAnimationId.toIntOrNull())).random(
        Random.Default
    ) as Number).toInt().toString()
    if (animationId == lastAnimationId) {
        repository.nextPhrase(lastAnimationId)
    }

    // apply() writes asynchronously; the stored id is read back on the next setup as
    // lastAnimationId.
    val editor = repository.preferences.edit()
    editor.putString("PAUSE_FEATURE_LAST_ANIM_ID", animationId)
    editor.apply()

    // For id 7 this yields "lottie/pause_animation_7.json".
    val animationPath = "lottie/pause_animation_$animationId.json"
    state.pauseContent = PauseContentModel(animationPath, phrase)
    // postValue can be called from a background thread; observers receive the state on the main
    // thread.
    viewModel.statusLiveData.postValue(state)
}
