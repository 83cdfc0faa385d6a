/*
 * Lets the user build a list of skills from the care organisation's catalogue and submit it as the
 * required skills for one patient. When the view model emits the current user, the activity
 * fetches the patient's existing required skills. When the catalogue arrives, it is mapped to
 * `CommonItem`s for the picker dialog. Picking an item stores its id in the binding, and Add
 * resolves that id back to a `Skill` and appends it to `selectedSkills` when it is new. Save posts
 * the selected ids; on success the activity returns `RESULT_OK` and finishes. `selectedSkills` is
 * replaced rather than mutated, and the adapter always receives its own mutable copy.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Skill
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill
import com.obveno.obveno_v2.databinding.ActivityAddRequiredSkillsBinding
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.calendar.CommonItemListDialog
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.OnSingleClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddRequiredSkillsActivity : Hilt_AddRequiredSkillsActivity() {

    private lateinit var binding: ActivityAddRequiredSkillsBinding
    private val viewModel: ClientRequiredSkillsViewModel by viewModels()
    private var currentUser: User? = null

    private lateinit var skillsRecyclerViewAdapter: RequiredSkillsRecyclerViewAdapter

    /**
     * Stays -1 when the intent carries no patient extra, and is passed unchanged to both the fetch
     * and the post calls.
     */
    private var patientId: Long = -1L
    private var careOrgSkills: List<Skill> = emptyList()
    private var careOrgSkillsCommon: List<CommonItem> = emptyList()
    private var selectedSkills: List<Skill> = emptyList()
    /**
     * Filled only by a successful fetch with non-null data; until then, duplicate checks cover
     * only the current selection.
     */
    private var clientRequiredSkills: List<ClientRequiredSkill> = emptyList()

    private val onSkillSelectedListener = object : OnCommonItemClickListener {
        override fun onCommonItemClick(commonItem: CommonItem) {
            updateSkillField(commonItem)
        }
    }

    private val onAddClickListener = View.OnClickListener {
        // `selectedSkillId` starts at -1, so before any dialog pick (assuming no catalogue skill
        // has id -1), `find` returns null and `addToList` silently does nothing.
        addToList(careOrgSkills.find { binding.selectedSkillId == it.id })
    }

    private val onSaveClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            if (isValid()) {
                currentUser?.let {
                    // Nothing is posted and no message is shown while `currentUser` is still null.
                    viewModel.postRequiredSkill(it.token, patientId, selectedSkills.map { skill -> skill.id })
                }
            }
        }
    }

    private val onRequiredSkillDeleteListener = object : OnRequiredSkillDeleteListener {
        override fun onRequiredSkillDelete(skill: Skill) {
            // `remove` drops the first element equal to `skill`, and the copy-then-assign keeps
            // the stored list from sharing an instance with the adapter.
            val selectedSkillsTemp = selectedSkills.toMutableList()
            selectedSkillsTemp.remove(skill)
            selectedSkills = selectedSkillsTemp
            skillsRecyclerViewAdapter.setList(selectedSkills.toMutableList())
        }
    }

    private fun addToList(skill: Skill?) {
        skill?.let {
            // For example, if the patient already requires skill 5, or 5 is already selected,
            // adding 5 only shows the toast.
            if (notYetAdded(it.id)) {
                val selectedSkillsTemp = selectedSkills.toMutableList()
                selectedSkillsTemp.add(skill)
                selectedSkills = selectedSkillsTemp
                skillsRecyclerViewAdapter.setList(selectedSkills.toMutableList())
            } else {
                "This skill is already added to the required skill list.".toast(this)
            }
        }
    }

    // A skill is new only if the client does not already require it and it is not in the current selection
    private fun notYetAdded(skillId: Long): Boolean {
        var notYetAdded = true
        if (clientRequiredSkills.any { skillId == it.skill_id }) notYetAdded = false
        if (selectedSkills.any { skillId == it.id }) notYetAdded = false
        return notYetAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_add_required_skills) as ActivityAddRequiredSkillsBinding

        // `patientId` must be read before `setupObservers` registers the user observer, because
        // that observer uses it for the fetch.
        getExtras()
        initBindingVars()
        // The adapter must exist before Add or a delete event can call `setList` on it.
        setupRequiredSkillsRVAdapter()

        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_add_required_skills)))

        setupObservers()
    }

    private fun getExtras() {
        patientId = intent.getLongExtra("INTENT_EXTRA_PATIENT_ID", -1L)
    }

    private fun initBindingVars() {
        binding.selectedSkillId = -1L
        binding.colorUtil = ColorUtil
        binding.contButtonAdd.btnCommon.setOnClickListener(onAddClickListener)
        binding.contButtonSave.btnCommon.setOnClickListener(onSaveClickListener)
    }

    override fun setupListeners() {
        super.setupListeners()
        // The dialog receives `careOrgSkillsCommon` as it stands at tap time, so it opens empty if
        // the catalogue has not emitted yet.
        binding.contSkill.etName.setOnClickListener { showCareOrgSkillsDialog() }
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this, { user ->
            user?.let {
                currentUser = it
                // Every non-null user emission triggers a new fetch of this patient's required
                // skills.
                viewModel.getRequiredSkills(it.token, patientId)
            }
        })

        viewModel.allCareOrgSkills.observe(this, { skills ->
            skills?.let {
                careOrgSkills = it
                careOrgSkillsCommon = populateCareOrgSkillList(it)
            }
        })

        viewModel.requiredSkillPostResultLiveData.observe(this, { result ->
            result?.let {
                when (it) {
                    is ClientRequiredSkillsResult.Loading -> {
                        // `isAdding` is set while a post is in flight and cleared on both Success
                        // and Error.
                        binding.isAdding = true
                    }
                    is ClientRequiredSkillsResult.Success -> {
                        binding.isAdding = false
                        it.successMsg.toast(this)
                        // The caller receives `RESULT_OK` with an empty `Intent`, carrying no
                        // extras.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                    is ClientRequiredSkillsResult.Error -> {
                        binding.isAdding = false
                        it.errorMsg.toast(this)
                    }
                }
            }
        })

        viewModel.requiredSkillsResultLiveData.observe(this, { result ->
            result?.let {
                when (it) {
                    is ClientRequiredSkillListResult.Loading -> {
                        binding.contRequiredSkillsLoading.setToShow(true)
                    }
                    is ClientRequiredSkillListResult.Success -> {
                        binding.contRequiredSkillsLoading.setToShow(false)
                        // A Success with null data keeps the previously loaded list.
                        it.data?.let { it1 -> clientRequiredSkills = it1 }
                    }
                    is ClientRequiredSkillListResult.Error -> {
                        binding.contRequiredSkillsLoading.setToShow(false)
                        it.errorMsg.toast(this)
                    }
                }
            }
        })
    }

    private fun setupRequiredSkillsRVAdapter() {
        skillsRecyclerViewAdapter = RequiredSkillsRecyclerViewAdapter(
            listener = onRequiredSkillDeleteListener
        )
        val flexboxLayoutManager = FlexboxLayoutManager(this).also {
            it.flexWrap = FlexWrap.WRAP
            it.flexDirection = FlexDirection.ROW
        }
        binding.list.layoutManager = flexboxLayoutManager
        binding.list.adapter = skillsRecyclerViewAdapter
    }

    private fun showCareOrgSkillsDialog() {
        val dialog = CommonItemListDialog(
            onSkillSelectedListener,
            careOrgSkillsCommon,
            true,
        )
        dialog.show(supportFragmentManager, null)
    }

    private fun populateCareOrgSkillList(careOrgSkills: List<Skill>): List<CommonItem> {
        // Keeps `item_id` equal to `Skill.id`, which is what `onAddClickListener` matches when
        // resolving the picked item.
        return careOrgSkills.map { CommonItem(it.id, it.name) }
    }

    private fun updateSkillField(commonItem: CommonItem) {
        // Only the id is kept for Add; the field shows the name, and picking again before Add
        // simply replaces the choice.
        binding.selectedSkillId = commonItem.item_id
        binding.contSkill.setTextValue(commonItem.item_name)
    }

    private fun isValid(): Boolean {
        var isValid = true

        // An empty selection is the only case rejected here; duplicates are already blocked when
        // adding.
        if (selectedSkills.isEmpty()) {
            isValid = false
            "Required Skill list is empty.".toast(this)
        }

        return isValid
    }
}
