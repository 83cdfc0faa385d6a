/*
 * Shows a form for creating or editing one qualification record: when the intent carries an
 * "EXTRA_QUALIFICATION" parcelable the form is prefilled and saved with putQualification,
 * otherwise it is saved with postQualification. The lookupQualification observer drives setup. It
 * caches the qualification types, resolves the selected type from the extra, builds the spinner,
 * shows or hides the field groups for that type, and prefills earlier answers. Attachments live in
 * the shared `files` list, which mixes existing attachments (File.DownloadFile) and newly picked
 * ones (File.UploadFile). Each change replaces that list and pushes a copy to `adapter`, and
 * preparePayload sends it. Downloads go through downloadFile, then downloadNonImageFile, then
 * downloadViewModel, and progress flows back through downloadLiveData into the adapter rows.
 */
package com.obveno.obveno_v2.ui.qualification

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.QualificationAhpra
import com.obveno.obveno_v2.data.model.QualificationAttachment
import com.obveno.obveno_v2.data.model.QualificationCertificate
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.data.model.QualificationPassport
import com.obveno.obveno_v2.data.model.QualificationType
import com.obveno.obveno_v2.data.model.QualificationVisa
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQualificationDetailBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.toBoolean
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import com.obveno.obveno_v2.widget.transformation_layout.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QualificationDetailActivity : Hilt_QualificationDetailActivity() {

    /**
     * Owns user loading, qualification lookup, picked-file conversion and the save calls; its
     * LiveData is consumed in setupObservers.
     */
    private val viewModel:  QualificationDetailViewModel by viewModels()
    /**
     * Separate view model for attachment downloads; it reports per-row progress through
     * downloadLiveData using the row position it was given.
     */
    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()

    private lateinit var binding : ActivityQualificationDetailBinding

    /**
     * Type currently chosen in the spinner. It decides which field groups show, whether a
     * certificate file is required on save, and the skillset and skills in the payload.
     */
    private var cachedSelectedType: QualificationType? = null

    /**
     * Assigned in setupColors; setupListAdapter and initBindingVars read it, so setupColors must
     * run before both in onCreate.
     */
    private lateinit var color: String

    internal var currentUser : User? = null

    private var qualificationTypeAdapter : ArrayAdapter<String>? = null

    /**
     * Row position of a download waiting on the write-storage permission request (code 201); -1
     * means none is pending.
     */
    private var currentPos: Int = -1
    /**
     * Current attachment list. It is always replaced with a new list rather than changed in place,
     * and positions from adapter callbacks index directly into it.
     */
    internal var files: List<File> = listOf()
    private var downloadedFiles: List<DownloadedFile> = listOf()
    /**
     * Types from the latest lookup emission, in server order; spinner row i + 1 shows element i.
     */
    private val cachedQualificationTypes = ArrayList<QualificationType>()
    /**
     * Looks up a type by its displayed name for spinner selections. When two types share a name,
     * the later one wins. The "---" placeholder has no entry, so choosing it selects null.
     */
    private val  cachedQualificationTypeMap = HashMap<String, QualificationType>()

    /**
     * Becomes true only when the prefilled record's status equals "pending", ignoring case.
     */
    private var isEditable = false

    private fun getExtraQualificationData() : QualificationData? {
        return intent.extras?.getParcelable("EXTRA_QUALIFICATION")
    }

    /**
     * Order matters here: `color` must exist before initBindingVars and setupListAdapter.
     * Listeners are attached in initializeViews only after the decor view has been laid out,
     * because that call is posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQualificationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupColors()
        initBindingVars()
        setupActivityProp()
        setupObservers()
        setupListAdapter()
        window.decorView.post { initializeViews() }
    }

    /**
     * Registered during onCreate. LiveData delivers values only once the activity is started, so
     * observers that touch `adapter` run after this assignment.
     */
    private fun setupListAdapter() {
        adapter =  DownloadUploadFilesRecyclerViewAdapter(
            downloadFileListener,
            attachedFileListener,
            color
            )
        binding.contAttachments.list.adapter = adapter
    }

    /**
     * Only a successful IMAGE_CHOOSE result with a content URI is handled. The view model turns it
     * into an AttachedFile, which comes back through the attachedFile observer and opens the title
     * and description dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (requestCode == IMAGE_CHOOSE && (resultCode == Activity.RESULT_OK &&(data != null &&data.data != null))) -> {
                viewModel.getAttachedFileRx(data)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Deletion copies `files`, removes the entry at the given position and mirrors the removal in
     * the adapter. The position must be within the current list or removeAt throws.
     */
    private val attachedFileListener =  object :  AttachedFilesRecyclerViewAdapter.AttachedFileListener {
        override fun onDeleteAttachedFile(position: Int) {
            files = mutableListOf<File>().apply { addAll(files) }.apply {
                removeAt(position)
            }
            adapter.removeAttachedFile(position) }

        override fun onReplaceFile() {
        }
    }

    private val downloadFileListener =  object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
        override fun onDownLoadFile(position: Int) {
            downloadFile(position)
        }

        override fun onDeleteFile(position: Int) {
           files = mutableListOf<File>().apply { addAll(files) }.apply {
                removeAt(position)
            }

            adapter.removeAttachedFile(position)
        }

        // Only existing attachments can be edited. The dialog is prefilled with their current name
        // and description and gets the position, so its OK button replaces that entry instead of
        // adding one.
        override fun onEditClick(position: Int) {
           val file = files.get(position)
            if(file is File.DownloadFile) {
                showUpdateDialog(
                    R.drawable.ic_edit_colored,
                    "Add Item",
                    file.downloadFile.fileName,
                    file.downloadFile.description,
                    null,
                    position
                )
            }
        }
    }

    private val fileListener = object: AttachedFilesRecyclerViewAdapter.AttachedFileListener {

        override fun onReplaceFile() {
            if (isReadStoragePermissionGranted()) {
                chooseAllFileTypes()
            } else {
                requestPermissions(
                    PERMISSIONS,
                    PERMISSION_READ_STORAGE
                )
            }
        }

        override fun onDeleteAttachedFile(position: Int) {

        }

    }

    fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        color = resources.getString(R.color.colorButton)
        val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }

    /**
     * didSave restores the button label and enables the button on every result. It leaves the
     * screen only when the save succeeded and a user is loaded.
     */
    private fun setupObservers() {
        viewModel.currentUser.observe(this) { user ->
            currentUser = user
        }

        viewModel.currentUserProfile.observe(this) {
        }

        viewModel.didSave.observe(this) {
            binding.btnCTA.setText(getCTAButtonLabel())
            binding.btnCTA.setEnabled(true)
            if (!it) {
                return@observe
            }
            if (currentUser != null) {
                onBackPressed()
            }
        }

        // Null or empty lookups are ignored, so earlier cached types stay. The steps must run in
        // this order: the types are cached first so setupInitialState can match the extra, and
        // cachedSelectedType is set before the spinner build calls setupLabels.
        viewModel.lookupQualification.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            cachedQualificationTypes.clear()
            cachedQualificationTypes.addAll(it)
            for (type in it) {
                type.name?.let { name ->
                    cachedQualificationTypeMap[name] = type
                }
            }
            getExtraQualificationData()?.let {
                setupInitialState(it)
            }
            setupQualificationSpinner()
        }

        viewModel.attachedFile.observe(this) {
            showUpdateDialog(R.drawable.ic_edit_colored, "Add Item", null, null, it, null)
        }

        // Each event carries the adapter row it belongs to. Started marks the row busy, Progress
        // updates its percent, and Error and Finished clear the busy state. Finished also opens
        // the downloaded file.
        downloadViewModel.downloadLiveData.observe(this) {  downloadingFile ->
            when (downloadingFile) {
                is Download.Started -> {
                    adapter.updateItem(downloadingFile.itemPosition, true)
                }
                is Download.Progress -> {
                    adapter.updateItem(downloadingFile.itemPosition,   downloadingFile.percent)
                }
                is Download.Error -> {
                    adapter.updateItem(downloadingFile.itemPosition,false)
                    downloadingFile.errorMsg?.let {
                        it.toast(this)
                    }
                }
                is Download.Finished -> {
                    adapter.updateItem(downloadingFile.itemPosition,false)
                    viewFile(downloadingFile.file)
                    "Download complete.".toast(this)
                }
            }
        }

        viewModel.errorMsg.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            it.toast(this)
        }

        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }
    }

    /**
     * Matches the extra's qualification id against the cached types; if several match, the last
     * one wins. With no match, cachedSelectedType keeps its previous value.
     */
    private fun setupInitialState(qualificationData: QualificationData) {
        for (type in cachedQualificationTypes) {
            if (type.id == qualificationData.qualification?.id) {
                cachedSelectedType = type
            }
        }
    }
    /**
     * Row 0 is the "---" placeholder, so type index i sits at row i + 1. For example, with types
     * [A, B] and an extra whose qualification id equals B's id, selectedPosition becomes 2.
     * Without an extra or a match it stays -1.
     */
    private fun setupQualificationSpinner() {
        val spinnerValues = ArrayList<String>()
        spinnerValues.add(0, "---")
        val qualificationData = getExtraQualificationData()
        var selectedPosition = -1
        cachedQualificationTypes.forEachIndexed { index, type ->
            spinnerValues.add(index + 1, type.name ?: "")
            qualificationData?.let {
                val qualification = it.qualification
                if (qualification != null && type.id == qualification.id) {
                    selectedPosition = (index + 1)
                }
            }
        }
        qualificationTypeAdapter =
            ArrayAdapter(
                this,
                R.layout.spinner_item,
                spinnerValues
            )
        qualificationTypeAdapter?.setDropDownViewResource(R.layout.spinner_item_drop_down)
        binding.spQualifications.adapter = qualificationTypeAdapter
        binding.spQualifications.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selections are ignored until a user is loaded. The selected row's text is the
                // lookup key, so picking "---" clears the type and hides all type-specific groups.
                if (currentUser != null) {
                    val key = binding.spQualifications.selectedItem
                    cachedSelectedType = cachedQualificationTypeMap[key]
                    setupLabels(cachedSelectedType)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.spQualifications.setSelection(selectedPosition)
        // Labels are applied directly from cachedSelectedType rather than through the selection
        // listener. After that, saved answers are filled in only when editing an existing record.
        setupLabels(cachedSelectedType)

        qualificationData?.let { setupCachedAnswers(it) }
    }

    /**
     * A null type hides the description, the certification row and every require_* group. The
     * markdown spanner is created once, on first use.
     */
    private fun setupLabels(qualificationType: QualificationType?) {
        binding.contDescription.visible(qualificationType != null)
        binding.contCertificationRequired.visible(qualificationType != null)
        if (SpannerUtil.spanner == null) {
            SpannerUtil.initSpanner(this)
        }
        qualificationType?.let { type ->
            type.description?.let {
                SpannerUtil.spanner?.setMarkdown(binding.txtDescription, it)
            }
        }
        // The certificate fields and attachments show only when has_certification is exactly 1.
        // The yes/no text uses != 0, so a null value reads "yes", but that row is hidden when the
        // type is null.
        val has_certification_num = qualificationType?.has_certification
        binding.txtCertificationRequired.setText(
            getString(if (has_certification_num != 0) R.string.str_yes else R.string.str_no))

        // Certificate fields
        binding.contObtainedDate.visible(has_certification_num == 1)
        binding.contCertificateId.visible(has_certification_num == 1)
        binding.contCertificateNumber.visible(has_certification_num == 1)
        binding.contCertificateValidity.visible(has_certification_num == 1)

        binding.contAttachments.root.visible(has_certification_num == 1)

        binding.contAhpraDate.visible(qualificationType?.require_ahpra_date == true)
        binding.contAhpraNumber.visible(qualificationType?.require_ahpra_number == true)
        binding.contAhpraExpiryDate.visible(qualificationType?.require_ahpra_expiry_date == true)

        binding.contPassportCountry.visible(qualificationType?.require_passport_country == true)
        binding.contPassportNumber.visible(qualificationType?.require_passport_number == true)
        binding.contPassportType.visible(qualificationType?.require_passport_type == true)

        binding.contVisaStatus.visible(qualificationType?.require_visa_status == true)
        binding.contVisaSubClass.visible(qualificationType?.require_visa_sub_class == true)
        binding.contVisaNumber.visible(qualificationType?.require_visa_number == true)
        binding.contVisaGrantedDate.visible(qualificationType?.require_visa_granted_date == true)
        binding.contVisaExpiryDate.visible(qualificationType?.require_visa_expiry_date == true)
        binding.contVisaEntryDate.visible(qualificationType?.require_visa_entry_date == true)

        binding.contAdditionalNotes.visible(qualificationType?.require_additional_notes == true)
    }

    /**
     * The spinner is locked because an existing record keeps its type. A null ahpra, passport,
     * visa or certificate section leaves its fields as they are.
     */
    private fun setupCachedAnswers(qualificationData: QualificationData) {
        binding.spQualifications.setEnabled(false)
        qualificationData.ahpra?.let {
            binding.txtAhpraNumber.setText(it.number ?: "")
            binding.txtAhpraExpiryDate.setText(it.expiry_date ?: "")
            binding.txtAhpraDate.setText(it.registration_date ?: "")
        }

        qualificationData.passport?.let {
            binding.txtPassportCountry.setText(it.country ?: "")
            binding.txtPassportNumber.setText(it.number ?: "")
            binding.txtPassportType.setText(it.type ?: "")
        }

        qualificationData.visa?.let {
            binding.txtVisaStatus.setText(it.status ?: "")
            binding.txtVisaSubClass.setText(it.sub_class ?: "")
            binding.txtVisaNumber.setText(it.number ?: "")
            binding.txtVisaGrantedDate.setText(it.granted_date ?: "")
            binding.txtVisaEntryDate.setText(it.entry_date ?: "")
            binding.txtVisaExpiryDate.setText(it.expiry_date ?: "")
        }

        binding.txtAdditionalNotes.setText(qualificationData.additional_notes ?: "")

        // With a status present, every input, the attach button and the save button are enabled
        // only for "pending". With no status, the inputs keep their state, isEditable stays false,
        // and the adapter below becomes non-editable.
        qualificationData.status?.let {
            val editable = it.equals("pending", ignoreCase = true)
            this.isEditable = editable

            binding.txtAhpraDate.setEnabled(editable)
            binding.txtAhpraNumber.setEnabled(editable)
            binding.txtAhpraExpiryDate.setEnabled(editable)

            binding.txtPassportCountry.setEnabled(editable)
            binding.txtPassportNumber.setEnabled(editable)
            binding.txtPassportType.setEnabled(editable)

            binding.txtVisaStatus.setEnabled(editable)
            binding.txtVisaSubClass.setEnabled(editable)
            binding.txtVisaNumber.setEnabled(editable)
            binding.txtVisaGrantedDate.setEnabled(editable)
            binding.txtVisaExpiryDate.setEnabled(editable)
            binding.txtVisaEntryDate.setEnabled(editable)

            binding.txtAdditionalNotes.setEnabled(editable)

            binding.txtCertificateId.setEnabled(editable)
            binding.txtCertificateNumber.setEnabled(editable)
            binding.txtCertificateValidity.setEnabled(editable)
            binding.txtObtainedDate.setEnabled(editable)

            binding.contAttachments.contButton.btnCommon.setEnabled(editable)
            binding.btnCTA.setEnabled(editable)
        }
        adapter.isEditable = isEditable
        qualificationData.certificate?.let {
            binding.txtObtainedDate.setText(it.obtained_date ?: "")
            binding.txtCertificateId.setText(it.certificate_id ?: "")
            binding.txtCertificateNumber.setText(it.certificate_number ?: "")
            binding.txtCertificateValidity.setText(it.certificate_validity ?: "")
            // Existing attachments are sorted by file name, ignoring case, so "b.pdf" and "A.png"
            // become "A.png", "b.pdf". They are then wrapped as File.DownloadFile, and the adapter
            // gets its own copy of the list.
            downloadedFiles = populateDownloadedFiles(it.attachments)
            downloadedFiles =
                downloadedFiles.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { downloadedFile -> downloadedFile.fileName })
            files = mutableListOf<File>().also { list ->
                downloadedFiles.forEach { downloadedFile ->
                    list.add(File.DownloadFile(downloadedFile))
                }
            }
            adapter.setFileList(files.toMutableList())
        }
    }

    /**
     * Data-binding flags start false so the attachment area renders with no file items before any
     * data arrives.
     */
    private fun initBindingVars() {
        binding.hasAttachedFile = false
        binding.toShowFileItemCont = false
        binding.hasDownloadableFile = false
        binding.contAttachments.color = color
    }



    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun initializeViews() {
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        
        // Saving is blocked when no attachment exists and the selected type's has_certification (0
        // when no type is selected) passes toBoolean. The button then shows the in-progress label
        // and stays disabled until didSave answers. Both branches need currentUser to be loaded,
        // because it is dereferenced with !!.
        binding.btnCTA.setOnClickListener {
            if (files.isEmpty()) {
                val has_certification = cachedSelectedType?.has_certification ?: 0
                if (has_certification.toBoolean()) {
                    "Please upload at least one certificate photo or file".toast(this)
                    return@setOnClickListener
                }
            }
            binding.btnCTA.setText(getCTAButtonLabel(true))
            binding.btnCTA.setEnabled(false)
            // Whether the extra exists decides create or update. The update call passes the
            // extra's own id as the record id and builds the payload with the extra available for
            // its skills fallback.
            if (getExtraQualificationData() == null) {
                val payload = preparePayload(null)
                viewModel.postQualification(currentUser!!.token, currentUser!!.user_id, payload)
            } else {
                viewModel.putQualification(
                    currentUser!!.token,
                    currentUser!!.user_id,
                    getExtraQualificationData()!!.id,
                    preparePayload(getExtraQualificationData())
                )
            }
        }

       
        // On Android 13 and above the permission check returns true, so the picker opens directly.
        // Otherwise, without the read permission, the request result reopens the picker in
        // onRequestPermissionsResult.
        binding.contAttachments.contButton.btnCommon.setOnClickListener {
            if (isReadStoragePermissionGranted()) {
                chooseAllFileTypes()
            } else {
                requestPermissions(
                    PERMISSIONS,
                    PERMISSION_READ_STORAGE
                )
            }
        }


        // Every date field opens the picker at the companion calendar's time, not at the date
        // already in the field. The chosen date overwrites the field's text.
        binding.txtAhpraDate.setOnClickListener {
            showDatePicker(calendar.time, it as TextView)
        }

        binding.txtVisaExpiryDate.setOnClickListener {
            showDatePicker(calendar.time, it as TextView)
        }

        binding.txtVisaGrantedDate.setOnClickListener {
            showDatePicker(calendar.time, it as TextView)
        }

        binding.txtAhpraExpiryDate.setOnClickListener {
            showDatePicker(calendar.time, it as TextView)
        }

        binding.txtVisaEntryDate.setOnClickListener {
            showDatePicker(calendar.time, it as TextView)
        }

        binding.txtCertificateValidity.setOnClickListener {
            showDatePicker(calendar.time, it as TextView)
        }

        binding.txtObtainedDate.setOnClickListener {
            showDatePicker(calendar.time, it as TextView)
        }
    }

    /**
     * Works on a clone so the shared calendar is never changed. Calendar.MONTH is zero-based,
     * which is also what DatePickerDialog expects: choosing 5 March gives monthOfYear 2, which
     * sets Calendar.MONTH to 2 and is formatted back with DateUtil.DATE_FORMAT_YYYY_MM_DD.
     */
    private fun showDatePicker(date: Date, textView: TextView) {
        val cal = Calendar.getInstance().clone() as Calendar
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val dateSetListener =  DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, monthOfYear)
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                textView.setText(DateUtil.DATE_FORMAT_YYYY_MM_DD.format(cal.time))
            }
        DatePickerDialog(
            this,
            dateSetListener,
            year,
            month,
            day
        ).show()
    }

    /**
     * Four labels: "updating" or "creating" while a save is in flight, and "update" or "create"
     * otherwise. Which one depends on whether the extra exists.
     */
    private fun getCTAButtonLabel(isLoading: Boolean = false): String {
        return if (isLoading) {
            if (getExtraQualificationData() != null) {
                getString(R.string.str_updating)
            } else {
                getString(R.string.str_creating)
            }
        } else {
            if (getExtraQualificationData() != null) {
                getString(R.string.str_update)
            } else {
                getString(R.string.str_create)
            }
        }
    }

    /**
     * Every text field is read whether or not it is visible, so hidden fields are sent with
     * whatever text they hold. The certificate carries the current `files` list as
     * attachmentsBody.
     */
    private fun preparePayload(qualificationData: QualificationData?) : QualificationData {
        val ahpra = QualificationAhpra(
            binding.txtAhpraDate.text.toString(),
            binding.txtAhpraExpiryDate.text.toString(),
            binding.txtAhpraNumber.text.toString()
        )
        val passport =  QualificationPassport(
            binding.txtPassportCountry.text.toString(),
            binding.txtPassportNumber.text.toString(),
            binding.txtPassportType.text.toString()
        )
        val visa = QualificationVisa(
            binding.txtVisaStatus.text.toString(),
            binding.txtVisaSubClass.text.toString(),
            binding.txtVisaNumber.text.toString(),
            binding.txtVisaGrantedDate.text.toString(),
            binding.txtVisaEntryDate.text.toString(),
            binding.txtVisaExpiryDate.text.toString()
        )
        val certificate = QualificationCertificate(
            null, null,
            null,
            binding.txtCertificateValidity.text.toString(),
            binding.txtCertificateNumber.text.toString(),
            binding.txtCertificateId.text.toString(),
            null,
            null,
            attachmentsBody = files,
            binding.txtObtainedDate.text.toString(),
        )
        val skills : ArrayList<Long> = ArrayList()

        // Skills come from the selected type's skill_id. Only when that gives nothing are the ids
        // of the existing record's qualification skills used.
        cachedSelectedType?.skill_id?.let(skills::addAll)
        if (skills.isEmpty()) {
            qualificationData?.qualification?.skills?.let {
                for (skill in it) {
                    skills.add(skill.id)
                }
            }
        }


        // skillset and id fall back to -1 when no type or no prior qualification exists. id is the
        // prior record's qualification id, not the record id.
        val payload = QualificationData(
                skillset =  cachedSelectedType?.id ?: -1,
                careorganization_id =   currentUser!!.careorganization_id,
                user_id = currentUser!!.user_id,
                certificate = certificate,
                ahpra = ahpra,
                passport = passport,
                visa = visa,
                id = qualificationData?.qualification?.id ?: -1,
                additional_notes = binding.txtAdditionalNotes.text.toString(),
                skills= skills
        )
        return payload

    }

    /**
     * Runtime permissions for reading media: the three media permissions on Android 13 and above,
     * the legacy external-storage read below it.
     */
    private val  PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Only existing attachments can be downloaded. The target is the app's own Downloads
     * directory, with a name built from the current epoch milliseconds. Without write permission
     * the position is kept in currentPos and the request uses code 201, so the result handler can
     * retry.
     */
    private fun downloadFile(position: Int) {
        val file = files.get(position)

        if(file is File.DownloadFile) {
            val url = file.downloadFile.imageUrl
            val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val fileName = "attachment_${System.currentTimeMillis()}"
            if(isWriteStoragePermissionGranted()) {
                lifecycleScope.launch {
                    downloadNonImageFile(
                        currentUser?.token ?: "",
                        position,
                        url,
                        folder,
                        fileName,
                        file.downloadFile.status
                    )
                }
            }   else {
                currentPos = position
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    201
                )
            }
        }

    }

    /**
     * Acts on the attachment status. ACTIVE downloads at once. PENDING downloads only after the
     * user confirms a warning dialog. INACTIVE and INFECTED show their reason as a toast. Any
     * other value, including null, shows "unknown status".
     */
    internal fun downloadNonImageFile(
        token : String,
        position: Int,
        url: String?,
        folder: java.io.File?,
        fileName :  String,
        status: String?,
    ) {
        if(status == DownloadFileStatus.ACTIVE.label) {
            downloadViewModel.downloadNonImageFile(token,
                position,
                url, folder, fileName)
        }
        else {
            if(status == DownloadFileStatus.PENDING.label) {
                val title = getString(R.string.str_warning)
                val msg = getString(R.string.str_download_warning_msg)

                val positiveActionLabel = getString(R.string.str_yes)
                openDialog(
                    R.drawable.ic_warning,
                    title,
                    msg,
                    positiveActionLabel
                ).setListener(object: CustomTextDialog.Listener {
                    override fun onButtonClick(dialog: CustomTextDialog) {
                        dialog.dismissAllowingStateLoss()
                        downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
                    }

                    override fun onClose(dialog: CustomTextDialog) {
                        dialog.dismissAllowingStateLoss()
                    }
                })
               return
            }

            if(status == DownloadFileStatus.INACTIVE.label) {
               val errorMsg = getString(R.string.str_download_resource_inactive)
                errorMsg.toast(this)
                return
            }

            if(status == DownloadFileStatus.INFECTED.label) {
                val errorMsg = getString(R.string.str_download_resource_infected)
                errorMsg.toast(this)
                return
            }
            "unknown status".toast(this)
        }

    }

    /**
     * Turns server attachments into DownloadedFile rows, deriving the extension from the MIME
     * type. An untitled attachment at index 2 with extension ext is named "attachment_2" followed
     * by ext. A null list gives an empty result.
     */
    private fun populateDownloadedFiles(attachments: List<QualificationAttachment>?): List<DownloadedFile> {
        val downloadedFiles : ArrayList<DownloadedFile> = ArrayList()
        attachments?.forEachIndexed { index, attachment ->
            val fileExtension = attachment.mime_type.toString().toExtension()
            val fieTitle  = attachment.title ?: "attachment_${index}${fileExtension}"
            val downloadedFile = DownloadedFile(attachment.id, fieTitle , "", fileExtension.toFileType(),
                attachment.url, fileExtension, attachment.status,
                description = attachment.description)
            downloadedFiles.add(downloadedFile)
        }
        return downloadedFiles
    }

    /**
     * Request code tying the file picker started in chooseAllFileTypes to its result in
     * onActivityResult.
     */
    private val IMAGE_CHOOSE = 102
    
    /**
     * Request code for the read permission; it is distinct from 201, which is used for the write
     * permission.
     */
    private val PERMISSION_READ_STORAGE = 202

    /**
     * Returns true on Android 13 and above without checking anything. Below that it checks
     * READ_EXTERNAL_STORAGE.
     */
    private fun isReadStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * The read code re-checks the permission and then opens the picker or shows a long toast. Code
     * 201 retries the pending download only when a position was saved and write permission is now
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_READ_STORAGE) {
            if (isReadStoragePermissionGranted()) {
                chooseAllFileTypes()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.str_no_storage_permission),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        if (requestCode == 201 && currentPos != -1 && isWriteStoragePermissionGranted()) {
            downloadFile(currentPos)
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun chooseAllFileTypes() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, IMAGE_CHOOSE)
    }

    /**
     * Used in two modes: with attachedFile to name a newly picked file, or with postion to rename
     * an existing attachment. The first field is the title and the second the description.
     */
    private fun showUpdateDialog(
        image : Int,
        title:  String,
        valueFirst: String?,
        valueSecond: String?,
        attachedFile: AttachedFile?,
        postion: Int?
    ) {
        val agreeDialog = CustomTwoFieldDialog()
        agreeDialog.updateFields(
            ContextCompat.getDrawable(this, image),
            title,
            "Title * ",
            "Description",
            valueFirst,
            valueSecond,
            getString(R.string.str_ok)
        )

        // Adds a newly attached file, or updates the title and description of an existing one
        val listener = object : CustomTwoFieldDialog.Listener {
            override val activity: AppCompatActivity
                get() = this@QualificationDetailActivity
            // The change is made on a copy and then assigned to `files`, and the adapter receives
            // a further copy. If the entry at postion is not a DownloadFile, or both arguments are
            // null, the list content stays the same but is still pushed to the adapter.
            override fun onButtonClick(dialog: CustomTwoFieldDialog, valueFirst: String, valueSecond: String) {
                dialog.dismissAllowingStateLoss()
                val tempFiles = files.toMutableList()
                if (attachedFile != null) {
                    tempFiles.add(File.UploadFile(attachedFile.copy(fileName = valueFirst, description = valueSecond)))
                } else if (postion != null) {
                    val file = tempFiles[postion]
                    if (file is File.DownloadFile) {
                        tempFiles[postion] = File.DownloadFile(
                            file.downloadFile.copy(fileName = valueFirst, description = valueSecond)
                        )
                    }
                }
                files = tempFiles
                adapter.setFileList(files.toMutableList())
            }

            override fun onClose(dialog: CustomTwoFieldDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        agreeDialog.setListener(listener)
        agreeDialog.show(supportFragmentManager, null)
    }
    
    /**
     * Assigned in setupListAdapter during onCreate. The file listeners, the download observer,
     * setupCachedAnswers and the dialog all reach it, and its rows match `files` by position.
     */
    internal lateinit var adapter: DownloadUploadFilesRecyclerViewAdapter

    companion object {
        
        /**
         * Created once, when the companion is first used, and shared by every instance. Only its
         * time is read, and each date picker starts from a clone of it.
         */
        val calendar = Calendar.getInstance().clone() as Calendar
    }


}
