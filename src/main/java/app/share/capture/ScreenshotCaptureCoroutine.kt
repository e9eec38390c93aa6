/*
 * Waits, then copies the share screen's main layout from the window with PixelCopy into a bitmap
 * passed to PixelCopyCallback with failure and success callbacks. The success lambda builds the
 * quote text, copies it to the clipboard, sends it with the image uri through a chooser and
 * finishes the activity. A null window skips the capture.
 */
package app.share.capture

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import app.alsano.cache.PixelCopyCallback
import toast.ToastUtils
import kotlinx.coroutines.delay
import extensions.fromHtml
import rocks.tommylee.apps.dailystoicism.R
import rocks.tommylee.apps.alsano.ui.share.ShareActivity
import rocks.tommylee.apps.alsano.utils.ScreenshotFailureCallback
import rocks.tommylee.apps.alsano.utils.ScreenshotSuccessCallback

/**
 * Captures the main layout of [ShareActivity] after a short delay and shares the resulting image.
 */
suspend fun ScreenshotCaptureCoroutine(activity: ShareActivity) {
    delay(600)
    val screenshotLayout = activity.binding.shareMainLayout
    val fileProviderAuthority = activity.shareOption.fileProviderAuthority

    val fail = ScreenshotFailureCallback {
        // Shows the error toast only when the callback passes true.
        if (it) {
            ToastUtils.showToast(activity, activity.getString(R.string.error_something_went_wrong))
        }
    }
    val success = ScreenshotSuccessCallback({ uri ->
        val shareText = if (activity.shareOption.shareImageOnly) {
            ""
        } else {
            // The label is the app name alone unless shareUrl is non-blank, e.g. "Name" and "site"
            // give "Name @ site".
            var shareUrlWithLabel = activity.shareOption.appName
            if (activity.shareOption.shareUrl?.isNotBlank() == true) {
                shareUrlWithLabel = activity.shareOption.appName + " @ " + activity.shareOption.shareUrl
            }
            activity.getString(
                R.string.share_content_template,
                activity.shareOption.quote.fromHtml(),
                activity.shareOption.authorName,
                shareUrlWithLabel
            )
        }
        val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("source", shareText)
        clipboardManager.setPrimaryClip(clipData)
        val chooserTitle = activity.getString(R.string.mn_chooser_title_share_image_quote)
        val intent = Intent(Intent.ACTION_SEND)
        // Assigning flags replaces earlier ones, so it comes before addFlags ORs in read
        // permission for the stream uri.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
        activity.finish()
    }, activity, fileProviderAuthority)
    activity.window?.let {
        // Sized to the layout's current width and height, which createBitmap requires to be
        // positive.
        val sBitmap = Bitmap.createBitmap(
            screenshotLayout.width,
            screenshotLayout.height,
            Bitmap.Config.ARGB_8888
        )
        // The layout's top-left corner in window coordinates, so the Rect below covers just the
        // layout.
        val sloc = IntArray(2)
        screenshotLayout.getLocationInWindow(sloc)
        // NOTE: Added this to prevent PixelCopy IllegalArgumentException.
        try {
            // The result arrives later through PixelCopyCallback on the main looper; this function
            // does not wait for it.
            PixelCopy.request(
                it,
                Rect(
                    sloc[0],
                    sloc[1],
                    sloc[0] + screenshotLayout.width,
                    sloc[1] + screenshotLayout.height
                ),
                sBitmap,
                PixelCopyCallback(fail, success, sBitmap),
                Handler(Looper.getMainLooper())
            )
        } catch (e: IllegalArgumentException) {
            // Only the stack trace is printed here; fail is not called.
            e.printStackTrace()
        }
    }
}
