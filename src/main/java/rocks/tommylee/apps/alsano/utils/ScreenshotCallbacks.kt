package rocks.tommylee.apps.alsano.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/** Told whether capturing the share picture failed (true) or worked (false). */
interface BitmapFailureListener : (Boolean) -> Unit

/** Given the captured share picture. */
interface BitmapReadyListener : (Bitmap) -> Unit

/**
 * Runs [onResult] with the outcome of a capture.
 */
class ScreenshotFailureCallback(private val onResult: (Boolean) -> Unit) : BitmapFailureListener {
    override fun invoke(failed: Boolean) = onResult(failed)
}

/**
 * Saves the captured picture as a PNG in the app's cache ("images/", the folder the file provider
 * shares) and passes its content URI, readable through [fileProviderAuthority], to [onUri].
 */
class ScreenshotSuccessCallback(
    private val onUri: (Uri) -> Unit,
    private val context: Context,
    private val fileProviderAuthority: String,
) : BitmapReadyListener {
    override fun invoke(bitmap: Bitmap) {
        val folder = File(context.cacheDir, "images").apply { mkdirs() }
        val file = File(folder, "shared_quote.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        onUri(FileProvider.getUriForFile(context, fileProviderAuthority, file))
    }
}
