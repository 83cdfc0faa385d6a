package com.obveno.obveno_v2.ui.profile

import android.view.View.GONE
import android.view.View.VISIBLE
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Goal
import com.obveno.obveno_v2.data.model.LikeDislike
import com.obveno.obveno_v2.data.model.PatientDetail
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityProfileBinding
import com.obveno.obveno_v2.ui.goal.GoalsRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    private lateinit var contactsRecyclerViewAdapter: ContactsRecyclerViewAdapter
    private lateinit var emergencyContactRecyclerViewAdapter: EmergencyContactRecyclerViewAdapter
    private lateinit var careproviderRecyclerViewAdapter: CareproviderRecyclerViewAdapter
    private lateinit var goalsRecyclerViewAdapter: GoalsRecyclerViewAdapter
    private lateinit var conditionAndTreatmentplansRecyclerViewAdapter: GoalsRecyclerViewAdapter
    private lateinit var allergiesRecyclerViewAdapter: AllergiesRecyclerViewAdapter
    private lateinit var emergencyPlansRecyclerViewAdapter: EmergencyPlanRecyclerViewAdapter
    private lateinit var exclusionRecyclerViewAdapter: ExclusionRecyclerViewAdapter

    var currentUser: User? = null
    private var cachedCareOrganization: CareOrganization? = null

    // Fills the profile screen's lists (allergies, emergency plans, goals, likes and dislikes,
    // care providers, contacts, emergency contacts and exclusions) from a patient's details.
    private fun setupPatientDetail(patientDetail: PatientDetail) {
        if (!patientDetail.allergies.isNullOrEmpty()) {
            // With no current user the role check is skipped, so the adapter keeps whatever admin
            // flag it already had.
            currentUser?.let {
                // This role list is repeated for emergency plans, contacts and emergency contacts;
                // change all four together or the sections will disagree on who may manage
                // entries.
                val isManaging = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                allergiesRecyclerViewAdapter.updateIsAdmin(isManaging)
            }
            // toMutableList always builds a new list, so the adapter does not hold the patient
            // detail's own list.
            allergiesRecyclerViewAdapter.setList(patientDetail.allergies.toMutableList())
            // txtAllergies is the empty-state placeholder, hidden while there is at least one
            // allergy.
            binding.txtAllergies.visibility = GONE
        } else {
            // An empty or null list clears earlier rows and shows the placeholder again, so a
            // reload with no allergies does not leave stale entries.
            allergiesRecyclerViewAdapter.setList(mutableListOf())
            binding.txtAllergies.visibility = VISIBLE
        }

        if (!patientDetail.emergencyplan.isNullOrEmpty()) {
            currentUser?.let {
                val isManaging = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                emergencyPlansRecyclerViewAdapter.updateIsAdmin(isManaging)
            }
            emergencyPlansRecyclerViewAdapter.setList(patientDetail.emergencyplan.toMutableList())
            binding.txtEmergencyPlans.visibility = GONE
        } else {
            emergencyPlansRecyclerViewAdapter.setList(mutableListOf())
            binding.txtEmergencyPlans.visibility = VISIBLE
        }

        // Unlike allergies and emergency plans, an empty or null goals list leaves both adapters
        // and their placeholders as they were.
        if (!patientDetail.goals.isNullOrEmpty()) {
            val tempGoals = ArrayList<Goal>()
            val tempConditionAndTreatmentplan = ArrayList<Goal>()
            patientDetail.goals.forEach {
                // The match is case-sensitive, and every other type value goes to conditions and
                // treatment plans.
                if (it.type == "goal") {
                    tempGoals.add(it)
                } else {
                    tempConditionAndTreatmentplan.add(it)
                }
            }
            // If every entry is a condition or treatment plan, the goals adapter is not updated
            // and its placeholder stays as it was.
            if (tempGoals.isNotEmpty()) {
                goalsRecyclerViewAdapter.setGoalList(tempGoals)
                binding.txtGoals.visibility = GONE
            }
            if (tempConditionAndTreatmentplan.isNotEmpty()) {
                conditionAndTreatmentplansRecyclerViewAdapter.setGoalList(
                    tempConditionAndTreatmentplan
                )
                binding.txtConditionAndTreatments.visibility = GONE
            }
        }

        val tempLikes = ArrayList<LikeDislike>()
        val tempDislikes = ArrayList<LikeDislike>()
        if (!patientDetail.likes_dislikes.isNullOrEmpty()) {
            patientDetail.likes_dislikes.forEach {
                // The match ignores case, so "Like" and "LIKE" both count as likes; any other
                // preference type goes to dislikes.
                if (it.preference_type.equals("like", true)) {
                    tempLikes.add(it)
                } else {
                    tempDislikes.add(it)
                }
            }
        }

        var likesString = StringBuilder()

        // Two likes "Music" and "Tea" become "Music, Tea"; one like gets no trailing comma.
        if (tempLikes.isNotEmpty()) {
            tempLikes.forEachIndexed { index, tempLike ->
                likesString.append(
                    tempLike.description
                )
                //Add , after each item except last one
                if (index < tempLikes.size - 1) {
                    likesString.append(", ")
                }
            }
            binding.txtLikes.text = likesString.toString()
        } else {
            binding.txtLikes.text = getString(R.string.str_no_information_yet)
        }

        var dislikesString = StringBuilder()
        // Same joining as likes, e.g. a single dislike "Noise" becomes "Noise".
        if (tempDislikes.isNotEmpty()) {
            tempDislikes.forEachIndexed { index, tempLike ->
                dislikesString.append(
                    tempLike.description
                )
                //Add , after each item except last one
                if (index < tempDislikes.size - 1) {
                    dislikesString.append(", ")
                }
            }
            binding.txtDislikes.text = dislikesString.toString()
        } else {
            binding.txtDislikes.text = getString(R.string.str_no_information_yet)
        }

        // An empty or null list leaves the adapter and placeholder untouched, as for contacts,
        // emergency contacts and exclusions below.
        if (!patientDetail.careprovider.isNullOrEmpty()) {
            careproviderRecyclerViewAdapter.setCareProviders(
                patientDetail.careprovider.toMutableList()
            )
            binding.txtCareProvider.visibility = GONE
        }

        if (!patientDetail.contacts.isNullOrEmpty()) {
            currentUser?.let {
                val isManagingContacts = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                contactsRecyclerViewAdapter.updateIsAdmin(isManagingContacts)
            }
            contactsRecyclerViewAdapter.setContacts(patientDetail.contacts.toMutableList())
            binding.txtContacts.visibility = GONE
        }

        if (!patientDetail.emergency_contacts.isNullOrEmpty()) {
            currentUser?.let {
                val isManagingEmergencyContacts = when (it.securityrole_id) {
                    SecurityRoles.CARE_ORG_ADMIN.id, SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id, SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id, SecurityRoles.MANAGER.id,
                    SecurityRoles.CLINICAL.id, SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id, SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id, SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id, SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> true
                    else -> false
                }
                emergencyContactRecyclerViewAdapter.updateIsAdmin(isManagingEmergencyContacts)
            }
            // Mobile numbers are shown only when the care organization enables it (flag == 1)
            cachedCareOrganization?.let {
                // Any value other than 1, including 0, hides mobile numbers; with no cached care
                // organization the adapter keeps its current setting.
                if (it.mobile_display_emergency_contact_number != 1) {
                    emergencyContactRecyclerViewAdapter.updateHasMobileNumberAccess(false)
                } else {
                    emergencyContactRecyclerViewAdapter.updateHasMobileNumberAccess(true)
                }
            }
            // Both flags are set before the list is handed over, so rows bound from this list
            // already see the current role and mobile access.
            emergencyContactRecyclerViewAdapter.setContacts(
                patientDetail.emergency_contacts.toMutableList()
            )
            binding.txtEmergencyContacts.visibility = GONE
        }

        // An empty or null list leaves earlier exclusions and the hidden placeholder in place.
        if(!patientDetail.exclusions.isNullOrEmpty()){
            exclusionRecyclerViewAdapter.setList(patientDetail.exclusions.toMutableList())
            binding.txtExclusions.visibility = GONE
        }
    }
}
