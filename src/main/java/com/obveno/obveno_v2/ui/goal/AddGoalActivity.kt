/*
 * Hosts a form that creates a condition/treatment plan or goal for a patient, or edits one passed
 * in the launch intent, and sends it to GoalViewModel as a POST or PUT. Loading runs as a chain of
 * LiveData observers: the current user triggers the care-domain request, care domains trigger the
 * health-goals request, health goals trigger the care-organization request, and the organization
 * result prefills the form from the existing goal. Spinner, date-picker and dialog listeners copy
 * each choice into a selected* field, which isValid checks and populatePostGoalBody turns into the
 * request body. Attachments live in the files list, kept in step with the recycler adapter. New
 * files come from the camera or a file picker, and existing ones download through
 * DownloadFileBaseViewModel after a storage-permission check.
 */
package com.obveno.obveno_v2.ui.goal

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.CareDomain
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.CaseNoteType
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Contact
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.MultipleSpinnerItem
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.PersonResponsibleBody
import com.obveno.obveno_v2.data.remote.body.PostGoalBody
import com.obveno.obveno_v2.data.remote.responses.PatientConditionTreatmentPlanAttachments
import com.obveno.obveno_v2.data.remote.responses.PatientHealthGoal
import com.obveno.obveno_v2.databinding.ActivityAddGoalBinding
import com.obveno.obveno_v2.ui.adapter.CommonMultipleSpinnerAdapter
import com.obveno.obveno_v2.ui.adapter.CommonSpinnerAdapter
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.qualification.File as QualificationFile
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.isCameraPermissionGranted
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.chooseAllFileTypes
import com.obveno.obveno_v2.util.getPhotoFile
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.widget.CustomOnItemSelectedListener
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import com.obveno.obveno_v2.widget.calendar_detail.AddCaseNoteModalDialog
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalButtonDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Hilt supplies the view models obtained below with viewModels(), and the class extends the
 * generated Hilt_AddGoalActivity base.
 */
@AndroidEntryPoint
class AddGoalActivity : Hilt_AddGoalActivity() {

    /**
     * Attachments in the same order as the adapter rows, so a position from an adapter callback
     * indexes straight into this list; every change here is followed by a matching adapter update.
     * DownloadFile entries come from the edited goal, UploadFile entries from newly attached
     * files, and the whole list goes into the request body.
     */
    var files = listOf<QualificationFile>()
    lateinit var adapter: DownloadUploadFilesRecyclerViewAdapter
    private lateinit var binding: ActivityAddGoalBinding
    /**
     * Runs attachment downloads and emits Download states tagged with the list position of the row
     * being fetched.
     */
    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()
    private val viewModel: GoalViewModel by viewModels()

    var currentUser: User? = null
    /**
     * patientId and orgId are null only when the intent has no extras at all; Bundle.getLong
     * returns 0 for a missing key.
     */
    private var patientId: Long? = null
    private var orgId: Long? = null
    private var color: String? = ""
    /**
     * Non-null means edit mode: the header wording, the prefill in setupGoal, PUT instead of POST,
     * and whether picking a care domain overwrites the action plan all depend on it.
     */
    private var goal: Goal? = null

    /**
     * Read from INTENT_IS_GOAL; the headers use goal wording only when it is 1, and
     * populatePostGoalBody sends "condition" only when it is 0.
     */
    private var isGoal: Int? = 0

    companion object {
        /**
         * IMAGE_CHOOSE is checked in onActivityResult for picker results and
         * PERMISSION_READ_STORAGE in onRequestPermissionsResult; the camera and write-storage
         * flows use the literal codes 101 and 201.
         */
        private const val IMAGE_CHOOSE = 102
        private const val PERMISSION_READ_STORAGE = 202
        val calendar = Calendar.getInstance().clone() as Calendar
    }

    /**
     * Display labels for the fixed spinners; listeners, setupGoal and the body builders compare
     * these strings case-insensitively, so renaming a label means changing those comparisons too.
     */
    private var statusList: List<String>? = null
    private var personResponsibleList: List<String>? = null
    private var selectedStatus: String? = null
    private var selectedPersonResponsible: String? = null
    private var careDomains: List<CareDomain>? = null
    private var selectedCareDomain: CareDomain? = null
    private var activeCareOrgUsers: List<ActiveCareOrganizationUser>? = null
    private var patientHealthGoals: List<PatientHealthGoal>? = null
    /**
     * Each chosen date is kept twice: a display string shown in the field and a payload string
     * sent in the body. An empty string means no date was picked and is sent as it is.
     */
    private var selectedNextReviewOn: String = ""
    private var selectedNextReviewOnPayload: String = ""
    private var selectedDateResolved: String = ""
    private var selectedDateResolvedPayload: String = ""
    private var selectedDateReportedPayload: String = ""
    private var selectedPersonResponsibleStaff: ActiveCareOrganizationUser? = null
    private var selectedNextReviewBy: ActiveCareOrganizationUser? = null
    /**
     * JSON array of the ids of the chosen health goals (trackables), rebuilt whenever the
     * selection changes.
     */
    private var selectedHealthGoalsPayload: JSONArray = JSONArray()
    private var selectedContact: Contact? = null
    /**
     * Empty until a review type is picked or prefilled; isValid rejects the form while it stays
     * empty.
     */
    private var selectedReviewType: String = ""

    private lateinit var careDomainsAdapter: CommonSpinnerAdapter
    private lateinit var statusAdapter: CommonSpinnerAdapter
    private lateinit var nextReviewByAdapter: CommonSpinnerAdapter
    private lateinit var personResponsibleAdapter: CommonSpinnerAdapter
    private lateinit var staffsAdapter: CommonSpinnerAdapter
    private lateinit var contactsAdapter: CommonSpinnerAdapter
    private lateinit var reviewTypeAdapter: CommonSpinnerAdapter
    private lateinit var trackablesAdapter: CommonMultipleSpinnerAdapter
    /**
     * Order matters: setupGoal selects spinner positions 1, 2 and 3 for these three entries, one
     * past each index because of the blank first row.
     */
    private var reviewTypeList = listOf<String>("Full Review", "Partial Review", "Basic Update")

    private var patientDetailedInfo: PatientDetail? = null
    private var contacts: List<Contact>? = null
    private var careOrg: CareOrganization? = null
    private var downloadedFiles: List<DownloadedFile> = listOf()
    /**
     * On API 33 (TIRAMISU) and later the three media read permissions take the place of
     * READ_EXTERNAL_STORAGE.
     */
    val PERMISSIONS =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)


    /**
     * The binding is created first because every later setup step writes to its views.
     * setupInitialViewState runs last and hides the optional sections, which the listeners and
     * setupGoal show again when a choice needs them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView<ActivityAddGoalBinding>(R.layout.activity_add_goal)
        initBindingVars()
        setupSpinnerAdapters()
        setupListAdapter()
        disableRecyclerViewNestedScrolling()
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
        setupInitialViewState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful camera result is read from the file the camera wrote to, and a successful
        // pick only when it carries a data Uri. Every other result goes to the base class.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // 101 is the request code setupCamera starts with; the photo is decoded from
            // filePhoto, which setupCamera set just before launching the camera.
            viewModel.getAttachedFileRx(BitmapFactory.decodeFile(filePhoto?.absolutePath)!!, filePhoto?.name)
            return
        }
        if (requestCode == IMAGE_CHOOSE && resultCode == Activity.RESULT_OK && data?.data != null) {
            // The whole intent goes to the view model; the attachedFile observer opens the naming
            // dialog for whatever file the view model then publishes.
            viewModel.getAttachedFileRx(data)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {


        // 201 is the code downloadFile uses when asking for write storage. The branch separates
        // the two cases by whether CAMERA was among the requested permissions and whether a
        // download position is waiting: a waiting download is retried once permission is granted,
        // and anything else goes to the camera check.
        if (requestCode == 201) {
            if (Manifest.permission.CAMERA !in permissions && currentPos != -1) {
                if (this.isWriteStoragePermissionGranted()) downloadFile(currentPos)
                else getString(R.string.str_no_storage_permission).toast(this)
            } else if (this.isCameraPermissionGranted()) setupCamera()
            else getString(R.string.str_no_camera_permission).toast(this)
        }

        // Once read access is granted the file picker opens right away, so the user does not have
        // to tap the attach button again.
        if (requestCode == PERMISSION_READ_STORAGE) {
            if (this.isReadStoragePermissionGranted()) this.chooseAllFileTypes()
            else getString(R.string.str_no_storage_permission).toast(this)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }




    /**
     * Copies the launch extras into fields. The !! after getParcelableExtra is reached only when
     * hasExtra has already confirmed the key exists.
     */
    private fun getExtras() {
        this.patientId = intent.extras?.getLong("INTENT_EXTRA_PATIENT_ID")
        this.color = intent.extras?.getString("INTENT_EXTRA_COLOR")
        this.orgId = intent.extras?.getLong("INTENT_EXTRA_ORG_ID")
        this.isGoal = intent.extras?.getInt("INTENT_IS_GOAL")

        if (intent.hasExtra("INTENT_PATIENT_DETAIL"))
            patientDetailedInfo = intent.getParcelableExtra<PatientDetail>("INTENT_PATIENT_DETAIL")!!

        if (intent.hasExtra("INTENT_EXTRA_GOAL")) {
            this.goal = intent.getParcelableExtra<Goal>("INTENT_EXTRA_GOAL")!!
        }


    }

    /**
     * Reads the extras before anything that depends on them. The header picks create or edit
     * wording from goal and condition or goal wording from isGoal; for example, goal null with
     * isGoal 1 gives the create-goal header, and a goal with isGoal 0 gives the edit
     * condition/treatment plan header. Observers are registered after the extras are read, so they
     * see patientId and orgId.
     */
    override fun initialize() {
        super.initialize()
        getExtras()
        if (goal == null) {
            if (isGoal == null || isGoal != 1) onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_create_condition_and_treatment_plan_header)))
            else onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_create_goal_header)))

        } else {
            if (isGoal == null || isGoal != 1) onCreateHeaderNameView<ViewDataBinding>(
                Header.RegularHeaderView(
                    getString(R.string.str_edit_condition_and_treatment_plan_header)
                )
            )
            else onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_edit_goal)))
        }
        setupObservers()
    }

    /**
     * The resolved date appears only for a non-in-progress status, the created/updated fields only
     * in edit mode, and the organisation, staff and contact fields only for the matching
     * person-responsible choice.
     */
    private fun setupInitialViewState() {
        binding.contResolvedDate.commonCont.gone()
        binding.contCreatedBy.commonCont.gone()
        binding.contCreatedOn.commonCont.gone()
        binding.contUpdatedBy.commonCont.gone()
        binding.contUpdatedOn.commonCont.gone()
        binding.contPersonResponsibleOrg.commonCont.gone()
        binding.contPersonResponsibleStaff.commonCont.gone()
        binding.contPersonResponsibleContacts.commonCont.gone()
    }

    /**
     * Fills the fixed-choice spinners and the contacts spinner. Contacts come from the patient
     * detail extra, sorted by name case-insensitively, or stay empty when there is no detail. It
     * runs on every currentUser emission, so these spinners are refilled each time.
     */
    private fun setupStringAdapters() {
        statusList = listOf<String>("In Progress", "Resolved")
        updatedStatus(statusList)
        personResponsibleList = listOf<String>("Organisation", "Care Coordinator", "Client Contact")
        updatedPersonResponsible(personResponsibleList)
        contacts = patientDetailedInfo?.contacts?.sortedWith(ContactNameComparator(String.CASE_INSENSITIVE_ORDER))
            ?: ArrayList()
        updatedPersonResponsibleContact(contacts)
        updatedChangeType(reviewTypeList)
    }

    private fun setupObservers() {

        // First link of the loading chain. A null user skips the care-domain request but still
        // fills the fixed spinners.
        viewModel.currentUser.observe(this) {
            currentUser = it
            if (currentUser != null)
                currentUser?.let {
                    viewModel.getCareDomains(it.token, orgId!!, it.parentcareorganization_id?.toLongOrNull())
                }
            setupStringAdapters()
        }

        // Second link: once care domains arrive and fill their spinner, health goals are requested
        // with the token of the user loaded in the first link.
        viewModel.getCareDomains().observe(this) {
            careDomains = it.sortedWith(CareDomainNameComparator(String.CASE_INSENSITIVE_ORDER))
            updatedCareDomain(careDomains)
            viewModel.getPatientHealthGoals(currentUser!!.token, this.patientId!!)
        }

        // The users are sorted by name and then filtered to drop anyone whose securityrole_id is
        // 6. The same filtered list backs both the next-review-by and the staff spinners, so a
        // position from either spinner indexes this list.
        viewModel.activeCareOrgUsers.observe(this) {
            val filteredUserList = mutableListOf<ActiveCareOrganizationUser>()
            it.sortedWith(ActiveOrgUserNameComparator(String.CASE_INSENSITIVE_ORDER)).forEach { orgUser ->
                if (orgUser.securityrole_id != 6L) filteredUserList.add(orgUser)
            }
            activeCareOrgUsers = filteredUserList
            updatedNextReviewBy(activeCareOrgUsers)
            updatedPersonResponsibleStaff(activeCareOrgUsers)
        }

        // Third link: the health goals fill the trackables spinner, then the care organization is
        // requested.
        viewModel.getPatientHealthGoals().observe(this) {
            patientHealthGoals = it
            updateHealthGoalsAdapter(patientHealthGoals)
            viewModel.getCareOrganization(currentUser!!.token, this.orgId!!)
        }

        // Last link. The organization must be loaded before setupGoal because the organisation
        // choice shows its name; only edit mode prefills anything.
        viewModel.getCareOrg().observe(this) {
            careOrg = it
            goal?.let { setupGoal(it) }
        }

        viewModel.successMsg.observe(this) {
            it.toast(this)
        }

        viewModel.errorMsg.observe(this) {
            it.toast(this)
        }

        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }

        // On success the caller receives RESULT_OK with an empty intent and the screen closes;
        // false leaves the form open so the user can try again.
        viewModel.getAddGoalStatus().observe(this) { isSuccessful ->
            if (isSuccessful) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }

        // Each new file from the camera or picker opens the naming dialog with empty fields;
        // passing the file and no position makes the dialog append it to files.
        viewModel.attachedFile.observe(this) {
            showUpdateDialog(
                R.drawable.ic_edit_colored,
                "Add Item",
                null, null, it, null
            )
        }

        // Each Download state carries the row position, so only that row changes: Started and
        // Progress drive its indicator, Error stops it and shows any message, and Finished stops
        // it and opens the saved file with viewFile.
        downloadViewModel.downloadLiveData.observe(this) { downloadingFile ->
            when (downloadingFile) {
                is Download.Started -> {
                    adapter.updateItem(downloadingFile.itemPosition, true)
                }
                is Download.Progress -> {
                    adapter.updateItem(downloadingFile.itemPosition, downloadingFile.percent)
                }
                is Download.Error -> {
                    adapter.updateItem(downloadingFile.itemPosition, false)
                    downloadingFile.errorMsg?.let { it.toast(this) }
                }
                is Download.Finished -> {
                    adapter.updateItem(downloadingFile.itemPosition, false)
                    viewFile(downloadingFile.file)
                    "Download complete.".toast(this)

                }
            }

        }
    }

    /**
     * The adapter receives the listeners for both downloaded and newly attached files and uses
     * color as the field holds it when this runs.
     */
    private fun setupListAdapter() {
        adapter = DownloadUploadFilesRecyclerViewAdapter(
            downloadFileListener,
            attachedFileListener,
            color
        )
        adapter.isEditable = true
        binding.contAttachments.list.adapter = adapter

    }

    /**
     * Each spinner gets its own adapter. Every list put into them later has a blank item at index
     * 0, which is why selections elsewhere add 1 to a list index.
     */
    private fun setupSpinnerAdapters() {
        careDomainsAdapter = CommonSpinnerAdapter(this)
        binding.contCareDomain.spinner.adapter = careDomainsAdapter

        statusAdapter = CommonSpinnerAdapter(this)
        binding.contStatus.spinner.adapter = statusAdapter

        personResponsibleAdapter = CommonSpinnerAdapter(this)
        binding.contPersonResponsible.spinner.adapter = personResponsibleAdapter

        nextReviewByAdapter = CommonSpinnerAdapter(this)
        binding.contNextReviewBy.spinner.adapter = nextReviewByAdapter

        staffsAdapter = CommonSpinnerAdapter(this)
        binding.contPersonResponsibleStaff.spinner.adapter = staffsAdapter

        contactsAdapter = CommonSpinnerAdapter(this)
        binding.contPersonResponsibleContacts.spinner.adapter = contactsAdapter

        trackablesAdapter = CommonMultipleSpinnerAdapter(this, onTrackableSelectedListener)
        binding.contTrackables.spinner.adapter = trackablesAdapter

        reviewTypeAdapter = CommonSpinnerAdapter(this)
        binding.contReviewType.spinner.adapter = reviewTypeAdapter
    }

    private var filePhoto: File? = null

    /**
     * The camera app writes the full-size image to filePhoto through a content Uri from the
     * FileProvider with this authority; onActivityResult then decodes that same file under request
     * code 101.
     */
    fun setupCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        filePhoto = getPhotoFile()
        val provider = FileProvider.getUriForFile(this, "com.obveno.obveno_v2.provider", filePhoto!!)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, provider)
        startActivityForResult(takePhotoIntent, 101)
    }

    /**
     * Position of a download waiting for write permission; -1 means none, which
     * onRequestPermissionsResult uses to tell a download request from a camera one.
     */
    private var currentPos = -1

    /**
     * Both date fields open the picker at today. The attachments button offers capture photo or
     * choose files in a modal dialog whose clicks ModalButtonListener handles.
     */
    override fun setupListeners() {
        super.setupListeners()
        binding.contCareDomain.spinner.onItemSelectedListener = onCareDomainSelectedListener
        binding.contStatus.spinner.onItemSelectedListener = onStatusSelectedListener
        binding.contResolvedDate.etName.setOnClickListener { showDatePicker(Calendar.getInstance().time, onDateResolvedSelectedListener) }
        binding.contNextReviewBy.spinner.onItemSelectedListener = onNextReviewBySelectedListener
        binding.contNextReviewOn.etName.setOnClickListener { showDatePicker(Calendar.getInstance().time, onNextReviewOnSelectedListener) }
        binding.contPersonResponsible.spinner.onItemSelectedListener = onPersonResponsibleSelectedListener
        binding.contPersonResponsibleStaff.spinner.onItemSelectedListener = onPersonResponsibleStaffSelectedListener
        binding.contPersonResponsibleContacts.spinner.onItemSelectedListener = onPersonResponsibleContactSelectedListener
        binding.contButton.btnCommon.setOnClickListener { postGoal() }
        binding.contAttachments.contButton.btnCommon.setOnClickListener {
            val dialog = CustomModalButtonDialog()
            dialog.updateFields(binding.color!!, arrayListOf(getString(R.string.str_capture_photo), getString(R.string.str_choose_any_files)))
            dialog.setListener(ModalButtonListener(this))
            dialog.show(supportFragmentManager, null)
        }

        binding.contReviewType.spinner.onItemSelectedListener = onReviewTypeSelectedListener

    }


    /**
     * position indexes careDomains directly, which has no blank row. For a new record the action
     * plan text is replaced by the domain's description, or a single space when it has none; in
     * edit mode the goal's own text stays.
     */
    private val onCareDomainSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint(binding.contCareDomain.spinnerHint, "")
            selectedCareDomain = careDomains!![position]

            if (goal == null) binding.contActionPlan.etName.setText(selectedCareDomain?.description ?: " ")
        }
    }

    /**
     * Any status other than In Progress, which with the two labels means Resolved, reveals the
     * resolved date field; going back to In Progress hides it again.
     */
    private val onStatusSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint(binding.contStatus.spinnerHint, "")
            selectedStatus = statusList!![position]
            if (!selectedStatus.equals("in progress", true)) binding.contResolvedDate.commonCont.show() else binding.contResolvedDate.commonCont.gone()
        }
    }

    private val onReviewTypeSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint(binding.contReviewType.spinnerHint, "")
            selectedReviewType = reviewTypeList[position]
        }
    }

    /**
     * Formats the chosen day twice with two DateUtil formats: one string for the field, the
     * payload string for the request body.
     */
    private val onDateResolvedSelectedListener = object : OnDateSelectedListener {
        override fun onDateSelected(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar) {
            selectedDateResolved = DateUtil.DATE_FORMAT_MM_D_YYYY.format(calendar.time)
            selectedDateResolvedPayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
            binding.contResolvedDate.setTextValue(selectedDateResolved)
        }
    }

    /**
     * position indexes activeCareOrgUsers, so that list must hold the same users in the same order
     * as the spinner.
     */
    private val onNextReviewBySelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint(binding.contNextReviewBy.spinnerHint, "")
            selectedNextReviewBy = activeCareOrgUsers!![position]
        }
    }

    private val onNextReviewOnSelectedListener = object : OnDateSelectedListener {
        override fun onDateSelected(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar) {
            selectedNextReviewOn = DateUtil.DATE_FORMAT_MM_D_YYYY.format(calendar.time)
            selectedNextReviewOnPayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
            binding.contNextReviewOn.setTextValue(selectedNextReviewOn)
        }
    }

    /**
     * Shows just the sub-field matching the label: the organisation's name read-only, the staff
     * spinner, or the contacts spinner. An unmatched label hides all three.
     */
    private val onPersonResponsibleSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint(binding.contPersonResponsible.spinnerHint, "")
            selectedPersonResponsible = personResponsibleList!![position]

            if (selectedPersonResponsible.equals("organisation", true)) {
                binding.contPersonResponsibleOrg.commonCont.show()
                binding.contPersonResponsibleOrg.etName.setText(careOrg?.name)
                binding.contPersonResponsibleOrg.etName.isEnabled = false
                binding.contPersonResponsibleStaff.commonCont.gone()
                binding.contPersonResponsibleContacts.commonCont.gone()
            } else if (selectedPersonResponsible.equals("care coordinator", true)) {
                binding.contPersonResponsibleOrg.commonCont.gone()
                binding.contPersonResponsibleStaff.commonCont.show()
                binding.contPersonResponsibleContacts.commonCont.gone()
            } else if (selectedPersonResponsible.equals("client contact", true)) {
                binding.contPersonResponsibleOrg.commonCont.gone()
                binding.contPersonResponsibleStaff.commonCont.gone()
                binding.contPersonResponsibleContacts.commonCont.show()
            } else {
                binding.contPersonResponsibleOrg.commonCont.gone()
                binding.contPersonResponsibleStaff.commonCont.gone()
                binding.contPersonResponsibleContacts.commonCont.gone()
            }
        }
    }

    private val onPersonResponsibleStaffSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint(binding.contPersonResponsibleStaff.spinnerHint, "")
            selectedPersonResponsibleStaff = activeCareOrgUsers!![position]
        }
    }

    private val onPersonResponsibleContactSelectedListener = object : CustomOnItemSelectedListener() {
        override fun onSpinnerItemSelected(rawPosition: Int, position: Int) {
            setSpinnerHint(binding.contPersonResponsibleContacts.spinnerHint, "")
            selectedContact = contacts!![position]
        }
    }

    /**
     * The hint shows the chosen names joined with commas, and the id payload is rebuilt from the
     * same items, so what the user sees and what is sent stay alike.
     */
    private val onTrackableSelectedListener = object : CommonMultipleSpinnerAdapter.OnSelectedItemsChangedListener {
        override fun onSelectedItemsChanged(items: List<MultipleSpinnerItem>) {
            updateMultipleSpinnerField(
                items, binding.contTrackables.spinnerHint, getString(R.string.str_choose_trackables)
            )
            selectedHealthGoalsPayload = getMultipleSelectedItemsPayload(items)
        }
    }


    /**
     * The attachment flags start false, and color becomes a string, so a null color turns into the
     * text "null".
     */
    private fun initBindingVars() {
        binding.color = color.toString()
        binding.hasAttachedFile = false
        binding.toShowFileItemCont = false
        binding.hasDownloadableFile = false
    }

    /**
     * Removes the same position from files and from the adapter so the two stay aligned;
     * onReplaceFile does nothing.
     */
    private val attachedFileListener = object : AttachedFilesRecyclerViewAdapter.AttachedFileListener {
        override fun onDeleteAttachedFile(position: Int) {
            val tempFiles = files.toMutableList()
            tempFiles.removeAt(position)
            files = tempFiles
            adapter.removeAttachedFile(position)
        }
        override fun onReplaceFile() {
        }


    }

    /**
     * onDeleteFile removes the entry at the same position from files and the adapter, like the
     * attached-file listener.
     */
    private val downloadFileListener = object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
        override fun onDownLoadFile(position: Int) {
            downloadFile(position)
        }

        override fun onDeleteFile(position: Int) {
            val tempFiles = files.toMutableList()
            tempFiles.removeAt(position)
            files = tempFiles
            adapter.removeAttachedFile(position)
        }

        // Only DownloadFile entries open the edit dialog, prefilled with their name and
        // description; passing the position makes the dialog replace that entry in place.
        override fun onEditClick(position: Int) {
            val file = files[position]
            if (file is QualificationFile.DownloadFile) {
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

    /**
     * Prefills the form from an existing goal once care domains, health goals and the organization
     * have loaded. Each match is found by scanning a loaded list and kept as an index starting at
     * -1; spinners are then set to index + 1 because of the blank first row. For example, a goal
     * whose care domain is third in careDomains gives index 2 and setSelection(3), while no match
     * gives setSelection(0), the blank row.
     */
    private fun setupGoal(goal: Goal) {

        var careDomainSelectedIndex = -1
        var statusSelectedIndex = -1
        var nextReviewBySelectedIndex = -1
        var personResponsibleSelectedIndex = -1
        var personResponsibleStaffSelectedIndex = -1
        var personResponsibleContactsSelectedIndex = -1

         /** for Created On, Updated On, Created By and Updated By */
        binding.contCreatedBy.commonCont.show()
        binding.contCreatedOn.commonCont.show()
        binding.contUpdatedOn.commonCont.show()
        binding.contUpdatedBy.commonCont.show()


        binding.contCreatedBy.etName.isEnabled = false
        binding.contCreatedOn.etName.isEnabled = false
        binding.contUpdatedOn.etName.isEnabled = false
        binding.contUpdatedBy.etName.isEnabled = false

        // The server dates are parsed and shown in the display format; a missing or unparsable
        // date leaves the field empty.
        goal.date_reported?.parseToDate()?.let { date ->
            binding.contCreatedOn.setTextValue(DateUtil.DATE_FORMAT_MM_D_YYYY.format(date))
        }

        goal.modified_at?.parseToDate()?.let { date ->
            binding.contUpdatedOn.setTextValue(DateUtil.DATE_FORMAT_MM_D_YYYY.format(date))
        }

        // A missing first or last name becomes a single space, so a user with only a first name
        // shows that name followed by two spaces.
        goal.createdby_user?.let { createdByUser ->
            val createdBy = (createdByUser.first_name ?: " ") + " " + (createdByUser.last_name ?: " ")
            binding.contCreatedBy.setTextValue(createdBy)
        }

        goal.modifiedby_user?.let { modifiedByUser ->
            val updatedBy = (modifiedByUser.first_name ?: " ") + " " + (modifiedByUser.last_name ?: " ")
            binding.contUpdatedBy.setTextValue(updatedBy)
        }




        /** care domain */
        careDomains?.forEachIndexed { index, careDomain ->
            if (careDomain.id == goal.care_domain?.id) {
                careDomainSelectedIndex = index
                selectedCareDomain = careDomain
            }
        }

        /** status */
        statusList?.forEachIndexed { index, status ->
            when {
                status.equals("in progress", true) && goal.status.equals("in_progress", true) -> {
                    this.selectedStatus = status
                    statusSelectedIndex = index
                }
                status.equals("resolved", true) && goal.status.equals("resolved", true) -> {
                    this.selectedStatus = status
                    binding.contResolvedDate.commonCont.show()
                    statusSelectedIndex = index
                    goal.date_resolved?.parseToDate()?.let {
                        selectedDateResolved = DateUtil.DATE_FORMAT_MM_D_YYYY.format(it)
                        selectedDateResolvedPayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(it)
                        binding.contResolvedDate.setTextValue(selectedDateResolved)
                    }
                }

            }
        }

        /** next review on */
        goal.review_at?.parseToDate()?.let {
            selectedNextReviewOn = DateUtil.DATE_FORMAT_MM_D_YYYY.format(it)
            selectedNextReviewOnPayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(it)
            binding.contNextReviewOn.setTextValue(selectedNextReviewOn)
        }

        /** next review by */
        goal.reviewby_user?.user_id?.let { userId ->
            activeCareOrgUsers?.forEachIndexed { index, activeCareOrganizationUser ->
                if (activeCareOrganizationUser.user_id == userId) {
                    nextReviewBySelectedIndex = index
                    this.selectedNextReviewBy = activeCareOrganizationUser
                }
            }
        }

        /** person responsible */
        personResponsibleList?.forEachIndexed { index, personResponsible ->
            when {
                personResponsible.equals("organisation", true) && goal.person_responsible?.type.equals("organisation", true) -> {
                    this.selectedPersonResponsible = personResponsible
                    binding.contPersonResponsibleOrg.commonCont.show()
                    binding.contPersonResponsibleOrg.etName.setText(careOrg?.name)
                    binding.contPersonResponsibleOrg.etName.isEnabled = false
                    binding.contPersonResponsibleStaff.commonCont.gone()
                    binding.contPersonResponsibleContacts.commonCont.gone()
                    personResponsibleSelectedIndex = index
                }

                personResponsible.equals("care coordinator", true) && goal.person_responsible?.type.equals("staff", true) -> {
                    this.selectedPersonResponsible = personResponsible
                    binding.contPersonResponsibleOrg.commonCont.gone()
                    binding.contPersonResponsibleStaff.commonCont.show()
                    binding.contPersonResponsibleContacts.commonCont.gone()

                    goal.person_responsible?.careorganization_user?.user_id?.let { userId ->
                        activeCareOrgUsers?.forEachIndexed { index1, activeCareOrganizationUser ->
                            if (activeCareOrganizationUser.user_id == userId) {
                                personResponsibleStaffSelectedIndex = index1
                                this.selectedPersonResponsibleStaff = activeCareOrganizationUser
                            }
                        }
                    }


                    personResponsibleSelectedIndex = index
                }

                personResponsible.equals("client contact", true) && goal.person_responsible?.type.equals("contact", true) -> {
                    this.selectedPersonResponsible = personResponsible
                    binding.contPersonResponsibleOrg.commonCont.gone()
                    binding.contPersonResponsibleStaff.commonCont.gone()
                    binding.contPersonResponsibleContacts.commonCont.show()

                    goal.person_responsible?.patient_contact?.id?.let { userId ->
                        contacts?.forEachIndexed { index1, contact ->
                            if (contact.id == userId) {
                                personResponsibleContactsSelectedIndex = index1
                                this.selectedContact = contact
                            }
                        }
                    }

                    personResponsibleSelectedIndex = index
                }

            }
        }



        binding.contCareDomain.spinner.setSelection(careDomainSelectedIndex + 1)
        binding.contTitle.etName.setText(goal.title)
        binding.contInternalNotes.etName.setText(goal.internal_notes)
        binding.contChangeNotes.etName.setText(goal.change_notes)
        /** setup trackables */
        val selectedItems = arrayListOf<MultipleSpinnerItem>()
        val unselectedItems = arrayListOf<MultipleSpinnerItem>()
        patientHealthGoals?.forEach { patientHealthGoal ->
            var isSelected = false
            goal.trackables?.forEach { trackable ->
                if (trackable.patienthealthgoal_id == patientHealthGoal.id) {
                    isSelected = true
                }
            }
            // Each row is labelled with the name of the health goal's first field.
            val item = MultipleSpinnerItem(
                patientHealthGoal.id, patientHealthGoal.field[0].name, isSelected
            )
            if (isSelected) selectedItems.add(item)
            unselectedItems.add(item)
        }
        updateMultipleSpinnerField(
            selectedItems, binding.contTrackables.spinnerHint, getString(R.string.str_choose_trackables)
        )
        selectedHealthGoalsPayload = getMultipleSelectedItemsPayload(selectedItems)
        unselectedItems.add(0, MultipleSpinnerItem(0, ""))
        trackablesAdapter.setItems(unselectedItems)

        // Attachments are sorted by file name case-insensitively, wrapped as DownloadFile entries,
        // and become the new files list, so adapter positions follow the sorted order.
        downloadedFiles = populateDownloadedFiles(goal.patientconditiontreatmentplan_attachments)
        val sortedFile = downloadedFiles.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.fileName })
        val tempFiles = mutableListOf<QualificationFile>()
        sortedFile.forEach { tempFiles.add(QualificationFile.DownloadFile(it)) }
        this.downloadedFiles = sortedFile
        files = tempFiles
        adapter.setFileList(files.toMutableList())

        // Status and person responsible are always set, falling back to the blank row at -1. The
        // other three spinners are set only on a match, so otherwise they keep their current
        // selection.
        binding.contStatus.spinner.setSelection(statusSelectedIndex + 1)
        binding.contPersonResponsible.spinner.setSelection(personResponsibleSelectedIndex + 1)
        if (nextReviewBySelectedIndex != -1)
            binding.contNextReviewBy.spinner.setSelection(nextReviewBySelectedIndex + 1)
        if (personResponsibleStaffSelectedIndex != -1)
            binding.contPersonResponsibleStaff.spinner.setSelection(personResponsibleStaffSelectedIndex + 1)
        if (personResponsibleContactsSelectedIndex != -1)
            binding.contPersonResponsibleContacts.spinner.setSelection(personResponsibleContactsSelectedIndex + 1)


        // change_type is compared in lowercase. Positions 1 to 3 are the reviewTypeList indexes
        // plus one, and an unknown value leaves selectedReviewType empty, so isValid will ask for
        // a review type.
        goal.change_type?.let {
            when (it.lowercase()) {
                "full review" -> {
                    binding.contReviewType.spinner.setSelection(1)
                    selectedReviewType = "Full Review"
                }
                "partial review" -> {
                    binding.contReviewType.spinner.setSelection(2)
                    selectedReviewType = "Partial Review"
                }
                "basic update" -> {
                    binding.contReviewType.spinner.setSelection(3)
                    selectedReviewType = "Basic Update"
                }
            }
        }

        binding.contActionPlan.etName.setText(goal.description)

    }

    /**
     * Nothing is sent unless isValid passes. A new record is POSTed and an existing one is PUT
     * with its id, both with the same body.
     */
    private fun postGoal() {
        if (isValid()) {
            if (goal == null) viewModel.postGoal(currentUser!!.token, patientId!!, populatePostGoalBody())
            else viewModel.putGoal(currentUser!!.token, patientId!!, goal!!.id, populatePostGoalBody())
        }
    }


    /**
     * The reported date is always today at submission, including on edits. Only a Resolved status
     * is sent as resolved; anything else, null included, is sent as in_progress.
     */
    private fun populatePostGoalBody(): PostGoalBody {
        val calendar = Calendar.getInstance()
        selectedDateReportedPayload = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
        val status = if (selectedStatus.equals("resolved", true)) "resolved" else "in_progress"
        val goalType = if (isGoal != null && isGoal == 0) "condition" else "goal"
        return PostGoalBody(
            selectedCareDomain?.id,
            status,
            selectedDateResolvedPayload,
            binding.contTitle.etName.text.toString(),
            binding.contActionPlan.etName.text.toString(),
            binding.contInternalNotes.etName.text.toString(),
            populatePersonResponsibleBody(),
            null,
            null,
            selectedHealthGoalsPayload,
            selectedDateReportedPayload,
            selectedNextReviewBy?.user_id,
            selectedNextReviewOnPayload,
            files,
            binding.contChangeNotes.etName.text.toString(),
            selectedReviewType,
            goalType
        )
    }

    /**
     * Converts the person-responsible label into an API type and id: the organization's id, the
     * staff member's user_id, or the contact's id. Returns null when nothing matches, which
     * isValid prevents before a submit.
     */
    private fun populatePersonResponsibleBody(): PersonResponsibleBody? {
        return if (selectedPersonResponsible.equals("organisation", true)) {
            PersonResponsibleBody("organisation", careOrg?.id)
        } else if (selectedPersonResponsible.equals("care coordinator", true)) {
            PersonResponsibleBody("staff", selectedPersonResponsibleStaff?.user_id)
        } else if (selectedPersonResponsible.equals("client contact", true)) {
            PersonResponsibleBody("contact", selectedContact?.id)
        } else null
    }

    /**
     * A null list leaves the adapter unchanged. Otherwise each domain becomes a CommonItem with
     * its id and name, after a blank CommonItem(0, "") at index 0.
     */
    private fun updatedCareDomain(list: List<CareDomain>?) {
        list?.map {
            CommonItem(
                it.id,
                it.name
            )
        }?.toMutableList()?.apply { add(0, CommonItem(0, "")) }?.let {
            careDomainsAdapter.setItems(it)
        }
    }

    /**
     * Every status item gets id 1 and only the text tells them apart; the blank first row has id
     * 0.
     */
    private fun updatedStatus(list: List<String>?) {
        list?.map {
            CommonItem(
                1,
                it
            )
        }?.toMutableList()?.apply { add(0, CommonItem(0,"")) }?.let {
            statusAdapter.setItems(it)
        }
    }

    /**
     * Lists the same filtered users as the staff spinner, labelled with first and last name from
     * staff_information.
     */
    private fun updatedNextReviewBy(list: List<ActiveCareOrganizationUser>?) {
        list?.map {
            CommonItem(
                it.id,
                it.staff_information?.users?.first_name + " " + it.staff_information?.users?.last_name
            )
        }?.toMutableList()?.apply { add(0, CommonItem(0, "")) }?.let {
            nextReviewByAdapter.setItems(it)
        }
    }

    private fun updatedPersonResponsible(list: List<String>?) {
        list?.map {
            CommonItem(
                1,
                it
            )
        }?.toMutableList()?.apply { add(0, CommonItem(0,"")) }?.let {
            personResponsibleAdapter.setItems(it)
        }
    }

    private fun updatedPersonResponsibleStaff(list: List<ActiveCareOrganizationUser>?) {
        list?.map {
            CommonItem(
                it.id,
                it.staff_information?.users?.first_name + " " + it.staff_information?.users?.last_name
            )
        }?.toMutableList()?.apply { add(0, CommonItem(0, "")) }?.let {
            staffsAdapter.setItems(it)
        }
    }

    /**
     * Contacts are labelled with the linked contact's first and last name, after a blank first
     * row, in the sorted order set in setupStringAdapters.
     */
    private fun updatedPersonResponsibleContact(list: List<Contact>?) {
        list?.map {
            CommonItem(
                it.id,
                it.contact?.first_name + " " + it.contact?.last_name
            )
        }?.toMutableList()?.apply { add(0, CommonItem(0, "")) }?.let {
            contactsAdapter.setItems(it)
        }
    }

    /**
     * Initial fill of the trackables spinner, labelled with each goal's first field name;
     * setupGoal later replaces these items with flagged ones in edit mode.
     */
    private fun updateHealthGoalsAdapter(list: List<PatientHealthGoal>?) {
        list?.map {
            MultipleSpinnerItem(
                it.id,
                it.field[0].name
            )
        }?.toMutableList()?.apply { add(0, MultipleSpinnerItem(0, "")) }?.let {
            trackablesAdapter.setItems(it)
        }
    }

    /**
     * Fills the review type spinner from reviewTypeList with the same blank first row, which keeps
     * positions 1 to 3 in line with setupGoal.
     */
    private fun updatedChangeType(list: List<String>?) {
        list?.map {
            CommonItem(
                1,
                it
            )
        }?.toMutableList()?.apply { add(0, CommonItem(0,"")) }?.let {
            reviewTypeAdapter.setItems(it)
        }
    }

    /**
     * An empty hint hides the text view; a non-empty hint only sets the text and leaves the
     * visibility as it is.
     */
    private fun setSpinnerHint(hintTextView: TextView, hintName: String) {
        hintTextView.text = hintName
        if (hintName.isEmpty()) hintTextView.visibility = View.GONE
    }

    /**
     * Joins the item names with ", " and no separator after the last one. For example, items A, B
     * and C give "A, B, C", while an empty or null list gives hintWhenEmpty.
     */
    private fun updateMultipleSpinnerField(list: List<MultipleSpinnerItem>?, hintTextView: TextView, hintWhenEmpty: String) {
        var hintName = ""
        list?.forEachIndexed { index, item ->
            val partition = if (index == list.size - 1) "" else ", "
            hintName += "${item.item_name}$partition"
        }
        if (hintName.isEmpty()) hintName = hintWhenEmpty
        setSpinnerHint(hintTextView, hintName)
    }


    /**
     * Works on a fresh Calendar set to the given date. The callback sets year, month and day on it
     * while keeping the time of day and hands it on; month is zero-based as in Calendar. Setting
     * minDate to now minus one second blocks past days but keeps today selectable.
     */
    private fun showDatePicker(date: Date, onDateSelectedListener: OnDateSelectedListener) {
        val calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date
        val rawYear = calendar.get(Calendar.YEAR)
        val rawMonth = calendar.get(Calendar.MONTH)
        val rawDay = calendar.get(Calendar.DAY_OF_MONTH)
        val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            onDateSelectedListener.onDateSelected(view, year, month, dayOfMonth, calendar)
        }
        val datePicker = DatePickerDialog(this, listener, rawYear, rawMonth, rawDay)
        datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        datePicker.show()
    }

    /**
     * Callback shape for AddCaseNoteModalDialog: a submit with note type, title, description and
     * attachments, a close, and a photo request.
     */
    interface Listener {
        fun onButtonClick(
            dialog: AddCaseNoteModalDialog,
            caseNoteType: CaseNoteType,
            title: String,
            description: String,
            attachedFiles: List<AttachedFile>
        )

        fun onClose(dialog: AddCaseNoteModalDialog)

        fun onTakePhoto(dialog: AddCaseNoteModalDialog)
    }

    /**
     * Receives the picker's raw values together with the Calendar already set to the chosen day,
     * which the listeners format.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int, calendar: Calendar)
    }

    /**
     * Checks run in this order, and the first failure shows its message and returns false. A staff
     * member or contact is required only for the matching person-responsible choice. Dates, next
     * review by, trackables and the action plan are not checked here.
     */
    private fun isValid(): Boolean {

        if (selectedCareDomain == null) {
            getString(R.string.str_care_domain_empty).toast(this)
            return false
        }

        if (selectedStatus.isNullOrEmpty()) {
            getString(R.string.str_status_empty).toast(this)
            return false
        }

        if (binding.contTitle.etName.text.toString().isEmpty()) {
            getString(R.string.str_title_empty).toast(this)
            return false
        }

        if (selectedPersonResponsible.isNullOrEmpty()) {
            getString(R.string.str_person_responsible_empty).toast(this)
            return false
        }

        if (selectedPersonResponsible.equals("care coordinator", true) && selectedPersonResponsibleStaff == null) {
            getString(R.string.str_person_responsible_staff_empty).toast(this)
            return false
        }

        if (selectedPersonResponsible.equals("client contact", true) && selectedContact == null) {
            getString(R.string.str_person_responsible_contact_empty).toast(this)
            return false
        }

        if (binding.contChangeNotes.etName.text.toString().isEmpty()) {
            getString(R.string.str_change_note_empty).toast(this)
            return false
        }

        if (selectedReviewType.isEmpty()) {
            getString(R.string.str_review_type_empty).toast(this)
            return false
        }


        return true
    }

    /**
     * Only DownloadFile entries can be downloaded; the file is saved in the app's external
     * downloads folder under attachment_ followed by the current time in milliseconds. Without
     * write permission the position is kept in currentPos and permission is requested with code
     * 201, and onRequestPermissionsResult retries once it is granted.
     */
    private fun downloadFile(position: Int) {
        val file = files[position]
        if (file is QualificationFile.DownloadFile) {
            val url = file.downloadFile.imageUrl
            val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val fileName = "attachment_${System.currentTimeMillis()}"

            if (this.isWriteStoragePermissionGranted()) {
                lifecycleScope.launch {
                    downloadNonImageFile(
                        currentUser!!.token,
                        position,
                        url,
                        folder,
                        fileName,
                        file.downloadFile.status
                    )
                }
            } else {
                currentPos = position
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 201)
            }
        }
    }



    /**
     * Acts on the attachment's server status: active downloads at once, pending asks for
     * confirmation before downloading, inactive and infected only show a message, and any other
     * value shows "unknown status".
     */
    internal fun downloadNonImageFile(token: String, position: Int, url: String?, folder: File?, fileName: String, status: String?) {
        if (status == DownloadFileStatus.ACTIVE.label) {
            downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
        } else if (status == DownloadFileStatus.PENDING.label) {
            val activity = this@AddGoalActivity
            val dialog = openDialog(
                R.drawable.ic_warning,
                activity.getString(R.string.str_warning),
                activity.getString(R.string.str_download_warning_msg),
                activity.getString(R.string.str_yes)
            )
            dialog.setListener(object : CustomTextDialog.Listener {
                override fun onButtonClick(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                    downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
                }

                override fun onClose(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
        } else if (status == DownloadFileStatus.INACTIVE.label) {
            getString(R.string.str_download_resource_inactive).toast(this)

        } else if (status == DownloadFileStatus.INFECTED.label) {
            getString(R.string.str_download_resource_infected).toast(this)

        } else {
            "unknown status".toast(this)
        }
    }


    /**
     * Turns the goal's attachments into DownloadedFile items, taking the extension and file type
     * from the MIME type. A missing title falls back to the list index plus the extension; index
     * 2, for example, gives attachment_2 followed by the extension.
     */
    private fun populateDownloadedFiles(attachments: List<PatientConditionTreatmentPlanAttachments>?): List<DownloadedFile> {
        val downloadedFiles = mutableListOf<DownloadedFile>()
        attachments?.forEachIndexed { i, attachment ->
            val extension = attachment.attachment?.mime_type.toString().toExtension()
            val downloadedFile = DownloadedFile(
                attachment.id,
                attachment.attachment?.title ?: "attachment_${i}${extension}",
                "",
                extension.toFileType(),
                attachment.attachment?.url,
                extension,
                attachment.attachment?.status,
                description = attachment.attachment?.description,
                resource_id = attachment.resource_id
            )
            downloadedFiles.add(downloadedFile)
        }
        return downloadedFiles
    }


    /**
     * Opens a title and description dialog with two modes. With attachedFile it appends a new
     * UploadFile carrying the entered name and description; with position it renames the
     * DownloadFile at that position. The new-file observer uses the first mode and onEditClick the
     * second.
     */
    private fun showUpdateDialog(
        drawableId: Int,
        title: String,
        valueFirst: String?,
        valueSecond: String?,
        attachedFile: AttachedFile?,
        position: Int?
    ) {
        val customFieldDialog = CustomTwoFieldDialog()
        customFieldDialog.updateFields(
            ContextCompat.getDrawable(this, drawableId),
            title, "Title * ",
            "Description",
            valueFirst,
            valueSecond,
            getString(R.string.str_ok)
        )
        val listener1 = object : CustomTwoFieldDialog.Listener {
            override val activity: AppCompatActivity
                get() = this@AddGoalActivity
            override fun onButtonClick(dialog: CustomTwoFieldDialog, valueOne: String, valueTwo: String) {
                valueOne?.let { downloadedFileName ->
                    valueTwo?.let { fileDescription ->
                        if (attachedFile != null) {
                            val file = QualificationFile.UploadFile(
                                attachedFile.copy(
                                    fileName = downloadedFileName,
                                    description = fileDescription
                                )
                            )
                            // The adapter gets a fresh mutable copy, so later changes to files do
                            // not reach it without another setFileList.
                            files = files.plus(file)
                            adapter.setFileList(files.toMutableList())
                        }
                        if (position != null) {
                            // Only the entry at position is replaced, and only when it is a
                            // DownloadFile; it becomes a copy with the new name and description,
                            // and every other entry is kept as it is.
                            val newFileList = files.mapIndexed { index, file ->
                                if (index == position) {
                                    if (file is QualificationFile.DownloadFile) {
                                        QualificationFile.DownloadFile(
                                            file.downloadFile.copy(
                                                fileName = downloadedFileName,
                                                description = fileDescription
                                            )
                                        )
                                    } else {
                                        file
                                    }
                                } else {
                                    file
                                }
                            }
                            files = newFileList
                            adapter.setFileList(newFileList.toMutableList())
                            "File updated".toast(this@AddGoalActivity)
                        }
                    }
                }
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CustomTwoFieldDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        customFieldDialog.setListener(listener1)
        customFieldDialog.show(supportFragmentManager, null)
    }



    /**
     * The attachment list scrolls with the page rather than on its own, and its size can change as
     * files are added or removed.
     */
    private fun disableRecyclerViewNestedScrolling() {
        binding.contAttachments.list.isNestedScrollingEnabled = false
        binding.contAttachments.list.setHasFixedSize(false)
    }

    /**
     * Collects the item ids in list order; a null or empty list gives an empty array.
     */
    private fun getMultipleSelectedItemsPayload(items: List<MultipleSpinnerItem>?): JSONArray {
        val jsonArray = JSONArray()
        items?.forEach {
            jsonArray.put(it.item_id)
        }
        return jsonArray
    }

}
