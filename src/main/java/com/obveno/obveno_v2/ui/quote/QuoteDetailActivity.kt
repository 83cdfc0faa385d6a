/*
 * Shows and edits one client quote. It reads the client and an optional saved quote from the
 * launching intent, loads lookup data through a counted chain of view-model calls, then fills four
 * item lists (funding sources, fees, recurring services, once-off items), the attachments and the
 * header fields. Each list is an ArrayList of holders owned by this activity and shown through its
 * own adapter; after every add, edit or delete coming back from a detail screen, the matching
 * refresh method and setupOtherLookups run, so the derived services, funding types and billing
 * categories follow the items. populatePostBody turns the current state into one body, used for
 * the summary calculation, for creating a quote and for updating a saved one. Order matters: the
 * adapters are built in initData before setupInitialData runs, and a balance funding result must
 * set the quote start and end dates before the lists are filtered.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.BuildConfig
import android.app.Activity
import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.BillingCategory
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Careplan
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.FundingType
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Quote
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.QuoteType
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.chooseAllFileTypes
import com.obveno.obveno_v2.util.getPhotoFile
import com.obveno.obveno_v2.util.isCameraPermissionGranted
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.widget.expandable_layout.ExpandableLayout
import android.Manifest
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.show
import android.widget.TextView
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.util.viewFile
import java.util.ArrayList
import java.util.HashMap
import kotlin.collections.sortedWith
import kotlin.text.toLongOrNull
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.data.model.ClientFundingSource
import com.obveno.obveno_v2.data.model.Location
import android.app.DatePickerDialog
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.ResponseImage
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog
import com.obveno.obveno_v2.data.remote.body.PostQuoteBody
import com.obveno.obveno_v2.data.remote.body.PostQuoteDataBody

/**
 * A null quote extra means a new quote is being created. Most methods branch on quote == null to
 * choose between new-quote defaults, taken from organisation and client data, and the saved
 * quote's own entries.
 */
@AndroidEntryPoint
class QuoteDetailActivity : Hilt_QuoteDetailActivity() {
    /**
     * Request codes and date formats shared by the activity. Each format uses Locale.UK, so month
     * names and digits do not change with the device locale, and the same SimpleDateFormat
     * instances are reused for both parsing and formatting.
     */
    companion object {

        /**
         * Write and read storage request codes. onRequestPermissionsResult tells the two requests
         * apart only by these values, so each must stay unique.
         */
        private const val PERMISSION_WRITE_STORAGE = 201
        private const val PERMISSION_READ_STORAGE = 202

        /**
         * Request code compared in onActivityResult for a picked file. The camera flow uses the
         * literal 101, and onActivityResult tests 101 first, so this value must differ from it.
         */
        private const val IMAGE_CHOOSE = 102

        /**
         * A new Calendar on each access, so its time is the moment of the call.
         */
        val calendar: Calendar get() = Calendar.getInstance()
        /**
         * Date only, year first. Used for every date query sent to the view model, for the quote
         * start and end dates in the post body, and to parse active_at. DateFormat.parse reads
         * only the leading part that matches, so a value followed by a time still parses, to
         * midnight of that day.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

        private val DISPLAY_DATE_FORMAT = SimpleDateFormat("MMMM dd, yyyy", Locale.UK)

        /**
         * Day, month, year with dashes; used for balanceOf and for the default expiry date in the
         * post body.
         */
        private val DATE_API_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
        /**
         * Parses balance_date from the last balance funding entry, whose parts are separated by
         * slashes.
         */
        private val DATE_API_FORMAT_SLASH = SimpleDateFormat("dd/MM/yyyy", Locale.UK)

        /**
         * Hours and minutes are separated by a dot, not a colon, so text in this pattern does not
         * parse with DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT.
         */
        internal val DATE_GENERATE_QUOTE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH.mm", Locale.UK)
        /**
         * Parses the saved quote's balance_as_of, quote_start_date and quote_end_date, which carry
         * a time with seconds after a literal T.
         */
        private val DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        /**
         * Text shown in the date fields. It has the same pattern as DATE_API_FORMAT but is its own
         * instance.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
    }

    /**
     * Created in initializeViews, in the same posted task that sets the click listeners, so any
     * listener that opens a spinner finds it set. One instance is reused: each open method
     * replaces its title, items and selection listener.
     */
    private lateinit var searchableSpinner: SearchableSpinner

    /**
     * Quote data, lookups, the summary calculation, saves and PDF downloads go through this view
     * model; setupObservers observes its LiveData.
     */
    internal val viewModel: QuoteViewModel by viewModels()
    /**
     * Handles attachment downloads with progress for each row. Quote and agreement PDF downloads
     * report through viewModel.downloadLiveData instead.
     */
    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()
    internal lateinit var attachmentAdapter: DownloadUploadFilesRecyclerViewAdapter
    private lateinit var fundingsourceRecyclerViewAdapter: QuoteDetailFundingsourceRecyclerViewAdapter

    private lateinit var feeRecyclerViewAdapter: QuoteDetailFeeRecyclerViewAdapter
    private lateinit var recurringServiceRecyclerViewAdapter: QuoteDetailRecurringServiceRecyclerViewAdapter
    private lateinit var onceOffRecyclerViewAdapter: QuoteDetailOnceOffRecyclerViewAdapter

    /**
     * Attachments in adapter order. Positions reported by the adapter index into this list, so
     * every removal rebuilds it with the same index removed as in the adapter.
     */
    internal var files: List<File> = listOf()

    /**
     * Server-side attachments the user removed; populatePostBody sends them so the deletion takes
     * effect on save.
     */
    private var deletedFiles = ArrayList<File>()
    private var downloadedFiles = listOf<DownloadedFile>()
    /**
     * Attachment position waiting on the write storage permission; -1 means nothing is waiting.
     */
    private var currentPos = -1

    var selectedStatus: String? = null
    var selectedQuoteType: QuoteType? = null

    /**
     * Start and end of the quote period. Set by the balance funding observers, the date pickers
     * and showBalanceDatePicker. The funding source and fee filters use !! on them, so they must
     * be set before setupInitialData or refreshOtherData runs.
     */
    var quoteStartDate: Date? = null
    var quoteEndDate: Date? = null
    /**
     * Date the balance is taken at. Refresh step 0 formats it with !!, so it must be set first,
     * which the balanceFunding observer does in both of its branches.
     */
    var balanceOf: Date? = null
    internal var quote: Quote? = null
    /**
     * Summary from the latest calculation. When a funding source detail opens, it is preferred
     * over the summary stored in the saved quote.
     */
    var quoteSummary: Quote.QuoteData.QuoteSummary? = null
    var balanceFunding: BalanceFunding? = null

    /**
     * Care organisation users in sorted order, set only when a non-empty list arrives.
     */
    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    var careplan: Careplan? = null
    lateinit var binding:ActivityQuoteDetailBinding

    internal var currentUser: User? = null
    /**
     * The client's details. They are passed on to the recurring and once-off detail screens and
     * supply the home address for new recurring services.
     */
    internal var patientDetail: PatientDetail? = null
    /**
     * User id of the client, -1 until getExtras finds personal details. Used as the client id in
     * every patient query and in the post body.
     */
    private var patientUserId: Long = -1L
    /**
     * Set from BaseData.currentSelectedOrgId, or 0, when the current user arrives; -1 until then.
     */
    private var orgId: Long = -1L

    /**
     * The client's fee items. For a new quote, and after a period change, they are filtered by the
     * quote period into feeItemList.
     */
    private var patientFeeItems: List<FeeItem> = listOf()

    /**
     * Item lists edited on this screen. Each holder wraps an organisation or client record
     * (itemActual), a saved quote entry (itemQoute), or both. The adapters, the lookups and the
     * post body all read these same list instances.
     */
    private var fundingSourceList = ArrayList<QuoteFundingsouceItemHolder>()
    private var feeItemList = ArrayList<QuoteFeeItemHolder>()
    private var recurringServiceList = ArrayList<QuoteRecurringServiceHolder>()
    private var onceOffItemList = ArrayList<QuoteOnceOffItemHolder>()
    private var calendarInstanceList = ArrayList<CalendarItemEvent>()
    /**
     * Derived lists rebuilt by setupOtherLookups and passed to the detail screens; the billing
     * categories also go to the recurring and once-off adapters.
     */
    private var availableServices = ArrayList<Service>()
    private var availableFundingTypes = ArrayList<FundingType>()
    private var availableBillingCategories = ArrayList<BillingCategory>()

    /**
     * Care organisation users keyed by user_id, filled when the user list arrives; used to show
     * the name of the user who created a saved quote.
     */
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()

    /**
     * Camera output file, kept between launching the camera and reading its result.
     */
    private var filePhoto: java.io.File? = null

    /**
     * Quote PDF options, added for a saved quote once the current user is known. Agreement options
     * are rebuilt from the print formats.
     */
    var availableDownloadQuoteOptions = ArrayList<DownloadOption>()
    var availableDownloadAgreementOptions = ArrayList<DownloadOption>()
    /**
     * Colour value as text, passed to the attachment adapter and its container. It is lateinit, so
     * setupColors must run before initBindingVars and setupListAdapter.
     */
    private lateinit var color: String

    // Applies item additions, updates and deletions returned by the quote item detail screens
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode

            if (resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // The returned type string picks the list. Any other string, or no data,
                    // changes nothing. Each branch updates its list, rebinds its adapter and then
                    // rebuilds the lookups, because those are derived from all the lists together.
                    when (it.getStringExtra("INTENT_UPDATE_QUOTE_TYPE")) {
                        "INTENT_UPDATE_QUOTE_FUNDING_SOURCE" -> {

                            val fundingSource = it.getParcelableExtra<QuoteFundingsouceItemHolder>(
                                "INTENT_QUOTE_FUNDING_SOURCE_UPDATED_ITEM"
                            )

                            // -1, the default when the extra is absent, means a new item to
                            // append. Any other value replaces the item at that position, which
                            // must lie inside the list. A null holder still runs the refresh but
                            // leaves the list unchanged.
                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)

                            if (index == -1) {
                                fundingSource?.let {
                                    fundingSourceList.add(it)
                                }
                                refreshFundingsource()
                                setupOtherLookups()
                            } else {
                                fundingSource?.let {
                                    fundingSourceList.set(index, it)
                                }
                                refreshFundingsource()
                                setupOtherLookups()
                            }
                        }
                        "INTENT_UPDATE_QUOTE_FEE" -> {

                            val feeItem = it.getParcelableExtra<QuoteFeeItemHolder>(
                                "INTENT_QUOTE_FEE_UPDATED_ITEM"
                            )

                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)

                            if (index == -1) {
                                feeItem?.let {
                                    feeItemList.add(it)
                                }
                                refreshFee()
                                setupOtherLookups()
                            } else {
                                feeItem?.let {
                                    feeItemList.set(index, it)
                                }
                                refreshFee()
                                setupOtherLookups()
                            }
                        }
                        "INTENT_UPDATE_QUOTE_RECURRING_SERVICE" -> {

                            val quoteRecurringServiceHolder =
                                it.getParcelableExtra<QuoteRecurringServiceHolder>(
                                    "INTENT_QUOTE_RECURRING_SERVICE_UPDATED_ITEM"
                                )

                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)

                            if (index == -1) {
                                quoteRecurringServiceHolder?.let {
                                    recurringServiceList.add(it)
                                }
                                refreshRecurringService()
                                setupOtherLookups()
                            } else {
                                quoteRecurringServiceHolder?.let {
                                    recurringServiceList.set(index, it)
                                }
                                refreshRecurringService()
                                setupOtherLookups()
                            }
                        }
                        "INTENT_UPDATE_QUOTE_ONCE_OFF" -> {

                            val quoteOnceOffHolder =
                                it.getParcelableExtra<QuoteOnceOffItemHolder>(
                                    "INTENT_QUOTE_ONCE_OFF_UPDATED_ITEM"
                                )

                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)

                            if (index == -1) {
                                quoteOnceOffHolder?.let {
                                    onceOffItemList.add(it)
                                }
                                refreshOnceOff()
                                setupOtherLookups()
                            } else {
                                quoteOnceOffHolder?.let {
                                    onceOffItemList.set(index, it)
                                }
                                refreshOnceOff()
                                setupOtherLookups()
                            }
                        }

                        "INTENT_DELETE_QUOTE_FUNDING_SOURCE" -> {
                            // Deletes check the index against the list size, so a missing or
                            // out-of-range index leaves the list and the adapter untouched.
                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)
                            if (index != -1 && index < fundingSourceList.size) {
                                fundingSourceList.removeAt(index)
                                refreshFundingsource()
                                setupOtherLookups()
                            }
                        }
                        "INTENT_DELETE_QUOTE_FEE" -> {
                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)
                            if (index != -1 && index < feeItemList.size) {
                                feeItemList.removeAt(index)
                                refreshFee()
                                setupOtherLookups()
                            }
                        }
                        "INTENT_DELETE_QUOTE_RECURRING_SERVICE" -> {
                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)
                            if (index != -1 && index < recurringServiceList.size) {
                                recurringServiceList.removeAt(index)
                                refreshRecurringService()
                                setupOtherLookups()
                            }
                        }
                        "INTENT_DELETE_QUOTE_RONCE_OFF" -> {
                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)
                            if (index != -1 && index < onceOffItemList.size) {
                                onceOffItemList.removeAt(index)
                                refreshOnceOff()
                                setupOtherLookups()
                            }
                        }

                    }
                }
            }
        }

    /**
     * Removing an attachment must keep files and the adapter at the same positions, because
     * downloadFile and onEditClick index files with adapter positions.
     */
    private val attachedFileListener = object : AttachedFilesRecyclerViewAdapter.AttachedFileListener {
        override fun onDeleteAttachedFile(position: Int) {
            val fileToByDelete = files[position]

            // Only files already on the server are recorded for deletion; a file added in this
            // session just leaves the list.
            if (fileToByDelete is File.DownloadFile) {
                deletedFiles.add(fileToByDelete)
            }

            // A new list replaces files instead of changing it in place. Removing the same
            // position from the copy and from the adapter keeps both aligned: with three files,
            // deleting position 1 moves the former position 2 to 1 in both.
            val tempFiles = files.toMutableList()
            tempFiles.removeAt(position)
            files = tempFiles
            attachmentAdapter.removeAttachedFile(position)
        }

        override fun onReplaceFile() {
        }
    }

    private val downloadFileListener =
        object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
            override fun onDownLoadFile(position: Int) {
                downloadFile(position)
            }

            // Removes the entry from files and from the adapter the same way as
            // onDeleteAttachedFile, but without adding it to deletedFiles.
            override fun onDeleteFile(position: Int) {
                val tempFiles = files.toMutableList()
                tempFiles.removeAt(position)
                files = tempFiles
                attachmentAdapter.removeAttachedFile(position)
            }

            // Only a server file opens the edit dialog, filled with its name and description and
            // carrying its position; an UploadFile does nothing.
            override fun onEditClick(position: Int) {
                when (val fileToUpdate = files[position]) {
                    is File.DownloadFile ->
                        showUpdateDialog(
                            drawableId = R.drawable.ic_edit_colored,
                            title = "Add Item",
                            valueFirst = fileToUpdate.downloadFile.fileName,
                            valueSecond = fileToUpdate.downloadFile.description,
                            attachedFile = null,
                            position = position,
                        )
                    is File.UploadFile -> {
                    }
                }
            }
        }

    /**
     * Each of the four edit listeners passes the tapped row and its index to the matching detail
     * screen; the result returns through startActivityForResult.
     */
    private val fundingsourceListener =
        object : QuoteDetailFundingsourceRecyclerViewAdapter.OnEditFundingsourceListener {
            override fun onEditFundingsource(fs: QuoteFundingsouceItemHolder, index: Int) {
                openQuoteFundingsourceDetail(fs, index)
            }
        }

    private val feeListener =
        object : QuoteDetailFeeRecyclerViewAdapter.OnEditFeeItemListener {
            override fun onEditFeeItem(fi: QuoteFeeItemHolder, index: Int) {
                openQuoteFeeDetail(fi, index)
            }
        }

    private val recurringSerivceListener =
        object : QuoteDetailRecurringServiceRecyclerViewAdapter.OnEditRecurringServiceListener {
            override fun onEditRecurringService(rs: QuoteRecurringServiceHolder, index: Int) {
                openRecurringServiceDetail(rs, index)
            }
        }

    private val onceOffSerivceListener =
        object : QuoteDetailOnceOffRecyclerViewAdapter.OnEditOnceOffListener {
            override fun onEditOnceOff(rs: QuoteOnceOffItemHolder, index: Int) {
                openOnceOffDetail(rs, index)
            }
        }

    /**
     * Reads the client and, when editing, the quote. Without personal details patientUserId stays
     * -1, and every client query then uses that value.
     */
    private fun getExtras() {
        if (intent.hasExtra("INTENT_PATIENT_DETAIL")) {
            patientDetail = intent.getParcelableExtra("INTENT_PATIENT_DETAIL")!!
        }
        if (intent.hasExtra("INTENT_QUOTE")) {
            quote = intent.getParcelableExtra("INTENT_QUOTE")!!
        }

        // The user id is only taken when the patient has personal details
        patientDetail?.personal_details?.let {
            patientUserId = it.user_id
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityQuoteDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras must be read before setupObservers, because the observers read quote and
        // patientUserId.
        getExtras()

        // setupColors sets color, which initBindingVars and setupListAdapter read next; any other
        // order throws on the lateinit field.
        setupColors()
        initBindingVars()
        setupActivityProp()
        setupObservers()
        setupListAdapter()
        // Posting delays initializeViews until after onCreate returns; the listeners and the
        // spinner are set up there.
        window.decorView.post {
            initializeViews()
        }
    }

    /**
     * One adapter serves both server files and newly added files. Both listeners are passed so it
     * can report deletes, edits and downloads by position.
     */
    private fun setupListAdapter() {

        attachmentAdapter = DownloadUploadFilesRecyclerViewAdapter(
            downloadFileListener,
            attachedFileListener,
            color
        )

        binding.contAttachments.list.adapter =
            attachmentAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // 201 is the write storage permission request and 202 the read storage one; both must
        // match the codes used when requesting.
        if (requestCode == PERMISSION_WRITE_STORAGE) {
            if (this.isWriteStoragePermissionGranted()) {
                // The waiting position is cleared before the retry, so a later grant from another
                // request cannot start the same download again.
                val pos = currentPos
                currentPos = -1
                if (pos != -1) downloadFile(pos)
            } else {
                (getString(R.string.str_no_storage_permission)).toast(this)
            }
        }

        // After a read grant the file chooser opens straight away, completing the tap on the
        // add-attachments button.
        if (requestCode == PERMISSION_READ_STORAGE) {
            if (this.isReadStoragePermissionGranted()) {
                this.chooseAllFileTypes()
            } else {
                (getString(R.string.str_no_storage_permission)).toast(this)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Asks the camera app to write a full-size image into a file from getPhotoFile, shared through
     * FileProvider. The authority string must match the provider declared for this app, or
     * getUriForFile throws IllegalArgumentException. The result arrives in onActivityResult with
     * request code 101.
     */
    private fun setupCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        filePhoto = this.getPhotoFile()

        val providerFile = FileProvider.getUriForFile(
            this,
            "com.obveno.obveno_v2.provider",
            filePhoto!!
        )

        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile)

        startActivityForResult(takePhotoIntent, 101)
    }

    /**
     * Handles old-style results: 101 for a camera photo and IMAGE_CHOOSE for a picked file. The
     * view model converts both, and the file returns through the attachedFile observer. Other
     * codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 101 && resultCode == RESULT_OK -> {
                // The photo is decoded from the file setupCamera chose, and that file's name is
                // passed along with the bitmap.
                val takenPhoto = BitmapFactory.decodeFile(filePhoto?.absolutePath)

                viewModel.getAttachedFileRx(takenPhoto!!, filePhoto?.name)
            }
            // A pick also needs a non-null data Uri; a cancelled or empty pick falls through to
            // the superclass.
            requestCode == IMAGE_CHOOSE && resultCode == RESULT_OK &&
                    data?.data != null -> {
                viewModel.getAttachedFileRx(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The header takes the app's primary colour; color keeps the button colour as text for the
     * attachment views.
     */
    fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        // getString on a colour resource returns its value as text, which is the form setColor and
        // the adapter take.
        color = resources.getString(R.color.colorButton)
    }

    /**
     * The attachment and file sections start in their empty state before any quote data arrives.
     */
    private fun initBindingVars() {
        binding.hasAttachedFile = false
        binding.toShowFileItemCont = false
        binding.hasDownloadableFile = false


        binding.contAttachments.setColor(color)
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    /**
     * All five sections start expanded. The attachment container's own button and title are
     * hidden; adding goes through btnAddAttachments instead.
     */
    private fun initializeViews() {
        setupListeners()

        binding.contAttachments.contButton.btnCommon.gone()
        binding.contAttachments.tvTitle.gone()


        binding.elClientAttachments.expand()
        binding.elClientFundingSource.expand()
        binding.elClientFees.expand()
        binding.elClientRecurringServices.expand()
        binding.elClientOnceOff.expand()


        // The single spinner instance is created here, after the listeners that use it are set in
        // the same task.
        searchableSpinner = SearchableSpinner(this)
    }

    /**
     * Wires every control. The summary is recalculated only when a refresh icon is tapped, not
     * after each edit.
     */
    private fun setupListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }

        // Each section header flips expansion and arrow rotation separately, so the two match only
        // as long as they started in matching states.
        binding.contFundingSource.setOnClickListener {

            if (binding.elClientFundingSource.isExpanded){
                binding.elClientFundingSource.collapse()
            }else {
                binding.elClientFundingSource.expand()
            }
            if (binding.imgArrowFundingSource.rotation == 0f){
                binding.imgArrowFundingSource.rotation = 180f
            }else {
                binding.imgArrowFundingSource.rotation = 0f
            }

        }

        binding.contFees.setOnClickListener {

            if (binding.elClientFees.isExpanded){
                binding.elClientFees.collapse()
            }else {
                binding.elClientFees.expand()
            }
            if (binding.imgArrowFees.rotation == 0f){
                binding.imgArrowFees.rotation = 180f
            }else {
                binding.imgArrowFees.rotation = 0f
            }

        }

        binding.contRecurringServices.setOnClickListener {

            if (binding.elClientRecurringServices.isExpanded){
                binding.elClientRecurringServices.collapse()
            }else {
                binding.elClientRecurringServices.expand()
            }
            if (binding.imgArrowRecurringServices.rotation == 0f){
                binding.imgArrowRecurringServices.rotation = 180f
            }else {
                binding.imgArrowRecurringServices.rotation = 0f
            }

        }

        binding.contOnceOff.setOnClickListener {

            if (binding.elClientOnceOff.isExpanded){
                binding.elClientOnceOff.collapse()
            }else {
                binding.elClientOnceOff.expand()
            }
            if (binding.imgArrowOnceOff.rotation == 0f){
                binding.imgArrowOnceOff.rotation = 180f
            }else {
                binding.imgArrowOnceOff.rotation = 0f
            }

        }

        binding.cardAttachments.setOnClickListener {

            if (binding.elClientAttachments.isExpanded){
                binding.elClientAttachments.collapse()
            }else {
                binding.elClientAttachments.expand()
            }
            if (binding.imgArrowAttachments.rotation == 0f){
                binding.imgArrowAttachments.rotation = 180f
            }else {
                binding.imgArrowAttachments.rotation = 0f
            }

        }


        // Save validates before sending anything; Cancel closes without setting a result.
        binding.tvSave.setOnClickListener { saveClick() }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        // Type and status open the shared searchable spinner with their own item lists.
        binding.txtType.setOnClickListener {
            openQuoteTypeSpinner()
        }

        binding.txtStatus.setOnClickListener {
            openStatusSpinner()
        }


        // Created-on and valid-until pickers always open at today. A pick changes only the text,
        // which populatePostBody reads back.
        binding.txtCreatedOn.setOnClickListener { showDatePicker(Calendar.getInstance().time, it as TextView) }
        binding.txtValidUntil.setOnClickListener { showDatePicker(Calendar.getInstance().time, it as TextView) }

        // Opens at the chosen start date, or at today if none has been chosen.
        binding.txtQuoteStartDate.setOnClickListener { showDatePicker(quoteStartDate ?: calendar.time, it as TextView) }
        binding.txtQuoteEndDate.setOnClickListener { showDatePicker(quoteEndDate ?: calendar.time, it as TextView) }


        // Null item and index open an empty detail screen; a result without an update index is
        // appended to the list.
        binding.btnAddFundingSource.setOnClickListener { openQuoteFundingsourceDetail(null,null) }

        binding.btnAddFees.setOnClickListener { openQuoteFeeDetail(null,null) }

        binding.btnAddRecurringServices.setOnClickListener { openRecurringServiceDetail(null,null) }

        binding.btnAddOnceOff.setOnClickListener { openOnceOffDetail(null,null) }

        // Without read permission it requests it with PERMISSION_READ_STORAGE, and
        // onRequestPermissionsResult opens the chooser once the permission is granted.
        binding.btnAddAttachments.setOnClickListener {
         if (this.isReadStoragePermissionGranted()){
             this.chooseAllFileTypes()
         }else
            requestPermissions(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_READ_STORAGE)
        }

        // refresh the quote summary
        binding.icRefreshSummary.setOnClickListener {
            binding.loadingBg.show()
            binding.contLoading.setToShow(true)

            // Sends the current, unsaved lists and dates. The calculateQuote observer hides the
            // loader and shows the totals; errorMsg hides it on failure.
            viewModel.postCalculateQuote(
                currentUser!!.token,
                patientUserId,
                BaseData.currentSelectedOrgId ?: 0L,
                populatePostBody())

        }
        // The other three refresh icons run the same calculation.
        binding.icRefreshSummary1.setOnClickListener {
            binding.loadingBg.show()
            binding.contLoading.setToShow(true)

            viewModel.postCalculateQuote(
                currentUser!!.token,
                patientUserId,
                BaseData.currentSelectedOrgId ?: 0L,
                populatePostBody())
        }
        binding.icRefreshSummary2.setOnClickListener {
            binding.loadingBg.show()
            binding.contLoading.setToShow(true)

            viewModel.postCalculateQuote(
                currentUser!!.token,
                patientUserId,
                BaseData.currentSelectedOrgId ?: 0L,
                populatePostBody())

        }
        binding.icRefreshSummary3.setOnClickListener {
            binding.loadingBg.show()
            binding.contLoading.setToShow(true)

            viewModel.postCalculateQuote(
                currentUser!!.token,
                patientUserId,
                BaseData.currentSelectedOrgId ?: 0L,
                populatePostBody())

        }

        // Both download buttons list options built in setupObservers; agreement options exist only
        // once print formats have loaded for a saved quote.
        binding.tvGenerateAgreement.setOnClickListener {
            openDownloadAgreementOptionSpinner()
        }

        binding.tvDownloadQuote.setOnClickListener {
            openDownloadQuoteOptionSpinner()
        }


    }

    /**
     * Registers every observer. Loading is driven by updateCount: each value runs one request, and
     * a step that does not apply calls incrementCount to move on. A balance date change uses a
     * second counter, updateRefreshCount.
     */
    private fun setupObservers() {
        // The arrival of the current user begins everything: it fixes orgId, shows the loader and
        // calls incrementCount, the same call the chain uses to skip a step, to start the
        // sequence.
        viewModel.getCurrentUser().observe(this) {
            currentUser = it
            orgId = BaseData.currentSelectedOrgId ?: 0
            binding.loadingBg.show()
            binding.contLoading.toShow = true
            viewModel.incrementCount()

            // Quote PDF options exist only for a saved quote. The base URL loses any trailing
            // slash, so joining it with "/careorganizations" never gives a double slash; a quote
            // without an id uses 0 in the path.
            quote?.let { q ->
                availableDownloadQuoteOptions.add(
                    DownloadOption(
                        "Option 1",
                        "${BuildConfig.API_BASE_URL.trimEnd('/')}/careorganizations/${orgId}/quote/${q.id ?: 0}?printformat=pdf&template=generic"
                    )
                )

                availableDownloadQuoteOptions.add(
                    DownloadOption(
                        "Option 2",
                        "${BuildConfig.API_BASE_URL.trimEnd('/')}/careorganizations/${orgId}/quote/${q.id ?: 0}?printformat=pdf&template=new_format"
                    )
                )

                availableDownloadQuoteOptions.add(
                    DownloadOption(
                        "Advanced",
                        "${BuildConfig.API_BASE_URL.trimEnd('/')}/careorganizations/${orgId}/quote/${q.id ?: 0}?printformat=pdf&template=quote_advanced"
                    )
                )
            }
        }

        viewModel.getCurrentUserProfile().observe(this) { }

        viewModel.getAllActiveCareOrganizationUsers().observe(this) { users ->
            if (!users.isNullOrEmpty()) {
                // Sorted with a case-insensitive comparator. A null or empty list leaves
                // careOrgUsers and the cache as they were.
                val allUsers = users.sortedWith(ActiveCareOrganizationUserComparator<Any>(String.CASE_INSENSITIVE_ORDER))


                careOrgUsers = allUsers

                allUsers.forEach {
                    // A later user with the same user_id overwrites the earlier one in the cache.
                    cachedCareOrgUserMap[it.user_id] = it
                }
            }
        }

        // Any error hides the loader; an empty or null message shows no toast.
        viewModel.errorMsg.observe(this) { error ->
            binding.loadingBg.gone()
            binding.contLoading.toShow = false

            if (!error.isNullOrEmpty()) {
                error.toast(this)
            }

        }

        viewModel.isLoading.observe(this) {
            binding.isLoading = it
        }

        // Loads the initial data one step at a time; the last step sets up the screen.
        viewModel.updateCount.observe(this) {
            // Steps run in order 0 to 23. Steps 1, 8, 10 and 12 use the parent organisation; when
            // parentcareorganization_id is missing or not a number they call incrementCount so the
            // chain goes on to the next step.
            when (it) {
                0 -> viewModel.getFundingSourceTemplate(currentUser!!.token, orgId)
                1 -> {
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentFundingSourceTemplate(
                            currentUser!!.token,
                            parentCareOrgId
                        )
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                // Steps 2 to 12 load quote types, the care plan, the client's and the
                // organisation's contacts, the organisation's clients, funding types, billing
                // categories and fee items.
                2 -> viewModel.getQuoteTypes(currentUser!!.token, orgId)
                3 -> viewModel.getClientCareplan(currentUser!!.token, patientUserId)
                4 -> viewModel.getPatientContactList(currentUser!!.token, patientUserId)
                5 -> viewModel.getOrgContacts(currentUser!!.token, orgId)
                6 -> viewModel.getOrgClients(currentUser!!.token, orgId)
                7 -> viewModel.getOrgFundingTypes(currentUser!!.token, orgId)
                8 -> {
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentOrgFundingTypes(currentUser!!.token, parentCareOrgId)
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                9 -> viewModel.getOrgBillingCategories(currentUser!!.token, orgId)

                10 -> {
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentOrgBillingCategories(
                            currentUser!!.token,
                            parentCareOrgId
                        )
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                11 -> viewModel.getOrgFeeItems(currentUser!!.token, orgId)
                12 -> {
                    currentUser!!.parentcareorganization_id?.toLongOrNull()?.let { parentCareOrgId ->
                        viewModel.getParentOrgFeeItems(currentUser!!.token, parentCareOrgId)
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }

                // Funding source defaults here, and balance funding at step 16, are requested as
                // of today, formatted as yyyy-MM-dd.
                13 -> {
                    val calendar = Calendar.getInstance()
                    val date = DATE_FORMAT.format(calendar.time)
                    viewModel.getFundingsourceDefaults(
                        currentUser!!.token,
                        patientUserId,
                        orgId,
                        date
                    )
                }

                14 -> viewModel.getPatientFundingsourceFilterByList(
                    currentUser!!.token,
                    patientUserId,
                    orgId
                )

                15 -> viewModel.getFeeTypes(currentUser!!.token)

                16 -> {
                    val calendar = Calendar.getInstance()
                    val date = DATE_FORMAT.format(calendar.time)
                    viewModel.getBalanceFunding(currentUser!!.token, patientUserId, orgId, date)
                }

                17 -> viewModel.getPatientFeeItems(currentUser!!.token, patientUserId)
                // The local calendar, moved a year ahead, shadows the companion property, so the
                // start fallback names QuoteDetailActivity.calendar to get the current time. If
                // the balance funding result has already set the quote dates, the schedule is
                // fetched for that period.
                18 -> {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, 1)
                    val token = currentUser!!.token
                    // The start fallback is the current time. The end fallback here is today plus
                    // one year, with no extra day.
                    val startDateStr = DATE_FORMAT.format(quoteStartDate ?: QuoteDetailActivity.calendar.time)
                    val endDateStr = DATE_FORMAT.format(quoteEndDate ?: calendar.time)
                    viewModel.getLiveCalendarSchedule(token, startDateStr, endDateStr, patientUserId)
                }
                19 -> viewModel.getOrgPrintFormat(currentUser!!.token, orgId, "agreement")
                20 -> viewModel.getLineItemTemplates(currentUser!!.token, orgId)
                // Step 21 decides which line item templates to load beyond the organisation's own.
                // The role check lists the roles that count as managers here.
                21 -> {
                    currentUser?.let { currentUser ->
                        val isValidManager =
                            (currentUser.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id) || (currentUser.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id) || (currentUser.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id) || (currentUser.securityrole_id == SecurityRoles.SUPERADMIN.id) || (currentUser.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id) || (currentUser.securityrole_id == SecurityRoles.MANAGER.id) || (currentUser.securityrole_id == SecurityRoles.CLINICAL.id) || (currentUser.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id) || (currentUser.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id) || (currentUser.securityrole_id == SecurityRoles.CORPORATE.id) || (currentUser.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id) || (currentUser.securityrole_id == SecurityRoles.HS_COORDINATOR.id) || (currentUser.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id) || (currentUser.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id)

                        // A manager of a top-level organization viewing another organization uses the templates of their own one
                        if (isValidManager && BaseData.currentSelectedOrgId != null && this.currentUser != null && this.currentUser!!.parentcareorganization_id == null && BaseData.currentSelectedOrgId != this.currentUser!!.careorganization_id) {
                            viewModel.getParentLineItemTemplates(
                                this.currentUser!!.token,
                                this.currentUser!!.careorganization_id
                            )
                            // Returning here skips the parent lookup and the incrementCount
                            // fallback below, so only one request is made for this step.
                            return@observe
                        }
                    }

                    // Otherwise the parent organisation's templates are loaded, its id converted
                    // with toLong; with no parent the step is skipped.
                    this.currentUser?.parentcareorganization_id?.let {
                        viewModel.getParentLineItemTemplates(this.currentUser!!.token, it.toLong())
                    } ?: run {
                        viewModel.incrementCount()
                    }
                }
                22 -> viewModel.getAllocations(currentUser!!.token, orgId)
                // Last step: hides the loader, builds the adapters, then fills the lists. initData
                // must come first, because setupInitialData refreshes the adapters and
                // setupOtherLookups writes to two of them.
                23 -> {
                    binding.isLoading = false

                    binding.loadingBg.gone()
                    binding.contLoading.toShow = false

                    initData()

                    setupInitialData()
                }
            }
        }

        // Sets the quote period. A new quote starts at the last balance entry's date, or now, and
        // ends one year and one day later; a saved quote uses its stored dates, with active_at as
        // the fallback. Example: a start on the 5th of a month gives an end on the 6th of the same
        // month a year later.
        viewModel.balanceFunding.observe(this) { data ->
            balanceFunding = data
            // A new quote's balance is always taken as of now.
            if (quote == null) {
                val calendarCopy = Calendar.getInstance().clone() as Calendar
                balanceOf = calendarCopy.time
                // Only the last entry is read. An empty list, or a last entry without
                // balance_date, takes the else branch and starts the period now.
                if (data != null && data.list.isNotEmpty() && data.list.last().balance_date != null) {
                    data.list.last().also { funding ->
                        if (funding.balance_date != null) {
                            quoteStartDate = DATE_API_FORMAT_SLASH.parse(funding.balance_date)
                            quoteStartDate?.let {
                                val calendar = Calendar.getInstance().clone() as Calendar
                                calendar.time = it
                                calendar.add(Calendar.YEAR, 1)
                                calendar.add(Calendar.DATE, 1)
                                quoteEndDate = calendar.time
                            }
                            // Outside the let, the name calendar means the companion property
                            // again, so the fallback here is the current time.
                            binding.txtQuoteStartDate.text =
                                DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                            binding.txtQuoteEndDate.text =
                                DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
                        }
                    }
                } else {
                    quoteStartDate = calendarCopy.time
                    quoteStartDate?.let {
                        val calendar = Calendar.getInstance().clone() as Calendar
                        calendar.time = it
                        calendar.add(Calendar.YEAR, 1)
                        calendar.add(Calendar.DATE, 1)
                        quoteEndDate = calendar.time
                    }
                    binding.txtQuoteStartDate.text =
                        DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                    binding.txtQuoteEndDate.text =
                        DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
                }
            } else {
                // balance_as_of carries a time with seconds; without it, active_at is read as a
                // plain date. Both branches use !!, so a saved quote needs active_at whenever
                // balance_as_of or a quote date is missing.
                balanceOf = if (quote?.balance_as_of == null) {
                    DATE_FORMAT.parse(quote?.active_at!!)
                } else {
                    DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT.parse(quote?.balance_as_of!!)
                }

                quoteStartDate = if (quote?.quote_start_date != null) {
                    DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT.parse(quote?.quote_start_date!!)
                } else {
                    DATE_FORMAT.parse(quote?.active_at!!)
                }

                quoteEndDate = if (quote?.quote_end_date != null) {
                    DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT.parse(quote?.quote_end_date!!)
                } else {
                    // A saved quote with no end date gets active_at plus one year and one day, the
                    // same rule as for new quotes.
                    val activeAt = DATE_FORMAT.parse(quote?.active_at!!)
                    val calendar = Calendar.getInstance().clone() as Calendar
                    activeAt?.let { calendar.time = it }
                    calendar.add(Calendar.YEAR, 1)
                    calendar.add(Calendar.DATE, 1)
                    calendar.time
                }
                binding.txtQuoteStartDate.text =
                    DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                binding.txtQuoteEndDate.text =
                    DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
            }
        }

        // Refresh chain after a balance date pick: 0 reloads balance funding at balanceOf, 1
        // reloads the calendar schedule for the quote period, 2 rebuilds the derived lists. Other
        // values, such as the -1 set while a picker is open, do nothing.
        viewModel.updateRefreshCount.observe(this) {
            when (it) {
                0 -> {
                    viewModel.getRefreshBalanceFunding(
                        currentUser!!.token,
                        patientUserId,
                        orgId,
                        DATE_FORMAT.format(balanceOf!!)
                    )
                }
                // Same fallbacks as load step 18; the local calendar again shadows the companion
                // one.
                1 -> {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.YEAR, 1)
                    val token = currentUser!!.token
                    val startDateStr =
                        DATE_FORMAT.format(quoteStartDate ?: QuoteDetailActivity.calendar.time)
                    val endDateStr = DATE_FORMAT.format(quoteEndDate ?: calendar.time)
                    viewModel.getRefreshLiveCalendarSchedule(
                        token,
                        startDateStr,
                        endDateStr,
                        patientUserId
                    )
                }
                2 -> refreshOtherData()
            }
        }

        // Unlike the first balance result, this one resets the period from the last balance_date
        // even for a saved quote. An empty list, or a last entry without a date, leaves the dates
        // unchanged.
        viewModel.refreshBalanceFunding.observe(this) { data ->
            balanceFunding = data
            if (data != null && data.list.isNotEmpty()) {
                data.list.last().also { funding ->
                    if (funding.balance_date != null) {
                        quoteStartDate = DATE_API_FORMAT_SLASH.parse(funding.balance_date!!)
                        quoteStartDate?.let {
                            val calendar = Calendar.getInstance()
                            calendar.time = it
                            calendar.add(Calendar.YEAR, 1)
                            calendar.add(Calendar.DATE, 1)
                            quoteEndDate = calendar.time
                        }
                        binding.txtQuoteStartDate.text =
                            DATE_FORMAT_DISPLAY.format(quoteStartDate ?: calendar.time)
                        binding.txtQuoteEndDate.text =
                            DATE_FORMAT_DISPLAY.format(quoteEndDate ?: calendar.time)
                    }
                }
            }
        }

        // The client's fee items, which setupInitialData and refreshOtherData filter by the quote
        // period.
        viewModel.patientFeeItems.observe(this) {
            patientFeeItems = it!!
        }

        // A picked or photographed file opens the title and description dialog; the null position
        // marks it as a new attachment, not an edit.
        viewModel.attachedFile.observe(this) {
            showUpdateDialog(
                R.drawable.ic_edit_colored,
                "Add Item",
                null,
                null,
                it,
                null
            )
        }

        // Attachment downloads report by adapter position: Started and Progress update that row,
        // Finished and Error clear its busy state. A finished file is then opened with viewFile.
        downloadViewModel.downloadLiveData.observe(this) { downloadStatus ->
            when (downloadStatus) {
                is Download.Started -> {
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, true)
                }

                is Download.Finished -> {
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, false)

                    viewFile(downloadStatus.file)
                    "Download complete.".toast(this)
                }

                is Download.Progress -> {
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, downloadStatus.percent)
                }

                is Download.Error -> {
                    attachmentAdapter.updateItem(downloadStatus.itemPosition, false)

                    downloadStatus.errorMsg?.let { it.toast(this) }

                }
            }

        }

        viewModel.careplan.observe(this) {
            careplan = it
        }

        viewModel.getServices().observe(this) { QuoteServicesObserver(it) }

        // Calendar events for the quote period; the adhoc bookings among them become once-off
        // items and add services.
        viewModel.calendarInstanceList.observe(this) {
            calendarInstanceList = it as ArrayList<CalendarItemEvent>
        }

        // A calculation result hides the loader, keeps its summary for the funding source detail
        // and fills the totals.
        viewModel.calculateQuote.observe(this) {
            binding.loadingBg.gone()
            binding.contLoading.toShow = false
            quoteSummary = it.data?.quote_summary
            refreshCalculateQuote(it)
        }

        // After a save the caller receives RESULT_OK with "INTENT_UPDATE_QUOTE" under the
        // requestCode extra, and this screen closes; false does nothing.
        viewModel.didSave.observe(this) {
            if (it) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("requestCode", "INTENT_UPDATE_QUOTE")
                })
                finish()
            }
        }

        // Quote and agreement PDF downloads only clear the loader and show a message; Started and
        // Progress are ignored.
        viewModel.downloadLiveData.observe(this) {
            when (it) {
                is Download.Started -> {}
                is Download.Progress -> {}
                is Download.Finished -> {
                    binding.loadingBg.gone()
                    binding.contLoading.toShow = false
                    "Download Complete. Please check your device's Downloads folder.".toast(
                        this
                    )
                }
                is Download.Error -> {
                    binding.loadingBg.gone()
                    binding.contLoading.toShow = false
                    it.errorMsg?.let { errorMsg ->
                        errorMsg.toast(this)
                    }
                }
            }
        }

        // Agreement options are rebuilt on each print format list, one per format, and only for a
        // saved quote. A format without an id sends 0, and one without an identifier sends an
        // empty type.
        viewModel.printFormats.observe(this) {
            availableDownloadAgreementOptions.clear()
            it.forEach { pF ->
                quote?.let { q ->
                    availableDownloadAgreementOptions.add(
                        DownloadOption(
                            pF.name,
                            "${BuildConfig.API_BASE_URL.trimEnd('/')}/careorganizations/${orgId}/print?clientId=${patientUserId}&format=pdf&print_format_id=${
                                pF.id ?: 0
                            }&quoteId=${q.id ?: 0}&type=${pF.identifier ?: ""}"
                        )
                    )
                }
            }
        }
    }

    private var expirationDatePickerDialog: DatePickerDialog? = null


    var feeControlType:String = ""
    var newlyAddedQuoteId: Long = 0L

    var totalWeeklyScheduledHours = 0.0

    var approvedFundingExists = false




    /**
     * Builds the four list adapters. It must run before the refresh methods or setupOtherLookups,
     * since those use the lateinit adapters.
     */
    fun initData(){


        this.setupFundingSourceRecyclerviewAdapter()
        this.setupFeeRecyclerviewAdapter()
        this.setupRecurringServiceRecyclerviewAdapter()
        this.setupOnceOffRecyclerviewAdapter()

    }



    /**
     * Rebuilds availableServices, availableFundingTypes and availableBillingCategories from empty
     * on every call. For a new quote they come from the organisation's current funding sources,
     * the care plan, adhoc calendar bookings and newly added funding sources; for a saved quote
     * only from the funding source, recurring service and once-off holders. Each list keeps one
     * entry per id, and only ids found in the QuoteGlobal lookups count.
     */
    private fun setupOtherLookups(){
        availableServices.clear()
        availableFundingTypes.clear()
        availableBillingCategories.clear()

        if(quote == null){

            //For non-existing quotes -> Funding types, services and billing categories are derived from QuoteGlobal.fundingSources

            for(fs in QuoteGlobal.fundingSources){
                // A funding source with no end date counts as current. The else branch does the
                // same work for one whose end date is at or after the current instant.
                if(fs.end_date == null){//Check if String is null

                    //Get Linked Funding Types
                    if(fs.reference_code != null){

                        for(fundType in QuoteGlobal.orgFundingTypes){

                            // Funding types are linked by name: reference_code matched against the
                            // type name ignoring case, so "abc" matches "ABC".
                            if(fs.reference_code.equals(fundType.name, true)){
                                val fundingTypeCheck = availableFundingTypes.find{it.id == fundType.id}
                                if(fundingTypeCheck == null) {
                                    availableFundingTypes.add(fundType)
                                }
                            }

                        }

                    }
                    //Get Linked Services
                    fs.services?.forEach {
                        val service = it

                        //Get Actual Service From Organisation's Services
                        val actualServiceData = QuoteGlobal.services.find {
                            // A service counts only when the organisation's service list has the
                            // same id; the organisation's object is what gets stored.
                            it.id == service.id
                        }

                        if(actualServiceData != null){

                            //Check if service is already added in availableServices list
                            if(checkIfServiceIsAlreadyAddedInArray(service.id) == null) {
                                availableServices.add(actualServiceData)
                            }
                        }
                    }


                    //Get Linked Billing Categories
                    fs.billing_categories?.forEach {
                        val billingCategory = it

                        // Billing categories still in effect: no effective_to, or one at or after
                        // the current instant from the companion calendar.
                        if(it.effective_to == null || it.effective_to!!.after(calendar.time) || it.effective_to == calendar.time){
                            //Get Actual Billing Category From Organisation's Billing Categories
                            val actualBillingCategoryData = QuoteGlobal.orgBillingCategories.find {
                                it.id == billingCategory.id
                            }

                            if(actualBillingCategoryData != null){

                                //Check if billing category is already added in availableBillingCategories list
                                if(checkIfBCIsAlreadyAddedInArray(actualBillingCategoryData.id) == null) {
                                    availableBillingCategories.add(actualBillingCategoryData)
                                }
                            }
                        }

                    }
                }else{

                    var endDate:Date? = null
                    if(fs.end_date != null){
                        // An end date that parseToDate turns into null drops the funding source.
                        endDate = fs.end_date!!.parseToDate()
                    }

                    if(endDate != null) {

                        if(endDate!!.after(calendar.time) || endDate == calendar.time) {

                            //Get Linked Funding Types
                            if (fs.reference_code != null) {

                                for (fundType in QuoteGlobal.orgFundingTypes) {

                                    if (fs.reference_code.equals(fundType.name, true)) {
                                        val fundingTypeCheck = availableFundingTypes.find { it.id == fundType.id }
                                        if (fundingTypeCheck == null) {
                                            availableFundingTypes.add(fundType)
                                        }
                                    }

                                }

                            }
                            //Get Linked Services
                            fs.services?.forEach {
                                val service = it

                                //Get Actual Service From Organisation's Services
                                val actualServiceData = QuoteGlobal.services.find {
                                    it.id == service.id
                                }

                                if (actualServiceData != null) {

                                    //Check if service is already added in availableServices list
                                    if (checkIfServiceIsAlreadyAddedInArray(service.id) == null) {
                                        availableServices.add(actualServiceData)
                                    }
                                }
                            }


                            //Get Linked Billing Categories
                            fs.billing_categories?.forEach {
                                val billingCategory = it

                                if (it.effective_to == null || it.effective_to!!.after(calendar.time) || it.effective_to == calendar.time) {
                                    //Get Actual Billing Category From Organisation's Billing Categories
                                    val actualBillingCategoryData = QuoteGlobal.orgBillingCategories.find {
                                        it.id == billingCategory.id
                                    }

                                    if (actualBillingCategoryData != null) {

                                        //Check if billing category is already added in availableBillingCategories list
                                        if (checkIfBCIsAlreadyAddedInArray(actualBillingCategoryData.id) == null) {
                                            availableBillingCategories.add(actualBillingCategoryData)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            //For non-existing quotes, the merge of the services should include the ones available in the careplan

            val cp = careplan

            //Get Services in the Careplan
            if(cp != null){

                // Care plan items add their service when the organisation has it; an item without
                // a service matches nothing.
                cp.items?.forEach {
                    val cpitem = it

                    //Get Actual Service From Organisation's Services
                    val actualServiceData = QuoteGlobal.services.find {
                        it.id == cpitem.service?.id
                    }

                    if(actualServiceData != null){

                        //Check if service is already added in availableServices list
                        if(checkIfServiceIsAlreadyAddedInArray(cpitem.service?.id) == null) {
                            availableServices.add(actualServiceData)
                        }
                    }
                }


            }

            //For non-existing quotes, the merge of the services should include the ones booked in the calendar

        //ToDo: Make sure to double-check this calendar bookings logic

            calendarInstanceList.forEach {

                // Among calendar events only adhoc bookings add services, by the service_id in
                // their booking details.
                val es: Event? = it.event

                if (es != null) {

                    //Check Services of Event
                    if (es.adhoc_bookings != null) {

                        val actualServiceData = QuoteGlobal.services.find {
                            it.id == es.adhoc_bookings?.booking_details?.service_id
                        }

                        if (actualServiceData != null) {

                            //Check if service is already added in availableServices list
                            if (checkIfServiceIsAlreadyAddedInArray(es.adhoc_bookings?.booking_details?.service_id) == null) {
                                availableServices.add(actualServiceData)
                            }
                        }
                    }

                }
            }

            //Also make sure to include the current funding sources from the quote's current funding source list

            fundingSourceList.forEach {
                // Only holders flagged isNewData are merged here.
                if(it.isNewData == true){
                    mapQuoteFundingSourceData(it)
                }

            }

        }else{
            //For existing quotes, merge the ones in quote_funding_source_list

            fundingSourceList.forEach {
                // For a saved quote every funding source holder contributes, whether it wraps a
                // saved entry, an organisation record or both.
                mapQuoteFundingSourceData(it)
            }

            //Include the services of the recurring services, from itemQoute or else from itemActual
            recurringServiceList.forEach {

                val qfhs = it

                // The saved entry's service is used when present, and the record's service only
                // when there is no saved entry.
                if(it.itemQoute != null){

                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == qfhs.itemQoute?.service?.id
                    }
                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemQoute?.service?.id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }

                }else if (it.itemActual != null){

                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == qfhs.itemActual?.service?.id
                    }
                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemActual?.service?.id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }

                }

            }

            onceOffItemList.forEach {

                val ooi = it

                // Once-off items take the service id from booking details, of the saved entry or
                // of the calendar event's adhoc booking.
                if(it.itemQoute != null){
                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == ooi.itemQoute?.booking_details?.service_id
                    }

                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemQoute?.booking_details?.service_id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }
                }else if (it.itemActual != null){

                    val actualServiceDataQuote = QuoteGlobal.services.find {
                        it.id == ooi.itemActual?.event?.adhoc_bookings?.booking_details?.service_id
                    }

                    if (actualServiceDataQuote != null) {

                        //Check if service is already added in availableServices list
                        if (checkIfServiceIsAlreadyAddedInArray(it.itemActual?.event?.adhoc_bookings?.booking_details?.service_id) == null) {
                            availableServices.add(actualServiceDataQuote)
                        }
                    }

                }

            }

        }

        // Both adapters receive the rebuilt billing categories; saveClick later reads their
        // hasBcThatIsNotIncludedInService flags.
        this.recurringServiceRecyclerViewAdapter.availableBillingCategories = availableBillingCategories
        this.onceOffRecyclerViewAdapter.availableBillingCategories = availableBillingCategories

    }

    /**
     * Returns the already-added service with this id, or null. A null id matches nothing and
     * returns null, which callers read as not yet added.
     */
    private fun checkIfServiceIsAlreadyAddedInArray(serId: Long?):Service?{
        return availableServices.find {
            serId?.let { it1 ->
                it.id.equals(it1)
            } ?: false
        }
    }

    /**
     * Same lookup for billing categories.
     */
    private fun checkIfBCIsAlreadyAddedInArray(bcId: Long?):BillingCategory?{
        return availableBillingCategories.find {
            bcId?.let { it1 ->
                it.id.equals(it1)
            } ?: false
        }
    }

    // Maps the funding source data of a quote holder onto the lists of available services,
    // funding types and billing categories.
    private fun mapQuoteFundingSourceData(holder: QuoteFundingsouceItemHolder) {
        // An organisation funding source contributes its reference_code, services and billing
        // categories. A holder with both a record and a saved entry runs both branches, and the id
        // checks keep duplicates out.
        if (holder.itemActual != null) {
            holder.itemActual?.reference_code?.let {
                for (ft in QuoteGlobal.orgFundingTypes) {
                    if (it.equals(ft.name, true)) {
                        val availableFT = availableFundingTypes.firstOrNull { e -> e.id == ft.id }
                        if (availableFT == null) availableFundingTypes.add(ft)
                    }
                }
            }
            holder.itemActual?.services?.let {
                for (service in it) {
                    val actualService = QuoteGlobal.services.firstOrNull { e -> e.id == service.id }
                    if (actualService != null) {
                        if(checkIfServiceIsAlreadyAddedInArray(service.id) == null) {
                            availableServices.add(actualService)
                        }
                    }
                }
            }
            holder.itemActual?.billing_categories?.let {
                for (bc in it) {
                    var bcID = bc.id
                    // A billing category link may carry its own id and the category's id; a
                    // positive billingcategory_id wins. Example: id 7 with billingcategory_id 42
                    // looks up 42, while billingcategory_id 0 falls back to 7.
                    if (bc.billingcategory_id > 0) bcID = bc.billingcategory_id

                    val actualBC = QuoteGlobal.orgBillingCategories.firstOrNull { e -> e.id == bcID }
                    if (actualBC != null) {
                        if(checkIfBCIsAlreadyAddedInArray(actualBC.id) == null) {
                            availableBillingCategories.add(actualBC)
                        }
                    }
                }
            }
        }
        // A saved entry stores the template's service and billing category ids as plain id lists.
        if (holder.itemQoute != null) {
            holder.itemQoute?.data?.reference_code?.let {
                for (ft in QuoteGlobal.orgFundingTypes) {
                    if (it.equals(ft.name, true)) {
                        val availableFT = availableFundingTypes.firstOrNull { e -> e.id == ft.id }
                        if (availableFT == null) availableFundingTypes.add(ft)
                    }
                }
            }
            holder.itemQoute?.data?.fundingsource_templates_services?.let {
                for (sId in it) {
                    val actualService = QuoteGlobal.services.firstOrNull { e -> e.id == sId }
                    if (actualService != null) {
                        if(checkIfServiceIsAlreadyAddedInArray(sId) == null) {
                            availableServices.add(actualService)
                        }
                    }
                }
            }
            holder.itemQoute?.data?.fundingsource_templates_billing_categories?.let {
                for (bcId in it) {
                    val actualBC = QuoteGlobal.orgBillingCategories.firstOrNull { e -> e.id == bcId }
                    if (actualBC != null) {
                        if(checkIfBCIsAlreadyAddedInArray(actualBC.id) == null) {
                            availableBillingCategories.add(actualBC)
                        }
                    }
                }
            }
        }
    }

    // Fills the header fields and the funding source, fee, recurring service, once-off and
    // attachment lists, either for a new quote or from the existing one.
    private fun setupInitialData(){
        if(quote == null){
            // For a new quote the period is locked once the balance shows actual funds; null or
            // 0.0 leaves it editable.
            if(balanceFunding?.total_actual_funds != null && balanceFunding?.total_actual_funds != 0.0){
                binding.txtQuoteStartDate.isEnabled = false
                binding.txtQuoteEndDate.isEnabled   = false
            }
            // New quotes start as Draft, created by the current user, created today and valid for
            // one calendar month; the generate and cancel controls are hidden.
            selectedStatus = "Draft"
            binding.txtStatus.setText(selectedStatus)
            binding.txtCreatedBy.setText("${currentUser!!.first_name} ${currentUser!!.last_name}")
            binding.txtCreatedOn.setText(DATE_FORMAT_DISPLAY.format(Calendar.getInstance().time))
            binding.generateLayout.gone()
            binding.tvCancel.gone()

            // Calendar.add clamps the day, so adding a month to the 31st, landing in a 30-day
            // month, gives the 30th.
            val validUntilCal = Calendar.getInstance()
            validUntilCal.add(Calendar.MONTH, 1)
            binding.txtValidUntil.setText(DATE_FORMAT_DISPLAY.format(validUntilCal.time))

            //Filter funding source
            val filteredFs = arrayListOf<ClientFundingSource>()
            // Keeps funding sources that overlap the quote period: starting on or before the quote
            // end, and either open-ended or ending on or after the quote start. A source with no
            // start date is left out. Both quote dates use !!, so the balanceFunding observer must
            // have set them.
            for(fundingSource in QuoteGlobal.fundingSources){
                val fsStartDate = if (fundingSource.start_date != null) fundingSource.start_date!!.parseToDate() else null
                val fsEndDate = if (fundingSource.end_date != null) fundingSource.end_date!!.parseToDate() else null

                if (
                    fsStartDate != null && (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate) &&
                    ( fsEndDate == null || (fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate) )
                ) {
                    filteredFs.add(fundingSource)
                }
            }

            // Sources without an id are dropped, and so is one whose end date fails to parse.
            for (fs in filteredFs){
                fs.id?.let {
                    if(fs.end_date == null){
                        fundingSourceList.add(QuoteFundingsouceItemHolder(itemActual = fs))
                    }else{
                        val endDate = fs.end_date?.let { e -> e.parseToDate() }
                        if(endDate != null && (endDate.after(quoteStartDate!!) || endDate == quoteStartDate))
                        {
                            fundingSourceList.add(QuoteFundingsouceItemHolder(itemActual = fs))
                        }
                    }
                }
            }

            // Filter Fee Item
            for (fi in patientFeeItems) {
                val fsStartDate = if (fi.start_date != null) fi.start_date!!.parseToDate() else null
                val fsEndDate = if (fi.end_date != null) fi.end_date!!.parseToDate() else null

                // Fee items use the same overlap rule. Example: a fee starting a month before the
                // quote start with no end is kept, while one ending the day before the quote start
                // is not.
                if (
                    fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate) &&
                    (  fsEndDate == null || fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate)
                ) {
                    feeItemList.add(QuoteFeeItemHolder(itemActual = fi))
                }
            }

            // Each current care plan item becomes a recurring service, its start location set to
            // the client's home address built from personal details. This writes into the care
            // plan item objects themselves.
            careplan?.let { cp ->
                //Filter Recurring Service
                val location = Location(
                    id                  = 0,
                    name                = "Client Home Address",
                    country_id          = patientDetail?.personal_details?.country?.id,
                    unit_number         = patientDetail?.personal_details?.unit_number,
                    street_number       = patientDetail?.personal_details?.street_number,
                    street_name         = patientDetail?.personal_details?.street_name,
                    suburb              = patientDetail?.personal_details?.suburb,
                    state               = patientDetail?.personal_details?.state,
                    postal_code         = patientDetail?.personal_details?.postal_code,
                    longitude           = patientDetail?.personal_details?.longitude,
                    latitude            = patientDetail?.personal_details?.latitude,
                    mobile              = null,
                    email               = null
                )

                cp.items?.let { items ->
                    for (cpItem in items) {

                        // An item with no valid_to is always kept.
                        if (cpItem.calendar_item?.valid_to == null) {
                            cpItem.calendar_item?.start_location = location
                            recurringServiceList.add(
                                QuoteRecurringServiceHolder(
                                    itemActual = cpItem
                                )
                            )
                        } else {
                            val endDate = cpItem.calendar_item?.valid_to!!.parseToDate()
                            // valid_to is compared with the current instant, not with the quote
                            // dates. An item ending exactly at that instant is kept.
                            if (endDate != null && (endDate.after(calendar.time) || endDate == calendar.time)) {
                                cpItem.calendar_item?.start_location = location
                                recurringServiceList.add(QuoteRecurringServiceHolder(itemActual = cpItem))
                            }
                        }
                    }
                }
            }

            // Every adhoc booking in the loaded calendar period becomes a once-off item.
            calendarInstanceList?.let { items->
                for(cal in items){
                    if(cal.event?.adhoc_bookings != null){
                        onceOffItemList.add(QuoteOnceOffItemHolder(itemActual = cal))
                    }
                }
            }


        }else{


            // A saved quote's dates stay editable only while its status is draft or open, in any
            // letter case, and the balance shows no actual funds.
            if((quote?.status.equals("draft", true) || quote?.status.equals("open", true) ) &&  ( balanceFunding?.total_actual_funds == null || balanceFunding?.total_actual_funds == 0.0 ) ){
                binding.txtQuoteStartDate.isEnabled = true
                binding.txtQuoteEndDate.isEnabled   = true
            }else{
                binding.txtQuoteStartDate.isEnabled = false
                binding.txtQuoteEndDate.isEnabled   = false
            }

            // Expired, cancelled or archived quotes become read-only: the add buttons and the
            // bottom actions go, and the header fields and refresh icons are disabled.
            if (
                quote?.status.equals("expired", true)   ||
                quote?.status.equals("cancelled", true) ||
                quote?.archive_at != null
            ){
                binding.btnAddRecurringServices.gone()
                binding.btnAddFundingSource.gone()
                binding.btnAddFees.gone()
                binding.btnAddOnceOff.gone()
                binding.btnAddAttachments.gone()
                binding.txtType.isEnabled = false
                binding.txtStatus.isEnabled = false
                binding.txtCreatedOn.isEnabled = false
                binding.txtValidUntil.isEnabled = false
                binding.etComment.isEnabled = false
                binding.icRefreshSummary.isEnabled = false
                binding.icRefreshSummary1.isEnabled = false
                binding.icRefreshSummary2.isEnabled = false
                binding.icRefreshSummary3.isEnabled = false
                binding.ctaLayout.gone()
            }

            // Status is shown as stored; created-on and valid-until are set only when their dates
            // parse.
            selectedStatus = quote?.status
            binding.txtStatus.setText(selectedStatus)
            val createdOn = quote?.active_at?.let { it.parseToDate() }
            if(createdOn != null){
                binding.txtCreatedOn.setText(DATE_FORMAT_DISPLAY.format(createdOn))
            }

            val validUntil = quote?.expires_at?.let { it.parseToDate() }
            if(validUntil != null){
                binding.txtValidUntil.setText(DATE_FORMAT_DISPLAY.format(validUntil))
            }
            binding.etComment.setText(quote?.comments)

            // The creator's name shows only if the user list has loaded and holds that id;
            // otherwise the field is left as it was.
            quote?.createdby_user_id?.let { ownerId->
                cachedCareOrgUserMap[ownerId]?.let { owner->
                    val name = String.format("%s %s", owner.staff_information?.users?.first_name, owner.staff_information?.users?.last_name)
                    binding.txtCreatedBy.setText(name)
                }
            }

            binding.txtQuoteRef.setText(quote?.reference_id)

            // The quote type is matched by id in QuoteGlobal.quoteTypes; if ids repeat, the last
            // match wins.
            quote?.careorganization_quote_type_id?.let {quoteTypeId->
                QuoteGlobal.quoteTypes.forEach {
                    if (quoteTypeId ==  it.id){

                        selectedQuoteType = it
                        binding.txtType.setText(it.name)
                    }
                }
            }


            // Saved items are wrapped together with the quote status; funding sources also carry
            // the default flag, false when missing.
            quote?.data?.funding_sources?.let {
                fundingSources->
                fundingSources.forEach {
                    fundingSourceList.add( QuoteFundingsouceItemHolder(itemQoute = it, quoteStatus = quote?.status , dfs = it.is_default_sf ?: false) )
                }
            }

            quote?.data?.fees_and_charges?.let {
                with(it){
                    forEach{
                        feeItemList.add( QuoteFeeItemHolder(itemQoute = it, quoteStatus = quote?.status))
                    }
                }
            }

            quote?.data?.recurring_services?.let {
                with(it){
                    forEach{
                        recurringServiceList.add( QuoteRecurringServiceHolder(itemQoute = it, quoteStatus = quote?.status ) )
                    }
                }
            }

            quote?.data?.once_off_items?.let {
                with(it){
                    forEach{
                        onceOffItemList.add(
                            QuoteOnceOffItemHolder(
                                itemQoute = it,
                                quoteStatus = quote?.status
                            )
                        )
                    }
                }
            }

            // Draft or open quotes also pick up adhoc bookings from the calendar, appended after
            // the saved once-off items.
            if(quote?.status.equals("draft", true) || quote?.status.equals("open", true) ){
                for(cal in calendarInstanceList){
                    if(cal.event?.adhoc_bookings != null){
                        onceOffItemList.add(QuoteOnceOffItemHolder(itemActual = cal))
                    }
                }
            }

            // The totals are calculated at once for a saved quote, from the lists just filled.
            quote?.let {
                val selectedCareOrgId = BaseData.currentSelectedOrgId
                viewModel.postCalculateQuote(currentUser!!.token, patientUserId, selectedCareOrgId ?: 0, populatePostBody())
            }

            //Attachment
            quote?.attachments?.let { patientnote_attachments->
                downloadedFiles = populateDownloadedFiles(patientnote_attachments)
                // Attachments are sorted by name ignoring case and wrapped as server files, so
                // files matches the order given to the adapter.
                val sortedFile = downloadedFiles.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.fileName })
                val tempFiles = arrayListOf<File>()
                sortedFile.forEach {
                    tempFiles.add(File.DownloadFile(it))
                }
                downloadedFiles = sortedFile
                files           = tempFiles

                // Expired and cancelled quotes keep attachments read-only; an archived quote with
                // another status stays editable here.
                if(!(quote?.status.equals("expired", true) || quote?.status.equals("cancelled", true))){
                    attachmentAdapter.isEditable = true
                }
                attachmentAdapter.setFileList(files.toMutableList())
            }

        }

        // Lookups are rebuilt only after all lists are filled, since they are derived from them.
        setupOtherLookups()
        refreshFundingsource()
        refreshFee()
        refreshRecurringService()
        refreshOnceOff()

    }

    /**
     * A fixed list of six statuses; the chosen text is stored as-is in selectedStatus and sent on
     * save.
     */
    private fun openStatusSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_status))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtStatus.setText(
                    selectedString)

                selectedStatus = (
                    selectedString
                )
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }
        })
        val listItems = ArrayList<String>()
        listItems.add("Draft")
        listItems.add("Open")
        listItems.add("Accepted")
        listItems.add("Accepted - Verbally")
        listItems.add("Cancelled")
        listItems.add("Rejected")
        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    private fun openQuoteTypeSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_quote_type))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtType.setText(selectedString)

                // The position indexes QuoteGlobal.quoteTypes, the list the names were added from
                // in the same order.
                selectedQuoteType = (
                    QuoteGlobal.quoteTypes[position]
                )
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }

        })
        val listItems = ArrayList<String>()

        QuoteGlobal.quoteTypes.forEachIndexed { index, response ->
            listItems.add(index, response.name ?: "")
        }

        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    /**
     * Opens a picker at the given date and writes the pick back into textView. Only the start and
     * end fields also store the new date; other fields change only their text.
     */
    private fun showDatePicker(date: Date, textView: TextView) {
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        // DatePickerDialog and Calendar both count months from 0, so the values pass between them
        // unchanged.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // set day of month, month and year value in the text view
        val dpd =
            DatePickerDialog(
                this, { _, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    when (textView) {
                        binding.txtQuoteStartDate -> quoteStartDate = calendar.time
                        binding.txtQuoteEndDate -> quoteEndDate = calendar.time
                    }
                    // The stored date keeps the time of day of the starting date, because only
                    // year, month and day are set.
                    textView.text = DateUtil.DATE_FORMAT_DD_MM_YYYY.format(calendar.time)
                }, year, month, day
            )

        // below line is used to display our date picker.
        dpd.show()
    }

    /**
     * Picks a quote PDF option and downloads it in lifecycleScope, so the work is cancelled if the
     * activity is destroyed.
     */
    private fun openDownloadQuoteOptionSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_download_option))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // An option without a url does nothing.
                availableDownloadQuoteOptions[position].url?.let {
                    if (this@QuoteDetailActivity.isWriteStoragePermissionGranted()){
                        binding.loadingBg.show()
                        binding.contLoading.setToShow(
                            true
                        )

                        lifecycleScope.launch {
                            downloadQuotePdf(
                                this@QuoteDetailActivity,
                                it
                            )
                        }
                    }else{
                        // Without permission it only asks for it; currentPos is not set, so after
                        // a grant the user picks the option again.
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            PERMISSION_WRITE_STORAGE
                        )
                    }
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }

        })
        val listItems = ArrayList<String>()

        availableDownloadQuoteOptions.forEachIndexed { index, response ->
            listItems.add(index, response.name ?: "")
        }

        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    /**
     * Same flow for agreement PDFs, using the options built from print formats.
     */
    private fun openDownloadAgreementOptionSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_download_option))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                availableDownloadAgreementOptions[position].url?.let {
                    if (this@QuoteDetailActivity.isWriteStoragePermissionGranted()){
                        binding.loadingBg.show()
                        binding.contLoading.setToShow(
                            true
                        )

                        lifecycleScope.launch {
                            downloadAgreementPdf(
                                this@QuoteDetailActivity,
                                it
                            )
                        }
                    }else{
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            PERMISSION_WRITE_STORAGE
                        )
                    }
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }
        })

        val listItems = ArrayList<String>()

        availableDownloadAgreementOptions.forEachIndexed { index, response ->
            listItems.add(index, response.name ?: "")
        }

        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    /**
     * Downloads attachment pos into the app's own downloads folder as "attachment_" plus the
     * current milliseconds. Only server files download; an UploadFile is ignored.
     */
    private fun downloadFile(pos: Int) {
        val file = files[pos]

        if (file is File.DownloadFile) {
            val url = file.downloadFile.imageUrl

            // getExternalFilesDir returns null when shared storage is unavailable.
            val path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val getTimesStamp = System.currentTimeMillis().toString()
            val fileName = "attachment_$getTimesStamp"
            if (this@QuoteDetailActivity.isWriteStoragePermissionGranted()) {

                lifecycleScope.launch {
                    downloadFileCoroutine(
                        path,
                        file,
                        this@QuoteDetailActivity,
                        pos,
                        url = url ?: "",
                        fileName
                    )
                }
            } else {
                // The position waits in currentPos until onRequestPermissionsResult sees the
                // grant.
                currentPos = pos
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_WRITE_STORAGE
                )
            }
        }
    }

    /**
     * Re-derives the funding sources, fee items and once-off items after the period changes,
     * dropping edits made in those three lists. Recurring services stay as they are and their
     * adapter is not refreshed.
     */
    private fun refreshOtherData() {
        fundingSourceList.clear()
        feeItemList.clear()
        onceOffItemList.clear()

        // Keep funding sources whose date range overlaps the quote period
        val filteredFs = QuoteGlobal.fundingSources.filter {
            // The two alternatives reduce to one overlap rule: a start on or before the quote end,
            // and either no end or an end on or after the quote start.
            val fsStartDate = it.start_date?.parseToDate()
            val fsEndDate = it.end_date?.parseToDate()
            (fsStartDate != null &&
                (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                fsEndDate == null) ||
                (fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                    fsEndDate != null &&
                    (fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate!!))
        }

        // The end test is repeated here; sources without an id are skipped.
        for (fs in filteredFs) {
            if (fs.id != null) {
                if (fs.end_date == null) {
                    fundingSourceList.add(QuoteFundingsouceItemHolder(itemActual = fs))
                    continue
                }
                val endDate = fs.end_date?.parseToDate()
                endDate?.let { ed ->
                    if (ed.after(quoteStartDate!!) || ed == quoteStartDate) {
                        fundingSourceList.add(QuoteFundingsouceItemHolder(itemActual = fs))
                    }
                }
            }
        }

        // Keep fee items whose date range overlaps the quote period
        for (fi in patientFeeItems) {
            val fsStartDate = fi.start_date?.parseToDate()
            val fsEndDate = fi.end_date?.parseToDate()
            if ((fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                    fsEndDate == null) ||
                (fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                    fsEndDate != null &&
                    (fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate!!))
            ) {
                feeItemList.add(QuoteFeeItemHolder(itemActual = fi))
            }
        }

        calendarInstanceList?.forEach { cal ->
            val es = cal.event
            if (es != null && es.adhoc_bookings != null) {
                onceOffItemList.add(QuoteOnceOffItemHolder(itemActual = cal))
            }
        }

        // Lookups are rebuilt before the three adapters are refreshed.
        setupOtherLookups()
        refreshFundingsource()
        refreshFee()
        refreshOnceOff()
    }

    /**
     * Funding source rows use the CTA colour and report edits to fundingsourceListener.
     */
    private fun setupFundingSourceRecyclerviewAdapter() {
        fundingsourceRecyclerViewAdapter =
            QuoteDetailFundingsourceRecyclerViewAdapter(
                ColorUtil.CTA_BUTTON_COLOR,
                fundingsourceListener
            )
        binding.rvFundingSource.layoutManager = LinearLayoutManager(this)
        binding.rvFundingSource.adapter = fundingsourceRecyclerViewAdapter
    }

    /**
     * Hands the same list instance to the adapter after each change.
     */
    private fun refreshFundingsource() {
        fundingsourceRecyclerViewAdapter.setFundingsourceList(fundingSourceList)
    }

    private fun setupFeeRecyclerviewAdapter() {
        feeRecyclerViewAdapter =
            QuoteDetailFeeRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, feeListener)
        binding.rvFees.layoutManager = LinearLayoutManager(this)
        binding.rvFees.adapter = feeRecyclerViewAdapter
    }

    private fun refreshFee() {
        feeRecyclerViewAdapter.setFeeItemList(feeItemList)
    }

    private fun setupRecurringServiceRecyclerviewAdapter() {
        recurringServiceRecyclerViewAdapter =
            QuoteDetailRecurringServiceRecyclerViewAdapter(
                ColorUtil.CTA_BUTTON_COLOR,
                recurringSerivceListener
            )
        // The recurring and once-off adapters also receive this activity as their context.
        recurringServiceRecyclerViewAdapter.context = this
        binding.rvRecurringServices.layoutManager = LinearLayoutManager(this)
        binding.rvRecurringServices.adapter = recurringServiceRecyclerViewAdapter
    }

    private fun refreshRecurringService() {
        recurringServiceRecyclerViewAdapter.setRecurringServiceList(recurringServiceList)
    }

    private fun setupOnceOffRecyclerviewAdapter() {
        onceOffRecyclerViewAdapter =
            QuoteDetailOnceOffRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, onceOffSerivceListener)
        onceOffRecyclerViewAdapter.context = this
        binding.rvOnceOff.layoutManager = LinearLayoutManager(this)
        binding.rvOnceOff.adapter = onceOffRecyclerViewAdapter
    }

    private fun refreshOnceOff() {
        onceOffRecyclerViewAdapter.setOnceOffList(onceOffItemList)
    }

    /**
     * Starts an attachment download according to its status label: active downloads at once,
     * pending asks first, inactive and infected show a message, and anything else shows "unknown
     * status".
     */
    internal fun downloadNonImageFile(
        token: String,
        position: Int,
        url: String,
        folder: java.io.File,
        fileName: String,
        status: String
    ) {
        if (status == DownloadFileStatus.ACTIVE.label) {
            downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
        } else if (status == DownloadFileStatus.PENDING.label) {
            // The warning dialog starts the download only when its button is pressed; closing it
            // cancels.
            val dialog = openDialog(
                R.drawable.ic_warning,
                getString(R.string.str_warning),
                getString(R.string.str_download_warning_msg),
                getString(R.string.str_yes)
            )
            dialog.setListener(object : CustomTextDialog.Listener {
                override fun onButtonClick(dialog: CustomTextDialog) {
                    // dismissAllowingStateLoss does not throw if the activity state was already
                    // saved.
                    dialog?.dismissAllowingStateLoss()
                    downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
                }

                override fun onClose(dialog: CustomTextDialog) {
                    dialog?.dismissAllowingStateLoss()
                }
            })
        } else if (status == DownloadFileStatus.INACTIVE.label) {
            (getString(R.string.str_download_resource_inactive)).toast(this)
        } else if (status == DownloadFileStatus.INFECTED.label) {
            (getString(R.string.str_download_resource_infected)).toast(this)
        } else {
            "unknown status".toast(this)
        }
    }

    /**
     * Turns the quote's attachments into DownloadedFile records, keeping their order. The
     * extension comes from mime_type; a missing title becomes "attachment_" plus the index plus
     * that extension, so the third untitled file uses index 2. A null list gives an empty result.
     */
    private fun populateDownloadedFiles(patientnote_attachments: List<ResponseImage>?): List<DownloadedFile> {
        val downloadedFiles = arrayListOf<DownloadedFile>()

        patientnote_attachments?.forEachIndexed { index, responseImage ->
            val extention = responseImage.mime_type.toString().toExtension()
            val fd = DownloadedFile(
                responseImage.id,
                responseImage.title ?: "attachment_" + index + extention,
                "",
                extention.toFileType(),
                responseImage.url,
                extention,
                responseImage.status
            )
            downloadedFiles.add(fd)
        }

        return downloadedFiles
    }

    /**
     * Shows the title and description dialog; the listener gets the new file, or the position of
     * the file being edited.
     */
    private fun showUpdateDialog(
        drawableId: Int,
        title: String,
        valueFirst: String?,
        valueSecond: String?,
        attachedFile: AttachedFile?,
        position: Int?
    ) {
        val dialog = CustomTwoFieldDialog()
        val drawable = ContextCompat.getDrawable(this, drawableId)
        dialog.updateFields(
            drawable,
            title,
            "Title * ",
            "Description",
            valueFirst,
            valueSecond,
            getString(R.string.str_ok)
        )
        val listener = AttachmentDialogListener(attachedFile, this, position)
        dialog.setListener(listener)
        dialog.show(supportFragmentManager, null)
    }


    /**
     * Sets balanceOf and restarts the period from the picked day, ending one year and one day
     * later, then runs the refresh chain. Setting -1 first means no refresh step runs while the
     * picker is open.
     */
    private fun showBalanceDatePicker(balanceOf: Date, txtOf: TextView) {
        viewModel.updateRefreshCount.value = -1
        val cal = (Calendar.getInstance().clone()) as Calendar
        cal.time = balanceOf
        val year: Int = cal.get(Calendar.YEAR)
        val month: Int = cal.get(Calendar.MONTH)
        val day: Int = cal.get(Calendar.DAY_OF_MONTH)


        DatePickerDialog(
            this@QuoteDetailActivity,
            DatePickerDialog.OnDateSetListener { view, y, m, d ->
                cal.set(Calendar.YEAR, y)
                cal.set(Calendar.MONTH, m)
                cal.set(Calendar.DAY_OF_MONTH, d)
                this.balanceOf = cal.time
                quoteStartDate = cal.time
                var endDate = cal.clone() as Calendar
                endDate.add(Calendar.YEAR, 1)
                endDate.add(Calendar.DAY_OF_MONTH, 1)
                quoteEndDate = endDate.time
                binding.txtQuoteStartDate.text = DATE_FORMAT_DISPLAY.format(
                    quoteStartDate
                        ?: calendar.time
                )
                binding.txtQuoteEndDate.text = DATE_FORMAT_DISPLAY.format(
                    quoteEndDate
                        ?: calendar.time
                )

                // The balance label shows the picked day after "as of".
                txtOf.text = "as of ${DATE_FORMAT_DISPLAY.format(cal.time)}"
                // 0 starts the refresh chain with the balance funding reload.
                viewModel.updateRefreshCount.value = 0
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Opens the funding source detail; item and index are sent only when editing.
     */
    private fun openQuoteFundingsourceDetail(
        item: QuoteFundingsouceItemHolder?,
        index: Int?,
    ) {
        val intent = Intent(this, QuoteFundingsourceDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable("INTENT_QUOTE_FUNDING_SOURCE", item)
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }
        // Prefers the latest calculated summary, then the one stored in the saved quote.
        if (quoteSummary != null) {
            extras.putParcelable("INTENT_QUOTE_SUMMARY", quoteSummary!!)
        } else if (quote?.data?.quote_summary != null) {
            extras.putParcelable("INTENT_QUOTE_SUMMARY", quote?.data?.quote_summary!!)
        }


        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    private fun openQuoteFeeDetail(item: QuoteFeeItemHolder?, index: Int?) {
        val intent = Intent(this, QuoteFeeDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable("INTENT_QUOTE_FEE", item)
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }
        // The fee detail also receives the derived funding types.
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_FUNDING_TYPE",
            availableFundingTypes
        )
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    /**
     * The recurring detail receives the client, the funding source holders under the funding type
     * key, and the derived services and billing categories.
     */
    private fun openRecurringServiceDetail(item: QuoteRecurringServiceHolder?, index: Int?) {
        val intent = Intent(this, QuoteRecurringServiceDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable(
                "INTENT_QUOTE_RECURRING_SERVICE",
                item
            )
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }
        extras.putParcelable(
            "INTENT_PATIENT_DETAIL",
            patientDetail
        )

        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_FUNDING_TYPE",
            fundingSourceList
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_SERVICE",
            availableServices
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY",
            availableBillingCategories
        )
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }

    /**
     * The once-off detail receives the same extras as the recurring detail.
     */
    private fun openOnceOffDetail(item: QuoteOnceOffItemHolder?, index: Int?) {
        val intent = Intent(this, QuoteOnceOffDetailActivity::class.java)
        val extras = Bundle()

        if (item != null) {
            extras.putParcelable("INTENT_QUOTE_ONCE_OFF", item)
        }
        if (index != null) {
            extras.putInt("INTENT_INDEX", index)
        }

        extras.putParcelable(
            "INTENT_PATIENT_DETAIL",
            patientDetail
        )

        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_FUNDING_TYPE",
            fundingSourceList
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_SERVICE",
            availableServices
        )
        extras.putParcelableArrayList(
            "INTENT_QUOTE_AVAILABLE_BILLING_CATEGORY",
            availableBillingCategories
        )
        intent.putExtras(extras)
        startActivityForResult.launch(intent)
    }
    /**
     * Builds the body for calculate, create and update from the current screen state.
     */
    private fun populatePostBody(): PostQuoteBody {
        // The created-on and valid-until texts are sent as displayed, not parsed again.
        val statusStr = binding.txtCreatedOn.text.toString()
        val statusDesc = binding.txtValidUntil.text.toString()
        val expDate = Calendar.getInstance()
        expDate.add(Calendar.MONTH, 1)
        // The expiry default is always today plus one month in dd-MM-yyyy, whatever valid-until
        // shows.
        val defaultExpiresAt = DATE_API_FORMAT.format(expDate.time)
        // A saved quote sends its stored balance funds; a new quote sends the fetched balance
        // funding.
        val body = PostQuoteDataBody(
            0.0,
            fundingSourceList,
            feeItemList,
            recurringServiceList,
            onceOffItemList,
            if (quote != null) quote?.data?.balance_funds else balanceFunding,
        )

        // Empty attachment and deletion lists are sent as null.
        val filesBody = if (files.isNotEmpty()) files as ArrayList<File> else null
        val deletedFilesBody =  if (deletedFiles.isNotEmpty()) deletedFiles else null

        var startDateStr: String? = null
        var endDateStr: String? = null
        var balanceOfStr: String? = null
        // Start and end go as yyyy-MM-dd and balanceOf as dd-MM-yyyy; a missing date is sent as
        // null.
        quoteStartDate?.let {
            startDateStr = DATE_FORMAT.format(it)
        }
        quoteEndDate?.let {
            endDateStr = DATE_FORMAT.format(it)
        }
        balanceOf?.let {
            balanceOfStr = DATE_API_FORMAT.format(it)
        }
        return PostQuoteBody(
            selectedStatus,
            BaseData.currentSelectedOrgId ?: 0L,
            selectedQuoteType?.id,
            statusStr,
            statusDesc,
            defaultExpiresAt,
            patientUserId,
            quote?.reference_id,
            binding.etComment.text.toString(),
            body,
            filesBody,
            deletedFilesBody,
            startDateStr,
            endDateStr,
            balanceOfStr,
        )
    }

    /**
     * Shows the four section totals. Each total arrives as text, and one that does not parse
     * leaves its label unchanged. Example: "1234.5" shows as "AUD$ 1234.50". String.format uses
     * the default locale, so the decimal mark follows the device.
     */
    private fun refreshCalculateQuote(quote: Quote) {
        val binding = this.binding
        quote.data?.quote_summary?.let {
            it.funding_sources?.total?.toDoubleOrNull()?.let { total ->
                binding.totalFundingSourceSectionTv.text =
                    "AUD$ %.2f".format(total)
            }
            it.fees_and_charges?.total?.toDoubleOrNull()?.let { total ->
                binding.perYearFeesTv.text =
                    "AUD$ %.2f".format(total)
            }
            it.recurring_services?.total?.toDoubleOrNull()?.let { total ->
                binding.perYearRecurringServiceTv.text =
                    "AUD$ %.2f".format(total)
            }
            it.once_off_items?.total?.toDoubleOrNull()?.let { total ->
                binding.perYearOnceOffTv.text =
                    "AUD$ %.2f".format(total)
            }
        }
    }

    /**
     * Checks in order that a quote type is chosen and that neither adapter flags a billing
     * category outside its services, stopping at the first failure with a message.
     */
    fun saveClick() {
        if (selectedQuoteType == null) {
            "Quote Type is Required.".toast(this)
            return
        }
        if (recurringServiceRecyclerViewAdapter.hasBcThatIsNotIncludedInService) {
            "Please review all of the billing categories on the services.".toast(
                this
            )
            return
        }
        if (onceOffRecyclerViewAdapter.hasBcThatIsNotIncludedInService) {
            "Please review all of the billing categories on the services.".toast(
                this
            )
            return
        }

        binding.loadingBg.show()
        binding.contLoading.setToShow(true)
        // A new quote is posted and a saved one is put by id; didSave closes the screen, and
        // errorMsg hides the loader.
        if (quote == null) {
            viewModel.postQuote(
                currentUser!!.token,
                patientUserId,
                orgId,
                populatePostBody()
            )
        } else {
            quote?.id?.let {
                viewModel.putQuote(
                    currentUser!!.token,
                    it,
                    patientUserId,
                    orgId,
                    populatePostBody()
                )
            }
        }
    }
}
