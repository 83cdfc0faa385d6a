/*
 * Collects a new case note for a client and, optionally, a time log with billing details, then
 * sends it through CaseNoteAddViewModel and finishes with a refresh result. LiveData streams from
 * the view model fill the activity's caches: user, clients, note types, funding sources, defaults
 * and services. The pickers read from those caches, and one SearchableSpinner is reused for every
 * list. Choosing a client, a note type, a funding source or the default-funding checkbox clears
 * the dependent choices, and populateServices then recomputes the service list. Photos and files
 * come from the camera or a content picker, the view model turns them into AttachedFile objects,
 * and they are listed newest first. onSaveClick validates the form with hasError, converts the
 * entered local date and time to UTC strings and submits everything.
 */
package com.obveno.obveno_v2.ui.case_note

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.BillableDetailsPayload
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.FundingsourceDefault
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityAddCaseNoteBinding
import com.obveno.obveno_v2.ui.adapter.ImageViewPagerAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.addToTop
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toInt
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalButtonDialog
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The view model is obtained through viewModels(), which Hilt can supply because the activity is
 * annotated as an entry point.
 */
@AndroidEntryPoint
class CaseNoteAddActivity: Hilt_CaseNoteAddActivity() {
    /**
     * Colour string parsed with Color.parseColor for the button backgrounds. It is also handed to
     * the file list adapter and, with !!, to the attach dialog, so it must stay non-null and
     * parseable.
     */
    private var color: String? = ColorUtil.CTA_BUTTON_COLOR

    /**
     * Bitmaps shown by the photo pager; the pager adapter receives this list when the views are
     * initialised.
     */
    private val attachedPhotos = ArrayList<Bitmap>()
    private val attachedPhotoFiles = ArrayList<String>()
    /**
     * Attachments sent with the note, newest first. Deletion removes by the adapter's position, so
     * the indices here must match the adapter's order.
     */
    private var attachedFiles: MutableList<AttachedFile> = ArrayList()

    private val viewModel: CaseNoteAddViewModel by viewModels()

    /**
     * Clients offered by the client spinner, sorted case-insensitively by full name; a spinner
     * position indexes this list directly.
     */
    private val clientList = ArrayList<Connection>()
    /**
     * Every service delivered by the view model. populateServices looks up the full Service
     * objects here by id and keeps only the active ones.
     */
    private val serviceList = ArrayList<Service>()

    /**
     * Set by the user observer. The role checks and every request use its token and care
     * organisation id.
     */
    private var currentUser: User? = null
    private var selectedClient: Connection? = null
    private var selectedNoteType: CaseNoteType? = null
    /**
     * Internal so the spinner listener objects, which receive this activity, can assign the
     * choice; cleared by resetFundingSource.
     */
    internal var selectedFundingSource: ClientFundingSource? = null
    internal var selectedService: Service? = null
    /**
     * Visible note types only. It stays null until the view model delivers them, and in that case
     * the note type spinner opens empty.
     */
    private var cachedPatientCaseNoteType: List<CaseNoteType>? = null
    /**
     * Funding sources that have an id and have not ended. Both the funding spinner and the
     * default-funding checkbox read this list.
     */
    private var cachedFundingSources: List<ClientFundingSource>? = null
    /**
     * Services allowed by the current note type and funding source. populateServices rebuilds it,
     * and it is null until that first runs.
     */
    private var cachedServices: ArrayList<Service>? = null
    private var cachedDefaultFundingSources: List<FundingsourceDefault>? = null
    /**
     * Supplies tz_name, the timezone used for the time log when the client has none of its own.
     */
    private var cachedCareOrganization: CareOrganization? = null

    /**
     * Date shown in the date field. It starts at the moment the activity is created and keeps that
     * time of day when the date picker changes the year, month or day.
     */
    private var selectedDate: Date = Calendar.getInstance().time
    /**
     * Set by the time picker; the saved time is read from the time field's text, not from this
     * value.
     */
    private var selectedTime: Date? = null
    /**
     * The picked date in yyyy-MM-dd form, written only by the date picker.
     */
    private var selectedDatePayload: String? = null

    /**
     * One instance shared by all four pickers. Each open call replaces its title, listener and
     * items before calling show().
     */
    private lateinit var searchableSpinner: SearchableSpinner
    private lateinit var adapter: AttachedFilesRecyclerViewAdapter

    private var lastAttachedPhotoFile: String? = null
    /**
     * Temporary file the camera writes into. It is kept between setupCamera and onActivityResult
     * so the result can be decoded from its path.
     */
    private var filePhoto: File? = null

    private lateinit var imageViewPagerAdapter: ImageViewPagerAdapter

    /**
     * Client to preselect. It is -1 when the extra is absent, and because a match needs a value
     * above zero, no client is preselected then.
     */
    private val patientUserId: Long
        get() = intent.extras?.getLong("EXTRA_PATIENT_USER_ID") ?: -1
    /**
     * When true, the log-time checkbox starts checked, which shows the time-log and billable
     * sections.
     */
    private val isTimeLog: Boolean
        get() = intent.extras?.getBoolean("EXTRA_CREATE_TIME_LOG") ?: false


    lateinit var binding: ActivityAddCaseNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCaseNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter is created before the observers, since the attached-file observer calls it.
        // setupColors builds the shared spinner before any picker can open.
        setupListAdapter()
        setupObservers()
        setupActivityProp()
        setupColors()

        // Posted, so it runs on a later main-thread turn after onCreate returns. Click listeners
        // are only attached once this block runs.
        window.decorView.post {
            initializeViews()
        }
    }

    private fun setupObservers() {
        // Each emission stores the user and requests the organisation's note types. Users whose
        // role is not in the admin list lose the time-log checkbox and section. The same role list
        // decides the funding-source fetches in the connections observer and in the client picker,
        // so all three copies must change together.
        viewModel.getCurrentUser().observe(this){ currentUser ->
            this.currentUser = currentUser

            viewModel.getCaseNotesType(this.currentUser!!.token, this.currentUser!!.careorganization_id)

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
            ).contains(this.currentUser!!.securityrole_id)
            if(!isAdmin) {
                binding.timeLogCheckboxLayout.gone()
                binding.logTimeLayout.gone()
            }
        }

        // Kept only for its tz_name, which onSaveClick reads.
        viewModel.getCareOrganization().observe(this){ carerorganization ->
            cachedCareOrganization = carerorganization
        }

        // Clears the list before adding, so a repeated emission leaves no duplicates.
        viewModel.getServices().observe(this) { services ->
            serviceList.clear()
            serviceList.addAll(services)
        }

        // Rebuilds the client list. A connection counts as a client if any of its patient
        // relationships carries the PATIENT role. A connection whose user_id equals patientUserId
        // is preselected, and for admins its funding sources and today's defaults are requested.
        // This relies on currentUser being set already; if connections arrive first, the client is
        // preselected without those requests.
        viewModel.getConnections().observe(this) { connections ->
            clientList.clear()

            val clientListHolder = ArrayList<Connection>()
            for (connection in connections) {
                var isPatient = false
                connection.patient_relationships?.let { pr ->
                    for (it in pr) {
                        if (it.securityrole_id == SecurityRoles.PATIENT.id)
                            isPatient = true
                    }
                }

                if(isPatient) {
                    clientListHolder.add(connection)

                    if (patientUserId > 0 && connection.user_id == patientUserId) {
                        selectedClient = connection
                        selectedClient?.let {
                            binding.contClient.setTextValue("${it.first_name} ${it.last_name}")
                        }
                        currentUser?.let { user ->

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
                            ).contains(user.securityrole_id)

                            if(isAdmin) {
                                val calendar = Calendar.getInstance()
                                // Defaults are requested for the current day as yyyy-MM-dd, taken
                                // from the device's time zone through Calendar.
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

                                selectedClient?.let {
                                    viewModel.getPatientFundingSource(
                                        user.token,
                                        it.user_id,
                                        user.careorganization_id
                                    )
                                    viewModel.getFundingsourceDefaults(
                                        user.token,
                                        it.user_id,
                                        user.careorganization_id,
                                        dateFormat.format(calendar.time)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Sorted by full name ignoring case, so "anna Berg" comes before "Bob Carr". The
            // spinner builds its labels from the same strings, so positions line up.
            val sorted = clientListHolder.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { "${it.first_name} ${it.last_name}" })
            clientList.addAll(sorted)

        }

        // Only types whose is_visible equals 1 are kept; any other value drops the type.
        viewModel.getVisibleCaseNoteTypes().observe(this){ caseNoteTypes ->
            val caseNoteTypeList = ArrayList<CaseNoteType>()
            caseNoteTypes.forEach {
                if(it.is_visible == 1) {
                    caseNoteTypeList.add(it)
                }
            }

            cachedPatientCaseNoteType = caseNoteTypeList

        }

        // A source is kept when its id is non-null and it either has no end date or its end date
        // parses to a moment after now, or exactly now. A source whose end date fails to parse is
        // dropped.
        viewModel.clientFundingSources.observe(this){ fundingSources ->
            val clientFundingSourceHolder = ArrayList<ClientFundingSource>()
            fundingSources.forEach {
                if(it.id != null) {
                    if(it.end_date == null) {
                        clientFundingSourceHolder.add(it)
                    }
                    if(it.end_date != null) {
                        val calendar: Calendar = Calendar.getInstance()
                        val fsEd = it.end_date?.parseToDate()
                        if(fsEd != null) {
                            if(fsEd.after(calendar.time) || fsEd == calendar.time) {
                                clientFundingSourceHolder.add(it)
                            }
                        }
                    }
                }
            }
            cachedFundingSources = clientFundingSourceHolder
        }

        // The default-funding checkbox uses only the first entry of this list.
        viewModel.clientDefaultFundingSources.observe(this){ defaults ->
            cachedDefaultFundingSources = defaults
        }

        viewModel.errorMsg.observe(this) { errorMsg ->
            errorMsg.toast(this)
        }

        viewModel.isLoading.observe(this){ isLoading ->
            binding.setIsLoading(isLoading)
        }

        // Each new AttachedFile from the view model is placed at the top of the list.
        viewModel.attachedFile.observe(this) { attachedFile ->
            updateRecyclerviewList(attachedFile)
        }

        // On success the caller gets RESULT_OK with requestCode set to REFRESH_CASE_NOTE. A false
        // value does nothing.
        viewModel.isAddCaseNoteSuccessfulLiveData.observe(this) { isSuccessful ->
            if(isSuccessful) {
                "Successfully created a case note.".toast(this)
                val resultIntent = Intent()
                resultIntent.putExtra("requestCode", "REFRESH_CASE_NOTE")
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    /**
     * The same GradientDrawable instance backs both buttons, so a later change to it affects both.
     * The corner radius is 3 dp, converted to pixels by PixelUtil.
     */
    private fun setupColors(){
        binding.colorUtil = ColorUtil
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 3.toPx() }.toFloat()
        binding.contButton.btnCommon.background = gdDefault
        binding.btnAddPhoto.background = gdDefault

        // The shared picker is created here, so setupColors must run before any picker can open.
        this.searchableSpinner = SearchableSpinner(this)
        this.searchableSpinner.setWindowTopBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        this.searchableSpinner.setPositiveButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        this.searchableSpinner.setNegativeButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    /**
     * Runs from the posted block in onCreate.
     */
    private fun initializeViews() {
        imageViewPagerAdapter = ImageViewPagerAdapter(this)
        imageViewPagerAdapter.updateImages(attachedPhotos)

        binding.pagerPhotos.adapter = imageViewPagerAdapter

        // Listeners are attached before the checkbox is set below. Checking it therefore fires the
        // listener, which shows the time-log and billable sections that were just hidden.
        setupListeners()
        binding.logTimeLayout.gone()
        binding.billableLayout.gone()

        // Both fields start from selectedDate, the current date and time. onSaveClick parses these
        // texts back, so their format must match its dd/MM/yyyy hh:mm aaa pattern.
        binding.contDate.setTextValue(DateUtil.DATE_FORMAT_DD_MM_YYYY_BACKSLASH.format(selectedDate))
        binding.contTime.setTextValue(selectedDate.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
        if(isTimeLog) {
            binding.logTimeCheckBox.isChecked = true
        }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.contClient.setOnClickListener {
            openClientSelectionSpinner()
        }

        binding.contNoteType.setOnClickListener {
            openNoteTypeSpinner()
        }

        binding.contFunding.setOnClickListener {
            openFundingSourceSpinner()
        }

        binding.contService.setOnClickListener {
            openServiceSpinner()
        }

        binding.contDate.setOnClickListener {
            showDatePicker(selectedDate)
        }

        binding.contTime.setOnClickListener {
            openTimePicker()
        }

        // Shows or hides the time-log and billable sections together.
        binding.logTimeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                binding.logTimeLayout.show()
                binding.billableLayout.show()
            } else {
                binding.logTimeLayout.gone()
                binding.billableLayout.gone()
            }
        }

        // Checking clears the funding choice, then selects the cached funding source whose id
        // equals the first default's funding_source_id, if one is present. resetService then
        // rebuilds the services either way. With a match, both note type and funding source are
        // set, so the shared-services branch of populateServices applies. Without a match, the
        // note type's own services are listed. Unchecking leaves no funding source, so the service
        // list is empty until a source is chosen.
        binding.udfsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                resetFundingSource()
                cachedDefaultFundingSources?.let { list ->
                    if(list.isNotEmpty()) {
                        val udfs = list.first()
                        cachedFundingSources?.let { fnList ->
                            for(fs in fnList) {
                                if(fs.id == udfs.funding_source_id) {
                                    selectedFundingSource = fs
                                    binding.contFunding.setTextValue(fs.funding_type)
                                }
                            }
                        }
                    }
                }
            } else {
                resetFundingSource()
            }
            resetService()
        }

        // Opens a two-choice dialog, capture photo or choose files; CaseNoteButtonListener handles
        // the choice and receives this activity.
        binding.btnAddPhoto.setOnClickListener {
            val customModalButtonDialog = CustomModalButtonDialog()
            customModalButtonDialog.updateFields(color!!, arrayListOf(getString(R.string.str_capture_photo), getString(R.string.str_choose_any_files)))
            customModalButtonDialog.setListener(CaseNoteButtonListener(this))

            customModalButtonDialog.show(supportFragmentManager, null)
        }

        binding.contButton.btnCommon.setOnClickListener {
            onSaveClick()
        }

    }

    /**
     * Only reports the current grant; it does not request the permission.
     */
    internal fun isCameraPermissionGranted() : Boolean {
        return if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later this returns true whatever the grant. Below that it
     * reflects the READ_EXTERNAL_STORAGE grant.
     */
    internal fun isReadStoragePermissionGranted() : Boolean {
        val hasStoragePermission = if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU || hasStoragePermission
    }

    /**
     * Re-checks the permission instead of reading grantResults, then continues to the camera or
     * the file chooser. A denied request shows a long toast. The two codes are checked
     * independently, and the superclass is always called last.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if(requestCode == PERMISSION_CAMERA) {
            if(isCameraPermissionGranted()) {
                setupCamera()
            } else {
                Toast.makeText(this, getString(R.string.str_no_camera_permission), Toast.LENGTH_LONG).show()
            }
        } 
        
        if(requestCode == PERMISSION_READ_STORAGE){
            if(isReadStoragePermissionGranted()) {
                chooseAllFileTypes()
            } else {
                Toast.makeText(this, getString(R.string.str_no_storage_permission), Toast.LENGTH_LONG).show()
            }
        }
        
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The PICK action is replaced by GET_CONTENT before launch, so the system content picker opens
     * with any MIME type allowed. The result arrives under IMAGE_CHOOSE.
     */
    internal fun chooseAllFileTypes() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT

        startActivityForResult(intent, IMAGE_CHOOSE)
    }

    /**
     * Creates the target file first, then shares it with the camera through the FileProvider
     * authority, which must match the provider declared for the app. With EXTRA_OUTPUT set, the
     * camera writes the full image to that file.
     */
    internal fun setupCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        filePhoto = getPhotoFile()
        val providerFile = FileProvider.getUriForFile(this, "com.obveno.obveno_v2.provider", filePhoto!!)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile)
        startActivityForResult(takePhotoIntent, CAPTURE_IMAGE_CODE)
    }

    /**
     * Uses the app-specific pictures directory. createTempFile adds a unique part between the
     * prefix and .jpg, so repeated captures do not overwrite each other.
     */
    private fun getPhotoFile(): File {
        val directoryStorage: File? = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(FILE_NAME_PREFIX, ".jpg", directoryStorage)
    }


    private fun getPathFromURI(uri: Uri) {
        var filePath: String? = uri.path.toString()
        var selection: String? = null
        var actualImageCursor: Uri? = null
        var selectionAgrs: Array<String>? = null

        if(filePath!!.contains("/document/image:")) {
            actualImageCursor = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            selection = "_id=?"
            val id = DocumentsContract.getDocumentId(uri)
            selectionAgrs = arrayOf(id.split(":")[1])
        } else {
            actualImageCursor = uri
        }

        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.Media.DATE_TAKEN)
            val cursor: Cursor? = contentResolver.query(actualImageCursor, projection, selection, selectionAgrs, null)

            if(cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndex(projection[0])
                lastAttachedPhotoFile = cursor.getString(column_index)
                attachedPhotoFiles.add(lastAttachedPhotoFile!!)
            }

            cursor?.close()

        } catch (e: Exception) {
        }

    }

    /**
     * The adapter is given attachedFileListener, so deletions in the list flow back into
     * attachedFiles.
     */
    private fun setupListAdapter() {
        adapter = AttachedFilesRecyclerViewAdapter(attachedFileListener, color)
        binding.list.adapter = adapter
    }

    /**
     * Null emissions are ignored.
     */
    private fun updateRecyclerviewList(attachedFile: AttachedFile?) {
        attachedFile?.let {
            attachedFiles.addToTop(it)
            adapter.updateList(attachedFile)
            binding.list.scrollToPosition(0)
        }
    }

    /**
     * A camera result is decoded from filePhoto's path and passed on with its file name. A picked
     * document is passed as the whole Intent. Cancelled results and other codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == CAPTURE_IMAGE_CODE && resultCode == RESULT_OK) {

            val takenPhoto = BitmapFactory.decodeFile(filePhoto?.absolutePath)
            viewModel.getAttachedFileRx(takenPhoto!!, filePhoto?.name)
        } else if(requestCode == IMAGE_CHOOSE && resultCode == RESULT_OK && data?.data != null) {

            viewModel.getAttachedFileRx(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Spinner positions index clientList directly, because the labels below are built from it in
     * the same order.
     */
    private fun openClientSelectionSpinner() {
        this.searchableSpinner.setWindowTitle(getString(R.string.str_choose_client))
        this.searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.contClient.setTextValue(selectedString)
                selectedClient = clientList[position]

                // For admins, fresh funding-source and default requests are made for the chosen
                // client; the results replace the caches through the observers.
                currentUser?.let { user ->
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
                    ).contains(user.securityrole_id)

                    if(isAdmin)  {
                        val calendar = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
                        selectedClient?.let { client ->
                            viewModel.getPatientFundingSource(user.token, client.user_id, user.careorganization_id)
                            viewModel.getFundingsourceDefaults(
                                user.token, client.user_id,
                                user.careorganization_id, dateFormat.format(calendar.time))
                        }
                    }
                }

                // Clearing the checkbox fires its listener only if it was checked. The funding
                // source and service are then cleared, so no choice tied to the previous client
                // survives.
                resetUseDfs()
                resetFundingSource()
                resetService()
                
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }
        })

        val list = ArrayList<String>()
        clientList.forEachIndexed { index, item ->
            list.add(index, "${item.first_name} ${item.last_name}")
        }

        this.searchableSpinner.setSpinnerListItems(list)
        this.searchableSpinner.show()
    }

    /**
     * The listener captures the sorted list, so a spinner position maps to the order that was
     * shown. Choosing a type clears the service, which rebuilds the list for the new type.
     */
    private fun openNoteTypeSpinner() {
        this.searchableSpinner.setWindowTitle(getString(R.string.str_choose_note_type))
        val sortedNoteType = cachedPatientCaseNoteType?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" })

        this.searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.contNoteType.setTextValue(selectedString)
                sortedNoteType?.let {
                    selectedNoteType = it[position]
                }
                resetService()
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {
            }

        })

        val list = ArrayList<String>()
        sortedNoteType.let {
            it?.forEachIndexed { index, item ->
                list.add(index, item.name ?: "Case Note Type $index")
            }
        }
        searchableSpinner.setSpinnerListItems(list)
        this.searchableSpinner.show()
    }

    /**
     * Position 0 is a None entry and the sorted sources follow, so spinner position p is list[p],
     * which is the sorted source p-1. With no cached sources the list is null and the spinner
     * opens empty.
     */
    private fun openFundingSourceSpinner() {
        this.searchableSpinner.setWindowTitle(getString(R.string.str_choose_funding))
        val sortedItems = cachedFundingSources?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.funding_type ?: "" })
        // Placeholder entry built from nulls and the text None, listed first so the user can pick
        // no source.
        val noneOption = ClientFundingSource(
            null, null, null,
            "None", null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null
        )

        val list = sortedItems?.let { listOf(noneOption) + it }
        this.searchableSpinner.setOnItemSelectListener(
            FundingSourceSelectListener(
                list ,this
            )
        )

        val list_ = ArrayList<String>()
        list.let {
            it?.forEachIndexed { index, item ->
                list_.add(index, item.funding_type ?: "Funding Type $index")
            }
        }
        searchableSpinner.setSpinnerListItems(list_)
        this.searchableSpinner.show()
    }

    /**
     * Lists cachedServices sorted by name. It stays empty until populateServices has produced
     * services for the current note type and funding source.
     */
    private fun openServiceSpinner() {
        this.searchableSpinner.setWindowTitle(getString(R.string.str_choose_service))
        val sortedItems = cachedServices?.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" })

        this.searchableSpinner.setOnItemSelectListener(ServiceSelectListener(sortedItems ,this))

        val list = ArrayList<String>()
        sortedItems.let {
            it?.forEachIndexed { index, item ->
                list.add(index, item.name ?: "Service $index")
            }
        }
        searchableSpinner.setSpinnerListItems(list)
        this.searchableSpinner.show()
    }

    /**
     * Rebuilds cachedServices from scratch. With the default-funding box checked, a note type
     * chosen and no funding source, it holds the note type's services as they stand. With both a
     * note type and a funding source, it holds the ids they share, mapped to serviceList entries
     * whose status is active. In every other case it stays empty. Example: type ids 1,2,3 and
     * source ids 2,3,4 share 2 and 3; if service 2 is active and 3 is inactive, only 2 is offered.
     */
    fun populateServices() {
        if(cachedServices == null) {
            cachedServices = ArrayList<Service>()
        } else {
            cachedServices!!.clear()
        }

        if(binding.udfsCheckBox.isChecked && selectedNoteType != null && selectedFundingSource == null) {
            selectedNoteType?.services?.let { services ->
                cachedServices!!.addAll(services)
            }
            return
        }

        if(selectedNoteType != null && selectedFundingSource != null) {
            val selectedTypeServices = selectedNoteType?.services ?: emptyList()
            val selectedFundingSourceServices = selectedFundingSource?.services ?: emptyList()

            val identicalServices = selectedTypeServices.filter { typeService ->
                selectedFundingSourceServices.any { fundingSourceService ->
                    fundingSourceService.id == typeService.id
                }
            }

            cachedServices!!.addAll(identicalServices)
            // distinctBy keeps the first entry for each id. The lookup into serviceList then
            // supplies the full Service objects, filtered to status active.
            val uniqueServices = cachedServices!!.distinctBy{ it.id }
            cachedServices = uniqueServices.let { it ->
                val serviceHolder = serviceList.filter { service ->
                    it.any { servicesFilter ->
                        servicesFilter.id == service.id
                    }
                }
                ArrayList(serviceHolder.filter {
                    it.status == "active"
                })
            }

        }
    }

    /**
     * Recomputes the services, because they depend on the funding source.
     */
    fun resetFundingSource() {
        selectedFundingSource = null
        binding.contFunding.setTextValue(getString(R.string.str_choose_funding))
        populateServices()
    }

    /**
     * Clears the chosen service and recomputes the list from the current note type and funding
     * source.
     */
    fun resetService() {
        selectedService = null
        binding.contService.setTextValue(getString(R.string.str_choose_service))
        populateServices()
    }

    /**
     * Writes only when the box is checked, so the checkbox listener and its own resets fire only
     * on an actual change.
     */
    fun resetUseDfs() {
        if(binding.udfsCheckBox.isChecked) {
            binding.udfsCheckBox.isChecked = false
        }
    }

    /**
     * The picker starts at the given date. The listener writes into the cloned Calendar, so
     * selectedDate keeps that date's time of day. A minDate of now minus one second allows today
     * but no earlier day.
     */
    private fun showDatePicker(date_: Date?) {
        val date = Calendar.getInstance()
        val calendar = date.clone() as Calendar
        calendar.time = date_

        val rawYear = calendar[Calendar.YEAR]
        val rawMonth = calendar[Calendar.MONTH]
        val rawDay = calendar[Calendar.DAY_OF_MONTH]

        fun mListener(date: Calendar) = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            date.set(Calendar.YEAR, year)
            date.set(Calendar.MONTH, month)
            date.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            selectedDate = date.time
            selectedDatePayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(date.time)
            binding.contDate.setTextValue(DateUtil.DATE_FORMAT_DD_MM_YYYY_BACKSLASH.format(selectedDate))
        }

        val datePickerDialog = DatePickerDialog(this, mListener(calendar), rawYear, rawMonth, rawDay)
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * Starts at the current hour and minute in 12-hour mode. The chosen time is placed on today's
     * date with seconds set to zero; only its hh:mm aaa text is shown and later read back by
     * onSaveClick.
     */
    private fun openTimePicker() {
        val calendar = Calendar.getInstance()
        var timePickerDialog: TimePickerDialog? = null
        fun mTimeSetListener() = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            val datetime = Calendar.getInstance()
            datetime.apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
            }
            selectedTime = datetime.time
            binding.contTime.setTextValue(selectedTime?.formatTo(DateUtil.DATE_FORMAT_HH_MM_AAA))
            timePickerDialog?.dismiss()

        }

        timePickerDialog = TimePickerDialog(this, mTimeSetListener(),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false)
        timePickerDialog?.show()

    }

    /**
     * Deletion removes the same index from attachedFiles and from the adapter, keeping the two
     * aligned.
     */
    private val attachedFileListener = object: AttachedFilesRecyclerViewAdapter.AttachedFileListener {
        override fun onReplaceFile() {
        }

        override fun onDeleteAttachedFile(position: Int) {
            attachedFiles.removeAt(position)
            adapter.updateList(position)
        }

    }

    /**
     * Stops at the first validation message. When time logging is on, the date and time texts are
     * parsed in the client's timezone_name, else the organisation's tz_name, else the device zone,
     * and then formatted in UTC. Example: 01:00 AM in a zone two hours ahead of UTC gives 23:00:00
     * on the previous day.
     */
    private fun onSaveClick() {

        if(hasError()) {
            return
        }

        var payload: BillableDetailsPayload? = null
        if(binding.logTimeCheckBox.isChecked) {
            var timezone: String? = cachedCareOrganization?.tz_name ?: TimeZone.getDefault().id

            selectedClient?.let { if(it.timezone_name != null) { timezone = it.timezone_name } }

            // Parsed with the pattern below, so the texts in these two fields have to follow it.
            val dateTimeStr = "${binding.contDate.getTextValue()} ${binding.contTime.getTextValue()}"
            // Locale.UK fixes the language of the AM/PM marker that the parser accepts.
            val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy hh:mm aaa",Locale.UK).apply {
                timeZone = TimeZone.getTimeZone(timezone)
            }

            val dateFormat = SimpleDateFormat("yyyy-MM-dd",Locale.UK).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val timeFormat = SimpleDateFormat("HH:mm:ss",Locale.UK).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            var dateStr: String = ""
            var timeStr: String = ""
            dateTimeFormat.parse(dateTimeStr)?.let {
                dateStr = dateFormat.format(it)
                timeStr = timeFormat.format(it)
            }

            // With the default-funding box checked, no id is sent, even if the checkbox listener
            // picked a matching source; the boolean flag is sent instead.
            val fundingsourceId: Long? = if(binding.udfsCheckBox.isChecked) null else selectedFundingSource?.id

            // Duration is the field's text as an integer; hasError has already rejected any text
            // that does not parse as one.
            payload = BillableDetailsPayload(
                binding.billableCheckBox.isChecked.toInt(),
                selectedService?.id,
                fundingsourceId,
                dateStr,
                timeStr,
                binding.contDuration.getTextValue()?.toIntOrNull(),
                binding.udfsCheckBox.isChecked,
            )
        }
        // The !! reads rely on hasError having already checked the client, the note type and the
        // title.
        viewModel.addCaseNote(
            currentUser!!.token,
            selectedClient!!.user_id,
            selectedNoteType!!,
            binding.contNoteTitle.getTextValue()!!,
            binding.etDescription.getText().toString(),
            attachedFiles, payload
        )
    }

    /**
     * Checks run in a fixed order and report only the first problem: client, note type, then, with
     * time logging on, service, date, time and duration, then title and description. Duration must
     * parse as an Int, so 90 passes and 1.5 fails.
     */
    private fun hasError(): Boolean {
        if(selectedClient == null) {
            Toast.makeText(this, "Client is required.", Toast.LENGTH_LONG).show()
            return true
        }

        if(selectedNoteType == null) {
            Toast.makeText(this, "Note type is required.", Toast.LENGTH_LONG).show()
            return true
        }

        if(binding.logTimeCheckBox.isChecked) {
            if(selectedService == null) {
                Toast.makeText(this, "Service is required.", Toast.LENGTH_LONG).show()
                return true
            }

            if(binding.contDate.getTextValue().isNullOrEmpty()) {
                Toast.makeText(this, "Log Time Date is required.", Toast.LENGTH_LONG).show()
                return true
            }

            if(binding.contTime.getTextValue().isNullOrEmpty()) {
                Toast.makeText(this, "Log Time Start Time is required.", Toast.LENGTH_LONG).show()
                return true
            }

            if(binding.contDuration.getTextValue().isNullOrEmpty()) {
                Toast.makeText(this, "Log Time Duration is required.", Toast.LENGTH_LONG).show()
                return true
            }

            if(binding.contDuration.getTextValue()?.toIntOrNull() == null) {
                Toast.makeText(this, "Log Time Duration is must be integer.", Toast.LENGTH_LONG).show()
                return true
            }
        }

        if(binding.contNoteTitle.getTextValue().isNullOrEmpty()) {
            Toast.makeText(this, "Note Title is required.", Toast.LENGTH_LONG).show()
            return true
        }

        if(binding.etDescription.getText().toString().isEmpty()) {
            Toast.makeText(this, "Note Details is required.", Toast.LENGTH_LONG).show()
            return true
        }

        return false
    }

    /**
     * Android 13 and later use the three granular media permissions; older versions use
     * READ_EXTERNAL_STORAGE alone.
     */
    internal val PERMISSIONS = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * These request codes route results in onActivityResult and onRequestPermissionsResult, so
     * each must stay distinct within its kind.
     */
    companion object {
        private const val CAPTURE_IMAGE_CODE = 101
        private const val IMAGE_CHOOSE = 102
        private const val FILE_NAME_PREFIX = "captured_photo_"
        private const val PERMISSION_CAMERA = 201
        private const val PERMISSION_READ_STORAGE = 202
    }
}
