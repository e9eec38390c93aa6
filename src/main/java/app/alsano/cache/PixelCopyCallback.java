/*
 * Receives the outcome of a PixelCopy request into the bitmap it holds, and reports through two
 * callbacks. The failure listener gets a boolean error flag in both outcomes. Only on success does
 * the ready listener then receive the bitmap.
 */
package app.alsano.cache;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

import logging.Logger;

import rocks.tommylee.apps.alsano.utils.BitmapFailureListener;
import rocks.tommylee.apps.alsano.utils.BitmapReadyListener;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {

    public final Function1 failureCallback;
    public final Bitmap bitmap;
    public final Function1 successCallback;

    public PixelCopyCallback(BitmapFailureListener failureCallback, BitmapReadyListener callback, Bitmap bitmap) {
        this.failureCallback = failureCallback;
        this.successCallback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            // The failure listener hears false before the bitmap is delivered.
            failureCallback.invoke(Boolean.FALSE);

            Bitmap finalBitmap = bitmap;
            successCallback.invoke(finalBitmap);
        } else {
            // Handle failure case
            failureCallback.invoke(Boolean.TRUE);
            // copyResult is one of PixelCopy's error codes, such as ERROR_TIMEOUT, logged as its
            // int value.
            Logger.log("Error caught while generating bitmap for sharing: " + copyResult);
        }
    }
}
