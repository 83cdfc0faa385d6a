/*
 * Lets the user set up a group conversation: choose participants (and one client when started for
 * a client) in ContactsActivity, name it, and post it through MessagesViewModel. Picks come back
 * through the activity-result callback, which replaces selectedParticipants and refreshes the
 * adapter. Removing a row trims both the adapter and that list at the same index, so the two must
 * stay aligned. On Start, isValid gates createNewConversation. The posted-conversation observer
 * then opens ChatActivity, sends a local broadcast and closes this screen.
 */
package com.obveno.obveno_v2.ui.messaging.start_group_conversation

import androidx.databinding.ViewDataBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.ContactFilterTypes
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.ConversationPostBody
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.databinding.ActivityStartGroupConversationBinding
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity
import com.obveno.obveno_v2.ui.messaging.contacts.ContactsActivity
import com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartGroupConversationActivity : Hilt_StartGroupConversationActivity() {

    /**
     * Shared source for the current user's token, the post-conversation result and error messages.
     */
    private val viewModel: MessagesViewModel by viewModels()
    /**
     * Created in setupContactsRecyclerViewAdapter; the removal listener and updateRecyclerView
     * both need it to exist first.
     */
    private lateinit var adapter: ParticipantsRecyclerViewAdapter

    private lateinit var binding: ActivityStartGroupConversationBinding

    /**
     * Filled from the intent in getExtras; it picks the header text, adds the client check to
     * validation and decides whether selectedClient joins the sent ids.
     */
    private var forClient: Boolean = false
    /**
     * Set by the currentUser observer; createNewConversation dereferences it with !! to get the
     * token.
     */
    private var currentUser: User? = null
    /**
     * Kept apart from the participants and merged into the id list only for client discussions.
     */
    private var selectedClient: Connection? = null
    /**
     * Replaced as a whole rather than mutated; its indices match the adapter rows.
     */
    private var selectedParticipants: List<Connection> = emptyList()

    /**
     * A position means the same entry in both places: removing position 1 from [A, B, C] leaves
     * [A, C] in the adapter and here.
     */
    private var removeParticipantListener = object : OnRemoveParticipantClickListener {
        override fun onRemoveParticipant(position: Int) {
            // Remove participant ui
            adapter.removeItem(position)

            // Update selectedParticipants list in the activity.
            val tempList = selectedParticipants.toMutableList()
            // The list is read-only, so the removal happens on a copy that then replaces it.
            tempList.removeAt(position)
            selectedParticipants = tempList
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val startContactsActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {

            // # Get the selected participant(s)
            //
            @Suppress("DEPRECATION")
            val list = result.data?.getParcelableArrayListExtra<Connection>("INTENT_PARTICIPANTS")
            // A result without a participant list keeps the previous selection; the refresh below
            // still redraws it.
            if (list != null)
                selectedParticipants = list.toMutableList()

            // Update the recyclerView ui
            updateRecyclerView(selectedParticipants.toMutableList())

            // Get the selected client if not null
            @Suppress("DEPRECATION")
            result.data?.getParcelableExtra<Connection>("INTENT_CHOSEN_CLIENT")?.let {
                // The client changes only when the extra is present, so picking participants again
                // leaves an earlier client in place.
                selectedClient = it
                binding.client = selectedClient
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get binding.
        binding = putContentView(R.layout.activity_start_group_conversation)

        initBindingVars()
        setupContactsRecyclerViewAdapter()

        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
    }

    override fun initialize() {
        super.initialize()
        getExtras()
        // The header text depends on forClient, so getExtras must run before this call.
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getHeaderName()))
        setupObservers()
    }

    private fun getExtras() {
        forClient = intent.getBooleanExtra("INTENT_GROUP_DISCUSSION_FOR_CLIENT", false)
    }

    private fun initBindingVars() {
        binding.isForClient = forClient
    }

    private fun setupObservers() {
        // # Current User
        //
        viewModel.currentUser.observe(this) {
            // Null emissions are ignored and the last known user is kept.
            if (it != null)
                currentUser = it
        }
        // Each non-null response both opens the chat and notifies listeners of the new
        // conversation.
        viewModel.postConversationResponseLiveData.observe(this) { conversation ->
            conversation?.let {

                // Start the Chat Activity
                openNewChatActivity(it)

                // Broadcast conversation created
                sendNewConversationBroadcast(it)
            }
        }
        // Hides the progress overlay that createNewConversation turned on, so the form can be used
        // again.
        viewModel.errorMsg.observe(this) {
            binding.toShowProgress = false
            it!!.toast(this@StartGroupConversationActivity)
        }
    }

    private fun getHeaderName() = if (forClient) {
        getString(R.string.str_start_client_group_discussion)
    } else {
        getString(R.string.str_start_team_group_discussion)
    }

    private fun setupContactsRecyclerViewAdapter() {
        adapter = ParticipantsRecyclerViewAdapter(removeParticipantListener)
        binding.list.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
    }

    private fun updateRecyclerView(list: MutableList<Connection>) {
        adapter.setSelectedParticipants(list)
    }

    override fun setupListeners() {
        super.setupListeners()

        binding.contSelectParticipant.apply {
            etName.setOnClickListener {
                // You can't open contacts activity if no client is yet selected for client related conversation.
                if (forClient) {
                    if (selectedClient != null) {
                        openContactsActivity(false, ContactFilterTypes.ONLY_ORG_USERS)
                    } else {
                        "Please choose a client first.".toast(this@StartGroupConversationActivity)
                    }
                } else {
                    openContactsActivity(false, ContactFilterTypes.ONLY_ORG_USERS)
                }
            }
        }

        binding.contStartButton.btnCommon.setOnClickListener {
            if (isValid()) {
                createNewConversation()
            }
        }

        // The client picker allows one contact and shows clients only.
        binding.contClient.etName.setOnClickListener {
            openContactsActivity(true, ContactFilterTypes.ONLY_CLIENT)
        }
    }

    private fun openContactsActivity(singleContactSelection: Boolean, filterTypes: ContactFilterTypes) {

        // Current participant ids go to the contacts screen as preselected entries.
        val preSelectedParticipants = selectedParticipants.map { it.user_id }

        Intent(this@StartGroupConversationActivity, ContactsActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putLongArray("INTENT_PRESELECTED_PARTICIPANTS", preSelectedParticipants.toLongArray())
            putExtras(bundle)

            putExtra("INTENT_CONVERSATION_TYPES", ConversationTypes.GROUP.key)
            putExtra("INTENT_GROUP_DISCUSSION_FOR_CLIENT", forClient)
            putExtra("INTENT_SINGLE_CONTACT_SELECTION", singleContactSelection)
            putExtra("INTENT_CONTACT_FILTER_TYPES", filterTypes)


            // Only the participant picker receives the chosen client; the client picker itself
            // does not.
            if (filterTypes == ContactFilterTypes.ONLY_ORG_USERS && selectedClient != null) {
                putExtra("INTENT_CHOSEN_CLIENT", selectedClient)
            }
            startContactsActivityForResult.launch(this)
        }
    }

    private fun openNewChatActivity(conversation: Conversation) {
        // A copy, so appending the client does not change selectedParticipants.
        val selectedParticipantsTemp = selectedParticipants.toMutableList()

        if (forClient) {
            selectedClient?.let {
                selectedParticipantsTemp.add(it)
            }
        }

        Intent(this@StartGroupConversationActivity, ChatActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putParcelableArrayList("INTENT_PARTICIPANTS", ArrayList(selectedParticipantsTemp))
            putExtras(bundle)

            putExtra("INTENT_CONVERSATION", conversation)
            putExtra("INTENT_NEW_CONVERSATION", true)
            putExtra("INTENT_GROUP_DISCUSSION_FOR_CLIENT", forClient)
            // The name is read from the field when the response arrives, not when Start was
            // pressed.
            putExtra("INTENT_GROUP_DISCUSSION_NAME", binding.contDiscussionName.etName.text.toString())

            startActivity(this)
        }

        // Finishing means Back from the chat does not return to this form.
        finish()
    }

    private fun createNewConversation() {
        // Update progress
        binding.toShowProgress = true
        binding.progressMsg = getString(R.string.str_hang_tight_while_we_create_your_conversation)

        // With participants [A, B] and client C in a client discussion, the ids sent are [A, B,
        // C]; a team discussion sends [A, B].
        val selectedParticipantsTemp = selectedParticipants.toMutableList()

        if (forClient) {
            selectedClient?.let {
                selectedParticipantsTemp.add(it)
            }
        }

        // The conversation is created with the fixed first message "Hi!" and the GROUP type key.
        viewModel.postConversation(
            currentUser!!.token,
            ConversationPostBody(
                binding.contDiscussionName.etName.text.toString(),
                ConversationPostBody.Message("Hi!", null),
                selectedParticipantsTemp.map { it.user_id }, ConversationTypes.GROUP.key
            )
        )
    }

    private fun isValid(): Boolean {
        // The checks run in order and the first failure wins, so only one toast appears per tap.
        return when {
            // Check if this is for client and no client chosen
            forClient && selectedClient == null -> {
                "Please select a client.".toast(this@StartGroupConversationActivity)
                false
            }

            // Check if discussion name is not empty.
            binding.contDiscussionName.etName.text.toString().isEmpty() -> {
                "Discussion name is required.".toast(this@StartGroupConversationActivity)
                false
            }

            // Check if at least one participant was selected.
            selectedParticipants.isEmpty() && !forClient -> {
                "Please select at least one participant.".toast(this@StartGroupConversationActivity)
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Goes through LocalBroadcastManager, so only receivers in this app that are registered for
     * this action get the conversation.
     */
    private fun sendNewConversationBroadcast(conversation: Conversation) {
        Intent("INTENT_ACTION_CONVERSATION_CREATED").let { intent ->
            intent.putExtra("INTENT_CONVERSATION", conversation)
            LocalBroadcastManager.getInstance(this@StartGroupConversationActivity).sendBroadcast(intent)
        }
    }
}
