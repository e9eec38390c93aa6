/*
 * Turns a decoded result into a bitmap, folds it through each transformation in list order, and
 * wraps the output in a new BitmapDrawable that keeps the result's other fields; listener calls p
 * and l bracket the transformation pass.
 */
package interceptor

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import b3.g
import b3.k_2
import coil.EventListener
import coil.intercept.EngineInterceptor
import e3.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import l9.x0_2

internal suspend fun CoroutineScope.transformCoroutine(
  intercept: EngineInterceptor,
  result: EngineInterceptor.a_2,
  requestOptions: k_2,
  transformations: List<b_2>,
  listener: EventListener,
  request: g
): EngineInterceptor.a_2 {
  val inputBitmap = result.a.let { drawable ->
    val bitmap = if (drawable is BitmapDrawable) {
      val bitmap = drawable.bitmap
      // A bitmap whose config, with null counted as ARGB_8888, is in g3.c_2.a is used as it is;
      // any other bitmap or drawable goes through x0_2.x with the request's options.
      when {
        // No need to copy the bitmap if the config is known to be supported by the transformations
        (bitmap.config ?: Bitmap.Config.ARGB_8888) in g3.c_2.a -> bitmap
        else -> x0_2.x(drawable, requestOptions.b, requestOptions.d, requestOptions.e, requestOptions.f)
      }
    } else x0_2.x(drawable, requestOptions.b, requestOptions.d, requestOptions.e, requestOptions.f)

    bitmap
  }

  listener.p()
  val outputBitmap = transformations.fold(inputBitmap) { input: Bitmap, transformation: b_2 ->
    requestOptions.d
    transformation.a(input).also {
      // Cancellation is checked after each transformation, so a cancelled job throws before
      // running the next one.
      coroutineContext.ensureActive()
    }
  }
  listener.l()

  return EngineInterceptor.a_2(
    BitmapDrawable(request.a.resources, outputBitmap),
    result.b,
    result.c,
    result.d
  )
}
