package app.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Decodes the image of this content Uri, sampled down by powers of two while it stays at least width x height. */
fun Uri?.getBitmap(width: Int, height: Int, context: Context): Bitmap? {
    if (this == null) return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
        sample *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    return context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, options) }
}
