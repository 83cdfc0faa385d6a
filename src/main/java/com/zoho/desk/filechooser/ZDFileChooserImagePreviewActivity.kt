/*
 * Shows a full-screen preview of an image file named in the launching intent, and in chooser mode
 * lets the user crop it, add a message and send it back to the caller. onCreate reads the extras
 * (path, isChooser, fileName, isGCEnabled), themes the views, loads the image with Glide and wires
 * the send and crop buttons. Cropping happens in ZDImageCropActivity, started through
 * cropLauncher. The CropArea it returns is applied to the decoded file, and the result is kept in
 * croppedBitmap and shown. On send, croppedBitmap is written to a file under filesDir if it
 * exists, and that path or the original one is returned as the "uri" result extra.
 */
package com.zoho.desk.filechooser

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.zoho.desk.filechooser.crop.BitmapLoader
import com.zoho.desk.filechooser.crop.CropArea
import com.zoho.desk.filechooser.util.ZDUIUtil
import com.zoho.desk.filechooser.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import java.io.File
import java.io.FileOutputStream

internal class ZDFileChooserImagePreviewActivity : AppCompatActivity() {
    private var imagePath: String? = null
    private var previewImage: ImageView? = null
    private var sendLayout: ConstraintLayout? = null
    private var sendBackground: ImageView? = null
    private var cropBackground: ImageView? = null
    private var cropLayout: ConstraintLayout? = null
    private var titleText: TextView? = null
    private var messageInput: EditText? = null
    private var loader: ProgressBar? = null
    /**
     * When true, the message box, send button and crop button are all shown; when false, all three
     * are hidden.
     */
    private var isChooser = false
    /**
     * Stays null until a crop result arrives; whether it is non-null decides if send writes a new
     * file or returns the original path.
     */
    private var croppedBitmap: Bitmap? = null
    /**
     * Hides the message input even in chooser mode, but its text is still put in the result.
     */
    private var isGCEnabled: Boolean = false

    /**
     * Keeps content clear of side bars and cutouts, and uses the keyboard height as bottom padding
     * while the IME is visible so the send controls stay above it. Top padding is left to the
     * top_space view. The insets are returned unconsumed so child views still receive them.
     */
    private fun applySystemBarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val typeMask = WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout()
        val systemBars = insets.getInsets(typeMask)
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val bottomPadding = if (insets.isVisible(WindowInsetsCompat.Type.ime())) ime else systemBars.bottom
        v.setPadding(systemBars.left, v.paddingTop, systemBars.right, bottomPadding)
        v.setBackgroundColor(Color.BLACK)
        return insets
    }

    /**
     * Sizes the spacer to the status bar or cutout height and fills it with the dark primary
     * color, covering the strip that edge-to-edge drawing leaves uncovered. Returning CONSUMED
     * stops its children from receiving the insets.
     */
    private fun applyTopSpaceInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val typeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout()
        val systemBars = insets.getInsets(typeMask)
        v.layoutParams.height = systemBars.top

        v.setBackgroundColor(ZInternalUtil.getCurrentThemeBuilder().colorPrimaryDark)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With edge-to-edge drawing on, the two inset listeners below supply all padding around
        // the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zd_activity_image_preview)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layout_root)) { v, insets ->
            applySystemBarInsets(v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.top_space)) { v: View, insets: WindowInsetsCompat ->
            applyTopSpaceInsets(v, insets)
        }
        findViewById<View>(R.id.detail_preview).setBackgroundColor(ZDThemeUtil.getColor(
            ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        previewImage = findViewById(R.id.image_detail_preview)
        sendLayout = findViewById(R.id.send)
        sendBackground = findViewById(R.id.send_bg)
        cropBackground = findViewById(R.id.crop_bg)
        loader = findViewById(R.id.loader)
        messageInput = findViewById(R.id.displayMessage)
        cropLayout = findViewById(R.id.crop)
        titleText = findViewById(R.id.helpcenter_title)
        messageInput?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        loader?.let { DrawableCompat.setTint(it.indeterminateDrawable,ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)) }
        messageInput?.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        sendBackground?.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        cropBackground?.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        // Empty unless the intent supplies one; it is used as the title and forwarded to the crop
        // screen.
        var fileName: String? = ""
        intent?.run {
            if (hasExtra("path")) imagePath = extras!!.getString("path")
            if (hasExtra("isChooser")) isChooser = extras!!.getBoolean("isChooser")
            if (hasExtra("fileName")) fileName = extras!!.getString("fileName")
            if (hasExtra("isGCEnabled")) isGCEnabled = extras!!.getBoolean("isGCEnabled")
        }

        val imageFile = File(imagePath)
        // The extension match is case-sensitive, so "photo.JPG" does not match here.
        if (imageFile.exists() && arrayOf("png", "jpg", "jpeg").contains(imageFile.extension)) {
            cropLayout?.visibility = View.VISIBLE
        }

        titleText?.text = fileName
        titleText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        val toolbar: Toolbar = findViewById(R.id.deskhelptoolbar)
        // If the theme already provides an action bar, it gets the back icon and title through
        // ZDFileChooserUtil and the layout toolbar is hidden. Otherwise the toolbar becomes the
        // action bar, with a back arrow tinted in colorOnPrimary.
        if (supportActionBar != null) {
            ZDFileChooserUtil.setActionBarIcon(R.drawable.zd_baseline_arrow_back_24,supportActionBar,fileName)
            toolbar.visibility = View.GONE
        } else {
            val upArrow: Drawable? = ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24)
                upArrow?.setTint(ZInternalUtil.getCurrentThemeBuilder().colorOnPrimary)
            setSupportActionBar(toolbar)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        }
        toolbar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The listener is built on this activity and receives the outcome of Glide's load.
        Glide
            .with(previewImage!!)
            .load(imagePath)
            .listener(ImageLoadListener(this))
            .into(previewImage!!)
        sendLayout?.setOnClickListener { view->
            val intent = Intent()
            var path = imagePath
            // Save the cropped image into the app's cropped_folder and return that path instead
            croppedBitmap?.let { bitmap->
                val file = File(imagePath!!)
                val folder = File(filesDir.absolutePath, "cropped_folder")
                if (!folder.exists()) {
                    folder.mkdir()
                }
                val newFile = File(folder, file.name)

                // A file with the same name from an earlier send is replaced, so the folder holds
                // at most one crop per file name.
                if (newFile.exists()) newFile.delete()
                try {
                    // The output format follows the source extension, so png stays PNG, and any
                    // other extension is written as JPEG. PNG compression ignores the quality
                    // value of 100.
                    FileOutputStream(newFile).use { fos ->
                    when (file.extension) {
                        "jpeg", "jpg" -> bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            fos
                        )

                        "png" -> {
                            bitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                100,
                                fos
                            )
                        }

                        else -> bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            fos
                        )
                    }
                    fos.flush()
                    fos.close()
                    }
                    // Reached only if writing succeeded; if an exception is thrown, path keeps the
                    // original imagePath.
                    path = newFile.absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            intent.putExtra("uri", path)
            // The message text is returned even when the field is hidden, whether in GC mode or
            // outside chooser mode.
            intent.putExtra("displayMessage", messageInput?.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
        cropLayout?.setOnClickListener {view->
            val intent = Intent(view.context,ZDImageCropActivity::class.java)
            intent.putExtra("path",imagePath)
            intent.putExtra("fileName",fileName)
            cropLauncher.launch(intent)
            // Passing zero for both animations switches off the transition into the crop screen.
            overridePendingTransition(0,0)
        }
        // This block sets crop visibility again, so in chooser mode crop is shown for any file,
        // and otherwise it is hidden whatever the extension check above decided.
        if(isChooser) {
            messageInput?.visibility = View.VISIBLE
            sendLayout?.visibility = View.VISIBLE
            cropLayout?.visibility = View.VISIBLE
        } else {
            messageInput?.visibility = View.GONE
            sendLayout?.visibility = View.GONE
            cropLayout?.visibility = View.GONE
        }
        if(isGCEnabled) {
            messageInput?.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Registered in a property initializer, so the registration happens during construction,
     * before the activity reaches the started state as the Activity Result API requires.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if( result.resultCode == RESULT_OK) {
                // From Android 13 on, the typed getParcelableExtra overload is used; older
                // versions fall back to the untyped one.
                val cropArea: CropArea? =
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  result.data?.getParcelableExtra("croppedRect",CropArea::class.java)
                    else result.data?.getParcelableExtra("croppedRect")

                cropArea?.let {
                    val bitmap = BitmapLoader.loadBitmap(File(imagePath!!))
                    // The crop coordinates refer to the image scaled to desiredWidth by
                    // desiredHeight, so the full bitmap is resized to that size first. For
                    // example, a 4000x3000 file with desired size 1000x750 and a crop of x=100,
                    // y=50, width=400, height=300 yields a 400x300 piece.
                    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, it.desiredWidth, it.desiredHeight, true)
                    var croppedBitmap =  Bitmap.createBitmap(scaledBitmap, it.x, it.y, it.width, it.height)

                    // Continuing that example, the ratio is 400/300 ≈ 1.333. A 1080-pixel-wide
                    // preview gives a height of 1080/1.333 = 810, truncated by toInt.
                    val imageAspectRatio = (it.width.toFloat()/it.height)
                    val newWidth = previewImage!!.width
                    val newHeight = (newWidth / imageAspectRatio).toInt()
                    // The kept bitmap has the preview's width in pixels, so the file written on
                    // send has that resolution, not the source's.
                    croppedBitmap = Bitmap.createScaledBitmap(croppedBitmap, newWidth, newHeight, true)

                    this.croppedBitmap = croppedBitmap
                    previewImage?.setImageBitmap(croppedBitmap)
                }
            }
        }

}
