/*
 * Shows a form for adding a new allergy entry for a patient, or editing an existing one. The
 * intent extras decide the mode: if an Allergy was passed in, the screen switches to update mode
 * and fills its fields. The button sends the bound name and description, with the observed user's
 * token, to the view model. Two result observers show the outcome as a toast and close the screen
 * with RESULT_OK on success.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Allergy
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityAddAllergyBinding
import com.obveno.obveno_v2.ui.base.BaseActivity
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAllergyActivity : Hilt_AddAllergyActivity() {

    private lateinit var binding: ActivityAddAllergyBinding
    /**
     * Stays -1 when the intent has no patient id, and is then passed to the view model unchanged.
     */
    private var patientId: Long = -1
    private var allergy: Allergy? = null
    /**
     * Set once in getExtras. It picks the header title, the binding state and which view model
     * call the button makes.
     */
    private var isUpdate = false
    private val viewModel: AllergyViewModel by viewModels()
    /**
     * Filled by the currentUser observer. Until then, button clicks do nothing.
     */
    private var currentUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_add_allergy) as ActivityAddAllergyBinding
        // Must run before initBindingVars and the header choice, because both read isUpdate and
        // allergy.
        getExtras()
        initBindingVars()
        setupColors(
            ColorUtil.PRIMARY_COLOR,
            ColorUtil.SECONDARY_COLOR,
            ColorUtil.HEADER_FONT_COLOR
        )
        val header = if (isUpdate) R.string.str_update_allergy_dietary_requirements else R.string.str_add_allergy_dietary_requirements
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(header)))
        setupObservers()
    }

    private fun getExtras() {
        patientId = intent.getLongExtra("INTENT_EXTRA_PATIENT_ID", -1)
        if (intent.hasExtra("INTENT_ALLERGY_ID")) {
            allergy = intent.getParcelableExtra<Allergy>("INTENT_ALLERGY_ID")!!
        }
        // allergy is never set back to null, so a true isUpdate means allergy is non-null from
        // here on.
        isUpdate = allergy != null
    }

    private fun initBindingVars() {
        binding.isUpdate = isUpdate
        binding.colorUtil = ColorUtil.Companion
        binding.contButton.btnCommon.setOnClickListener(onAddClickListener)
        if (isUpdate) {
            // The stored values fill the bound fields, so a field the user leaves alone submits
            // its current value.
            allergy?.let { prePopulateFields(it.name, it.allergy_responseplan) }
        }
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) { user ->
            if (user != null) {
                // Null emissions are skipped, so a user already received is kept.
                currentUser = user
            }
        }
        // Loading shows progress. Success shows a toast, returns RESULT_OK and closes. Error shows
        // a toast and keeps the form open for another try.
        viewModel.getPostAllergyResultLiveData().observe(this) { result ->
            if (result != null) {
                when (result) {
                    is AllergyResult.Loading -> binding.isLoading = true
                    is AllergyResult.Success -> {
                        binding.isLoading = false
                        result.successMsg.toast(this)
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                    is AllergyResult.Error -> {
                        binding.isLoading = false
                        result.errorMsg.toast(this)
                    }
                }
            }
        }
        // Handled the same way as the post result, but for the update call.
        viewModel.getUpdateAllergyResultLiveData().observe(this) { result ->
            if (result != null) {
                when (result) {
                    is AllergyResult.Loading -> binding.isLoading = true
                    is AllergyResult.Success -> {
                        binding.isLoading = false
                        result.successMsg.toast(this)
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                    is AllergyResult.Error -> {
                        binding.isLoading = false
                        result.errorMsg.toast(this)
                    }
                }
            }
        }
    }

    private val onAddClickListener = View.OnClickListener {
        currentUser?.let {
            val name = binding.allergyName
            val description = binding.description
            // Only null fails this check. An empty string passes and is sent.
            if (name == null || description == null) {
                "Please enter a name and description".toast(this@AddAllergyActivity)
                // This exits only the let block, so no request is sent.
                return@let
            }
            if (isUpdate) {
                // allergy!! holds here because isUpdate is true only when getExtras set allergy.
                viewModel.updateAllergy(
                    it.token, allergy!!.id, patientId, name, description
                )
            } else {
                viewModel.postAllergy(it.token, patientId, name, description)
            }
        }
    }

    private fun prePopulateFields(allergyName: String?, description: String?) {
        // A null value leaves the bound field as it is instead of overwriting it.
        if (allergyName != null) {
            binding.allergyName = allergyName
        }
        if (description != null) {
            binding.description = description
        }
    }
}
