package com.obveno.obveno_v2.ui.profile

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.Contact
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.form.FormViewHolder
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Sets up the recycler view adapters and their listeners for the profile screen.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * Must be set before any form row is clicked, because the form click handler dereferences it
     * with !! and would throw on null.
     */
    var currentUser: User? = null

    private lateinit var binding: ActivityProfileBinding
    private lateinit var requiredSkillsRecyclerViewAdapter: RequiredSkillsRecyclerViewAdapter
    private lateinit var exclusionRecyclerViewAdapter: ExclusionRecyclerViewAdapter
    private lateinit var clientLeavesRecyclerViewAdapter: ClientLeavesRecyclerViewAdapter
    private lateinit var careproviderRecyclerViewAdapter: CareproviderRecyclerViewAdapter
    private lateinit var activeQuoteRecyclerViewAdapter: ActiveQuoteRecyclerViewAdapter
    private lateinit var archiveQuoteRecyclerViewAdapter: ArchiveQuoteRecyclerViewAdapter
    private lateinit var contactsRecyclerViewAdapter: ContactsRecyclerViewAdapter
    private lateinit var emergencyContactRecyclerViewAdapter: EmergencyContactRecyclerViewAdapter
    private lateinit var formRecyclerViewAdapter: FormRecyclerViewAdapter
    /**
     * Maps a user id to a care organisation user. Exclusion rows read it through getStaffUser at
     * lookup time, so entries added after setup are still found.
     */
    private val cachedCareOrgUserMap: HashMap<Long, ActiveCareOrganizationUser> = hashMapOf()
    /**
     * These listeners are lateinit and must be assigned before the matching setup function runs,
     * or that setup throws UninitializedPropertyAccessException.
     */
    private lateinit var onEditClientLeaveListener: OnEditClientLeaveListener
    private lateinit var onEditRequiredSkillListener: OnEditRequiredSkillListener
    private lateinit var onEditActiveQuoteClick: OnEditActiveQuoteListener
    private lateinit var onEditArchiveQuoteClick: OnEditArchiveQuoteListener

    companion object {
    }

    /**
     * Set up the Client Leaves Recycler View
     */
    private fun setupClientLeavesRecyclerviewAdapter() {
        // Each setup function is idempotent. A second call keeps the first adapter and layout
        // manager instead of replacing them and dropping the list's data. binding must already be
        // initialised.
        if (!::clientLeavesRecyclerViewAdapter.isInitialized) {
            clientLeavesRecyclerViewAdapter =
                ClientLeavesRecyclerViewAdapter(onEditClientLeaveListener, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvClientLeaves.layoutManager = LinearLayoutManager(this)
            binding.rvClientLeaves.adapter = clientLeavesRecyclerViewAdapter
        }
    }

    /**
     * Set up the Required Skills Recycler View
     */
    private fun setupRequiredSkillsRecyclerviewAdapter() {
        if (!::requiredSkillsRecyclerViewAdapter.isInitialized) {
            requiredSkillsRecyclerViewAdapter =
                RequiredSkillsRecyclerViewAdapter(onEditRequiredSkillListener, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvRequiredSkills.layoutManager = LinearLayoutManager(this)
            binding.rvRequiredSkills.adapter = requiredSkillsRecyclerViewAdapter
        }
    }

    /**
     * Setup the Care Provider Recycler View
     */
    private fun setupCareProviderRecylcerAdapter() {
        if (!::careproviderRecyclerViewAdapter.isInitialized) {
            careproviderRecyclerViewAdapter =
                CareproviderRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR)
            binding.rvCareProvider.layoutManager = LinearLayoutManager(this)
            binding.rvCareProvider.adapter = careproviderRecyclerViewAdapter
        }
    }

    /**
     * Setup the Contact Recycler View
     */
    private fun setupContactRecylcerAdapter() {
        // A new listener is built on every call but only used the first time. Once the adapter
        // exists, later calls discard it.
        val onCallContactListener = object : ContactsRecyclerViewAdapter.OnCallContactListener {
            override fun onCallContact(item: Contact) {
                var phoneNumber = ""
                // The mobile number is preferred and the landline is the fallback. If both are
                // null or empty, the URI is just "tel:" and the dialer opens with no number.
                if (!item.contact?.mobile.isNullOrEmpty()) {
                    phoneNumber = item.contact?.mobile ?: ""
                } else if (!item.contact?.landline.isNullOrEmpty()) {
                    phoneNumber = item.contact?.landline ?: ""
                }

                // Spaces are removed before building the URI, so "0412 345 678" becomes
                // "tel:0412345678".
                phoneNumber = phoneNumber.replace(" ", "")
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }
        }

        if (!::contactsRecyclerViewAdapter.isInitialized) {
            contactsRecyclerViewAdapter =
                ContactsRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, onCallContactListener)
            binding.rvContacts.layoutManager = LinearLayoutManager(this)
            binding.rvContacts.adapter = contactsRecyclerViewAdapter
        }
    }

    /**
     * Setup the Emergency Contact Recycler View
     */
    private fun setupEmergencyContactRecylcerAdapter() {
        val onCallContactListener = object : EmergencyContactRecyclerViewAdapter.OnCallContactListener {
            override fun onCallContact(item: Contact) {
                var phoneNumber = ""
                // Same mobile-then-landline choice as for ordinary contacts. A blank result still
                // opens the dialer.
                if (!item.contact?.mobile.isNullOrEmpty()) {
                    phoneNumber = item.contact?.mobile ?: ""
                } else if (!item.contact?.landline.isNullOrEmpty()) {
                    phoneNumber = item.contact?.landline ?: ""
                }
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                startActivity(intent)
            }
        }

        if (!::emergencyContactRecyclerViewAdapter.isInitialized) {
            emergencyContactRecyclerViewAdapter =
                EmergencyContactRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, onCallContactListener)
            binding.rvEmergencyContacts.layoutManager = LinearLayoutManager(this)
            binding.rvEmergencyContacts.adapter = emergencyContactRecyclerViewAdapter
        }
    }

    /**
     * Setup the Exclusion Recycler View
     */
    private fun setupExclusionRecylcerAdapter() {
        val onExclusionClickListiner = object : ExclusionRecyclerViewAdapter.OnExclusionClickListiner
        {
            override fun getStaffUser(userId: Long): ActiveCareOrganizationUser? {
                // Returns null for any user id not yet in the cache.
                return cachedCareOrgUserMap[userId]
            }
        }

        if (!::exclusionRecyclerViewAdapter.isInitialized) {
            exclusionRecyclerViewAdapter =
                ExclusionRecyclerViewAdapter(
                    ColorUtil.CTA_BUTTON_COLOR,
                    onExclusionClickListiner
                )
            binding.rvExclusions.layoutManager = LinearLayoutManager(this)
            binding.rvExclusions.adapter = exclusionRecyclerViewAdapter
        }
    }

    /**
     * Setup the Form Recycler View
     */
    private fun setupFormsRecylcerAdapter() {
        val onClickListener = object : FormRecyclerViewAdapter.OnClickListener {
            override fun onClick(reportFormat: ReportFormat, report_id: Long?) {
                // The progress indicator is shown before the report format request starts.
                binding.contProgressBar.show()
                // report_id may be null and is passed through unchanged.
                getFormViewModel().getReportFormat(currentUser!!.token, reportFormat.id, report_id)
            }
        }

        if (!::formRecyclerViewAdapter.isInitialized) {
            // Forms use the report colour, while every other list uses the call-to-action button
            // colour.
            formRecyclerViewAdapter = FormRecyclerViewAdapter( ColorUtil.REPORT_COLOR, onClickListener)
            binding.rvForms.layoutManager = LinearLayoutManager(this)
            binding.rvForms.adapter = formRecyclerViewAdapter
        }
    }

    /**
     * Setup the Active Quotes Recylcer View
     */
    private fun setupActiveQuoteRecyclerAdapater() {
        if (!::activeQuoteRecyclerViewAdapter.isInitialized) {
            activeQuoteRecyclerViewAdapter =
                ActiveQuoteRecyclerViewAdapter(onEditActiveQuoteClick, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvActiveQuotes.layoutManager = LinearLayoutManager(this)
            binding.rvActiveQuotes.adapter = activeQuoteRecyclerViewAdapter
        }
    }

    /**
     * Setup the Archive Quotes Recylcer View
     */
    private fun setupArchiveQuoteRecyclerAdapater() {
        if (!::archiveQuoteRecyclerViewAdapter.isInitialized) {
            archiveQuoteRecyclerViewAdapter =
                ArchiveQuoteRecyclerViewAdapter(onEditArchiveQuoteClick, ColorUtil.CTA_BUTTON_COLOR)
            binding.rvArchiveQuotes.layoutManager = LinearLayoutManager(this)
            binding.rvArchiveQuotes.adapter = archiveQuoteRecyclerViewAdapter
        }
    }

}
