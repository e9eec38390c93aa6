package app.browser.shared

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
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
