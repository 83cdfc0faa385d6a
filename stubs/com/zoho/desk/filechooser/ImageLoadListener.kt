// Stand-in for the Zoho desk file chooser's image load listener (not served by any registry).
package com.zoho.desk.filechooser

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Hides the screen's loader once the image is in or has failed. */
class ImageLoadListener(private val activity: Activity) : RequestListener<Drawable> {
    private fun done(): Boolean {
        activity.findViewById<android.view.View>(R.id.loader)?.visibility = android.view.View.GONE
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = done()
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = done()
}
