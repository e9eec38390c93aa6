/*
 * Loads every poem once, when the view model is built, and holds them as a fixed list for the poem
 * tab.
 */
package poemlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.model.PoemUiModel
import data.PoemRepository

/** The poem tab's list, from the poem repository. */
class PoemViewModel(app: Application, repository: PoemRepository) : AndroidViewModel(app) {
    /**
     * Drops repository items that are not PoemUiModel.
     */
    val uiState = PoemUiState(MutableLiveData(repository.loadAll().filterIsInstance<PoemUiModel>()))
}

class PoemUiState(val items: LiveData<List<PoemUiModel>>)
