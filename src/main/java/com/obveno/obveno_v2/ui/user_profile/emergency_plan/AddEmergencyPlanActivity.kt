/*
 * Collects a title, description, effective-from and effective-to dates and a list of attachments
 * for a patient's emergency plan, then submits them through EmergencyPlanViewModel as a new plan
 * or as an update of the plan passed in the intent. onCreate reads the intent extras first,
 * because the update flag, patient id and existing attachments drive every later setup step. The
 * `files` list is what gets submitted and what adapter positions index into, so each add or delete
 * changes `files` and the adapter together at the same index. Submit results arrive through
 * view-model LiveData, which toggles the loading state, shows toasts and finishes the screen with
 * RESULT_OK on success. Attachment downloads go through DownloadFileBaseViewModel, whose events
 * update the matching adapter row by its position.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.EmergencyPlan
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.EmergencyPlanAttachment
import com.obveno.obveno_v2.databinding.ActivityAddEmergencyPlanBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.chooseAllFileTypes
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddEmergencyPlanActivity : Hilt_AddEmergencyPlanActivity() {

    //View Binding var
    private lateinit var binding: ActivityAddEmergencyPlanBinding

    /**
     * Supplies currentUser, attachedFile and the post and update result LiveData that
     * setupObservers observes.
     */
    private val viewModel: EmergencyPlanViewModel by viewModels()
    /**
     * Separate view model for downloads; each Download event it emits carries the itemPosition of
     * the row it belongs to.
     */
    val downloadViewModel: DownloadFileBaseViewModel by viewModels()
    /**
     * Stays null until viewModel.currentUser emits. While it is null, tapping the save button does
     * nothing, because onAddClickListener only acts inside currentUser?.let.
     */
    var currentUser: User? = null

    /**
     * Set in getExtras: true only when an EmergencyPlan extra was supplied. It picks the header
     * text, the prefill and update instead of post.
     */
    private var isUpdate = false
    private var patientDetail: PatientDetail? = null
    private var emergencyPlan: EmergencyPlan? = null
    /**
     * Stays -1 when there is no patient detail or no user_id. It is sent unchanged in both post
     * and update calls.
     */
    private var patientUserId = -1L

    //Downloadable attachments of emergency plan
    private var downloadedFiles: List<DownloadedFile> = emptyList()
    /**
     * Row-aligned with the adapter: existing attachments appear as File.DownloadFile and newly
     * picked ones as File.UploadFile. Adapter callbacks pass positions that index this list
     * directly, and the whole list is submitted with the plan.
     */
    private var files: List<File> = emptyList()

    //For downloading files
    private var currentPos = -1

    private lateinit var adapter: DownloadUploadFilesRecyclerViewAdapter
    /**
     * Empty string means no date has been chosen. Fields show DATE_FORMAT_DD_MM_YYYY while these
     * hold the DATE_FORMAT_YYYY_MM_DD text that is submitted. isValid requires only the From
     * value, so To may be sent empty.
     */
    private var selectedEffectiveDateFromPayload = ""
    private var selectedEffectiveDateToPayload = ""

    /**
     * From Android 13 (TIRAMISU) the granular media read permissions take the place of
     * READ_EXTERNAL_STORAGE. This array is requested with code 202 when the attach button is
     * tapped without read access.
     */
    private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * The order matters. getExtras must run before initBindingVars and updateRecyclerView, which
     * read isUpdate, patientDetail and emergencyPlan. setupListAdapter must run before
     * updateRecyclerView, which calls the lateinit adapter. The observers are attached last, since
     * the attachedFile and download observers also use the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_add_emergency_plan)
        getExtras()
        initBindingVars()
        setupListAdapter()
        updateRecyclerView(emergencyPlan?.attachments)
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
        // The header shows the update title when an existing plan was passed in, and the add title
        // otherwise.
        onCreateHeaderNameView<ViewDataBinding>(
            Header.RegularHeaderView(
                if (isUpdate)
                    getString(R.string.str_update_emergency_plans)
                else
                    getString(R.string.str_add_emergency_plans)
            )
        )
        setupObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 102 with a non-null data URI counts as a picked attachment. The view
        // model turns it into the attachedFile emission observed below; everything else falls
        // through to super.
        if (requestCode == 102 && resultCode == RESULT_OK && data?.data != null) {
            viewModel.getAttachedFileRx(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes a download that was blocked for lack of write permission (request code 201 from
        // downloadFile). The bounds check skips the retry if `files` no longer has that index. For
        // example, tapping row 2 without permission stores currentPos = 2; on grant, row 2 is
        // downloaded and currentPos returns to -1, so a later unrelated grant cannot re-trigger
        // it.
        if (requestCode == 201 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED && currentPos in files.indices
        ) {
            val position = currentPos
            currentPos = -1
            downloadFile(position)
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        // The attach button opens the file chooser directly when read permission is held;
        // otherwise it requests PERMISSIONS with code 202.
        binding.contAttachments.contButton.btnCommon.setOnClickListener {
            if (isReadStoragePermissionGranted())
                chooseAllFileTypes()
            else
                requestPermissions(PERMISSIONS, 202)
        }
    }

    private fun getExtras() {
        if (intent.hasExtra("INTENT_PATIENT_DETAIL")){
            patientDetail = intent.getParcelableExtra<PatientDetail>("INTENT_PATIENT_DETAIL")!!
        }
        if (intent.hasExtra("INTENT_EMERGENCY_PLAN")){
            emergencyPlan = intent.getParcelableExtra<EmergencyPlan>("INTENT_EMERGENCY_PLAN")!!
        }
        // Falls back to -1 when either the patient detail or its user_id is missing.
        patientUserId = patientDetail?.personal_details?.user_id ?: -1
        // Update mode is derived solely from the presence of the EmergencyPlan extra.
        isUpdate = emergencyPlan != null
    }

    private fun initBindingVars() {
        binding.isUpdate = isUpdate
        //header vars
        binding.patientName = "${patientDetail?.personal_details?.first_name} " +
                "${patientDetail?.personal_details?.last_name}"
        binding.patientProfileUrl = patientDetail?.personal_details?.profile_picture?.url.toString()

        binding.colorUtil = ColorUtil

        // The form's main button submits through onAddClickListener in both add and update mode.
        binding.contButton.btnCommon.setOnClickListener(onAddClickListener)

        // Fields are prefilled only in update mode; in add mode they start empty and both payload
        // dates stay "".
        if (isUpdate) {
            emergencyPlan?.let {
                prePopulateFields(it.title, it.description, it.effective_from, it.effective_to)
            }
        }
        // Both pickers open on today's date rather than on a previously chosen value.
        binding.contEffectiveFrom.setOnClickListener {
            showDatePicker(Calendar.getInstance().time, onEffectiveDateFromSelectedListener)
        }
        binding.contEffectiveTo.setOnClickListener {
            showDatePicker(Calendar.getInstance().time, onEffectiveDateToSelectedListener)
        }
        //attachment
        binding.contAttachments.setColor(ColorUtil.CTA_BUTTON_COLOR)
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            it?.let { user ->
                currentUser = user
            }
        }
        // On success the caller receives RESULT_OK and the screen closes. On error the loading
        // state clears and the form stays filled so the user can retry.
        viewModel.postEmergencyPlanResultLiveData.observe(this) {
            it?.let { response ->
                when (response) {
                    is EmergencyPlanResult.Loading -> {
                        binding.isLoading = true
                    }
                    is EmergencyPlanResult.Success -> {
                        binding.isLoading = false
                        response.successMsg.toast(this)
                        setResult(RESULT_OK, Intent())
                        finish()
                    }

                    is EmergencyPlanResult.Error -> {
                        binding.isLoading = false
                        response.errorMsg.toast(this)
                    }
                }
            }
        }

        // Handles update results the same way as post results, so both paths end the screen
        // identically.
        viewModel.updateEmergencyPlanResultLiveData.observe(this) {
            it?.let { response ->
                when (response) {
                    is EmergencyPlanResult.Loading -> {
                        binding.isLoading = true
                    }
                    is EmergencyPlanResult.Success -> {
                        binding.isLoading = false
                        response.successMsg.toast(this)
                        setResult(RESULT_OK, Intent())
                        finish()
                    }

                    is EmergencyPlanResult.Error -> {
                        binding.isLoading = false
                        response.errorMsg.toast(this)
                    }
                }
            }
        }
        // The new upload is inserted at index 0 of `files` and also added to the adapter. Later
        // positions from the adapter index `files`, so both must place it at the same index.
        viewModel.attachedFile.observe(this) {
            val tempFile = files.toMutableList()
            tempFile.add(0, File.UploadFile(it))
            files = tempFile
            adapter.addAttachFile(it)
        }
        // Started and Error switch the row's busy state on and off, and Progress passes the
        // percent to that row.
        downloadViewModel.downloadLiveData.observe(this) {
            if (it is Download.Started) {
                adapter.updateItem(it.itemPosition, true)
            } else if (it is Download.Progress) {
                adapter.updateItem(it.itemPosition, it.percent)
            } else if (it is Download.Error) {
                //TODO(do something with error)
                adapter.updateItem(it.itemPosition, false)
                it.errorMsg?.let { msg ->
                    msg.toast(this)
                }
            } else if (it is Download.Finished) {
                // On Finished the row leaves the busy state and the saved file is opened with
                // viewFile before the completion toast.
                adapter.updateItem(it.itemPosition, false)
                viewFile(it.file)
                "Download complete.".toast(this)
            }
        }
    }

    //Pre Populate Fields
    private fun prePopulateFields(
        title: String?,
        description: String?,
        effectiveFrom: String?,
        effectiveTo: String?
    ) {
        // Null values leave the bound field untouched instead of clearing it.
        title?.let {
            binding.title = it
        }

        description?.let {
            binding.description = it
        }

        // Each stored date is converted twice: once for the visible field and once for the payload
        // that is submitted unless the user picks a new date.
        effectiveFrom?.let {
            binding.contEffectiveFrom.setTextValue(
                it.formatTo(DateUtil.DATE_FORMAT_DD_MM_YYYY)
            )
            selectedEffectiveDateFromPayload =
                it.formatTo(DateUtil.DATE_FORMAT_YYYY_MM_DD)
        }

        effectiveTo?.let {
            binding.contEffectiveTo.setTextValue(
                it.formatTo(DateUtil.DATE_FORMAT_DD_MM_YYYY)
            )
            selectedEffectiveDateToPayload =
                it.formatTo(DateUtil.DATE_FORMAT_YYYY_MM_DD)
        }
    }

    private fun showDatePicker(date: Date, onDateSelectedListener: OnDateSelectedListener) {
        // The clone keeps the Calendar instance that the date-set callback mutates separate from
        // the one used for the initial year, month and day.
        val calendar = (Calendar.getInstance().clone() as Calendar).apply {
            time = date
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                // DatePicker months are zero-based like Calendar.MONTH, so they are copied
                // directly. For example, picking 5 March gives monthOfYear 2, which Calendar reads
                // as March.
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DATE, dayOfMonth)
                onDateSelectedListener.onDateSelected(view, year, monthOfYear, dayOfMonth, calendar)
            }

        val datePickerDialog = DatePickerDialog(this, onDateSetListener, year, month, day)
        // The minimum is one second before now, so today stays selectable and earlier days are
        // disabled.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    private val onAddClickListener = View.OnClickListener {
        // The title and description are dereferenced with !! only after isValid has rejected null
        // or empty values. In update mode emergencyPlan is non-null because isUpdate was derived
        // from it.
        if (isValid()) {
            currentUser?.let { user ->
                if (isUpdate) {
                    viewModel.updateEmergencyPlan(
                        user.token,
                        patientUserId,
                        emergencyPlan!!.id,
                        binding.title!!,
                        binding.description!!,
                        selectedEffectiveDateFromPayload,
                        selectedEffectiveDateToPayload,
                        files
                    )
                } else {
                    //send API request
                    viewModel.postEmergencyPlan(
                        user.token,
                        patientUserId,
                        binding.title!!,
                        binding.description!!,
                        selectedEffectiveDateFromPayload,
                        selectedEffectiveDateToPayload,
                        files
                    )
                }
            }
        }
    }

    /**
     * Checks run in order and only the first failure is toasted. For example, an empty title hides
     * a missing description until the title is filled. Effective To is not checked.
     */
    private fun isValid(): Boolean {
        return when {
            binding.title.isNullOrEmpty() -> {
                "Title is required".toast(this)
                return false
            }
            binding.description.isNullOrEmpty() -> {
                "Description is required".toast(this)
                return false
            }
            selectedEffectiveDateFromPayload.isEmpty() -> {
                "Effective From is required".toast(this)
                false
            }
            else -> true
        }
    }

    /**
     * Stores the picked day in both forms: the display text goes into the field and the payload
     * text is kept for submission.
     */
    private val onEffectiveDateFromSelectedListener =
        object : OnDateSelectedListener {
            override fun onDateSelected(
                view: DatePicker,
                year: Int,
                month: Int,
                dayOfMonth: Int,
                calendar: Calendar,
            ) {
                binding.contEffectiveFrom.setTextValue(
                    DateUtil.DATE_FORMAT_DD_MM_YYYY.format(calendar.time)
                )
                selectedEffectiveDateFromPayload =
                    DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
            }
        }

    /**
     * Same as the From listener but for the end date, which isValid does not require.
     */
    private val onEffectiveDateToSelectedListener =
        object : OnDateSelectedListener {
            override fun onDateSelected(
                view: DatePicker,
                year: Int,
                month: Int,
                dayOfMonth: Int,
                calendar: Calendar,
            ) {
                binding.contEffectiveTo.setTextValue(
                    DateUtil.DATE_FORMAT_DD_MM_YYYY.format(calendar.time)
                )
                selectedEffectiveDateToPayload =
                    DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
            }
        }

    /**
     * A fun interface, so the callback can also be written as a lambda.
     */
    fun interface OnDateSelectedListener {
        fun onDateSelected(
            view: DatePicker, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar,
        )
    }

    private val attachedFileListener =
        object : AttachedFilesRecyclerViewAdapter.AttachedFileListener {
            override fun onReplaceFile() {

            }

            // Removes the same index from `files` and from the adapter to keep the two aligned.
            // Removing the item at position 1 of three shifts the old index 2 to 1 in both.
            override fun onDeleteAttachedFile(position: Int) {
                val tempFiles = files.toMutableList()
                tempFiles.removeAt(position)
                files = tempFiles
                adapter.removeAttachedFile(position)
            }
        }

    /**
     * The adapter receives both listeners: downloadFileListener for existing attachments and
     * attachedFileListener for newly attached uploads.
     */
    private fun setupListAdapter() {
        adapter = DownloadUploadFilesRecyclerViewAdapter(
            downloadFileListener,
            attachedFileListener,
            ColorUtil.CTA_BUTTON_COLOR
        )
        binding.contAttachments.list.apply {
            adapter = this@AddEmergencyPlanActivity.adapter
        }
    }

    private fun updateRecyclerView(list: List<EmergencyPlanAttachment>?) {
        // A null or empty list leaves `files` and the adapter unchanged. Otherwise `files` is
        // replaced with download entries, and the adapter gets a new list copy rather than `files`
        // itself.
        if (!list.isNullOrEmpty()) {
            downloadedFiles = populateDownloadedFiles(list)
            //convert downloadFiles to files
            val tempFiles = mutableListOf<File>()
            downloadedFiles.forEach { downloadFile ->
                tempFiles.add(File.DownloadFile(downloadFile))
            }
            files = tempFiles
            adapter.setFileList(files.toMutableList())
        }
    }

    /**
     * The extension comes from the attachment's MIME type and also sets fileType. An untitled
     * attachment is named from its index; if toExtension yields ".pdf", the second attachment
     * becomes "attachment_1.pdf". fileSize is left empty.
     */
    private fun populateDownloadedFiles(attachments: List<EmergencyPlanAttachment>?): List<DownloadedFile> {
        val downloadedFiles = mutableListOf<DownloadedFile>()
        attachments?.forEachIndexed { index, emergencyPlanAttachment ->
            val extension = emergencyPlanAttachment.mime_type.toString().toExtension()
            downloadedFiles.add(
                DownloadedFile(
                    id = emergencyPlanAttachment.id,
                    fileName = emergencyPlanAttachment.title ?: "attachment_$index$extension",
                    fileSize = "",
                    fileType = extension.toFileType(),
                    imageUrl = emergencyPlanAttachment.url,
                    extension = extension,
                    status = emergencyPlanAttachment.status,
                    description = emergencyPlanAttachment.description
                )
            )
        }
        return downloadedFiles
    }

    private fun downloadFile(position: Int) {
        //dispatch download events on file
        val file = files[position]
        // Only existing attachments can be downloaded; a File.UploadFile at this position is
        // ignored.
        if (file is File.DownloadFile) {
            val url = file.downloadFile.imageUrl
            val directoryName = Environment.DIRECTORY_DOWNLOADS

            val folder = this.getExternalFilesDir(directoryName)
            // The saved name is "attachment_" plus the current epoch milliseconds, with no
            // extension added.
            val fileName = "attachment_${System.currentTimeMillis()}"
            if (isWriteStoragePermissionGranted()) {
                lifecycleScope.launch {
                    // A null app-specific Downloads folder skips the download silently. Images go
                    // straight to downloadFile; other types need a non-empty URL and are routed by
                    // their server status.
                    folder?.let { f ->
                        if (file.downloadFile.fileType == FileTypes.IMAGE) {
                            downloadViewModel.downloadFile(position, url, f, fileName)
                        } else {
                            if (!url.isNullOrEmpty()) {
                                downloadNonImageFile(
                                    currentUser!!.token,
                                    position,
                                    url,
                                    f,
                                    fileName,
                                    file.downloadFile.status
                                )
                            } else {
                                "Downloadable URL is missing".toast(this@AddEmergencyPlanActivity)
                            }
                        }
                    }
                }
            } else {
                // The position is remembered so onRequestPermissionsResult can resume this
                // download after code 201 is granted.
                currentPos = position
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    201
                )
            }
        }
    }

    //Download Listener
    private val downloadFileListener = object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
        // Adapter row taps pass the row position, which downloadFile uses as an index into
        // `files`.
        override fun onDownLoadFile(position: Int) {
            downloadFile(position)
        }

        override fun onDeleteFile(position: Int) {
            "to be implemented".toast(this@AddEmergencyPlanActivity)  //TODO(To be implemented)
        }

        override fun onEditClick(position: Int) {
            TODO("Not yet implemented")
        }
    }

    /**
     * If response for downloading file is not an image
     */
    private fun downloadNonImageFile(
        token: String,
        position: Int,
        url: String?,
        folder: java.io.File,
        fileName: String,
        status: String?
    ) {
        // Routes by the attachment's status label. ACTIVE downloads at once and PENDING asks for
        // confirmation first. INACTIVE and INFECTED only show a message, and a null or
        // unrecognized status shows "unknown status".
        when (status) {
            DownloadFileStatus.ACTIVE.label -> {
                downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
            }
            DownloadFileStatus.PENDING.label -> {
                openDialog(
                    R.drawable.ic_warning,
                    getString(R.string.str_warning),
                    getString(R.string.str_download_warning_msg),
                    getString(R.string.str_yes)
                ).setListener(object :
                    CustomTextDialog.Listener {
                    // Dismisses the dialog before starting the download, with the same arguments
                    // an ACTIVE file would use.
                    override fun onButtonClick(dialog: CustomTextDialog) {
                        dialog.dismissAllowingStateLoss()
                        downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
                    }

                    override fun onClose(dialog: CustomTextDialog) {
                        // Closing the dialog only dismisses it; no download starts.
                        dialog.dismissAllowingStateLoss()
                    }
                })
            }
            DownloadFileStatus.INACTIVE.label -> {
                getString(R.string.str_download_resource_inactive).toast(this)
            }
            DownloadFileStatus.INFECTED.label -> {
                getString(R.string.str_download_resource_infected).toast(this)
            }
            else ->
                "unknown status".toast(this)
        }
    }


}
