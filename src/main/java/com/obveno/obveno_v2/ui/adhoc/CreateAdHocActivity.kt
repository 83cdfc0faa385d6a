/*
 * Collects an ad-hoc booking form and posts it through CreateAdHocViewModel. onCreate inflates the
 * binding, then wires observers and click listeners. The currentUser observer runs the one-time
 * loading that needs a token. The other observers keep each list sorted, so spinner positions map
 * straight back to entries. Pickers and dialogs fill the selection fields and scheduleDate.
 * postAdhoc validates, builds a PostAdhocBody from all this state and posts it, and the success
 * LiveData finishes the screen with RESULT_OK.
 */
package com.obveno.obveno_v2.ui.adhoc

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelLazy
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LineItemTemplate
import com.obveno.obveno_v2.data.model.PreferredCarerList
import com.obveno.obveno_v2.data.model.PreferredShiftList
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.PostAdhocBody
import com.obveno.obveno_v2.data.remote.body.PostBookingDetailsBody
import com.obveno.obveno_v2.data.remote.body.PostCalendarItemBody
import com.obveno.obveno_v2.data.remote.body.PostCalendarScheduleBody
import com.obveno.obveno_v2.data.remote.body.PostLineItemBody
import com.obveno.obveno_v2.data.remote.body.PostLineItemDataBody
import com.obveno.obveno_v2.databinding.ActivityCreateAdhocBinding
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddManualLineItemView
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddVisitDurationView
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.getPhotoFile
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.SelectPreferredStaffDialog
import com.obveno.obveno_v2.widget.calendar_detail.CustomModalButtonDialog
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableMultiSpinner
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Creates an ad-hoc booking for a client. Started from the calendar (no extras) or from a client
 * profile with EXTRA_PATIENT_USER_ID, which preselects the client.
 */
@AndroidEntryPoint
class CreateAdHocActivity : Hilt_CreateAdHocActivity() {

    /**
     * ViewModelLazy resolves the view model on first access, which is the binding assignment in
     * onCreate, and then returns the same instance on later reads.
     */
    private val viewModel: CreateAdHocViewModel by ViewModelLazy(
        CreateAdHocViewModel::class, ViewModelStoreProducer(this), ViewModelFactoryProducer(this), ViewModelExtrasProducer(null, this)
    )
    /**
     * Turns camera photos and picked files into AttachedFile objects, which are appended to
     * attachedFiles.
     */
    private val attachFileViewModel: AttachFileBaseViewModel by ViewModelLazy(
        AttachFileBaseViewModel::class, ViewModelStoreProducer2(this), ViewModelFactoryProducer2(this), ViewModelExtrasProducer2(null, this)
    )
    private lateinit var binding: ActivityCreateAdhocBinding
    private lateinit var searchableSpinner: SearchableSpinner

    /**
     * Filled by the care organization observer registered once a user arrives. postAdhoc uses its
     * tz_name when the user has no timezone_name.
     */
    var cachedCareOrganization: CareOrganization? = null
    /**
     * Null until the first non-null user arrives. Handlers that need the token return silently
     * while it is null, and later emissions never replace it.
     */
    private var currentUser: User? = null
    /**
     * -1 means no client is chosen. The value starts from the launch extra, onClientSelected
     * overwrites it, and the allocated-to lookup and postAdhoc refuse to proceed while it is -1.
     */
    private var patientUserId: Long = -1
    /**
     * These lists are replaced whole on each emission and kept in the order shown to the user.
     * That matters because spinner callbacks index them by the picked row's position.
     */
    private var connections: List<Connection> = listOf()
    private var services: List<Service> = listOf()
    private var lineItemTemplates: List<LineItemTemplate> = listOf()
    private var selectedService: Service? = null
    private var goals: List<Goal> = listOf()
    private var skills: List<Skill> = listOf()
    private var reportFormats: List<ReportFormat> = listOf()
    /**
     * Cleared and refilled each time a multi-select spinner is confirmed. Their names preselect
     * rows on reopen, and their ids go into the payload.
     */
    private val selectedGoals = ArrayList<Goal>()
    private val selectedSkills = ArrayList<Skill>()
    private val selectedReportFormats = ArrayList<ReportFormat>()
    private var fundingSource: ClientFundingSource? = null
    /**
     * Set from the staff dialog. Its user_id becomes the single attendee when it parses as a Long.
     */
    private var selectedUser: PreferredCarerList.UserLookup? = null
    private var selectedShift: PreferredShiftList.ShiftLookup? = null
    private val attachedFiles = ArrayList<AttachedFile>()
    /**
     * These lists mirror the rows in the two line item containers. A row's onDelete removes it
     * from both, so deleted rows are never sent.
     */
    private val visitDurationViews = ArrayList<AdhocAddVisitDurationView>()
    private val manualLineItemViews = ArrayList<AdhocAddManualLineItemView>()
    /**
     * One Calendar holds both the date and the start time, starting at the current moment. The
     * date picker changes only year, month and day, and the time picker changes only hour and
     * minute and zeroes the seconds, so the two can be picked in either order.
     */
    private val scheduleDate = Calendar.getInstance()
    /**
     * Camera output file, set in setupCamera and read back in onActivityResult for request 101.
     */
    private var filePhoto: File? = null

    /**
     * On API 33 (TIRAMISU) and above, the three per-media read permissions replace
     * READ_EXTERNAL_STORAGE.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO
    ) else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * The binding must be set before setupObservers and setupListeners, since both reach its
     * views. A missing extra yields -1, the same value that means no client.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAdhocBinding.inflate(layoutInflater)
        setContentView(binding.root)
        patientUserId = intent.getLongExtra("EXTRA_PATIENT_USER_ID", -1)

        binding.headerName = getString(R.string.str_create_adhoc_booking)
        binding.color = ColorUtil.PRIMARY_COLOR
        binding.colorUtil = ColorUtil
        binding.viewModel = viewModel
        binding.contButton.buttonName = getString(R.string.str_save)
        binding.contButton.toShow = true
        // One single-select spinner is reused; openSpinner swaps its title, listener and items on
        // each call.
        searchableSpinner = SearchableSpinner(this)
        searchableSpinner.setWindowTopBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))

        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        // Runs the token-dependent loading at most once; a null emission or any later one returns
        // early. If the screen was opened for a client, onClientSelected is called here because
        // goals and funding could not be fetched before the user was known.
        viewModel.currentUser.observe(this) { user ->
            if (user == null || currentUser != null) return@observe
            currentUser = user
            viewModel.getCareOrganization(user.careorganization_id).observe(this, ObserverFunctionAdapter(CachedCareOrganizationSetter(this) as (Any?) -> Unit))
            viewModel.getLineItemTemplates(user.token, user.careorganization_id)
            if (patientUserId != -1L) onClientSelected(patientUserId)
        }
        viewModel.connections.observe(this) { list ->
            connections = list.orEmpty().sortedWith(ConnectionNameComparator(String.CASE_INSENSITIVE_ORDER))
            connections.firstOrNull { it.user_id == patientUserId }?.let {
                binding.contDeliveryDetails.etClient.setText("${it.first_name} ${it.last_name}")
            }
        }
        viewModel.services.observe(this) { list ->
            services = list.orEmpty().sortedWith(ServiceNameComparator(String.CASE_INSENSITIVE_ORDER))
        }
        // Each manual line item row copies this list when it is created, so rows added before it
        // arrives keep the older list.
        viewModel.lineItemTemplates.observe(this) { list ->
            lineItemTemplates = list.sortedWith(LineItemTemplateNameComparator(String.CASE_INSENSITIVE_ORDER))
        }
        viewModel.goals.observe(this) { list -> goals = list.sortedWith(GoalNameComparator(String.CASE_INSENSITIVE_ORDER)) }
        viewModel.skills.observe(this) { list -> skills = list.orEmpty().sortedWith(SkillNameComparator(String.CASE_INSENSITIVE_ORDER)) }
        viewModel.reportFormats.observe(this) { list ->
            reportFormats = list.orEmpty().sortedWith(ReportFormatNameComparator(String.CASE_INSENSITIVE_ORDER))
        }
        // Only the first funding source is used. An empty list leaves fundingSource null, clears
        // every funding field to empty text, and sends a null id.
        viewModel.clientFundingSources.observe(this) { list ->
            fundingSource = list.firstOrNull()
            val categories = binding.contBookingDetailBookingCategories
            categories.etFundingSource.setText(fundingSource?.name ?: "")
            categories.etFundingType.setText(fundingSource?.funding_type ?: "")
            categories.etFundingAmount.setText(fundingSource?.funding_amount ?: "")
            categories.etFundingRenewalPeriod.setText(fundingSource?.renewal_period ?: "")
            categories.etFundingStartDate.setText(fundingSource?.start_date ?: "")
        }
        // Each staff or shift result opens a new dialog, and whichever argument is non-null
        // selects carer or shift mode.
        viewModel.preferredCarerList.observe(this) { openSelectPreferredStaffDialog(it, null) }
        viewModel.preferredShiftList.observe(this) { openSelectPreferredStaffDialog(null, it) }
        viewModel.isLoading.observe(this) { binding.isLoading = it }
        viewModel.errorMsg.observe(this) { if (!it.isNullOrEmpty()) it.toast(this) }
        // Only true ends the screen with RESULT_OK; false or null leaves the form open.
        viewModel.isAddAdhocSuccessfulLiveData().observe(this) {
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
        attachFileViewModel.attachedFile.observe(this) { attachedFiles.add(it) }
    }

    private fun setupListeners() {
        binding.commonHeader?.btnBack?.setOnClickListener { onBackPressed() }
        val details = binding.contDeliveryDetails
        details.etClient.setOnClickListener {
            // Blocking needs both the extra and a set id. A client picked here sets patientUserId
            // but adds no extra, so the field stays editable.
            if (patientUserId != -1L && intent.hasExtra("EXTRA_PATIENT_USER_ID")) return@setOnClickListener
            openSpinner(getString(R.string.str_select_client), connections.map { "${it.first_name} ${it.last_name}" }) { position, text ->
                details.etClient.setText(text)
                // The position indexes connections directly because the names were mapped from
                // that same sorted list in the same order.
                onClientSelected(connections[position].user_id)
            }
        }
        details.etService.setOnClickListener {
            openSpinner(getString(R.string.str_choose_service), services.map { it.name ?: "" }) { position, text ->
                details.etService.setText(text)
                selectedService = services[position]
            }
        }
        details.etDate.setOnClickListener {
            DatePickerDialog(this, { _, y, m, d ->
                scheduleDate.set(y, m, d)
                // The field shows dd/MM/yyyy, while dateText sends yyyy-MM-dd from the same
                // Calendar.
                details.etDate.setText(SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(scheduleDate.time))
            }, scheduleDate.get(Calendar.YEAR), scheduleDate.get(Calendar.MONTH), scheduleDate.get(Calendar.DAY_OF_MONTH)).show()
        }
        details.etStartTime.setOnClickListener {
            // The dialog runs in 12-hour mode, but the callback receives hours 0–23. Picking 2:05
            // PM stores 14:05:00 and shows "14:05".
            TimePickerDialog(this, { _, h, min ->
                scheduleDate.set(Calendar.HOUR_OF_DAY, h)
                scheduleDate.set(Calendar.MINUTE, min)
                scheduleDate.set(Calendar.SECOND, 0)
                details.etStartTime.setText(String.format(Locale.UK, "%02d:%02d", h, min))
            }, scheduleDate.get(Calendar.HOUR_OF_DAY), scheduleDate.get(Calendar.MINUTE), false).show()
        }
        details.etAllocatedTo.setOnClickListener {
            val user = currentUser ?: return@setOnClickListener
            // The carer lookup needs a client and a start time but no duration. Its result returns
            // through preferredCarerList, which opens the staff dialog.
            if (patientUserId == -1L || details.etStartTime.text.isNullOrEmpty()) {
                getString(R.string.str_fill_required_feilds).toast(this)
                return@setOnClickListener
            }
            viewModel.postPreferredCarerList(user.token, patientUserId, startTimeText(), dateText(), selectedSkills.map { it.id })
        }
        details.etShift.setOnClickListener {
            val user = currentUser ?: return@setOnClickListener
            val duration = details.etDuration.text.toString().toIntOrNull()
            // "90" parses as a duration, but an empty field or "1.5" gives null and shows the
            // required-fields toast.
            if (details.etStartTime.text.isNullOrEmpty() || duration == null) {
                getString(R.string.str_fill_required_feilds).toast(this)
                return@setOnClickListener
            }
            // Sends the care organization id as text, with no client id.
            viewModel.postPreferredShiftList(user.token, user.careorganization_id.toString(), startTimeText(), dateText(), duration, selectedSkills.map { it.id })
        }
        details.etGoals.setOnClickListener {
            // Current goals are preselected by name. On confirm, the chosen positions replace the
            // whole selection and the names are joined with ", ".
            openMultiSpinner(details.txtGoals.text.toString(), goals.map { it.name ?: "" }, selectedGoals.map { it.name ?: "" }) { positions, names ->
                selectedGoals.clear()
                selectedGoals.addAll(positions.map { goals[it] })
                details.etGoals.setText(names.joinToString(", "))
            }
        }
        details.etSkills.setOnClickListener {
            openMultiSpinner(details.txtSkills.text.toString(), skills.map { it.name ?: "" }, selectedSkills.map { it.name ?: "" }) { positions, names ->
                selectedSkills.clear()
                // The selected skill ids also go out with the carer and shift lookups, so a change
                // here affects later lookups.
                selectedSkills.addAll(positions.map { skills[it] })
                details.etSkills.setText(names.joinToString(", "))
            }
        }
        details.etFormFormats.setOnClickListener {
            openMultiSpinner(details.txtFormFormats.text.toString(), reportFormats.map { it.name ?: "" }, selectedReportFormats.map { it.name ?: "" }) { positions, names ->
                selectedReportFormats.clear()
                selectedReportFormats.addAll(positions.map { reportFormats[it] })
                details.etFormFormats.setText(names.joinToString(", "))
            }
        }
        binding.contBookingDetailLineItems.lineItemVisitDurationCTA.setOnClickListener {
            val view = AdhocAddVisitDurationView(this)
            view.updateView()
            view.setListener(object : AdhocAddVisitDurationView.VisitDurationListener {
                override fun onDelete(view: AdhocAddVisitDurationView) {
                    visitDurationViews.remove(view)
                    // Removing from both the list and the layout keeps postAdhoc in step with what
                    // the screen shows.
                    binding.contBookingDetailLineItems.llLineItemVisitDuration.removeView(view)
                }
            })
            visitDurationViews.add(view)
            binding.contBookingDetailLineItems.llLineItemVisitDuration.addView(view)
        }
        binding.contBookingDetailLineItems.lineItemManualLineItemCTA.setOnClickListener {
            val view = AdhocAddManualLineItemView(this)
            // Templates are assigned before updateView, so the refresh runs with the current list.
            view.lineItemTemplates = lineItemTemplates
            view.updateView()
            view.setListener(object : AdhocAddManualLineItemView.ManualLineItemListener {
                override fun onDelete(view: AdhocAddManualLineItemView) {
                    manualLineItemViews.remove(view)
                    binding.contBookingDetailLineItems.llLineItemManualLineItem.removeView(view)
                }
            })
            manualLineItemViews.add(view)
            binding.contBookingDetailLineItems.llLineItemManualLineItem.addView(view)
        }
        binding.contAttachments.contButton.btnCommon.setOnClickListener {
            val dialog = CustomModalButtonDialog()
            // Two actions are offered, capture photo then choose files, and
            // CreateAdHocModalButtonListener handles the choice.
            dialog.updateFields(ColorUtil.PRIMARY_COLOR, arrayListOf(getString(R.string.str_capture_photo), getString(R.string.str_choose_any_files)))
            dialog.setListener(CreateAdHocModalButtonListener(this))
            dialog.show(supportFragmentManager, "CreateAdHocModalButtonDialog")
        }
        binding.contButton.btnCommon.setOnClickListener { postAdhoc() }
    }

    private fun onClientSelected(userId: Long) {
        patientUserId = userId
        // Goals belong to a client, so the old selection and its text are cleared first. Without a
        // user, only the id is stored, and the currentUser observer calls this again once a token
        // exists.
        selectedGoals.clear()
        binding.contDeliveryDetails.etGoals.setText("")
        val user = currentUser ?: return
        viewModel.getPatientGoals(user.token, userId)
        viewModel.getPatientFundingSource(user.token, userId, user.careorganization_id)
    }

    private fun openSpinner(title: String, items: List<String>, onSelected: (Int, String) -> Unit) {
        searchableSpinner.setWindowTitle(title)
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            // Only the single-select callback is forwarded; the multi-select one is left empty.
            override fun setOnItemSelectListener(position: Int, selectedString: String) = onSelected(position, selectedString)
            override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) {}
        })
        searchableSpinner.setSpinnerListItems(ArrayList(items))
        searchableSpinner.show()
    }

    private fun openMultiSpinner(title: String, items: List<String>, preselected: List<String>, onSelected: (List<Int>, List<String>) -> Unit) {
        // A fresh multi-select spinner is built each time, with earlier names passed in as
        // preselected.
        val spinner = SearchableMultiSpinner(this)
        spinner.setWindowTopBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        spinner.setWindowTitle(title)
        spinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {}
            override fun setOnMultipleItemsSelectedListener(positions: ArrayList<Int>, selectedStrings: ArrayList<String>) = onSelected(positions, selectedStrings)
        })
        spinner.setSpinnerListItems(ArrayList(items), ArrayList(preselected))
        spinner.show()
    }

    private fun openSelectPreferredStaffDialog(list: PreferredCarerList?, shiftList: PreferredShiftList?) {
        val dialog = SelectPreferredStaffDialog()
        dialog.setupIsShift(shiftList != null)
        dialog.preferredCarerList = list
        dialog.preferredShiftList = shiftList
        // The client shown in the dialog is looked up from connections by patientUserId and is
        // null when none matches.
        dialog.selectedClient = connections.firstOrNull { it.user_id == patientUserId }
        dialog.setupColor(ColorUtil.PRIMARY_COLOR)
        dialog.setListener(object : SelectPreferredStaffDialog.Listener {
            override fun onSaveClick(userPicked: PreferredCarerList.UserLookup?, dialog: SelectPreferredStaffDialog) {
                selectedUser = userPicked
                // A null pick clears both selectedUser and the field text.
                binding.contDeliveryDetails.etAllocatedTo.setText(userPicked?.let { "${it.first_name} ${it.last_name}" } ?: "")
                dialog.dismissAllowingStateLoss()
            }
            override fun onSaveShiftClick(shiftPicked: PreferredShiftList.ShiftLookup?, dialog: SelectPreferredStaffDialog) {
                selectedShift = shiftPicked
                binding.contDeliveryDetails.etShift.setText(shiftPicked?.name ?: "")
                dialog.dismissAllowingStateLoss()
            }
            override fun onClose(dialog: SelectPreferredStaffDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.show(supportFragmentManager, "SelectPreferredStaffDialog")
    }

    /**
     * Server date format; the fixed Locale.UK keeps the digits and pattern independent of the
     * device locale.
     */
    private fun dateText() = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(scheduleDate.time)

    /**
     * 24-hour time with seconds, which read 00 once the time picker has been used.
     */
    private fun startTimeText() = SimpleDateFormat("HH:mm:ss", Locale.UK).format(scheduleDate.time)

    private fun postAdhoc() {
        // Returns silently without a user. Client, service, date text, start time text and a
        // whole-number duration are required, and any one missing shows a toast and sends nothing.
        val user = currentUser ?: return
        val details = binding.contDeliveryDetails
        val duration = details.etDuration.text.toString().toIntOrNull()
        if (patientUserId == -1L || selectedService == null || details.etDate.text.isNullOrEmpty() || details.etStartTime.text.isNullOrEmpty() || duration == null) {
            getString(R.string.str_fill_required_feilds).toast(this)
            return
        }
        val setting = binding.contSettingBookingDetail
        val items = ArrayList<PostLineItemBody>()
        visitDurationViews.forEach {
            // Visit duration rows carry only bill, pay and claim choices; every item is flagged
            // newLine.
            items.add(PostLineItemBody(id = it.lineItemId, newLine = true, data = PostLineItemDataBody(billUsing = it.selectedBillUsing, payUsing = it.selectedPayUsing, claimType = it.selectedClaimType)))
        }
        manualLineItemViews.forEach {
            items.add(PostLineItemBody(id = it.lineItemId, description = it.getDescription(), newLine = true, data = PostLineItemDataBody(
                expectedTax = it.selectedExpectedTax, actualTax = it.selectedActualTax,
                expectedQuantity = it.getExpectedQty().toDoubleOrNull(), expectedRate = it.getExpectedRate(), expectedUnit = it.getExpectedUnit(),
                actualQuantity = it.getActualQty().toDoubleOrNull(), actualRate = it.getActualRate(), actualUnit = it.getActualUnit())))
        }
        // "42" gives [42], while no selection or a non-numeric id gives an empty list.
        val attendees = selectedUser?.user_id?.toLongOrNull()?.let { listOf(it) } ?: listOf()
        // The name falls back to the service name when empty. The timezone tries the user's, then
        // the care organization's, then "UTC". A single schedule entry is built from dateText,
        // startTimeText and the duration.
        val payload = PostAdhocBody(
            skills = selectedSkills.map { it.id },
            circle_id = patientUserId,
            calendar_item = PostCalendarItemBody(
                name = details.etName.text.toString().ifEmpty { selectedService?.name },
                details = details.etDetails.text.toString(),
                tz_name = user.timezone_name ?: cachedCareOrganization?.tz_name ?: "UTC",
                attendees = attendees,
                schedules = listOf(PostCalendarScheduleBody(dateText(), startTimeText(), duration))
            ),
            booking_details = PostBookingDetailsBody(
                service_id = selectedService?.id,
                items = items,
                goals = selectedGoals.map { it.id },
                reportformats = selectedReportFormats.map { it.id },
                funding_source_id = fundingSource?.id,
                shift_booking_details_id = selectedShift?.id,
                notes = details.etInstructions.text.toString(),
                version_notes = binding.etWhatsNew.text.toString(),
                bill_if_cancelled = setting.cbIfCancelBillAnyway.isChecked,
                pay_if_cancelled = setting.cbIfCancelPayAnyway.isChecked,
                is_sleepover = setting.cbSleepover.isChecked,
                is_external = setting.cbExternalDelivered.isChecked,
                use_default_funding_source = setting.cbUseDefaultFundingSource.isChecked,
                attachedFiles = attachedFiles
            )
        )
        // The outcome comes back through isAddAdhocSuccessfulLiveData and errorMsg.
        viewModel.postAdhoc(user.token, payload)
    }

    fun setupCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        filePhoto = getPhotoFile()
        // A FileProvider content URI lets the camera app write into filePhoto. filePhoto!! throws
        // if getPhotoFile returned null.
        val provider = FileProvider.getUriForFile(this, "com.obveno.obveno_v2.provider", filePhoto!!)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, provider)
        startActivityForResult(takePhotoIntent, 101)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) return
        // Request 101 decodes the photo file into a bitmap and passes the file name with it. Any
        // other OK result with data, including 101 when filePhoto is null, is treated as a picked
        // file.
        if (requestCode == 101 && filePhoto != null) {
            attachFileViewModel.getAttachedFileRx(BitmapFactory.decodeFile(filePhoto!!.absolutePath), filePhoto!!.name)
        } else if (data != null) {
            attachFileViewModel.getAttachedFileRx(data)
        }
    }
}
