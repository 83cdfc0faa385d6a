/*
 * One Path collects every stroke: touch down starts a new subpath, and moves extend it. onDraw
 * paints the background bitmap, if any, before the path. getSignatureBitmap reuses draw to render
 * the same picture onto a white bitmap, and clear empties both layers.
 */
package com.obveno.obveno_v2.widget.drawpad

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad that draws the strokes of a finger, on top of an optional starting picture.
 */
class SignatureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // Four density-independent pixels: at density 2 the line is 8 pixels wide.
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val path = Path()
    private var background: Bitmap? = null

    fun setBitmap(bitmap: Bitmap?) {
        background = bitmap
        invalidate()
    }

    fun clear() {
        path.reset()
        background = null
        invalidate()
    }

    fun isEmpty(): Boolean = path.isEmpty && background == null

    fun getSignatureBitmap(): Bitmap {
        // maxOf keeps both sizes at least 1, since createBitmap rejects 0; before layout the
        // result is a 1 by 1 white bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn at the top-left at its own pixel size, without scaling.
        background?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for ACTION_DOWN keeps the later MOVE events coming. Other actions, such
        // as cancel or a second finger, return false and do not redraw.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> performClick()
            else -> return false
        }
        invalidate()
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
