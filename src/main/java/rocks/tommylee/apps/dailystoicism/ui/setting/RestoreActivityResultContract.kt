package rocks.tommylee.apps.dailystoicism.ui.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Lets the user pick the backup file to restore (any type, as backups keep their own format);
 * gives its Uri, or null when nothing was picked.
 */
class RestoreActivityResultContract : ActivityResultContract<Any, Uri?>() {
    override fun createIntent(context: Context, input: Any): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
