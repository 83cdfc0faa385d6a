/*
 * Shows media from shared storage that matches a requested mime type and returns the item the user
 * picks to whoever launched it. onCreate reads the launching intent, wires the view model, adapter
 * and action bar, and then checks a read permission chosen from the mime type. If that permission
 * is missing, it asks with code 55, and onRequestPermissionsResult either continues the same path
 * or leaves. loadMediaFiles queries MediaStore and passes the cursor to the view model on an IO
 * coroutine; the finished list arrives through onLoadedList and FileListObserver. A result with
 * request code 100 is forwarded as this activity's own result, together with the original payLoad.
 */
package com.zoho.desk.filechooser

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.filechooser.adapter.FileChooserAdapter
import com.zoho.desk.filechooser.util.ZDUtil
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDThemeUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needed for the cast of the MIME_TYPES extra to ArrayList<String> in onCreate.
 */
@Suppress("UNCHECKED_CAST")
open class ZDFileChooserActivity : AppCompatActivity() {

    lateinit var mediaList: RecyclerView
    lateinit var titleView: TextView
    lateinit var adapter: FileChooserAdapter
    val viewModelFactory = FileChooserViewModelFactory()
    lateinit var viewModel: FileChooserViewModel
    var titleText: String? = null
    /**
     * Used only to build the MediaStore selection; it stays null when the intent has no MIME_TYPES
     * extra.
     */
    var mimeTypes: ArrayList<String>? = null
    var mimeType: String? = "*/*"
    /**
     * Copied into the view model and sent back in the result intent.
     */
    var isGCEnabled = false

    // load the media files matching the mime type
    @SuppressLint("Recycle", "Range")
    fun loadMediaFiles() {
        if (mimeType != null) {
            try {
                // The selection is passed with null selection arguments, so it must be a complete
                // clause on its own.
                val types = ZDFileChooserUtil.buildMimeTypeSelection(mimeTypes)
                val cursor = when {
                    mimeType!!.contains("image") -> {
                        contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null,
                            types,
                            null,
                            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
                        )
                    }
                    mimeType!!.contains("video") -> {
                        contentResolver.query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null,
                            types,
                            null,
                            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
                        )
                    }
                    mimeType!!.contains("audio") -> {
                        contentResolver.query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            null,
                            types,
                            null,
                            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
                        )
                    }
                    else -> {
                        contentResolver.query(
                            MediaStore.Files.getContentUri("external"),
                            null,
                            types,
                            null,
                            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
                        )
                    }
                }

                // Only a non-empty cursor is handed to the view model and it is not closed here; a
                // null or empty result shows nothing.
                if (cursor != null && cursor.count > 0) {
                    // The coroutine captures this local copy rather than reading the lateinit
                    // property later.
                    val model = viewModel
                    // read the cursor off the main thread
                    CoroutineScope(Dispatchers.IO).launch {
                        model.readMediaFiles(cursor)
                    }
                } else {
                    cursor?.close()
                }
            } catch (e: Exception) {
            }
        }
    }


    // onCreate of media selector activity
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        setContentView(R.layout.zd_activity_file_chooser)
        val rootView = findViewById<View>(R.id.file_chooser_bg)

        rootView.setBackgroundColor(
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND
            )
        )
        if (intent != null) {
            mimeType = intent.type ?: "*/*"
            if (intent.hasExtra("MIME_TYPES"))
                mimeTypes = intent.extras!!["MIME_TYPES"] as ArrayList<String>?
            if (intent.hasExtra("title"))
                titleText = intent.extras!!.getString("title")
                    // This if/else does not depend on the title check above: when isGCEnabled is
                    // absent, the default select string replaces any title extra, and when it is
                    // present the title extra, or null, is kept.
                    if (intent.hasExtra("isGCEnabled"))
                    isGCEnabled  = intent.extras!!.getBoolean("isGCEnabled")
                    else  titleText = getString(R.string.ZohoDesk_FileChooser_Select)
        }


        // The view model is scoped to this activity, so it outlives configuration changes.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[FileChooserViewModel::class.java]
        viewModel.isGCEnabled = isGCEnabled
        mediaList = findViewById(R.id.media_list)
        titleView = findViewById(R.id.title)
        adapter = FileChooserAdapter(viewModel)
        mediaList.adapter = adapter
        titleView.text = titleText
        titleView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))

        val toolbar = findViewById<Toolbar>(R.id.desktoolbar)
        // When the theme already provides an action bar, the layout's toolbar is hidden; otherwise
        // the toolbar becomes the action bar with a tinted back arrow.
        if (supportActionBar != null) {
            ZDFileChooserUtil.setActionBarIcon(R.drawable.zd_baseline_arrow_back_24,supportActionBar,titleText)
            toolbar.visibility =View.GONE
        }else {
            ContextCompat.getDrawable(
                this,
                R.drawable.zd_baseline_arrow_back_24
            )
                ?.let {

                    it.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
                    setSupportActionBar(
                        toolbar
                    )
                    supportActionBar!!.setHomeAsUpIndicator(
                        it
                    )
                }
        }
        toolbar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))
        // The title is drawn by titleView, so the action bar's own title is turned off; the up
        // arrow enabled here is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Receives the list that readMediaFiles builds from the cursor.
        viewModel.onLoadedList.observe(this, FileListObserver(this))
        val permission: String =
            if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                if (mimeType?.contains("image") == true) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else if (mimeType?.contains("video") == true) {
                    Manifest.permission.READ_MEDIA_VIDEO
                } else if (mimeType?.contains("audio") == true) {
                    Manifest.permission.READ_MEDIA_AUDIO
                } else {
                    Manifest.permission.READ_MEDIA_IMAGES
                }
            } else Manifest.permission.READ_EXTERNAL_STORAGE
        // A granted permission loads at once; otherwise request code 55 routes the answer to
        // onRequestPermissionsResult.
        if (checkCallingOrSelfPermission(permission)
            == PackageManager.PERMISSION_GRANTED
        ) {
            updateLayoutManager()
            loadMediaFiles()
        } else
            requestPermissions(
                arrayOf(permission),
                55
            )

    }


    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 55 is the code used by the request in onCreate.
        if (requestCode == 55) {
            // An empty grantResults, as when the request is interrupted, matches neither branch
            // and leaves the activity open with no items.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateLayoutManager()
                loadMediaFiles()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Must choose the same permission as onCreate so that the rationale check asks
                // about the permission that was actually requested.
                val permission: String =
                    if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                        if (mimeType?.contains("image") == true) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else if (mimeType?.contains("video") == true) {
                            Manifest.permission.READ_MEDIA_VIDEO
                        } else if (mimeType?.contains("audio") == true) {
                            Manifest.permission.READ_MEDIA_AUDIO
                        } else {
                            Manifest.permission.READ_MEDIA_IMAGES
                        }
                    } else Manifest.permission.READ_EXTERNAL_STORAGE

                // After a denial, a false rationale means the system will not show the prompt
                // again, so the app's settings page is opened for the user to grant it there.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    val i = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts(
                            "package",
                            packageName,
                            null
                        )
                    )
                    startActivity(i)
                }
                // Any denial closes the chooser without setting a result.
                finish()
            }
        }
    }


    // use a grid for images and videos, with the span size based on orientation, else a list
    fun updateLayoutManager() {
        if (mimeType == null) {
            return
        }
        // Images and videos use a grid with 5 columns in landscape and 3 in portrait; every other
        // type uses a single-column list.
        mediaList.layoutManager =
            if (mimeType!!.contains("image") || mimeType!!.contains("video")) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayoutManager(
                    this,
                    5
                ) else GridLayoutManager(this, 3)
            } else {
                LinearLayoutManager(this)
            }
    }

    // set the result
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from request code 100 is handled; anything else leaves the
        // chooser open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            try {
                // A null data intent throws here, and the exception is only logged, so no result
                // is set and the activity stays open.
                val result = data!!.getStringExtra("uri")
                val fileName = data.getStringExtra("displayMessage")
                val intent = Intent()
                intent.putExtra("uri", result)
                intent.putExtra("displayMessage", fileName)
                // The payLoad from the launching intent is passed back unchanged, so the caller
                // can match the result to its request.
                intent.putExtra("payLoad", getIntent().getParcelableExtra<Parcelable>("payLoad"))
                intent.putExtra("isGCEnabled", isGCEnabled)
                setResult(RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                Logger.checkAndLogMessage("File choosing exception " + e.message)
            }
        }

    }


    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishing here sets no result, so the caller receives RESULT_CANCELED.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
