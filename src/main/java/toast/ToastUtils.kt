package toast

import android.content.Context
import android.widget.Toast

/**
 * Short messages shown as a toast.
 */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context?, message: String) {
        context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
