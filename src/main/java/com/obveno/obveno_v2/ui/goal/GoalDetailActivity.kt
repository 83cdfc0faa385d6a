/*
 * Shows one care-plan goal taken from the launching intent: its fields, its formatted dates, the
 * names of the health goals it links to, and its attachments as downloadable rows. The signed-in
 * user, emitted by either view model, supplies the token used to fetch the patient's health goals
 * and to download non-image files. A row click first checks storage permission. Then images go
 * straight to the download view model, while other files go through a status check. Download
 * events then update that row's progress and open the finished file.
 */
package com.obveno.obveno_v2.ui.goal

import androidx.databinding.ViewDataBinding
import com.obveno.obveno_v2.databinding.ActivityGoalDetailBinding
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.PatientTreatmentplanHealthGoal
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.PatientConditionTreatmentPlanAttachments
import com.obveno.obveno_v2.data.remote.responses.PatientHealthGoal
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.disableNestedScrolling
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.widget.CustomTextDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoalDetailActivity : Hilt_GoalDetailActivity() {

    /**
     * One value per activity instance. Reading it before it is assigned throws.
     */
    lateinit var binding: ActivityGoalDetailBinding

    /**
     * Assigned in setupAttachmentsAdapter. The download observers expect it to exist before any
     * download event arrives.
     */
    private lateinit var adapter: DownloadedFilesRecyclerViewAdapter

    /**
     * Null until a currentUser emission from either view model. Non-image downloads dereference it
     * with !!.
     */
    internal var currentUser: User? = null

    /**
     * Read from the "INTENT_EXTRA_GOAL" extra, and null when that extra is absent.
     */
    private var goal: Goal? = null

    /**
     * Latest list from GoalViewModel, used to turn linked health-goal ids into names.
     */
    private var patientHealthGoals: List<PatientHealthGoal>? = null

    private var patientId: Long? = null

    /**
     * Row waiting on the storage permission request. It stays -1 until a request is made.
     */
    private var currentPos = -1

    /**
     * Row data kept in the same order as the adapter. Every adapter position is used as an index
     * into it.
     */
    internal var downloadedFiles = listOf<DownloadedFile>()

    internal val downloadFileViewModel: DownloadFileBaseViewModel by viewModels()

    private val viewModel: GoalViewModel by viewModels()

    /**
     * Empty until initBindingVars sets it to the primary color.
     */
    private var color = ""

    /**
     * Adapter callbacks. A download click goes through downloadFile, using the row position.
     */
    private val fileListener = object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
        override fun onDownLoadFile(position: Int) {
            downloadFile(position)
        }

        override fun onDeleteFile(position: Int) {
            "to be implemented".toast(this@GoalDetailActivity)
        }

        override fun onEditClick(position: Int) {
            TODO("Not yet implemented")
        }

    }

    /**
     * binding must be assigned before initBindingVars runs, and initBindingVars must run before
     * setupAttachmentsAdapter so that the adapter receives the primary color rather than "". Both
     * read goal, so getExtras in initialize has to run before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView<ActivityGoalDetailBinding>(R.layout.activity_goal_detail)
        initBindingVars()
        setupAttachmentsAdapter()
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
    }


    override fun initialize() {
        super.initialize()
        getExtras()
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_view_goals)))
        setupDownloadFileObservers()
        setupObservers()
    }

    /**
     * If the extras bundle exists but has no patient id, getLong yields 0. patientId is null only
     * when there are no extras at all.
     */
    private fun getExtras() {
        goal = intent.extras?.getParcelable("INTENT_EXTRA_GOAL")
        patientId = intent.extras?.getLong("INTENT_EXTRA_PATIENT_ID")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Code 201 matches the storage request in downloadFile, so a granted result retries the
        // row saved in currentPos. A denied or empty result shows the no-storage-permission
        // message instead.
        if (requestCode == 201 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            downloadFile(currentPos)
        else {
            getString(R.string.str_no_storage_permission).toast(this)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun setupListeners() {
        super.setupListeners()
    }

    private fun setupDownloadFileObservers() {
        // Both view models assign currentUser, so whichever emits last supplies the token.
        downloadFileViewModel.currentUser.observe(this) { it ->
            currentUser = it
        }

        // Each event carries its row position. Started and Error toggle that row's in-progress
        // state, Progress passes the percent, and Finished also opens the file.
        downloadFileViewModel.downloadLiveData.observe(this) {
            when (it) {
                is Download.Started -> {
                    adapter.updateItem(it.itemPosition, true)
                }
                is Download.Progress -> {
                    adapter.updateItem(it.itemPosition, it.percent)
                }
                is Download.Error -> {
                    adapter.updateItem(it.itemPosition, false)
                    it.errorMsg?.let { msg -> msg.toast(this) }
                }
                is Download.Finished -> {
                    adapter.updateItem(it.itemPosition, false)
                    viewFile(it.file)
                    "Download complete.".toast(this)
                }
            }
        }

    }

    private fun setupObservers() {
        // Every user emission fetches the patient's health goals again with that user's token.
        // patientId!! throws if no extras were present.
        viewModel.currentUser.observe(this) {
            currentUser = it
            currentUser?.let {
                viewModel.getPatientHealthGoals(it.token, patientId!!)
            }
        }
        // Each new list rebuilds the health-goal text.
        viewModel.getPatientHealthGoals().observe(this) {
            patientHealthGoals = it
            updateHealthGoalsField()
        }
    }

    private fun initBindingVars() {
        color = ColorUtil.PRIMARY_COLOR
        binding.goal = goal
        // A null goal or date turns into the text "null" before formatting.
        binding.formattedReportedDate =
            goal?.date_reported.toString().formatTo(DateUtil.DATE_FORMAT_MM_D_YYYY)
        binding.formattedResolvedDate =
            goal?.date_resolved.toString().formatTo(DateUtil.DATE_FORMAT_MM_D_YYYY)
        binding.contAttachments.list.disableNestedScrolling()
        binding.color = color
    }

    /**
     * Walks the goal's plan links in order and appends the first field name of each patient health
     * goal whose id matches. The ", " separator is left out only after the last link's index. For
     * example, links 7 and 9, matching goals named "Sleep" and "Walk", give "Sleep, Walk".
     */
    private fun updateHealthGoalsField() {
        var healthGoalsStringBuilder = ""
        goal?.patientconditiontreatmentplan_healthgoals?.let { ptpHgoals ->
            ptpHgoals.forEachIndexed { i: Int, patientTreatmentplanHealthGoal: PatientTreatmentplanHealthGoal ->
                patientHealthGoals?.forEach { patientHealthGoal ->
                    if (patientTreatmentplanHealthGoal.patienthealthgoal_id == patientHealthGoal.id) {
                        healthGoalsStringBuilder += patientHealthGoal.field[0].name + if (i == goal?.patientconditiontreatmentplan_healthgoals!!.size - 1) "" else ", "
                    }
                }

            }
        }
        binding.contTrackables.setTextValue(healthGoalsStringBuilder)
    }

    /**
     * Saves into the app-specific external Downloads folder under "attachment_" plus the current
     * millisecond time, with no extension. Without write permission, it remembers the row and asks
     * with code 201, and onRequestPermissionsResult comes back here.
     */
    private fun downloadFile(position: Int) {
        val url = downloadedFiles[position].imageUrl
        val folder: File? = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val fileName = "attachment_" + System.currentTimeMillis()

        if (this.isWriteStoragePermissionGranted()) {
            // The download runs on lifecycleScope, so it is cancelled with the activity. A null
            // folder skips the download without a message.
            lifecycleScope.launch {
                if (folder != null) {
                    if (downloadedFiles[position].fileType == FileTypes.IMAGE)
                        downloadFileViewModel.downloadFile(position, url, folder, fileName)
                    else {
                        if (!url.isNullOrEmpty())
                            downloadNonImageFile(
                                currentUser!!.token, position, url, folder, fileName, downloadedFiles[position].status
                            )
                        else
                            "Downloadable URL is missing".toast(this@GoalDetailActivity)
                    }
                }
            }
        } else {
            currentPos = position
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                201
            )
        }
    }

    /**
     * The row list is stored in downloadedFiles before it reaches the adapter, so click positions
     * index into the same list.
     */
    private fun setupAttachmentsAdapter() {
        adapter = DownloadedFilesRecyclerViewAdapter(
            fileListener,
            color,
        )
        binding.contAttachments.list.layoutManager = LinearLayoutManager(this)
        binding.contAttachments.list.adapter = adapter
        downloadedFiles =
            populateDownloadedFiles(goal?.patientconditiontreatmentplan_attachments)
        adapter.setDownloadedList(downloadedFiles)
    }

    /**
     * Each attachment uses its title. A null title becomes "attachment_" plus the index plus the
     * extension, so an untitled third attachment is named attachment_2 followed by its extension.
     * A null mime type is turned into the text "null" before the extension lookup.
     */
    private fun populateDownloadedFiles(list: List<PatientConditionTreatmentPlanAttachments>?): List<DownloadedFile> {
        val downloadedFiles = mutableListOf<DownloadedFile>()
        list?.forEachIndexed { i: Int, attachmentInfo: PatientConditionTreatmentPlanAttachments ->
            val extension = attachmentInfo.attachment?.mime_type.toString().toExtension()
            downloadedFiles += DownloadedFile(
                null,
                attachmentInfo.attachment?.title ?: "attachment_$i$extension",
                "",
                fileType = extension.toFileType(),
                imageUrl = attachmentInfo.attachment?.url,
                extension = extension,
                status = attachmentInfo.attachment?.status
            )
        }
        return downloadedFiles
    }


    internal fun downloadNonImageFile(
        token: String,
        position: Int,
        url: String,
        folder: File,
        fileName: String,
        status: String?
    ) {
        // The status label decides the outcome. ACTIVE downloads at once and PENDING asks for
        // confirmation first. INACTIVE and INFECTED only show a message, and a null or unknown
        // label shows "unknown status".
        when (status) {
            DownloadFileStatus.ACTIVE.label -> downloadFileViewModel.downloadNonImageFile(
                token,
                position,
                url,
                folder,
                fileName
            )
            DownloadFileStatus.PENDING.label -> openDialog(
                icon = R.drawable.ic_warning,
                dialogTitle = getString(R.string.str_warning),
                dialogMessage = getString(R.string.str_download_warning_msg),
                buttonText = getString(R.string.str_yes)
            ).setListener(object : CustomTextDialog.Listener {
                // The dialog is dismissed before the download is started, with the same arguments
                // as the ACTIVE case.
                override fun onButtonClick(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                    downloadFileViewModel.downloadNonImageFile(
                        token,
                        position,
                        url,
                        folder,
                        fileName
                    )
                }

                // Closing the dialog starts no download.
                override fun onClose(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                }

            })
            DownloadFileStatus.INACTIVE.label -> {
                getString(R.string.str_download_resource_inactive).toast(this)
            }
            DownloadFileStatus.INFECTED.label -> {
                getString(R.string.str_download_resource_infected).toast(this)
            }
            else -> "unknown status".toast(this)
        }
    }

}
