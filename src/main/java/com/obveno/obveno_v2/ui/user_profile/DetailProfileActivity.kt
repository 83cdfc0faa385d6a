/*
 * Loads a client profile and user id from the intent, fills the choice fields from that profile,
 * then observes the view model. The current user's token triggers the salutation, department,
 * region and lead-source requests, and each returned list, along with countries and languages, is
 * kept in a map keyed by display name. Pickers offer those names, and on save
 * populateUpdateProfileBody turns each shown name back into an id, falling back to the profile's
 * stored value when nothing matches. The update result drives the busy flag, a toast and closing
 * the screen.
 */
package com.obveno.obveno_v2.ui.user_profile

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CardStatuses
import com.obveno.obveno_v2.data.enums.CareTypes
import com.obveno.obveno_v2.data.enums.Genders
import com.obveno.obveno_v2.data.model.Country
import com.obveno.obveno_v2.data.model.Language
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.Salutation
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.data.remote.responses.Department
import com.obveno.obveno_v2.data.remote.responses.LeadSource
import com.obveno.obveno_v2.data.remote.responses.Region
import com.obveno.obveno_v2.databinding.ActivityDetailProfileBinding
import com.obveno.obveno_v2.databinding.ContainerCommonTextFieldBinding
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone

/**
 * Edits a client's detailed profile: the personal details of INTENT_PATIENT_DETAIL for the user of
 * INTENT_EXTRA_USER_ID. Text fields write back into the bound profile; the choice fields are picked
 * from the organisation's lookups. A saved profile returns RESULT_OK, so the caller reloads it.
 */
@AndroidEntryPoint
class DetailProfileActivity : Hilt_DetailProfileActivity() {

    /**
     * Set in onCreate before any other member touches it.
     */
    private lateinit var binding: ActivityDetailProfileBinding

    /**
     * Activity-scoped through viewModels, so its requests and LiveData survive a configuration
     * change.
     */
    private val viewModel: UserProfileViewModel by viewModels()

    /**
     * Filled by the current-user observer; until it arrives onUpdateClick returns without saving.
     */
    private var currentUser: User? = null
    private var userProfile: UserProfile? = null
    /**
     * -1 means no id was passed; only a positive value overrides the profile's own user_id on
     * save.
     */
    private var patientUserId: Long = -1

    /**
     * Each map is keyed by the name shown in the pickers, so a save can turn the picked text back
     * into an id; two entries with the same name keep only the last one received.
     */
    private val salutationsMap = HashMap<String, Salutation>()
    private val countriesMap = HashMap<String, Country>()
    private val languagesMap = HashMap<String, Language>()
    private val departmentsMap = HashMap<String, Department>()
    private val regionsMap = HashMap<String, Region>()
    private val leadSourcesMap = HashMap<String, LeadSource>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves -1, so the body then uses profile.user_id.
        patientUserId = intent.getLongExtra("INTENT_EXTRA_USER_ID", -1)
        // Without this extra the profile is null: the picked fields stay empty and a save does
        // nothing.
        userProfile = intent.getParcelableExtra<PatientDetail>("INTENT_PATIENT_DETAIL")?.personal_details
        binding.userProfile = userProfile
        binding.colorUtil = ColorUtil
        // Runs before the observers so fields show stored values at once; lead source and medium
        // wait for their list because the profile holds only their ids.
        setupPickedFields()

        setupActivityProp()
        setupColors()
        setupObservers()
        setupListeners()
        // Posted because measured sizes are still 0 during onCreate; the posted block runs after
        // the first layout pass.
        window.decorView.post { setupHeaderBackground() }
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupColors() {
        binding.contBackground.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
    }

    private fun setupHeaderBackground() {
        val param = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // The circle gets twice the container width on each side, e.g. a 1080 px wide container
        // gives a 2160 by 2160 view.
        param.height = binding.contBackground.measuredWidth * 2
        param.width = binding.contBackground.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = param
    }

    /**
     * The choice fields show names; their ids are looked up again when the profile is saved.
     */
    private fun setupPickedFields() {
        val profile = userProfile ?: return
        binding.contSalutation.textValue = profile.salutation?.name
        binding.contBirthDate.textValue = profile.date_of_birth
        // The stored gender is matched against each Genders key ignoring case and shown by its
        // display name; no match leaves the field blank.
        binding.contGender.textValue = Genders.values().firstOrNull { it.key.equals(profile.gender, true) }?.nameValue
        binding.contBirthCountry.textValue = profile.birth_country?.name
        binding.contLanguage.textValue = profile.language?.name
        binding.contCareType.textValue = profile.care_type
        binding.contDvaCardStatus.textValue = profile.dva_card_status
        binding.contMedicareCardExpiry.textValue = profile.medicare_card_expiry
        binding.contEmailAdd.textValue = profile.email
        binding.contCountry.textValue = profile.country?.name
        binding.contTimezone.textValue = profile.timezone_name
        // Only the first department and first region are shown, and only they are sent back when
        // left unchanged.
        binding.contDept.textValue = profile.departments?.firstOrNull()?.name
        binding.contRegion.textValue = profile.region?.firstOrNull()?.region_name
    }

    private fun setupObservers() {
        // Each non-null user emission restarts the four token-based requests; countries and
        // languages are observed below without a token.
        viewModel.getCurrentUser().observe(this) { user ->
            user?.let {
                currentUser = it
                viewModel.getSalutations(it.token)
                viewModel.getDepartments(it.token, it.careorganization_id)
                viewModel.getRegions(it.token, it.careorganization_id)
                viewModel.getLeadSources(it.token, it.careorganization_id)
            }
        }

        viewModel.getAllCountries().observe(this) { countries ->
            countriesMap.clear()
            // Each new list replaces the map; entries without a name share the empty key, so only
            // the last of them can be picked.
            countries?.forEach { countriesMap[it.name ?: ""] = it }
        }

        viewModel.getAllLanguages().observe(this) { languages ->
            languagesMap.clear()
            // A language without a name is listed under its language code.
            languages?.forEach { languagesMap[it.name ?: it.language_code] = it }
        }

        viewModel.salutationsLiveData.observe(this) { salutations ->
            salutationsMap.clear()
            salutations?.forEach { salutationsMap[it.name ?: ""] = it }
        }

        viewModel.departmentsLiveData.observe(this) { departments ->
            departmentsMap.clear()
            // The key falls back from name to department_name to the empty string.
            departments?.forEach { departmentsMap[it.name ?: it.department_name ?: ""] = it }
        }

        viewModel.regionsLiveData.observe(this) { regions ->
            regionsMap.clear()
            regions?.forEach { regionsMap[it.region_name] = it }
        }

        viewModel.leadSourcesLiveData.observe(this) { leadSources ->
            leadSourcesMap.clear()
            leadSources?.forEach { leadSourcesMap[it.name] = it }
            // The profile holds only ids, so category and medium text are filled once the list
            // arrives, comparing ids as strings; an id with no match clears the field.
            val profile = userProfile ?: return@observe
            val leadSource = leadSources?.firstOrNull { it.id.toString() == profile.leadsource_id }
            binding.contLeadSourceCategory.textValue = leadSource?.name
            binding.contMedium.textValue = leadSource?.medium?.firstOrNull { it.id.toString() == profile.leadsource_medium_id }?.medium
        }

        // Loading shows the busy state; Success toasts and finishes, while Error keeps the screen
        // open for another try.
        viewModel.updateProfileResultLiveData.observe(this) { result ->
            when (result) {
                is UpdateProfileResult.Loading -> binding.isUpdating = true
                is UpdateProfileResult.Success -> {
                    binding.isUpdating = false
                    result.successMsg.toast(this)
                    setResult(RESULT_OK, Intent())
                    finish()
                }
                is UpdateProfileResult.Error -> {
                    binding.isUpdating = false
                    result.errorMsg.toast(this)
                }
            }
        }

        viewModel.errorMsg.observe(this) {
            // Errors reported outside the update result also clear the busy state; null or empty
            // messages are ignored.
            if (!it.isNullOrEmpty()) {
                binding.isUpdating = false
                it.toast(this)
            }
        }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.contSalutation.setOnClickListener {
            // Names are sorted alphabetically; until the matching list arrives the picker is
            // empty.
            showSpinnerDialog(binding.contSalutation, getString(R.string.str_salutation), salutationsMap.keys.sorted())
        }
        binding.contGender.setOnClickListener {
            showSpinnerDialog(binding.contGender, getString(R.string.str_gender), Genders.values().map { it.nameValue })
        }
        binding.contBirthDate.setOnClickListener { showBirthDatePicker() }
        binding.contCareType.setOnClickListener {
            showSpinnerDialog(binding.contCareType, getString(R.string.str_care_type), CareTypes.values().map { it.nameValue })
        }
        binding.contDvaCardStatus.setOnClickListener {
            showSpinnerDialog(binding.contDvaCardStatus, getString(R.string.str_dva_card_status), CardStatuses.values().map { it.nameValue })
        }
        binding.contBirthCountry.setOnClickListener {
            showSpinnerDialog(binding.contBirthCountry, getString(R.string.str_country_of_birth), countriesMap.keys.sorted())
        }
        binding.contLanguage.setOnClickListener {
            showSpinnerDialog(binding.contLanguage, getString(R.string.str_language), languagesMap.keys.sorted())
        }
        binding.contCountry.setOnClickListener {
            showSpinnerDialog(binding.contCountry, getString(R.string.str_country), countriesMap.keys.sorted())
        }
        binding.contTimezone.setOnClickListener {
            // Time zone ids are listed in the order the runtime returns them, unsorted.
            showSpinnerDialog(binding.contTimezone, getString(R.string.str_timezone), TimeZone.getAvailableIDs().toList())
        }
        binding.contDept.setOnClickListener {
            showSpinnerDialog(binding.contDept, getString(R.string.str_departments), departmentsMap.keys.sorted())
        }
        binding.contRegion.setOnClickListener {
            showSpinnerDialog(binding.contRegion, getString(R.string.str_region), regionsMap.keys.sorted())
        }
        binding.contLeadSourceCategory.setOnClickListener {
            showSpinnerDialog(binding.contLeadSourceCategory, getString(R.string.str_lead_source_category), leadSourcesMap.keys.sorted())
        }
        binding.contMedium.setOnClickListener {
            // Media come from the category currently shown, so changing the category changes this
            // list; a category missing from the map gives an empty list.
            val media = leadSourcesMap[binding.contLeadSourceCategory.textValue]?.medium?.map { it.medium } ?: listOf()
            showSpinnerDialog(binding.contMedium, getString(R.string.str_medium), media)
        }
        binding.contButton.btnCommon.setOnClickListener { onUpdateClick() }
    }

    /**
     * Opens a picker preselected with the field's current text, or empty; only the OK button
     * writes the picked value back, and closing leaves the field unchanged.
     */
    private fun showSpinnerDialog(field: ContainerCommonTextFieldBinding, title: String, items: List<String>) {
        val dialog = CustomSpinnerDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_edit_colored), title, title,
            field.textValue ?: "", getString(R.string.str_ok), ColorUtil.PRIMARY_COLOR, ArrayList(items)
        )
        dialog.setListener(object : CustomSpinnerDialog.Listener {
            override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                field.textValue = value
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // activity state has been saved.
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CustomSpinnerDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    private fun showBirthDatePicker() {
        // Starts from today; field text that fails to parse is ignored, so the picker then opens
        // on today's date.
        val calendar = Calendar.getInstance()
        binding.contBirthDate.textValue?.let { text ->
            try {
                DateUtil.DATE_FORMAT_YYYY_MM_DD.parse(text)?.let { calendar.time = it }
            } catch (ex: Exception) {
            }
        }
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            binding.contBirthDate.textValue = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun onUpdateClick() {
        // Both the user token and the loaded profile are needed; if either is missing the tap does
        // nothing.
        val user = currentUser ?: return
        val profile = userProfile ?: return
        viewModel.updateProfile(user.token, populateUpdateProfileBody(profile))
    }

    private fun populateUpdateProfileBody(profile: UserProfile): PutProfileBody {
        val body = PutProfileBody(
            user_id = (if (patientUserId > 0) patientUserId else profile.user_id).toString(),
            first_name = profile.first_name.toString(),
            last_name = profile.last_name.toString()
        )
        body.middle_name = profile.middle_name
        body.nick_name = profile.nick_name
        // Picked fields are mapped back from their shown text: the entry whose name equals the
        // text supplies the id or key, and no match falls back to the stored value, e.g. with the
        // salutation list not yet loaded, profile.salutation.id is sent.
        body.salutation_id = salutationsMap[binding.contSalutation.textValue]?.id ?: profile.salutation?.id
        body.gender = Genders.values().firstOrNull { it.nameValue == binding.contGender.textValue }?.key ?: profile.gender
        // Sent as the field's text exactly as shown.
        body.date_of_birth = binding.contBirthDate.textValue
        body.birth_country_id = countriesMap[binding.contBirthCountry.textValue]?.id ?: profile.birth_country_id
        body.language_code = languagesMap[binding.contLanguage.textValue]?.language_code ?: profile.language?.language_code
        body.care_type = CareTypes.values().firstOrNull { it.nameValue == binding.contCareType.textValue }?.key ?: profile.care_type
        body.dva_card_status = CardStatuses.values().firstOrNull { it.nameValue == binding.contDvaCardStatus.textValue }?.key ?: profile.dva_card_status
        // Values that have no picker come straight from the profile object.
        body.mobile = profile.mobile
        body.landline = profile.landline
        body.skype_id = profile.skype_id
        body.unit_number = profile.unit_number
        body.street_number = profile.street_number
        body.street_name = profile.street_name
        body.suburb = profile.suburb
        body.state = profile.state
        body.postal_code = profile.postal_code
        body.address_description = profile.address_description
        body.country_id = countriesMap[binding.contCountry.textValue]?.id ?: profile.country?.id
        // With no time zone shown, the device's default zone id is sent.
        body.tz_name = binding.contTimezone.textValue ?: TimeZone.getDefault().id
        body.highschool = profile.highschool_details?.title
        body.ndis_number = profile.ndis_number
        body.contact_alerts = profile.contact_alerts
        // Sent as a one-item list of Int, or null rather than an empty list when neither a picked
        // nor a stored department exists.
        body.departments = (departmentsMap[binding.contDept.textValue]?.id ?: profile.departments?.firstOrNull()?.id)?.let { listOf(it.toInt()) }
        // The stored region_id is converted to Long to match the type of a picked region's id.
        body.region = regionsMap[binding.contRegion.textValue]?.id ?: profile.region?.firstOrNull()?.region_id?.toLong()
        val leadSource = leadSourcesMap[binding.contLeadSourceCategory.textValue]
        body.leadsource_id = leadSource?.id?.toString() ?: profile.leadsource_id
        // The medium is searched only within the picked category; a medium text not found there,
        // e.g. after switching category, falls back to the stored medium id, and a non-numeric
        // stored id gives null.
        body.leadsource_medium_id = leadSource?.medium?.firstOrNull { it.medium == binding.contMedium.textValue }?.id
            ?: profile.leadsource_medium_id?.toLongOrNull()
        body.organization_reference = profile.organization_reference
        // A stored card number that is not numeric is sent as null.
        body.medicare_card_number = profile.medicare_card_number?.toLongOrNull()
        body.medicare_card_irn = profile.medicare_card_irn
        // Taken from the field's text rather than from the profile.
        body.medicare_card_expiry = binding.contMedicareCardExpiry.textValue
        body.centrelink_crn = profile.centrelink_crn
        body.dva_file_number = profile.dva_file_number
        body.myagedcare_number = profile.myagedcare_number
        body.department_number = profile.department_number
        body.organisation_global_id = profile.organisation_global_id
        body.concession_number = profile.concession_number
        return body
    }
}
