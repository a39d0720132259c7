package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableBitmapUtil {
    /** The drawable as a bitmap of its intrinsic size (at least 1 x 1). */
    fun toBitmap(drawable: Drawable): Bitmap {
        // Returns the drawable's own bitmap, so changing it changes the drawable.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Color and shape drawables report -1 as intrinsic size, which gives a 1 x 1 bitmap.
        val bitmap = Bitmap.createBitmap(
            maxOf(drawable.intrinsicWidth, 1), maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
