// Stand-in for the Zoho desk file chooser's video and audio preview screen (not served by any registry): it plays the file and returns it on send.
package com.zoho.desk.filechooser

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class ZDFileChooserDetailedPreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path") ?: ""
        val name = intent.getStringExtra("fileName") ?: ""
        val player = ZDMediaPlayer(this).apply { setPath(path); downloadLoader(false) }
        val send = TextView(this).apply {
            text = name
            setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra("uri", path).putExtra("displayMessage", name))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(player); addView(send) })
    }
}
