/*
 * Edits an existing case note passed in through intent extras, or only shows it when the view-only
 * flag is set. The note's title, description, attachments and optional billable time log can all
 * be changed. onCreate inflates the binding, styles the buttons and registers LiveData observers
 * on CaseNoteEditViewModel and DownloadFileBaseViewModel. It then builds the file adapter and
 * posts view population for later. Once the current user arrives, note types are requested, and
 * for the listed admin roles the client's funding sources and defaults are requested too. Each
 * observer filters its list into a cache and, when the note has billable details, picks the note
 * type, funding source and service by id. The `files` list tracks the adapter's rows by position,
 * and saving validates the form, converts the local date and time to UTC strings and calls
 * putCaseNote.
 */
package com.obveno.obveno_v2.ui.case_note

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.method.TextKeyListener
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.BillableDetailsPayload
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.FundingsourceDefault
import com.obveno.obveno_v2.data.model.ResponseImage
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityEditCaseNoteBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toInt
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Annotated for Hilt so that the two view models obtained through viewModels() below can receive
 * injected dependencies.
 */
@AndroidEntryPoint
class CaseNoteEditActivity: Hilt_CaseNoteEditActivity() {
    private lateinit var binding: ActivityEditCaseNoteBinding

    /**
     * Null until the getCurrentUser observer fires; setupObservers and onSaveClick dereference it
     * with !!, so saving expects the user to have been delivered already.
     */
    internal var currentUser: User? = null
    private val viewModel: CaseNoteEditViewModel by viewModels()
    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()

    private var selectedService: Service? = null
    /**
     * Holds only client funding sources with a non-null id whose end date is absent or parses to a
     * moment not earlier than now; it stays null until the clientFundingSources observer runs.
     */
    private var cachedFundingSources: List<ClientFundingSource>? = null
    /**
     * Only the first entry of this list is consulted, and only when the note's billable details
     * use the default funding source.
     */
    private var cachedDefaultFundingSources: List<FundingsourceDefault>? = null
    /**
     * Chosen by matching funding_source_id against cachedFundingSources, either directly from the
     * note or through the first default entry; it stays null if no cached source has that id.
     */
    private var selectedFundingSource: ClientFundingSource? = null
    /**
     * Holds only the types with is_visible equal to 1, so a note whose type is hidden gets no
     * selectedNoteType.
     */
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    /**
     * Supplies tz_name, the middle fallback when choosing the zone for displaying and saving log
     * time: patient zone first, then this, then the device zone.
     */
    private var cachedCareOrganization: CareOrganization? = null
    /**
     * Set only while handling a note that has billable details; populateServices needs it to be
     * non-null before it adds any service.
     */
    private var selectedNoteType: CaseNoteType? = null
    /**
     * Rebuilt by populateServices each time it runs; selectedService is looked up in it by id
     * immediately afterwards.
     */
    private var cachedServices: ArrayList<Service>? = null
    private var user: UserProfile? = null
    /**
     * A color string read from a resource in setupColors; it must be assigned before
     * setupListAdapter passes it to the adapter, because reading it earlier would throw for an
     * uninitialised lateinit.
     */
    private lateinit var color: String

    /**
     * Read from the intent on every access; when the extra is absent, setupItem leaves the fields
     * blank and onSaveClick sends nothing.
     */
    private val extraNoteData: CaseNote?
        get() {
            val extras = intent.extras
            return extras?.getParcelable("EXTRA_CASE_NOTE")
        }

    /**
     * The patient profile; a non-null timezone_name on it overrides the organization zone in both
     * setupItem and onSaveClick.
     */
    private val extraUserData: UserProfile?
        get() {
            val extras = intent.extras
            return extras?.getParcelable("EXTRA_USER")
        }

    /**
     * Yields false when extras exist without the key and null only when there are no extras at
     * all. Because callers compare with == true or == false, a null value turns off both the
     * view-only locks and the edit-only date, time, delete and edit handlers.
     */
    private val extraViewOnly: Boolean?
        get() {
            val extras = intent.extras
            return extras?.getBoolean("EXTRA_VIEW_ONLY", false)
        }

    /**
     * Position of the file whose download waited for write permission; -1 means none, and the
     * permission result only resumes a download when this lies within files.indices.
     */
    private var currentPos = -1
    /**
     * Built from the note's attachments in setupItem and then replaced by the same entries sorted
     * by name.
     */
    private var downloadedFiles: List<DownloadedFile> = mutableListOf()
    internal lateinit var adapter: DownloadUploadFilesRecyclerViewAdapter
    /**
     * Kept index-for-index with the adapter rows, because adapter callbacks pass row positions
     * that are used directly as indexes here. Every change copies the list, edits the copy and
     * reassigns it.
     */
    internal var files: List<File> = mutableListOf()
    /**
     * The call order matters: setupColors assigns color, which setupListAdapter reads, and the
     * adapter must exist before the posted initializeViews fills it through setupItem.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditCaseNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupColors()
        initBindingVars()
        setupActivityProp()
        setupObservers()
        setupListAdapter()

        // Posting to the decor view runs initializeViews after onCreate returns, on a later pass
        // of the main thread queue, by which point the adapter and the observers are already in
        // place.
        window.decorView.apply {
            post { initializeViews() }
        }
    }

    /**
     * The adapter is always made editable, even in view-only mode; for downloaded files, the
     * view-only rule is enforced inside the delete and edit callbacks instead.
     */
    private fun setupListAdapter() {
        adapter = DownloadUploadFilesRecyclerViewAdapter(
            downloadFileListener(),
            attachedFileListener(),
            color
        )
        binding.list.adapter = adapter
        adapter.isEditable = true
    }


    /**
     * Only a successful result for the IMAGE_CHOOSE request that carries a content uri reaches
     * getAttachedFileRx, whose attachedFile output later opens the title dialog; every other
     * result is passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == IMAGE_CHOOSE && resultCode == Activity.RESULT_OK && data?.data != null) {
            viewModel.getAttachedFileRx(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * getString on a color resource returns its textual color value, which Color.parseColor
     * accepts. A single GradientDrawable instance, with 3 converted through PixelUtil.toPx as its
     * corner radius, is used as the background for both the save button and the add-photo button.
     */
    fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        color = resources.getString(R.color.colorButton)
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 3.toPx() }.toFloat()
        binding.contButton.btnCommon.background = gdDefault
        binding.btnAddPhoto.background = gdDefault
    }
    /**
     * Sets the layout's initial flags to hide the file-related sections, and exposes ColorUtil to
     * binding expressions.
     */
    private fun initBindingVars() {
        binding.hasAttachedFile = false
        binding.toShowFileItemCont = false
        binding.hasDownloadableFile = false
        binding.colorUtil = ColorUtil
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    /**
     * PERMISSION_READ_STORAGE either reopens the picker or shows a toast when the user refused.
     * Request 201 comes from downloadFile and resumes the download at currentPos only if write
     * access was granted and that position still exists. super is called in every case.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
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
        } else if (requestCode == 201 && isWriteStoragePermissionGranted() && currentPos in files.indices) {
            downloadFile(currentPos)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The action set in the constructor is replaced, so the intent actually sent is
     * ACTION_GET_CONTENT for any MIME type; the picked uri comes back in onActivityResult under
     * IMAGE_CHOOSE.
     */
    private fun chooseAllFileTypes() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, IMAGE_CHOOSE)
    }

    /**
     * On API 33 and above this asks for the three granular media read permissions; on older
     * versions it asks for the single legacy external storage read permission.
     */
    private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * On API 33 and above this returns true without asking the system, so the add-photo button
     * goes straight to the picker there. Below that level it checks READ_EXTERNAL_STORAGE.
     */
    private fun isReadStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun setupObservers() {
        // Each user emission requests the note types. The patient's funding sources and defaults
        // are requested only when a patient extra exists and the user's securityrole_id appears in
        // the role list below.
        viewModel.getCurrentUser().observe(this) {
            currentUser = it
            viewModel.getCaseNotesType(currentUser!!.token, currentUser!!.careorganization_id)
            val patient = extraUserData
            patient?.let {
                val isAdmin = listOf(
                    SecurityRoles.CARE_ORG_ADMIN.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id,
                    SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id,
                    SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id,
                    SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
                    SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id,
                    SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
                    SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id
                ).contains(currentUser!!.securityrole_id)
                if (isAdmin) {
                    val calendar = Calendar.getInstance()
                    // Today's date in the device's default zone, formatted as yyyy-MM-dd, is sent
                    // as the reference date for looking up default funding sources.
                    val uuuuMMdd = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
                    viewModel.getPatientFundingSource(
                        currentUser!!.token,
                        it.user_id,
                        currentUser!!.careorganization_id
                    )
                    viewModel.getFundingsourceDefaults(
                        currentUser!!.token,
                        it.user_id,
                        currentUser!!.careorganization_id,
                        uuuuMMdd.format(calendar.time)
                    )
                }
            }
        }

        viewModel.getCareOrganization().observe(this) {
            cachedCareOrganization = it
        }

        // The note type, funding source and default observers each run populateServices and the
        // service lookup. Because they can fire in any order, whichever one runs last decides the
        // final service list and selectedService.
        viewModel.getVisibleCaseNoteTypes().observe(this) { list ->
            val caseNoteTypeList = ArrayList<CaseNoteType>()
            for (type in list) {
                if (type.is_visible == 1) {
                    caseNoteTypeList.add(type)
                }
            }

            cachedPatientCaseNoteType = caseNoteTypeList
            // Only notes with billable details pick a note type here. The note's own noteTypes id
            // is matched against the visible types, and the note's service_id is then looked up in
            // the refreshed services, showing its name when found.
            extraNoteData?.let { note ->
                if(note.billable_note_details != null) {
                    cachedPatientCaseNoteType?.let {
                        for (cnt in it) {
                            note.noteTypes?.let { noteType ->
                                if(noteType.id == cnt.id) selectedNoteType = cnt
                            }
                        }
                    }
                    populateServices()
                    note.billable_note_details?.service_id?.let { serId ->
                        cachedServices?.let { sers ->
                            for (ser in sers) {
                                if (ser.id == serId) {
                                    selectedService = ser
                                    binding.contService.setTextValue(selectedService!!.name)
                                }
                            }
                        }
                    }
                }
            }

        }

        // A source is kept when its id is non-null and either it has no end date or its end date
        // parses to a moment at or after now. For example, an end date that has already passed, or
        // one that fails to parse, drops the source.
        viewModel.clientFundingSources.observe(this){ list ->
            val clientFundingSourceHolder = ArrayList<ClientFundingSource>()
            list.forEach { fs ->
                if(fs.id != null){
                    if(fs.end_date == null) clientFundingSourceHolder.add(fs)

                    fs.end_date?.let {
                        val calendar = Calendar.getInstance()
                        val fsEd = it.parseToDate()
                        if(fsEd != null){
                            // The equality branch matches only the exact same millisecond, so in
                            // practice sources are kept when their end date is later than the
                            // current instant.
                            if(fsEd.after(calendar.time) || fsEd == calendar.time){
                                clientFundingSourceHolder.add(fs)
                            }
                        }
                    }
                }
            }

            cachedFundingSources = clientFundingSourceHolder
            // This applies only when the note does not use the default funding source: the source
            // is picked by funding_source_id, its funding_type is shown, and the services are
            // rebuilt to find the note's service.
            extraNoteData?.billable_note_details?.let { details ->
                if(details.use_default_funding_source == false){
                    details.funding_source_id?.let  { fsId ->
                        cachedFundingSources?.let {
                            for (fs in it) {
                                if(fs.id == fsId) {
                                    selectedFundingSource = fs
                                    binding.contFunding.setTextValue(selectedFundingSource!!.funding_type)
                                }
                            }
                        }
                    }
                    populateServices()

                    details.service_id?.let { serId ->
                        cachedServices?.let { sers ->
                            for (ser in sers) {
                                if (ser.id == serId) {
                                    selectedService = ser
                                    binding.contService.setTextValue(selectedService!!.name)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Used when the note relies on the default funding source. The first default entry's
        // funding_source_id is matched against cachedFundingSources, so nothing is selected if the
        // client sources have not arrived yet or do not contain that id.
        viewModel.clientDefaultFundingSources.observe(this){
            cachedDefaultFundingSources = it
            extraNoteData?.billable_note_details?.let {  details ->
                if(details.use_default_funding_source == true) {
                    // return@let leaves only the enclosing let block, so an empty or null default
                    // list skips the selection and the service lookup entirely.
                    if (cachedDefaultFundingSources.isNullOrEmpty()) return@let
                    cachedDefaultFundingSources?.get(0)?.let { dfs ->
                        cachedFundingSources?.let {
                            for (fs in it) {
                                if (fs.id == dfs.funding_source_id) selectedFundingSource = fs
                            }
                        }
                        populateServices()
                        details.service_id?.let { serId ->
                            cachedServices?.let { sers ->
                                for (ser in sers) {
                                    if (ser.id == serId) {
                                        selectedService = ser
                                        binding.contService.setTextValue(selectedService!!.name)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.getCurrentUserProfile().observe(this) {
        }

        // The save button is re-enabled on every result. Only a true result with a known user
        // returns RESULT_OK, carrying the REFRESH_CASE_NOTE marker under "requestCode", and closes
        // the screen.
        viewModel.didSave.observe(this) { didSave ->
            binding.contButton.btnCommon.isEnabled = true
            if (didSave && currentUser != null) {
                val intent = Intent()
                intent.putExtra("requestCode", "REFRESH_CASE_NOTE")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Opens the title and description dialog with empty fields; passing the file and no
        // position makes the OK button append a new upload entry.
        viewModel.attachedFile.observe(this) { attachedFile ->
            showUpdateDialog(
                R.drawable.ic_edit_colored,
                "Add Item",
                null,
                null,
                attachedFile,
                null
            )
        }

        // Each download event carries the row position that downloadNonImageFile was given, so the
        // adapter updates the matching row. A finished download is opened with viewFile.
        downloadViewModel.downloadLiveData.observe(this) {
            when (it) {
                is Download.Started -> {
                    adapter.updateItem(it.itemPosition, true)
                }
                is Download.Progress -> {
                    adapter.updateItem(it.itemPosition, it.percent)
                }
                is Download.Error -> {
                    adapter.updateItem(it.itemPosition, false)
                    it.errorMsg?.toast(this)
                }
                is Download.Finished -> {
                    adapter.updateItem(it.itemPosition, false)
                    viewFile(it.file)
                    "Download complete.".toast(this)
                }
            }
        }

        viewModel.errorMsg.observe(this){
            if(!it.isNullOrEmpty()) it.toast(this)
        }

        viewModel.isLoading.observe(this) { isLoading ->
            binding.isLoading = isLoading
        }
    }

    /**
     * The title and visibility depend on the view-only flag. Both checkboxes are always disabled,
     * so their checked states come only from the note loaded in setupItem.
     */
    private fun initializeViews() {
        setupListeners()
        if(extraViewOnly == true) {
            binding.txtTitle.text = getString(R.string.str_case_note)
            binding.contWhatsNew.commonCont.gone()
        }else {
            binding.txtTitle.text = getString(R.string.str_edit_case_note)
        }
        binding.logTimeCheckBox.isEnabled = false
        binding.udfsCheckBox.isEnabled = false
    }

    /**
     * The date and time pickers are wired up only when the flag is exactly false. updateView and
     * setupItem run last, after the click handlers are in place.
     */
    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.contButton.btnCommon.setOnClickListener {
            onSaveClick()
        }

        binding.btnAddPhoto.setOnClickListener {
            if (isReadStoragePermissionGranted()) {
                chooseAllFileTypes()
            } else {
                requestPermissions(PERMISSIONS, PERMISSION_READ_STORAGE)
            }
        }

        if(extraViewOnly == false) {
            binding.contDate.setOnClickListener {
                showDatePicker()
            }

            binding.contTime.setOnClickListener {
                openTimePicker()
            }
        }
        updateView()
        setupItem()
    }

    /**
     * Attachments are sorted case-insensitively by file name before being wrapped as DownloadFile
     * entries, so row positions follow that sorted order. Billable details reveal the log-time
     * section; their absence hides it.
     */
    private fun setupItem() {
        extraNoteData?.let {
            binding.contNoteType.setTextValue(it.type)
            binding.contNoteTitle.setTextValue(it.title)
            binding.etDescription.setText(it.description)

            downloadedFiles = populateDownloadedFiles(it.patientnote_attachments)
            val sortedFile = downloadedFiles.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { file -> file.fileName })
            val tempFiles: ArrayList<File> = arrayListOf()
            sortedFile.forEach { downloadFile ->
                tempFiles.add(File.DownloadFile(downloadFile))
            }
            downloadedFiles = sortedFile
            files = tempFiles
            adapter.setFileList(files.toMutableList())

            it.billable_note_details?.let { details ->
                binding.logTimeCheckBox.isChecked = true
                binding.billableCheckBox.show()
                binding.billableLayout.show()
                binding.billableCheckBox.isChecked = details.is_billable == 1
                binding.contDuration.setTextValue(details.duration.toString())
                binding.udfsCheckBox.isChecked = details.use_default_funding_source == true

                // Joins the stored date and start time as "yyyy-MM-dd HH:mm:ss", reads them as
                // UTC, and shows them in the chosen zone. For example, a start time of 23:30:00
                // with a zone at UTC+2 displays as 01:30 AM on the following day.
                val dateString = "${details.date ?: ""} ${details.start_time ?: ""}"
                // If the care organization has not been delivered by the time this posted code
                // runs, the device zone is used unless the patient has its own zone.
                var timezone: String? = cachedCareOrganization?.tz_name ?: TimeZone.getDefault().id
                extraUserData?.let {
                    if(it.timezone_name != null) timezone = it.timezone_name
                }
                val uuuuMMddHHmmssFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
                uuuuMMddHHmmssFormat.timeZone = TimeZone.getTimeZone("UTC")
                val ddMMyyFormat = SimpleDateFormat("dd/MM/yyyy", Locale.UK)
                ddMMyyFormat.timeZone = TimeZone.getTimeZone(timezone)
                val hhmmaaaFormat = SimpleDateFormat("hh:mm aaa", Locale.UK)
                hhmmaaaFormat.timeZone = TimeZone.getTimeZone(timezone)
                val date: Date? = uuuuMMddHHmmssFormat.parse(dateString)
                date?.let {
                    binding.contDate.setTextValue(ddMMyyFormat.format(it))
                    binding.contTime.setTextValue(hhmmaaaFormat.format(it))
                }
            }?: run {
                binding.logTimeCheckBox.isChecked = false
                binding.logTimeLayout.gone()
                binding.billableLayout.gone()
            }
        }
        // View-only mode hides the bottom actions and the add-photo button and locks the duration,
        // title and description fields.
        if(extraViewOnly == true) {
            binding.billableCheckBox.isEnabled = false
            binding.contBottomViews.gone()
            binding.btnAddPhoto.gone()
            binding.contDuration.etName.isEnabled = false
            binding.contNoteTitle.etName.isEnabled = false
            binding.etDescription.setEditable(false)
        }
    }

    /**
     * Clearing focusability, the cursor and the key listener makes the field read-only while its
     * text stays visible; passing true restores them with the shared TextKeyListener.
     */
    fun AppCompatEditText.setEditable(editable: Boolean) {
        if (editable) {
            isFocusable = true
            isFocusableInTouchMode = true
            isCursorVisible = true

            keyListener = TextKeyListener.getInstance()
        } else {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            keyListener = null
        }
    }

    /**
     * Shows the patient's first and last name separated by a space.
     */
    fun updateView() {
        user = extraUserData
        user?.let {
            binding.contClient.setTextValue(String.format("%s %s", it.first_name, it.last_name))
        }
    }

    /**
     * Starts from an empty list. With the default-funding box checked, a type selected and no
     * source selected, it takes all of the type's services. With both selected, it keeps the
     * type's services whose id is also in the source's list. Otherwise the list stays empty.
     */
    fun populateServices(){
        if (cachedServices == null) {
            cachedServices = ArrayList()
        } else {
            cachedServices!!.clear()
        }

        if(binding.udfsCheckBox.isChecked && selectedNoteType != null && selectedFundingSource == null){
            selectedNoteType?.services?.let {
                cachedServices?.addAll(it)
            }
        }else if (selectedNoteType != null && selectedFundingSource != null) {
            val selectedTypeServices: List<Service> = selectedNoteType?.services ?: emptyList()
            val selectedFundingSourceServices: List<Service> = selectedFundingSource?.services ?: emptyList()

            // For example, type services with ids 1, 2, 2 and 5 against source services with ids
            // 2, 5 and 7 leave 2, 2 and 5; the groupBy below then reduces that to 2 and 5, keeping
            // the first of each id.
            val identicalServices = selectedTypeServices.filter { typeService ->
                selectedFundingSourceServices.any { it.id == typeService.id }
            }
            cachedServices?.addAll(identicalServices)
            cachedServices = ArrayList(cachedServices!!.groupBy { it.id }.values.map { it.first() })
        }
    }

    /**
     * Works in two modes. A non-null attachedFile appends a new upload entry to both files and the
     * adapter, while a non-null position renames the downloaded file at that index and rebuilds
     * the adapter list. An empty title only shows a toast and leaves the dialog open.
     */
    private fun showUpdateDialog(
        drawableId: Int,
        title: String,
        valueFirst: String?,
        valueSecond: String?,
        attachedFile: AttachedFile?,
        position: Int?,
    ) {
        val customFieldDialog = CustomTwoFieldDialog()
        customFieldDialog.updateFields(
            ContextCompat.getDrawable(this, drawableId),
            title,
            "Title * ",
            "Description",
            valueFirst,
            valueSecond,
            getString(R.string.str_ok)
        )
        val listener = object : CustomTwoFieldDialog.Listener {
            override val activity: AppCompatActivity
                get() = this@CaseNoteEditActivity
            override fun onButtonClick(
                dialog: CustomTwoFieldDialog,
                valueFirst: String,
                valueSecond: String,
            ) {
                if (valueFirst.isEmpty()) {
                    Toast.makeText(
                        this@CaseNoteEditActivity,
                        "Title is required.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (attachedFile != null) {
                        val attachedFileItem = attachedFile.copy(fileName = valueFirst, description = valueSecond)
                        val temp = files.toMutableList()
                        temp.add(File.UploadFile(attachedFileItem))
                        files = temp
                        adapter.addAttachFile(attachedFileItem)
                    } else if (position != null) {
                        // The position comes from an adapter row and is used directly as an index
                        // into files, which relies on the two staying in the same order.
                        val file = files[position]
                        if (file is File.DownloadFile) {
                            val updatedFile = file.downloadFile.copy(fileName = valueFirst, description = valueSecond)
                            val temp = files.toMutableList()
                            temp[position] = File.DownloadFile(updatedFile)
                            files = temp
                            adapter.setFileList(files.toMutableList())
                        }
                    }
                    dialog.dismissAllowingStateLoss()
                }
            }

            override fun onClose(dialog: CustomTwoFieldDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        customFieldDialog.setListener(listener)
        customFieldDialog.show(supportFragmentManager, null)
    }

    /**
     * The picker opens on today's date, and its minimum is set one second before now, so earlier
     * days cannot be chosen while today still can. The chosen day is shown as dd/MM/yyyy.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance().clone() as Calendar
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePicker =
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    binding.contDate.setTextValue(
                        DateUtil.DATE_FORMAT_DD_MM_YYYY_BACKSLASH.format(
                            calendar.time
                        )
                    )
                },
                year, month, day
            )
        datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        datePicker.show()
    }

    /**
     * Opens a 12-hour picker at the current hour and minute. The chosen time is applied to today's
     * date with seconds set to zero and shown through DATE_FORMAT_HH_MM_AAA.
     */
    private fun openTimePicker() {
        val currentCal = Calendar.getInstance()
        var timePickerDialog: TimePickerDialog? = null
        val listener =
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                val datetime = Calendar.getInstance()
                datetime[Calendar.HOUR_OF_DAY] = hourOfDay
                datetime[Calendar.MINUTE] = minute
                datetime[Calendar.SECOND] = 0
                binding.contTime.setTextValue(
                    datetime.time.formatTo(
                        DateUtil.DATE_FORMAT_HH_MM_AAA
                    )
                )
                // The dialog variable is captured by the listener and assigned before show, so it
                // is already non-null when a time is picked.
                timePickerDialog?.dismiss()
            }
        timePickerDialog = TimePickerDialog(
            this, listener,
            currentCal[Calendar.HOUR_OF_DAY], currentCal[Calendar.MINUTE],
            false
        )
        timePickerDialog.show()
    }

    /**
     * Any validation failure stops the save. A billable payload is built only when the log-time
     * box is checked; otherwise a null payload is sent.
     */
    private fun onSaveClick() {
        if (hasError()) return

        var payload: BillableDetailsPayload? = null

        if(binding.logTimeCheckBox.isChecked) {
            var timezone: String? = cachedCareOrganization?.tz_name ?: TimeZone.getDefault().id
            extraUserData?.let {
                if(it.timezone_name != null) timezone = it.timezone_name
            }
            // This reverses the conversion in setupItem: the shown "dd/MM/yyyy hh:mm aaa" text is
            // read in the chosen zone and written as a UTC date and HH:mm:ss. For example, 01:30
            // AM at UTC+2 becomes 23:30:00 on the previous day. A null parse leaves both strings
            // empty.
            val dateTimeStr = "${binding.contDate.textValue} ${binding.contTime.textValue}"
            val ddMMyyyyHHmmaaaFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.UK)
            ddMMyyyyHHmmaaaFormat.timeZone = TimeZone.getTimeZone(timezone)
            val yyyyMMddFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
            yyyyMMddFormat.timeZone = TimeZone.getTimeZone("UTC")
            val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.UK)
            timeFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date: Date? = ddMMyyyyHHmmaaaFormat.parse(dateTimeStr)
            var dateStr = ""
            var timeStr = ""
            date?.let {
                dateStr = yyyyMMddFormat.format(it)
                timeStr = timeFormat.format(it)
            }
            // A funding source id is sent only when the default funding source is not being used;
            // otherwise the server is told to use the default through the flag.
            val fundingSourceId = if(!binding.udfsCheckBox.isChecked) selectedFundingSource?.id else null
            payload = BillableDetailsPayload(
                is_billable = binding.billableCheckBox.isChecked.toInt(),
                service_id = selectedService?.id,
                funding_source_id = fundingSourceId,
                date = dateStr,
                start_time = timeStr,
                duration = binding.contDuration.textValue?.toIntOrNull(),
                use_default_funding_source = binding.udfsCheckBox.isChecked
            )
        }

        // The note type id comes from the original note, not from selectedNoteType. The attachment
        // list sent contains both kept downloaded entries and newly added uploads.
        extraNoteData?.let { note ->
            viewModel.putCaseNote(
                currentUser!!.token,
                id = note.id,
                patientUserId = note.user_id,
                caseNoteTypeId = note.noteTypes!!.id,
                title = binding.contNoteTitle.textValue ?: "",
                description = binding.etDescription.text.toString(),
                reason = binding.contWhatsNew.textValue ?: "",
                isHandOverNote = note.is_handover_notes,
                attachedFiles = files,
                payload = payload
            )
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. The log-time fields are
     * checked only when that box is checked; for example, a duration of "30" passes, while "1.5"
     * fails the integer check.
     */
    private fun hasError(): Boolean {
        if(binding.logTimeCheckBox.isChecked) {
            when {
                selectedService == null -> {
                    Toast.makeText(
                        this@CaseNoteEditActivity,
                        "Service is required.",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                binding.contDate.textValue.isNullOrEmpty() -> {
                    Toast.makeText(
                        this@CaseNoteEditActivity,
                        "Log Time Date is required.",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                binding.contTime.textValue.isNullOrEmpty() -> {
                    Toast.makeText(
                        this@CaseNoteEditActivity,
                        "Log Time Start Time is required.",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                binding.contDuration.textValue.isNullOrEmpty() -> {
                    Toast.makeText(
                        this@CaseNoteEditActivity,
                        "Log Time Duration is required.",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
                binding.contDuration.textValue?.toIntOrNull() == null -> {
                    Toast.makeText(
                        this@CaseNoteEditActivity,
                        "Log Time Duration is must be integer.",
                        Toast.LENGTH_LONG
                    ).show()
                    return true
                }
            }
        }

        when {
            binding.contNoteTitle.textValue.isNullOrEmpty() -> {
                Toast.makeText(this@CaseNoteEditActivity, "Note Title is required.", Toast.LENGTH_LONG).show()
                return true
            }
            binding.etDescription.text.toString().isEmpty() -> {
                Toast.makeText(this@CaseNoteEditActivity, "Note Details is required.", Toast.LENGTH_LONG).show()
                return true
            }
            binding.contWhatsNew.textValue.isNullOrEmpty() -> {
                Toast.makeText(this@CaseNoteEditActivity, "Whats new is required.", Toast.LENGTH_LONG).show()
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun attachedFileListener() =
        object : AttachedFilesRecyclerViewAdapter.AttachedFileListener {
            // Removes the same index from files and from the adapter so that later positions stay
            // aligned.
            override fun onDeleteAttachedFile(position: Int) {
                val temp = files.toMutableList()
                temp.removeAt(position)
                files = temp
                adapter.removeAttachedFile(position)
            }

            override fun onReplaceFile() {
            }
        }

    /**
     * Downloading is always allowed. Deleting and editing happen only when the view-only flag is
     * exactly false, and editing applies only to already downloaded entries, opening the dialog
     * filled with their current name and description.
     */
    private fun downloadFileListener() =
        object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
            override fun onDownLoadFile(position: Int) {
                downloadFile(position)
            }

            override fun onDeleteFile(position: Int) {
                if(extraViewOnly == false){
                    val temp = files.toMutableList()
                    temp.removeAt(position)
                    files = temp
                    adapter.removeAttachedFile(position)
                }
            }

            override fun onEditClick(position: Int) {
                if(extraViewOnly == false){
                    when (val file = files[position]) {
                        is File.DownloadFile -> showUpdateDialog(
                            R.drawable.ic_edit_colored,
                            "Add Item",
                            file.downloadFile.fileName,
                            file.downloadFile.description,
                            null,
                            position
                        )
                        else -> {}
                    }
                }
            }
        }

    /**
     * Only downloaded entries can be fetched; the file goes to the app-specific external Downloads
     * folder under a name built from the current millisecond time. Without write permission, the
     * position is stored and request 201 is sent, to be resumed in onRequestPermissionsResult.
     */
    private fun downloadFile(position: Int) {
        val file = files[position]
        if(file is File.DownloadFile){
            val url = file.downloadFile.imageUrl
            val folder = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val fileName = "attachment_${System.currentTimeMillis()}"

            if (isWriteStoragePermissionGranted()) {
                lifecycleScope.launch {
                    // If the user is not known yet, the coroutine ends without downloading.
                    val token = currentUser?.token ?: return@launch
                    downloadNonImageFile(
                        token,
                        position,
                        url!!,
                        folder,
                        fileName,
                        file.downloadFile.status,
                    )
                }
            } else {
                currentPos = position
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    201,
                )
            }
        }
    }

    /**
     * The attachment's status string decides what happens: active files download at once, pending
     * files first ask for confirmation, and inactive or infected files only show a message. Any
     * other value shows a generic toast.
     */
    internal fun downloadNonImageFile(token: String, position: Int, url: String, folder: java.io.File?, fileName: String?, status: String?) {
        when (status) {
            DownloadFileStatus.ACTIVE.label -> {
                downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
            }
            DownloadFileStatus.PENDING.label -> {
                this.openDialog(
                    R.drawable.ic_warning,
                    getString(R.string.str_warning),
                    getString(R.string.str_download_warning_msg),
                    getString(R.string.str_yes),
                ).setListener(object : CustomTextDialog.Listener {
                    override fun onButtonClick(dialog: CustomTextDialog) {
                        dialog.dismissAllowingStateLoss()
                        downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
                    }

                    override fun onClose(dialog: CustomTextDialog) {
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
            else -> {
                "unknown status".toast(this)
            }
        }
    }

    /**
     * Maps each attachment to a DownloadedFile, deriving the extension from its MIME type. A
     * missing title falls back to "attachment_" followed by the index and then the extension text;
     * a null list yields an empty result.
     */
    private fun populateDownloadedFiles(attachments: List<ResponseImage>?): List<DownloadedFile>{
        val downloadedFiles: MutableList<DownloadedFile> = mutableListOf()
        attachments?.forEachIndexed { index, it ->
            val fileType = it.mime_type.toString().toExtension()
            downloadedFiles.add(
                DownloadedFile(id = it.id, fileName = it.title ?: "attachment_$index$fileType", fileSize = "", fileType = fileType.toFileType(), imageUrl = it.url!!, extension = fileType, status = it.status, description = it.description )
            )
        }
        return downloadedFiles
    }

    /**
     * Request codes for the picker result and the read-permission prompt; the write-permission
     * prompt uses the literal 201 instead.
     */
    companion object {
        private const val PERMISSION_READ_STORAGE = 202
        private const val IMAGE_CHOOSE = 102
    }
}
