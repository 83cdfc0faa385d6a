package com.obveno.obveno_v2.ui.quote

import android.Manifest
import androidx.activity.viewModels
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.chooseAllFileTypes
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import android.widget.TextView

/**
 * Screen for viewing and editing one quote. Its sections expand and collapse, and its summary is
 * recalculated through QuoteViewModel.
 */
@AndroidEntryPoint
class QuoteDetailActivity : BaseActivity() {

    private lateinit var binding : ActivityQuoteDetailBinding
    val viewModel: QuoteViewModel by viewModels()
    companion object{
        // Calendar.getInstance() fixes its time when it is created. Because it sits in the
        // companion object, it is created once per process and shared by every instance of this
        // screen. So calendar.time does not advance on its own.
        private val calendar = Calendar.getInstance()
    }

    var currentUser: User? = null
    private var quoteStartDate: Date? = null
    private var quoteEndDate: Date? = null
    /**
     * -1L means no patient id has been assigned yet. It is passed unchanged to postCalculateQuote.
     */
    private var patientUserId: Long = -1L

    private fun setupListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.contFundingSource.setOnClickListener {

            if (binding.elClientFundingSource.isExpanded){
                binding.elClientFundingSource.collapse()
            }else {
                binding.elClientFundingSource.expand()
            }
            // The arrow flips based on its own rotation value (0 ↔ 180), not on isExpanded. It
            // matches the panel only if both start in agreement. The same pattern is used for each
            // section below.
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


        binding.tvSave.setOnClickListener { saveClick() }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.txtType.setOnClickListener {
            openQuoteTypeSpinner()
        }

        binding.txtStatus.setOnClickListener {
            openStatusSpinner()
        }


        binding.txtCreatedOn.setOnClickListener { showDatePicker(calendar.time, it as TextView) }
        binding.txtValidUntil.setOnClickListener { showDatePicker(calendar.time, it as TextView) }

        // Opens at the chosen start date, or at the shared calendar time if none has been chosen.
        binding.txtQuoteStartDate.setOnClickListener { showDatePicker(quoteStartDate ?: calendar.time, it as TextView) }
        binding.txtQuoteEndDate.setOnClickListener { showDatePicker(quoteEndDate ?: calendar.time, it as TextView) }


        binding.btnAddFundingSource.setOnClickListener { openQuoteFundingsourceDetail(null,null) }

        binding.btnAddFees.setOnClickListener { openQuoteFeeDetail(null,null) }

        binding.btnAddRecurringServices.setOnClickListener { openRecurringServiceDetail(null,null) }

        binding.btnAddOnceOff.setOnClickListener { openOnceOffDetail(null,null) }

        binding.btnAddAttachments.setOnClickListener {
         // If permission is missing, only the request (code 202) is made. The file chooser does
         // not open on this tap, even if permission is then granted.
         if (isReadStoragePermissionGranted(this)){
             chooseAllFileTypes(this)
         }else
            requestPermissions(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE), 202)
        }

        // refresh the quote summary
        binding.icRefreshSummary.setOnClickListener {
            // The loading overlay is shown before the request is sent. currentUser must be
            // non-null here or the !! throws. If no organisation is selected, 0L is sent as the
            // organisation id.
            binding.loadingBg.show()
            binding.contLoading.setToShow(true)

            viewModel.postCalculateQuote(
                currentUser!!.token,
                patientUserId,
                BaseData.currentSelectedOrgId ?: 0L,
                populatePostBody())

        }
        // This is the same recalculation as the first refresh icon, using the current form
        // contents from populatePostBody().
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

        binding.tvGenerateAgreement.setOnClickListener {
            openDownloadAgreementOptionSpinner()
        }

        binding.tvDownloadQuote.setOnClickListener {
            openDownloadQuoteOptionSpinner()
        }


    }

}
