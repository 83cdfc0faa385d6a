// Stand-in for the Zoho desk conversation SDK's map picker screen (not served by any registry); no map here, so it returns no place.
package com.zoho.desk.conversation.map

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ZDMapActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
