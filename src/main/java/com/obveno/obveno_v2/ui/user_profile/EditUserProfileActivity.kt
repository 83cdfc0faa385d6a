/*
 * The profile arrives as a parcel and is bound to the layout. Salutation, gender and birth date
 * stay as display text in their fields until the update body is built; only then are they turned
 * back into a salutation id, a gender key and a date string. The signed-in user from the view
 * model supplies the token for loading salutations, for the update and for the refetch, so none of
 * these run before it emits. isUpdating stays set from Loading until an error, an error message or
 * doneUpdatingProfile.
 */
package com.obveno.obveno_v2.ui.user_profile

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.Genders
import com.obveno.obveno_v2.data.model.Salutation
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.remote.body.PutProfileBody
import com.obveno.obveno_v2.databinding.ActivityEditUserProfileBinding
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
 * Edits the signed-in user's own profile, given as INTENT_USER_PROFILE. Text fields write back into
 * the bound profile; salutation, gender and date of birth are picked here. After a save the stored
 * profile is fetched again and the screen closes.
 */
@AndroidEntryPoint
class EditUserProfileActivity : Hilt_EditUserProfileActivity() {

    private lateinit var binding: ActivityEditUserProfileBinding

    private val viewModel: UserProfileViewModel by viewModels()

    /**
     * Stays null until the view model's current user emits; until then a save click and the
     * refetch after success do nothing.
     */
    private var currentUser: User? = null
    private var userProfile: UserProfile? = null
    /**
     * Salutations keyed by display name, so the name picked in the dialog can be mapped back to
     * its id. A null name is stored under the empty key, and a repeated name keeps the last entry.
     */
    private val salutationsMap = HashMap<String, Salutation>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userProfile = intent.getParcelableExtra("INTENT_USER_PROFILE")
        binding.userProfile = userProfile
        binding.colorUtil = ColorUtil
        // Fills the picked fields before the listeners exist, so each dialog opens with the stored
        // value as its current choice.
        setupPickedFields()

        setupActivityProp()
        setupColors()
        setupObservers()
        setupListeners()
        // Posted so it runs after the first layout pass; during onCreate the background's measured
        // width would still be zero.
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
        // The circle becomes a square twice the background's width, for example 2160 by 2160
        // pixels on a background 1080 pixels wide.
        param.height = binding.contBackground.measuredWidth * 2
        param.width = binding.contBackground.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = param
    }

    private fun setupPickedFields() {
        binding.contSalutation.textValue = userProfile?.salutation?.name
        binding.contBirthDate.textValue = userProfile?.date_of_birth
        // Matches the stored gender against each key, ignoring case, and shows that entry's
        // display name; no match or no gender leaves the field empty.
        binding.contGender.textValue = Genders.values().firstOrNull { it.key.equals(userProfile?.gender, true) }?.nameValue
    }

    private fun setupObservers() {
        viewModel.getCurrentUser().observe(this) { user ->
            user?.let {
                currentUser = it
                viewModel.getSalutations(it.token)
            }
        }

        viewModel.salutationsLiveData.observe(this) { salutations ->
            salutationsMap.clear()
            salutations?.forEach { salutationsMap[it.name ?: ""] = it }
        }

        viewModel.updateProfileResultLiveData.observe(this) { result ->
            when (result) {
                is UpdateProfileResult.Loading -> binding.isUpdating = true
                is UpdateProfileResult.Success -> {
                    result.successMsg.toast(this)
                    // Success does not close the screen. The profile is fetched again, isUpdating
                    // stays set meanwhile, and closing waits for doneUpdatingProfile.
                    currentUser?.let { viewModel.getUserProfile(it.token, it.user_id) }
                }
                is UpdateProfileResult.Error -> {
                    binding.isUpdating = false
                    result.errorMsg.toast(this)
                }
            }
        }

        viewModel.doneUpdatingProfile.observe(this) {
            if (it == true) {
                binding.isUpdating = false
                finish()
            }
        }

        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.isUpdating = false
                it.toast(this)
            }
        }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.contSalutation.setOnClickListener {
            // Offers only the salutations loaded so far, in HashMap order; before they arrive the
            // list is empty.
            showSpinnerDialog(binding.contSalutation, getString(R.string.str_salutation), salutationsMap.keys.toList())
        }
        binding.contGender.setOnClickListener {
            showSpinnerDialog(binding.contGender, getString(R.string.str_gender), Genders.values().map { it.nameValue })
        }
        binding.contBirthDate.setOnClickListener { showBirthDatePicker() }
        binding.contButton.btnCommon.setOnClickListener { onUpdateClick() }
    }

    private fun showSpinnerDialog(field: ContainerCommonTextFieldBinding, title: String, items: List<String>) {
        val dialog = CustomSpinnerDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_edit_colored), title, title,
            field.textValue ?: "", getString(R.string.str_ok), ColorUtil.PRIMARY_COLOR, ArrayList(items)
        )
        dialog.setListener(object : CustomSpinnerDialog.Listener {
            override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                // OK copies the chosen text into the field; closing the dialog leaves the field as
                // it was.
                field.textValue = value
                dialog.dismissAllowingStateLoss()
            }

            override fun onClose(dialog: CustomSpinnerDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    private fun showBirthDatePicker() {
        // Starts from today and moves to the field's date when it parses with the same format used
        // to write it back; unparsable text keeps today.
        val calendar = Calendar.getInstance()
        binding.contBirthDate.textValue?.let { text ->
            try {
                DateUtil.DATE_FORMAT_YYYY_MM_DD.parse(text)?.let { calendar.time = it }
            } catch (ex: Exception) {
            }
        }
        // The picker's month is zero-based like Calendar's, so it is set without adjustment.
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            binding.contBirthDate.textValue = DateUtil.DATE_FORMAT_YYYY_MM_DD.format(calendar.time)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun onUpdateClick() {
        // Without a loaded user or a profile from the intent, the click does nothing.
        val user = currentUser ?: return
        val profile = userProfile ?: return
        viewModel.updateProfile(user.token, populateUpdateProfileBody(profile))
    }

    private fun populateUpdateProfileBody(profile: UserProfile): PutProfileBody {
        val body = PutProfileBody(
            user_id = profile.user_id.toString(),
            first_name = profile.first_name.toString(),
            last_name = profile.last_name.toString()
        )
        body.middle_name = profile.middle_name
        body.nick_name = profile.nick_name
        // The picked name is looked up among the loaded salutations. If it has no entry, for
        // instance before they load, the profile's existing salutation id is sent.
        body.salutation_id = salutationsMap[binding.contSalutation.textValue]?.id ?: profile.salutation?.id
        // Reverses the setup mapping: the shown display name becomes its key, or the stored gender
        // is sent when nothing matches.
        body.gender = Genders.values().firstOrNull { it.nameValue == binding.contGender.textValue }?.key ?: profile.gender
        body.date_of_birth = binding.contBirthDate.textValue
        body.mobile = profile.mobile
        body.landline = profile.landline
        body.country_id = profile.country?.id
        // Falls back to the device's default zone id when the profile has none.
        body.tz_name = profile.timezone_name ?: TimeZone.getDefault().id
        return body
    }
}
