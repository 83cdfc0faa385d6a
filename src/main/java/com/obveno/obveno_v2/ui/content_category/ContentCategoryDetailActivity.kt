/*
 * Shows one media item taken from the launching intent, either as a video played with ExoPlayer or
 * as a carer choice article with a header image, markdown details, downloadable attachments and
 * links to forms. onCreate reads the media and registers observers, but the content is only built
 * when the report formats LiveData emits, because the form links need the cached active formats.
 * The player is created and released at different lifecycle points depending on the SDK level, and
 * its position is saved on release so playback resumes there. Downloads go through
 * DownloadFileBaseViewModel, whose events drive per-row progress in the adapter, and a download
 * waiting for storage permission is parked in currentPos until the permission result arrives.
 */
package com.obveno.obveno_v2.ui.content_category

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.CarerChoiceAttachment
import com.obveno.obveno_v2.databinding.ActivityContentCategoryDetailBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.form.ReportFormatActivity
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.ui.view.SingleLabelView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import com.obveno.obveno_v2.widget.transformation_layout.visible
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * This activity displays the details of the media
 */
@AndroidEntryPoint
class ContentCategoryDetailActivity : Hilt_ContentCategoryDetailActivity(), MediaSourceEventListener,
    BandwidthMeter.EventListener {
    /**
     * Key under which the caller puts the Media parcelable that initializeMedia reads.
     */
    private val mediaKey = "MEDIA"
    private val viewModel: ContentCategoryViewModel by viewModels()
    private lateinit var binding: ActivityContentCategoryDetailBinding
    private lateinit var media: Media
    private lateinit var adapter: DownloadUploadFilesRecyclerViewAdapter

    /**
     * Rebuilt by initFullscreenDialog on every player initialization; while fullscreen, the player
     * view is moved into this dialog.
     */
    private var mFullScreenDialog: Dialog? = null

    private var player: ExoPlayer? = null

    private var videoUrl: String? = null

    /**
     * Saved together with currentWindow by releasePlayer and passed to seekTo in initializePlayer,
     * so a stop and start resumes at the same point; both start at 0 for the first playback.
     */
    private var playbackPosition: Long = 0

    private var currentWindow = 0

    private lateinit var fullscreenButton: ImageView

    /**
     * True while the player view is inside the fullscreen dialog; open and exit set it themselves,
     * as does the click listener.
     */
    private var isFullscreen = false

    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()
    internal var currentUser: User? = null

    /**
     * files mirrors the adapter rows one to one, so an adapter position can index it directly in
     * downloadFile.
     */
    private var downloadedFiles = listOf<DownloadedFile>()
    /**
     * Only active report formats are cached here; setupMedia resolves the carer choice's form ids
     * through cachedReportFormatsMap.
     */
    private val cachedReportFormat = ArrayList<ReportFormat>()
    private val cachedReportFormatsNameMap = HashMap<String, ReportFormat>()
    private val cachedReportFormatsMap = HashMap<Long, ReportFormat>()
    private var files = listOf<File>()
    /**
     * Position of a download waiting for the storage permission result, or -1 when none is
     * waiting.
     */
    private var currentPos = -1

    /**
     * The screen orientation to restore when leaving fullscreen
     */
    private var previousScreenOrientation = -1

    private val fullScreenClickListener =
        View.OnClickListener {
            // The listener assigns the same value that exitFullscreenDialog or
            // openFullscreenDialog has just set, so both writes agree.
            isFullscreen = if (isFullscreen) {
                exitFullscreenDialog()
                false
            } else {
                openFullscreenDialog()
                true
            }
        }

    private val attachedFileListener =
        object : AttachedFilesRecyclerViewAdapter.AttachedFileListener {
            override fun onDeleteAttachedFile(position: Int) {
                // Copying, removing and reassigning keeps files aligned with the adapter row that
                // is removed next, so later positions still match; an out-of-range position
                // throws.
                val tempFiles = files.toMutableList()
                tempFiles.removeAt(position)
                files = tempFiles
                adapter.removeAttachedFile(position)
            }

            override fun onReplaceFile() {
                // no implementation
            }
        }

    private val downloadFileListener =
        object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
            override fun onEditClick(position: Int) {
                TODO("Not yet implemented")
            }

            override fun onDownLoadFile(position: Int) {
                downloadFile(position)
            }

            override fun onDeleteFile(position: Int) {
                "to be implemented".toast(this@ContentCategoryDetailActivity)
            }

        }

    /**
     * This function is called right after the activity is created and it does the following:
     * * Sets up its related observers to be told of any changes in the viewModel
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // onCreate only reads the media and registers observers. LiveData delivers values only
        // once the activity is started, so media is already set when setupMedia first runs from
        // the reportFormats observer.
        setupActivityProp()
        setupColors()
        setupObservers()
        initializeMedia()
        // Posted to the decor view's queue, so the spanner, listeners and title are set up after
        // onCreate returns.
        window.decorView.post {
            initializeViews()
        }
    }

    private fun setupObservers() {
        // Null users are ignored, so an earlier user stays set; form clicks and non-image
        // downloads dereference currentUser with !! and need one to have arrived.
        viewModel.currentUser.observe(this) {
            if (it != null) {
                currentUser = it
            }
        }
        downloadViewModel.downloadLiveData.observe(
            this
        ) {
            // Each event carries the adapter position given in downloadFile. Started, Error and
            // Finished toggle that row's in-progress state, and Progress passes the percent. A
            // finished file is opened right away.
            when (it) {
                is Download.Started -> {
                    adapter.updateItem(it.itemPosition, true)
                }
                is Download.Error -> {
                    adapter.updateItem(it.itemPosition, false)
                    it.errorMsg?.run {
                        toast(
                            this@ContentCategoryDetailActivity
                        )

                    }
                }

                is Download.Progress -> adapter.updateItem(it.itemPosition, it.percent)
                is Download.Finished -> {
                    adapter.updateItem(it.itemPosition, false)
                    viewFile(it.file)
                    "Download complete.".toast(this)
                }
            }
        }
        // The list is cleared on every emission. Only formats whose status equals "active"
        // ignoring case are kept, so "ACTIVE" passes and "inactive" does not. Each emission then
        // runs setupMedia again.
        viewModel.reportFormats.observe(this) { reportFormats ->
            this@ContentCategoryDetailActivity.cachedReportFormat.clear()
            reportFormats?.let {
                for (reportFormat in reportFormats) {
                    /**
                     * We are only interested in active forms
                     */
                    if (reportFormat.status.equals("active", true)) {
                        cachedReportFormat.add(reportFormat)
                        reportFormat.name?.let {
                            cachedReportFormatsNameMap[it] = reportFormat
                        }
                        cachedReportFormatsMap[reportFormat.id] = reportFormat
                    }
                }
            }
            // setupMedia runs here rather than in onCreate because its form labels are looked up
            // in cachedReportFormatsMap, which is only filled at this point.
            setupMedia()
        }
        // Emits the full format fetched after a form label click, and opening it starts
        // ReportFormatActivity.
        viewModel.cachedSelectedReportFormat.observe(this) {
            it?.let {
                openReportFormatActivity(it, ColorUtil.PRIMARY_COLOR)
            }
        }
    }
    /**
     * The ReportFormat object is not put in the intent. ReportFormatStore.put returns a key that
     * is sent as EXTRA_REPORT_FORMAT_KEY, and the target activity looks the format up by that key.
     */
    private fun openReportFormatActivity(reportFormat: ReportFormat, formBgColor: String) {
        val intent = Intent(this, ReportFormatActivity::class.java).apply {
            putExtra("EXTRA_COLOR", formBgColor)
        }
        val id = ReportFormatStore.put(reportFormat)

        intent.putExtra("EXTRA_REPORT_FORMAT_KEY", id)
        startActivity(intent)
    }

    private fun setupColors() {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // ColorUtil values must be colour strings such as "#RRGGBB".
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.colorUtil = ColorUtil
        binding.contAttachments.color = ColorUtil.CTA_BUTTON_COLOR
    }

    private fun getCategoryNameExtra(): String {
        // Required extra: if the caller leaves out EXTRA_CATEGORY_NAME, the !! throws
        // NullPointerException.
        return intent.extras?.getString("EXTRA_CATEGORY_NAME")!!
    }


    /**
     * This function retrieves the incoming intent from the calling activity and casts it as a media object
     */
    private fun initializeMedia() {
        // Required extra: if the Media parcelable is missing under mediaKey, the !! throws when
        // the activity is created.
        media = intent.extras?.getParcelable(mediaKey)!!
    }

    /**
     * The purpose of this function is to initialize all widgets within this activity
     * and sets their listeners
     */
    private fun initializeViews() {
        // setupMedia reaches the spanner through a safe call, so description markdown is skipped
        // while the spanner is still null.
        SpannerUtil.initSpanner(this)
        setupListeners()
        setupLabels()
    }

    /**
     * The purpose of this function is to set up the listeners of various parts of the UI
     */
    override fun setupListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    /**
     * The purpose of this function is to set up the labels of various parts of the UI
     */
    private fun setupLabels() {
        binding.txtTitle.text = getCategoryNameExtra()
    }

    /**
     * This function sets up the media shown on this screen: a video when there is no carer choice,
     * otherwise the carer choice article with its attachments and forms
     */
    private fun setupMedia() {
        binding.contAttachments.hideAddButton = true
        // No carer choice means a video item, and then mediaItem and its description must be
        // non-null because they are dereferenced with !!.
        if (media.carerChoice == null) {
            // The HLS playlist address is the video_url followed by "/index.m3u8", so a video_url
            // of X becomes X/index.m3u8.
            val url = String.format("%s%s", media.mediaItem!!.video_url, "/index.m3u8")
            binding.imgArticle.visibility = View.GONE
            binding.formLayout.visibility = View.GONE
            binding.exoPlayer.visibility = View.VISIBLE
            binding.txtArticleTitle.text = media.mediaItem!!.title
            SpannerUtil.spanner?.setMarkdown(binding.txtDescription, media.mediaItem!!.description!!)


            // initializePlayer also stores the url in videoUrl, so resumePlayer can rebuild the
            // player after a release; article items never set it and never get a player.
            initializePlayer(url)
        } else {
            binding.exoPlayer.visibility = View.GONE
            binding.formLayout.visibility = View.VISIBLE
            var hasImages = false
            binding.imgArticle.setImageBitmap(null)
            media.carerChoice!!.attachments?.let {
                for (attachment in it) {
                    // The image is cleared once before the loop, and Glide replaces the previous
                    // load on the same view, so the last header attachment with a resource is the
                    // one shown.
                    if (attachment.asset_type.equals("header", true) && attachment.resource != null) {
                        binding.imgArticle.show()
                        hasImages = true
                        Glide
                            .with(binding.imgArticle.context)
                            .load(attachment.resource.url)
                            .into(binding.imgArticle)
                    }
                }
            }
            // Hides the image when no header attachment with a resource was found; when one was,
            // this call agrees with the show() in the loop.
            binding.imgArticle.visible(hasImages)
            binding.txtArticleTitle.text = media.carerChoice!!.title
            binding.txtArticleSubTitle.text = media.carerChoice!!.sub_heading
            SpannerUtil.spanner?.setMarkdown(binding.txtDescription, media.carerChoice!!.details!!)
            setupListAdapter()
            // Additional attachments become download rows; a null or empty list leaves the
            // adapter's list as it was.
            updateRecyclerView(media.carerChoice?.additional_attachments)

            // A click fetches the full format by id with the current user's token. The result
            // comes back through cachedSelectedReportFormat, whose observer opens the form.
            val formFormatListiner = object : SingleLabelView.Listener {
                override fun onClick(formFormat: ReportFormat) {
                   viewModel.getReportFormat(
                        currentUser!!.token,
                        formFormat.id,
                       null

                    )
                }
            }
            // report_formats holds format ids, and an id that is not among the cached active
            // formats gets no label.
            media.carerChoice!!.report_formats?.let { forms ->
                for (f in forms) {
                    if (cachedReportFormatsMap[f] != null) {
                        val formFormat = cachedReportFormatsMap[f]!!
                        SingleLabelView(this).run {
                            setFormFormat(formFormat)
                            setListener(formFormatListiner)
                            binding.llForms.addView(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The purpose of this function is to initialize the video player
     */
    private fun initializePlayer(url: String) {
        // setMaxVideoSizeSd caps the tracks chosen from the adaptive stream at standard
        // definition.
        val trackSelector = DefaultTrackSelector(this)
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setMaxVideoSizeSd()
        )
        // Saved on every initialization so exitFullscreenDialog can restore it. onPause leaves
        // fullscreen before any release, so this is the non-fullscreen orientation.
        previousScreenOrientation = requestedOrientation
        videoUrl = url
        initFullscreenDialog(this)
        // Setup
        val player = ExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        binding.exoPlayer.player = player
        binding.exoPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        player.setMediaItem(MediaItem.fromUri(url))
        // Playback does not start on its own. seekTo uses the saved window and position, which are
        // 0 and 0 on first use.
        player.playWhenReady = false
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()
        this.player = player
        // The fullscreen icon comes from the player view's controller layout, so that layout must
        // contain exo_fullscreen_icon.
        fullscreenButton = binding.exoPlayer.findViewById(R.id.exo_fullscreen_icon)
        fullscreenButton.setOnClickListener(fullScreenClickListener)
    }

    private fun initFullscreenDialog(context: Context) {
        mFullScreenDialog = Dialog(
            context,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        // Not cancelable, so back does not dismiss the dialog while the player view sits inside
        // it; it is left through the fullscreen button or in onPause or onStop.
        mFullScreenDialog!!.setCancelable(false)
    }

    /**
     * The purpose of this function is to open the fullscreen dialog
     */
    private fun openFullscreenDialog() {
        (binding.exoPlayer.parent as ViewGroup).removeView(binding.exoPlayer)
        // The view was first detached from its parent, because a view can only have one parent and
        // adding it without detaching would throw IllegalStateException.
        mFullScreenDialog!!.addContentView(
            binding.exoPlayer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        fullscreenButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_fullscreen_exit_24
            )
        )
        // Switch the activity to landscape while in fullscreen
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mFullScreenDialog!!.show()
        isFullscreen = true
    }

    /**
     * The purpose of this function is to exit the fullscreen dialog
     */
    private fun exitFullscreenDialog() {
        (binding.exoPlayer.parent as ViewGroup).removeView(binding.exoPlayer)
        // The view is added back at the end of mainMediaFrame, still carrying the MATCH_PARENT
        // params it had in the dialog, which are corrected below.
        binding.mainMediaFrame.addView(binding.exoPlayer)
        mFullScreenDialog!!.dismiss()
        fullscreenButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_fullscreen_24
            )
        )
        // Restore the orientation the activity had before fullscreen
        requestedOrientation = previousScreenOrientation
        // The width goes back to MATCH_PARENT and the height back to dimen_200, undoing the
        // full-size params set when the view entered the dialog.
        val params = binding.exoPlayer.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = resources.getDimensionPixelSize(R.dimen.dimen_200)
        binding.exoPlayer.layoutParams = params
        isFullscreen = false
    }

    /**
     * This function is called when this activity goes in the background
     */
    override fun onPause() {
        super.onPause()
        // Up to API 23 the player is released here and recreated in onResume. From API 24 this
        // happens in onStop and onStart instead, since an activity can stay visible while paused
        // in multi-window mode.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
        // Leaving fullscreen first returns the player view to the activity and restores the
        // orientation before the activity is paused.
        if (isFullscreen) exitFullscreenDialog()
        if (mFullScreenDialog != null) mFullScreenDialog!!.dismiss()
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            resumePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            resumePlayer()
        }
    }

    /**
     * Rebuilds the player only when none exists and a video url was recorded, so a second start
     * does not create a second player.
     */
    private fun resumePlayer() {
        val url = videoUrl
        if (player == null && url != null) initializePlayer(url)
    }

    /**
     * This function is called when this activity goes completely invisible
     */
    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
        // Dismissing again here covers the path on newer SDKs where onStop releases the player.
        if (mFullScreenDialog != null) mFullScreenDialog!!.dismiss()
    }

    /**
     * The purpose of this function is to listen to an event whenever a bandwidth packet is read
     */
    override fun onBandwidthSample(
        elapsedMs: Int,
        bytesTransferred: Long,
        bitrateEstimate: Long
    ) {
        // There's no specific implementation to execute here
    }

    /**
     * The purpose of this function is to release the player
     */
    private fun releasePlayer() {
        if (player != null) {
            // Position and window are saved before release so the next initializePlayer can seek
            // back to them.
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            player!!.playWhenReady = player!!.playWhenReady
            player!!.release()
        }
        // Setting the field to null is how resumePlayer knows a new player is needed.
        player = null
    }

    private fun setupListAdapter() {
        adapter = DownloadUploadFilesRecyclerViewAdapter(
            downloadFileListener,
            attachedFileListener,
            ColorUtil.CTA_BUTTON_COLOR
        )
        binding.contAttachments.list.adapter = adapter
    }


    private fun updateRecyclerView(additionalAttachments: List<CarerChoiceAttachment>?) {
        if (!additionalAttachments.isNullOrEmpty()) {
            downloadedFiles = additionalAttachments.populateDownloadedFiles()

            val tempFiles = mutableListOf<File>()

            downloadedFiles.forEach { downloadedFile ->
                tempFiles.add(File.DownloadFile(downloadedFile))
            }

            files = tempFiles

            adapter.setFileList(files.toMutableList())
        }
    }

    /**
     * Names untitled attachments with their index and extension and no separator, so index 2 with
     * extension ".pdf" gives attachment_2.pdf. A null mime_type becomes the text "null" before
     * toExtension is applied. The empty third argument is passed as given.
     */
    private fun List<CarerChoiceAttachment>?.populateDownloadedFiles(): List<DownloadedFile> {
        val downloadedFiles = arrayListOf<DownloadedFile>()
        this?.let {
            it.forEachIndexed { index, attachment ->
                val fileExtension = attachment.mime_type.toString().toExtension()
                downloadedFiles.add(
                    DownloadedFile(
                        attachment.id,
                        attachment.title ?: "attachment_$index$fileExtension",
                        "",
                        fileExtension.toFileType(),
                        attachment.url,
                        fileExtension,
                        attachment.status,
                        description = attachment.description
                    )
                )
            }
        }


        return downloadedFiles
    }

    private fun downloadFile(position: Int) {
        // files[position] throws IndexOutOfBoundsException if the position is not a current row,
        // and only DownloadFile rows are downloaded.
        val file = files[position]
        if (file is File.DownloadFile) {
            val url = file.downloadFile.imageUrl
            // App-specific downloads directory. It is null when external storage is unavailable,
            // and then the launched coroutine does nothing.
            val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            // Unique per millisecond, with no extension added here.
            val fileName = "attachment_${System.currentTimeMillis()}"

            if (isWriteStoragePermissionGranted()) {
                lifecycleScope.launch {
                    folder?.let {
                        // Images are downloaded directly. Other types need the user's token and go
                        // through the status check in downloadNonImageFile.
                        if (file.downloadFile.fileType == FileTypes.IMAGE) {
                            downloadViewModel.downloadFile(position, url, it, fileName)
                        } else {
                            if (!url.isNullOrEmpty()) {
                                downloadNonImageFile(
                                    currentUser!!.token,
                                    position,
                                    url,
                                    it,
                                    fileName,
                                    file.downloadFile.status
                                )
                            } else {
                                "Downloadable URL is missing".toast(this@ContentCategoryDetailActivity)
                            }
                        }
                    }
                }
            } else {
                // The position is kept until onRequestPermissionsResult, which matches on the same
                // request code 201.
                currentPos = position
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 201)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, since exactly one permission is requested.
        if (requestCode == 201 && currentPos >= 0 &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            val position = currentPos
            // Cleared before the retry; downloadFile stores the position again if the permission
            // is still missing.
            currentPos = -1
            downloadFile(position)
        }
    }

    private fun downloadNonImageFile(
        token: String,
        position: Int,
        url: String,
        folder: java.io.File,
        fileName: String,
        status: String?
    ) {

        // The status is compared with the enum labels. ACTIVE downloads at once and PENDING asks
        // for confirmation first. INACTIVE and INFECTED only show a toast, as does any other
        // value, including null.
        when (status) {
            DownloadFileStatus.ACTIVE.label -> downloadViewModel.downloadNonImageFile(
                token,
                position,
                url,
                folder,
                fileName
            )
            DownloadFileStatus.PENDING.label -> openDialog(
                R.drawable.ic_warning,

                getString(R.string.str_warning),
                getString(R.string.str_download_warning_msg),
                getString(R.string.str_yes)
            ).setListener(
                object : CustomTextDialog.Listener {
                    override fun onButtonClick(dialog: CustomTextDialog) {
                        // Dismissing with state loss allowed avoids an exception if state was
                        // already saved, and the download then proceeds with the captured
                        // arguments.
                        dialog.dismissAllowingStateLoss()
                        downloadViewModel.downloadNonImageFile(
                            token,
                            position,
                            url,
                            folder,
                            fileName
                        )
                    }

                    override fun onClose(dialog: CustomTextDialog) {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            )
            DownloadFileStatus.INACTIVE.label -> {
                val message = getString(R.string.str_download_resource_inactive)
                message.toast(this)
            }
            DownloadFileStatus.INFECTED.label -> {
                val message = getString(R.string.str_download_resource_infected)
                message.toast(this)
            }
            else -> {
                "unknown status".toast(this)
            }
        }
    }
}
