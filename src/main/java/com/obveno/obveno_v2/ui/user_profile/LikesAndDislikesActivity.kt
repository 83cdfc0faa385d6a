/*
 * Shows a patient's likes and dislikes and lets the user add or delete them. onCreate reads the
 * patient id, binds the views, builds two wrapping lists and then starts three observer groups on
 * the view model. When the current user arrives, its token and patientId are used to fetch every
 * preference, which is then split into likes and dislikes. Results for adds and deletes edit those
 * two lists, which the activity keeps itself, and reset the adapter that matches the result's
 * preference type. Adds and deletes need currentUser, which only the first observer sets, and each
 * success sets RESULT_OK for the caller.
 */
package com.obveno.obveno_v2.ui.user_profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.PreferenceTypes
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.LikeDislike
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityLikesAndDislikesBinding
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.calendar.CommonItemListDialog
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikesAndDislikesActivity : Hilt_LikesAndDislikesActivity() {

    private lateinit var binding: ActivityLikesAndDislikesBinding
    private val viewModel: UserProfileViewModel by viewModels()
    private lateinit var likesRecyclerViewAdapter: LikesDislikesRecyclerViewAdapter
    private lateinit var disLikesRecyclerViewAdapter: LikesDislikesRecyclerViewAdapter

    /**
     * Null until the current-user observer delivers a user. Before then the add click does
     * nothing, and the delete listeners read it with !!.
     */
    private var currentUser: User? = null

    // ----------------------------------------------------------------------------------------------------------------
    // Setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes putContentView returns the binding generated for this layout.
        binding =
            (putContentView(R.layout.activity_likes_and_dislikes) as ActivityLikesAndDislikesBinding)
        // getExtras runs before setupObservers so that the first fetch uses the real patientId.
        getExtras()
        initBindingVars()
        // Both adapters are created before setupObservers, because every observer branch calls
        // setList or updateItem on them.
        setupLikesRVAdapter()
        setupDislikesRVAdapter()
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_likes_dislikes)))
        setupObservers()
    }

    private fun getExtras() {
        // With no extra, patientId stays -1, and that value goes unchanged into every view model
        // request.
        patientId = intent.getLongExtra("INTENT_EXTRA_PATIENT_ID", -1)
    }

    private fun initBindingVars() {
        binding.colorUtil = ColorUtil
        // The type starts as LIKES, so binding.preferenceType is non-null when add is first
        // clicked. binding.description is not set here; a click while it is null is ignored.
        binding.preferenceType = PreferenceTypes.LIKES.key
        binding.contType.setTextValue(PreferenceTypes.LIKES.nameValue)
        binding.contButtonAdd.btnCommon.setOnClickListener(onAddClickListener)
    }

    /**
     * Each header toggles its own expandable layout and flips its arrow between 0 and 180 degrees.
     * The arrow reads its own rotation rather than the layout state, so the two move in step only
     * if they started in step.
     */
    override fun setupListeners() {
        super.setupListeners()
        binding.contType.etName.setOnClickListener { showPreferenceTypesDialog() }
        binding.contLikes.contHeader.setOnClickListener {
            if (binding.contLikes.contExpandableLayout.isExpanded)
                binding.contLikes.contExpandableLayout.collapse()
            else
                binding.contLikes.contExpandableLayout.expand()
            if (binding.contLikes.imgArrow.rotation == 0F) {
                binding.contLikes.imgArrow.rotation = 180F
            } else {
                binding.contLikes.imgArrow.rotation = 0F
            }
        }
        binding.contDislikes.contHeader.setOnClickListener {
            if (binding.contDislikes.contExpandableLayout.isExpanded)
                binding.contDislikes.contExpandableLayout.collapse()
            else
                binding.contDislikes.contExpandableLayout.expand()
            if (binding.contDislikes.imgArrow.rotation == 0F) {
                binding.contDislikes.imgArrow.rotation = 180F
            } else {
                binding.contDislikes.imgArrow.rotation = 0F
            }
        }
    }

    private fun setupObservers() {
        // Every non-null emission of the user runs the fetch again, and each result replaces both
        // lists in full.
        viewModel.getCurrentUser().observe(this) { currentUser ->
            currentUser?.let { theUser ->
                this.currentUser = theUser
                viewModel.getLikesDislikes(currentUser.token, patientId)
            }
        }
        viewModel.likesDislikesLiveData.observe(this) { data ->
            data?.let {
                // An item whose preference_type matches neither key is dropped from both lists.
                // For example, types LIKES, DISLIKES, LIKES give two likes and one dislike.
                likes = data.filter { like -> like.preference_type == PreferenceTypes.LIKES.key }
                dislikes =
                    data.filter { dislike -> dislike.preference_type == PreferenceTypes.DISLIKES.key }
                updateLikesRV(likes)
                updateDislikesRV(dislikes)
            }
        }
        viewModel.postPreferenceResultLiveData.observe(this) { result ->
            result?.let {
                // Loading sets isAdding to true, and Error and Success both set it back to false,
                // so isAdding stays true only while a post is pending.
                when (result) {
                    is PreferenceResult.Loading -> {
                        binding.isAdding = true
                    }
                    is PreferenceResult.Error -> {
                        result.errorMsg.toast(this)
                        binding.isAdding = false
                    }
                    is PreferenceResult.Success -> {
                        // Any preference type other than the LIKES key goes to the dislikes
                        // branch.
                        if (result.preferenceType == PreferenceTypes.LIKES.key) {
                            // If data is null, nothing is appended, but the adapter is still reset
                            // and RESULT_OK is still set.
                            likes = likes.toMutableList().apply { result.data?.let { add(it) } }
                            likesRecyclerViewAdapter.setList(likes.toMutableList())
                        } else {
                            dislikes =
                                dislikes.toMutableList().apply { result.data?.let { add(it) } }
                            disLikesRecyclerViewAdapter.setList(dislikes.toMutableList())
                        }
                        binding.isAdding = false
                        // Any successful add or delete marks the result OK with an empty Intent,
                        // so the caller learns only that something changed.
                        setResult(Activity.RESULT_OK, Intent())
                    }
                }
            }
        }
        viewModel.deletePreferenceResultLiveData.observe(this) { result ->
            result?.let {
                // Loading marks the row by itemPos, which is the item_position the delete listener
                // read from the tapped item.
                when (result) {
                    is DeleteLikeDislikeResult.Loading -> {
                        // The adapter is given true while the delete is pending, and false again
                        // on error, for the same like.
                        if (result.preferenceType == PreferenceTypes.LIKES.key) likesRecyclerViewAdapter.updateItem(
                            result.itemPos,
                            true
                        )
                        else disLikesRecyclerViewAdapter.updateItem(result.itemPos, true)
                    }
                    is DeleteLikeDislikeResult.Error -> {
                        // The row is found by the like's id, as an earlier delete may have moved
                        // it since the request.
                        if (result.preferenceType == PreferenceTypes.LIKES.key) likesRecyclerViewAdapter.updateItem(
                            likes.indexOfFirst { it.id == result.likeDislikeId },
                            false
                        )
                        else disLikesRecyclerViewAdapter.updateItem(dislikes.indexOfFirst { it.id == result.likeDislikeId }, false)

                    }
                    is DeleteLikeDislikeResult.Success -> {
                        if (result.preferenceType == PreferenceTypes.LIKES.key) {
                            // The like is removed by its id, not by the row position at the
                            // request, which an earlier delete may have shifted since.
                            likes = likes.toMutableList().apply { this.removeAll { it.id == result.likeDislikeId } }
                            likesRecyclerViewAdapter.setList(likes.toMutableList())
                        } else {
                            dislikes =
                                dislikes.toMutableList().apply { this.removeAll { it.id == result.likeDislikeId } }
                            disLikesRecyclerViewAdapter.setList(dislikes.toMutableList())
                        }
                        // Success on either list reports RESULT_OK, even if no item with that id
                        // was left to remove.
                        setResult(Activity.RESULT_OK, Intent())
                    }
                }
            }
        }
    }

    /**
     * With WRAP and ROW, items run left to right and wrap onto new lines when a row is full. Each
     * list gets its own layout manager instance.
     */
    private fun setupLikesRVAdapter() {
        likesRecyclerViewAdapter = LikesDislikesRecyclerViewAdapter(onLikeDeleteListener)
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            this.flexWrap = FlexWrap.WRAP
            this.flexDirection = FlexDirection.ROW
        }
        binding.contLikes.list.layoutManager = flexboxLayoutManager
        binding.contLikes.list.adapter = likesRecyclerViewAdapter
    }

    private fun setupDislikesRVAdapter() {
        disLikesRecyclerViewAdapter = LikesDislikesRecyclerViewAdapter(onDislikeDeleteListener)
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            this.flexWrap = FlexWrap.WRAP
            this.flexDirection = FlexDirection.ROW
        }
        binding.contDislikes.list.layoutManager = flexboxLayoutManager
        binding.contDislikes.list.adapter = disLikesRecyclerViewAdapter
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Data Handling

    private var patientId: Long = -1
    /**
     * Both lists are replaced in full, never changed in place. The adapters get copies made with
     * toMutableList, so a change inside an adapter does not touch these lists.
     */
    private var likes: List<LikeDislike> = listOf()
    private var dislikes: List<LikeDislike> = listOf()

    private fun updateLikesRV(data: List<LikeDislike>) {
        likesRecyclerViewAdapter.setList(data.toMutableList())
    }

    private fun updateDislikesRV(data: List<LikeDislike>) {
        disLikesRecyclerViewAdapter.setList(data.toMutableList())
    }

    private val onAddClickListener = View.OnClickListener {
        // With no description in the binding, the click returns before any request is made.
        val description = binding.description ?: return@OnClickListener
        // If no user has loaded yet, the click is silently ignored.
        currentUser?.let {
            viewModel.postLikeDisLike(
                token = it.token,
                patientUserId = patientId,
                description = description,
                preferenceType = binding.preferenceType!!
            )
        }
    }

    /**
     * Deletes from the likes list always send the LIKES key, and the Loading, Error and Success
     * branches use that key to pick the adapter. currentUser!! throws if a delete is tapped before
     * the user has loaded.
     */
    private val onLikeDeleteListener = object : OnLikeDislikeDeleteListener {
        override fun onLikeDislikeDelete(likeDislike: LikeDislike) {
            viewModel.deleteLikeDisLike(
                token = currentUser!!.token,
                patientUserId = patientId,
                likeDislikeId = likeDislike.id,
                preferenceType = PreferenceTypes.LIKES.key,
                itemPos = likeDislike.item_position
            )
        }
    }

    /**
     * This listener matches the likes listener but tags the request with the DISLIKES key, so the
     * results come back to disLikesRecyclerViewAdapter.
     */
    private val onDislikeDeleteListener = object : OnLikeDislikeDeleteListener {
        override fun onLikeDislikeDelete(likeDislike: LikeDislike) {
            viewModel.deleteLikeDisLike(
                token = currentUser!!.token,
                patientUserId = patientId,
                likeDislikeId = likeDislike.id,
                preferenceType = PreferenceTypes.DISLIKES.key,
                itemPos = likeDislike.item_position
            )
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    // Views

    private fun showPreferenceTypesDialog() {
        // A null tag is passed to show, and each call builds a fresh dialog from
        // populatePreferenceTypeList.
        val dialog = CommonItemListDialog(onPreferenceTypeSelectedListener, populatePreferenceTypeList())
        dialog.show(supportFragmentManager, null)
    }

    private val onPreferenceTypeSelectedListener = object : OnCommonItemClickListener {
        override fun onCommonItemClick(commonItem: CommonItem) {
            updateTypeField(commonItem)
        }
    }

    /**
     * Makes one item per enum value, in declaration order. item_id_string holds the key, which
     * updateTypeField later writes to binding.preferenceType.
     */
    private fun populatePreferenceTypeList() =
        PreferenceTypes.values().map {
            CommonItem(
                item_id_string = it.key,
                item_name = it.nameValue
            )
        }

    /**
     * The stored type and the shown name both come from the same chosen item, so the field always
     * names the type that the next add will post.
     */
    private fun updateTypeField(commonItem: CommonItem) {
        binding.preferenceType = commonItem.item_id_string
        binding.contType.setTextValue(commonItem.item_name)
    }

}
