package rocks.tommylee.apps.dailystoicism.ui.setting

import android.content.Context
import androidx.annotation.StringRes
import rocks.tommylee.apps.dailystoicism.R

/**
 * How a backup or a restore ended, with the message the settings screen shows for it.
 */
enum class BackupAction(@StringRes val message: Int) {
    BACKUP_SUCCESS(R.string.backup_is_successful),
    BACKUP_DECLINED(R.string.backup_declined),
    RESTORE_SUCCESS(R.string.backup_restoration_successful),
    RESTORE_EMPTY(R.string.backup_no_bookmark_restored),
    RESTORE_NOT_FOUND(R.string.backup_not_found),
    RESTORE_FAILED(R.string.backup_cannot_read);

    companion object {
        /** The action whose message BackupWriter or RestoreReader returned, else [otherwise]. */
        fun of(context: Context, message: String, otherwise: BackupAction): BackupAction =
            values().firstOrNull { context.getString(it.message) == message } ?: otherwise
    }
}
