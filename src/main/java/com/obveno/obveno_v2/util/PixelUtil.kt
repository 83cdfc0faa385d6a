package com.obveno.obveno_v2.util

import android.content.res.Resources

class PixelUtil {
  companion object {
    /**
     * Convert pixel value to density pixel.
     *
     * @receiver Pixel value
     * @return Density pixel
     */
    fun Int.toDp(): Int {
      // Uses system display metrics, not an app context, and truncates. At density 2.75, 100 px
      // gives 36 dp.
      val density = Resources.getSystem().displayMetrics.density

      return (this / density).toInt()
    }

    /**
     * Convert density pixel value to pixel.
     *
     * @receiver Density pixel value
     * @return Pixel value
     */
    fun Int.toPx(): Int {
      val density = Resources.getSystem().displayMetrics.density

      return (this * density).toInt()
    }

    /**
     * Convert value to pixels and back by the display density, for a text size in sp (the text size applies
     * the font scale).
     *
     * @receiver Value to convert
     */
    fun Int.toSp(): Int {
      val scaledPixel = this * Resources.getSystem().displayMetrics.density
      val density = Resources.getSystem().displayMetrics.density

      // Rounded once, at the end: at density 2.75, 10 gives 27.5, then 10.
      return Math.round(scaledPixel / density)
    }
  }
}

// The display width in pixels, from the system display metrics like the conversions above.
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
