package app.browser.shared

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget
import java.io.IOException
import rocks.tommylee.apps.dailystoicism.R

// App helpers moved out of DrawerHelpers.kt, whose other contents are library internals that stay out of the build.

fun applyTheme(theme: String?) {
    // null and unknown names get the same mode as "default".
    when (theme) {
        "battery" -> AppCompatDelegate.setDefaultNightMode(3)
        "dark" -> AppCompatDelegate.setDefaultNightMode(2)
        "light" -> AppCompatDelegate.setDefaultNightMode(1)
        "default" -> AppCompatDelegate.setDefaultNightMode(-1)
        else -> AppCompatDelegate.setDefaultNightMode(-1)
    }
}

/** Quote text kept as HTML in the database, as styled text for a TextView. */
fun String?.asFormattedHtml(): Spanned = HtmlCompat.fromHtml(this ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The same as [asFormattedHtml], called as a function. */
fun formatHtml(html: String?): Spanned = html.asFormattedHtml()

/**
 * Shows the round portrait of author [authorId] from the bundled assets (authors/<id>.webp), or
 * authors/0.webp when there is none.
 */
fun loadAuthorImage(imageView: ImageView, authorId: Int?, options: RequestOptions?) {
    val requestOptions = options ?: RequestOptions.circleCropTransform()
    Glide.with(imageView)
        .load("file:///android_asset/authors/$authorId.webp")
        .apply(requestOptions)
        .error(Glide.with(imageView).load("file:///android_asset/authors/0.webp").apply(requestOptions))
        .into(imageView)
}

/** [loadAuthorImage] called on the image view. */
@JvmName("loadAuthorImageInto")
fun ImageView.loadAuthorImage(authorId: Int?, options: RequestOptions?) = loadAuthorImage(this, authorId, options)

/** Opens [url] with the app that views it; an empty or missing link does nothing. */
fun openUrl(context: Context, url: String?) {
    if (url.isNullOrBlank()) return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Starts loading the author's picture (asset authors/<id>.webp, or the unknown-person placeholder
 * when it fails) as a bitmap; get() on the result waits for it.
 */
fun loadAuthorBitmap(baseContext: Context, authorId: Int?): FutureTarget<Bitmap> {
    val options = RequestOptions.fitCenterTransform()
    return try {
        val request: RequestBuilder<Bitmap> = Glide.with(baseContext).asBitmap()
            .load(Uri.parse("file:///android_asset/authors/${authorId}.webp")).apply(options)
            .error(
                Glide.with(baseContext).asBitmap()
                    .load(R.drawable.mn_unknown_person).apply(options),
            )
        request.submit()
    } catch (e: IOException) {
        val request: RequestBuilder<Bitmap> = Glide.with(baseContext).asBitmap()
            .load(R.drawable.mn_unknown_person).apply(options)
        request.submit()
    }
}

/** Opens the store page of the app [packageName], in a browser when no store app is there. */
fun openStorePage(context: Context, packageName: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: android.content.ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/** A success toast (MotionToast, style 1) with [title] and [message] over the settings screen, shown for 3 s. */
fun showSuccessToast(fragment: androidx.preference.PreferenceFragmentCompat, title: String, message: String) {
    val activity = fragment.requireActivity()
    www.sanju.motiontoast.MotionToast.createColorToast(
        activity, title, message, www.sanju.motiontoast.MotionToastStyle.SUCCESS,
        www.sanju.motiontoast.MotionToast.GRAVITY_BOTTOM, 3000L,
        androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.helvetica_regular)
    )
}
