package image

import android.content.Context
import coil.ImageLoader

/** The coil [loader] that draws the author portraits, with the [context] its requests are built on. */
class AuthorImageLoader(val context: Context, val loader: ImageLoader)
