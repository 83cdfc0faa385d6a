package com.obveno.obveno_v2.ui.quote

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

@AndroidEntryPoint
class QuoteDetailActivity : BaseArchComponentActivity<ActivityQuoteDetailBinding>() {

    companion object {

        private const val PERMISSION_WRITE_STORAGE = 201
        private const val PERMISSION_READ_STORAGE = 202

        private const val IMAGE_CHOOSE = 102

        /**
         * Created once, when the companion is first used, and shared by every instance of this
         * screen, so its time is that moment rather than when each screen opens.
         */
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        /**
         * These formatters are single shared instances. SimpleDateFormat keeps mutable state while
         * it formats or parses, so use them from one thread only.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

        private val DISPLAY_DATE_FORMAT = SimpleDateFormat("MMMM dd, yyyy", Locale.UK)

        /**
         * The day comes first here, so the order of the day, month and year fields differs from
         * DATE_FORMAT. DATE_FORMAT_DISPLAY below uses the same pattern.
         */
        private val DATE_API_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
        private val DATE_API_FORMAT_SLASH = SimpleDateFormat("dd/MM/yyyy", Locale.UK)

        /**
         * A dot separates hours and minutes, so a time of 09:05 is written as T09.05. The pattern
         * below writes it as T09:05:00.
         */
        internal val DATE_GENERATE_QUOTE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH.mm", Locale.UK)
        private val DATE_TIME_SECONDS_GENERATE_QUOTE_FORMAT =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("dd-MM-yyyy", Locale.UK)
    }

    private var searchableSpinner: SearchableSpinner? = null

    internal val viewModel: QuoteViewModel by viewModels()
    internal val downloadViewModel: DownloadFileBaseViewModel by viewModels()
    internal lateinit var attachmentAdapter: DownloadUploadFilesRecyclerViewAdapter

    private var fundingsourceRecyclerViewAdapter: QuoteDetailFundingsourceRecyclerViewAdapter? =
        null
    private var feeRecyclerViewAdapter: QuoteDetailFeeRecyclerViewAdapter? = null
    private var recurringServiceRecyclerViewAdapter: QuoteDetailRecurringServiceRecyclerViewAdapter? =
        null
    private var onceOffRecyclerViewAdapter: QuoteDetailOnceOffRecyclerViewAdapter? = null

    internal var files: List<File> = listOf()

    private var deletedFiles = ArrayList<File>()
    private var downloadedFiles = listOf<DownloadedFile>()
    private var currentPos = -1

    var selectedStatus: String? = null
    var selectedQuoteType: QuoteType? = null

    var quoteStartDate: Date? = null
    var quoteEndDate: Date? = null
    var balanceOf: Date? = null
    internal var quote: Quote? = null
    var quoteSummary: Quote.QuoteData.QuoteSummary? = null
    var balanceFunding: BalanceFunding? = null

    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    var careplan: Careplan? = null

    private var binding: ActivityQuoteDetailBinding? = null

    internal var currentUser: User? = null
    internal var patientDetail: PatientDetail? = null
    private var patientUserId: Long = -1L
    private var orgId: Long = -1L

    private var patientFeeItems: List<FeeItem> = listOf()

    private var fundingSourceList = ArrayList<QuoteFundingsouceItemHolder>()
    private var feeItemList = ArrayList<QuoteFeeItemHolder>()
    private var recurringServiceList = ArrayList<QuoteRecurringServiceHolder>()
    private var onceOffItemList = ArrayList<QuoteOnceOffItemHolder>()
    private var calendarInstanceList = ArrayList<CalendarItemEvent>()
    private var availableServices = ArrayList<Service>()
    private var availableFundingTypes = ArrayList<FundingType>()
    private var availableBillingCategories = ArrayList<BillingCategory>()

    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()

    private var filePhoto: java.io.File? = null

    var availableDownloadQuoteOptions = ArrayList<DownloadOption>()
    var availableDownloadAgreementOptions = ArrayList<DownloadOption>()

    private var color: String? = null

    // Applies item additions, updates and deletions returned by the quote item detail screens
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode

            // Only RESULT_OK results are applied. A cancelled or failed return leaves every item
            // list as it was.
            if (resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // The type string selects which list to change. A missing or unrecognised type
                    // does nothing.
                    when (it.getStringExtra("INTENT_UPDATE_QUOTE_TYPE")) {
                        "INTENT_UPDATE_QUOTE_FUNDING_SOURCE" -> {

                            val fundingSource = it.getParcelableExtra<QuoteFundingsouceItemHolder>(
                                "INTENT_QUOTE_FUNDING_SOURCE_UPDATED_ITEM"
                            )

                            // An index of -1 means the item is new and is appended. Any other
                            // value must be an existing position in fundingSourceList, because set
                            // throws IndexOutOfBoundsException otherwise.
                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)

                            if (index == -1) {
                                // If the extra is missing, the list stays unchanged, but the
                                // refresh and lookup steps still run.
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

                            // An index of -1 appends a new fee. Any other value must be a valid
                            // position in feeItemList, or set throws.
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

                            // An index of -1 appends. Any other value must be a valid position in
                            // recurringServiceList.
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

                            // An index of -1 appends. Any other value must be a valid position in
                            // onceOffItemList.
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
                            val index = it.getIntExtra("INTENT_UPDATE_INDEX", -1)
                            // A missing index (-1) or a stale index past the end is ignored. In
                            // that case nothing is removed and no refresh runs.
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

    private val attachedFileListener = object : AttachedFilesRecyclerViewAdapter.AttachedFileListener {
        override fun onDeleteAttachedFile(position: Int) {
            // position indexes both files and the adapter, so both must drop the same entry to
            // stay aligned.
            val fileToByDelete = files[position]

            // Only DownloadFile entries are recorded in deletedFiles. A locally attached file is
            // simply dropped from the list.
            if (fileToByDelete is File.DownloadFile) {
                deletedFiles.add(fileToByDelete)
            }

            // files is a read-only List, so a new list is built without the entry and assigned
            // back.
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

            override fun onDeleteFile(position: Int) {
                // This path removes the entry from files and the adapter without recording it in
                // deletedFiles.
                val tempFiles = files.toMutableList()
                tempFiles.removeAt(position)
                files = tempFiles
                attachmentAdapter.removeAttachedFile(position)
            }

            override fun onEditClick(position: Int) {
                // Only DownloadFile entries open the edit dialog, prefilled with their current
                // name and description. AttachedFile entries are ignored.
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
                    is File.AttachedFile -> {
                    }
                }
            }
        }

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

}
