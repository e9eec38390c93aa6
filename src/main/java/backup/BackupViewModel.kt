package backup

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.backup.BackupWriter
import app.backup.RestoreReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupRepository
import rocks.tommylee.apps.dailystoicism.ui.setting.BackupAction

/**
 * Backs the bookmarks up to a file the user picked, and restores them from one; [action] tells
 * how each ended.
 */
class BackupViewModel(application: Application, private val repository: BackupRepository) : AndroidViewModel(application) {
    val action = MutableLiveData<BackupAction>()

    /** The name a new backup file is offered under. */
    val backupFileName: String get() = repository.backupFileName

    fun backup(target: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val message = BackupWriter(target, repository)()
            action.postValue(BackupAction.of(getApplication(), message, BackupAction.BACKUP_DECLINED))
        }
    }

    fun restore(source: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val message = RestoreReader(source, repository)()
            action.postValue(BackupAction.of(getApplication(), message, BackupAction.RESTORE_FAILED))
        }
    }
}
