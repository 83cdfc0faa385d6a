// Stand-in for the Zoho desk file chooser's inline media player view (not served by any registry).
package com.zoho.desk.filechooser

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class ZDMediaPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val loader = ProgressBar(context).also { addView(it) }
    private var player: MediaPlayer? = null
    private var path: String? = null
    private var mediaType: String? = null

    val isPlaying: Boolean get() = player?.isPlaying == true

    init {
        setOnClickListener { if (isPlaying) stop() else play() }
    }

    fun setPath(path: String) { this.path = path }
    fun setMediaType(type: String) { mediaType = type }
    fun downloadLoader(loading: Boolean) { loader.visibility = if (loading) View.VISIBLE else View.GONE }

    private fun play() {
        val source = path ?: return
        player = MediaPlayer().apply { setDataSource(source); prepare(); start() }
    }

    fun stop() {
        player?.release()
        player = null
    }
}
