/*
 * Shows the user's connections so they can start a direct conversation or pick participants or a
 * client, and hands the outcome on to the next screen or back to the caller. onCreate builds the
 * binding and adapter, and initialize reads the intent extras, sets the header and registers
 * observers. Once the current user arrives, the connection list is observed, then sorted, named,
 * filtered, marked with preselected ids and given to the adapter. A direct tap posts a
 * conversation, and its response opens ChatActivity and broadcasts the new conversation. Group
 * taps toggle selection, and back press returns the added connections.
 */
package com.obveno.obveno_v2.ui.messaging.contacts

import androidx.databinding.ViewDataBinding
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.ContactFilterTypes
import com.obveno.obveno_v2.data.enums.ContactFilterTypes.ONLY_CLIENT
import com.obveno.obveno_v2.data.enums.ContactFilterTypes.ONLY_ORG_USERS
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.enums.ConversationTypes.DIRECT
import com.obveno.obveno_v2.data.enums.ConversationTypes.GROUP
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.ConversationPostBody
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.databinding.ActivityContactsListBinding
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity
import com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Contact picker screen, whose mode comes from the intent extras read in getExtras.
 */
@AndroidEntryPoint
class ContactsActivity : Hilt_ContactsActivity() {

    private lateinit var binding: ActivityContactsListBinding
    private val viewModel: MessagesViewModel by viewModels()
    private lateinit var adapter: MyContactsRecyclerViewAdapter
    private var currentUser: User? = null
    /**
     * Sorted, unfiltered list of connections; setResult reads the is_added flags from these
     * objects, which the filtered lists share.
     */
    private var connections: List<Connection> = listOf()
    /**
     * User ids to mark as added when the list is built; ids absent from the filtered list are
     * ignored.
     */
    private var preSelectedParticipants: LongArray? = null
    private var conversationTypes: ConversationTypes = ConversationTypes.DIRECT
    /**
     * Read with !! by openNewChatActivity when the post response arrives.
     */
    private var selectedDirectContactConnection: Connection? = null
    private var singleSelection: Boolean = false
    private var contactsFilterTypes: ContactFilterTypes = ONLY_ORG_USERS
    private var selectedClient: Connection? = null
    private var forClient: Boolean = false

    // Set recycler view click listener
    private val onContactClickListener = object : OnContactClickListener {
        // A direct tap starts a conversation at once; any other type only flips the row's added
        // state through the adapter.
        override fun onContactClick(
            position: Int,
            conversationTypes: ConversationTypes,
            connection: Connection
        ) {
            // Get the selected contact details
            if (conversationTypes == DIRECT) {   // 1-on-1 with chosen participant
                // Stored before posting because the response handler builds the chat title and
                // participant list from it.
                selectedDirectContactConnection = connection
                createNewConversation(arrayListOf(connection))
            } else {    // Group conversation
                // update click state
                adapter.updateItem(position, !connection.is_added, singleSelection)
            }
        }
    }

    // Extras
    private fun getExtras() {
        // Any value other than DIRECT.key, including a missing extra, gives GROUP.
        conversationTypes = if (intent.getStringExtra("INTENT_CONVERSATION_TYPES") == DIRECT.key) {
            DIRECT
        } else {
            GROUP
        }

        // preselected participants to be initially checked
        if (intent.getLongArrayExtra("INTENT_PRESELECTED_PARTICIPANTS") != null) {
            preSelectedParticipants =
                intent.getLongArrayExtra("INTENT_PRESELECTED_PARTICIPANTS")
        }

        // whether only a single contact can be selected
        singleSelection = intent.getBooleanExtra("INTENT_SINGLE_CONTACT_SELECTION", false)

        // Filter types
        contactsFilterTypes = intent.getSerializableExtra("INTENT_CONTACT_FILTER_TYPES") as ContactFilterTypes

        // Client for which the group is being created
        selectedClient = intent.getParcelableExtra("INTENT_CHOSEN_CLIENT")
        // When forClient is true, observeConnections reads selectedClient with !!, so
        // INTENT_CHOSEN_CLIENT must be supplied with it.
        forClient = intent.getBooleanExtra("INTENT_GROUP_DISCUSSION_FOR_CLIENT", false)
    }

    // Init binding vars
    private fun initBindingVars() {
        // Progress stays visible until the connection list is shown or an error arrives.
        binding.setToShowProgress(true)
        binding.setProgressMsg(getString(R.string.str_hang_tight_while_we_load_your_contacts))
    }

    // Header name
    private fun getHeaderName() = when {
        conversationTypes == DIRECT -> {
            getString(R.string.str_start_direct_conversation)
        }
        else -> {
            getString(R.string.str_add_participants)
        }
    }

    // Observers
    private fun setupObservers() {

        // Current user
        viewModel.currentUser.observe(this) { user ->
            user?.let {
                // The hasObservers check stops a later user emission from adding a second
                // connections observer, which would rebuild the list twice per update.
                currentUser = user
                // The filters read currentUser, so the connections are observed once it is known.
                if (!viewModel.connections.hasObservers()) observeConnections()
            }
        }

        // When a new conversation is created
        viewModel.postConversationResponseLiveData.observe(this, { conversation ->
            conversation?.let {
                // The chat screen is opened before the broadcast, and both run in the same
                // callback even though openNewChatActivity calls finish.
                openNewChatActivity(conversation)
                sendNewConversationBroadcast(conversation)
            }
        })

        // Errors
        viewModel.errorMsg.observe(this, { errorMsg ->
            binding.setToShowProgress(false)
            errorMsg!!.toast(this)
        })
    }

    /**
     * Registered only after currentUser is set, because both filters compare against currentUser
     * with !!.
     */
    private fun observeConnections() {
        // Connections
        viewModel.connections.observe(this, { conList ->
            conList?.let {
                // Sort conn by name
                connections = conList.sortedWith(
                    compareBy(String.CASE_INSENSITIVE_ORDER) { "${it.first_name} ${it.last_name}" }
                )

                // Create full name
                for (conn in connections) {
                    // Sorting uses the same "first last" string, so "ana Lee" comes before "Bob
                    // Ray" regardless of case.
                    conn.full_name = "${conn.first_name} ${conn.last_name}"
                }

                // ONLY_CLIENT keeps non-staff contacts, and every other filter goes to the staff
                // filter, which is scoped to the chosen client only when forClient is set.
                val filteredList = when (contactsFilterTypes) {
                    ONLY_CLIENT -> filterClientList(connections)
                    else -> filterStaffParticipantList(connections, if (forClient) selectedClient!!.user_id else null )
                }
                updateRecyclerView(filteredList)

                // Hide progress
                binding.setToShowProgress(false)
            }
        })
    }

    // Setup adapter
    private fun setupContactsRecyclerViewAdapter() {
        // The adapter needs the conversation type so it can report it back in each click.
        adapter = MyContactsRecyclerViewAdapter(
            onContactClickListener,
            conversationTypes
        )
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }

    // Update recycler view
    private fun updateRecyclerView(conList: List<Connection>) {
        // Copies the list but not the Connection objects, so is_added set here is also seen by
        // setResult through connections. With preselected ids [7, 9] and only user 9 in the list,
        // only 9 is marked.
        val selectedList = conList.toMutableList()
        preSelectedParticipants?.let { usersList ->
            for (userId in usersList) {
                for (user in selectedList) {
                    if (userId == user.user_id) {
                        user.is_added = true
                        break
                    }
                }
            }
        }
        adapter.setContacts(selectedList)
    }

    // Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = putContentView(R.layout.activity_contacts_list)
        initBindingVars()
        setupContactsRecyclerViewAdapter()
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
    }

    /**
     * Reads extras before building the header, since the header text depends on conversationTypes.
     */
    override fun initialize() {
        super.initialize()
        getExtras()
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getHeaderName()))
        setupObservers()
    }

    // Setup listeners
    override fun setupListeners() {
        super.setupListeners()

        // Search conn
        binding.contSearchContact.etSearch.addTextChangedListener(textWatcher)
        // Setting empty text fires onTextChanged, which resets the adapter filter and hides this
        // button.
        binding.contSearchContact.btnClear.setOnClickListener { binding.contSearchContact.etSearch.setText("") }
    }

    // Text change
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString()
            adapter.filter(text)

            // The clear button is shown only while there is search text.
            if (text.isEmpty()) binding.contSearchContact.btnClear.gone()
            else binding.contSearchContact.btnClear.show()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    // Set result to pass selected participants or chosen client back to calling activity
    private fun setResult() {
        // In client mode only the first added connection is returned, and no extra is set when
        // none is added. Otherwise all added connections are returned in sorted order, even when
        // the list is empty.
        setResult(RESULT_OK, Intent().apply {
            val participants = connections.filter { it.is_added }
            if (contactsFilterTypes == ONLY_CLIENT) {
                if (participants.isNotEmpty()) putExtra("INTENT_CHOSEN_CLIENT", participants[0])
            } else putParcelableArrayListExtra("INTENT_PARTICIPANTS", ArrayList(participants))
        })
    }

    /**
     * The result is set before super so it is in place when the activity finishes.
     */
    override fun onBackPressed() {
        setResult()
        super.onBackPressed()
    }

    /**
     * With a client id, keeps each connection other than the current user and the client that has
     * a relationship whose patient equals that id, whatever its staff flag. Without one, keeps
     * staff other than the current user. For client 42, a user with two relationships to patient
     * 42 is added once, and user 42 is dropped.
     */
    private fun filterStaffParticipantList(list: List<Connection>, clientId: Long?): List<Connection>
    {
        if( clientId != null ) {
            val newList = ArrayList<Connection>()
            for( connection in list ) {
                if( connection.patient_relationships != null && (connection.user_id != currentUser!!.user_id)) {
                    for (relationship in connection.patient_relationships!!) {
                        if ( (relationship.patient == clientId)  && (connection.user_id != clientId) ) {
                            // Disallow duplicates
                            val existsInNewList = newList.any{it.user_id == connection.user_id}
                            if( !existsInNewList ) {
                                newList.add(connection)
                            } // end if (!existsInNewList)
                        } // end if ( (relationship.patient == clientId)  && (connection.user_id != clientId) )
                    } // end for (relationship in connection.patient_relationships!!)
                } // end if( connection.patient_relationships != null)
            } // end for( connection in list )
            return newList.toList()
        } // end if( clientId != null )
        else {
            return list.filter { (it.is_staff == 1) && (it.user_id != currentUser!!.user_id) }
        } // end else
    } // end filterStaffParticipantList

    /**
     * Keeps non-staff connections other than the current user.
     */
    private fun filterClientList(list: List<Connection>): List<Connection>
    {
        return list.filter { (it.is_staff == 0) && (it.user_id != currentUser!!.user_id) }
    } // end filterClientList

    // Create new conversation
    private fun createNewConversation(participants: ArrayList<Connection>) {
        // Show progress
        binding.setToShowProgress(true)
        binding.setProgressMsg(getString(R.string.str_hang_tight_while_we_create_your_conversation))

        // Create conv
        val newConversation = ConversationPostBody(
            title = participants[0].full_name,
            message = ConversationPostBody.Message("Hi!", null),
            participants = participants.map { it.user_id },
            type = DIRECT.key

        )
        // The result comes back through postConversationResponseLiveData or errorMsg, both
        // observed in setupObservers.
        viewModel.postConversation(currentUser!!.token, newConversation)
    }

    // Open new chat activity
    private fun openNewChatActivity(conversation: Conversation) {
        // Passes the created conversation, the contact's name as the discussion name, and the
        // single participant to the chat screen.
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("INTENT_CONVERSATION", conversation)
        intent.putExtra("INTENT_NEW_CONVERSATION", true)
        intent.putExtra(
            "INTENT_GROUP_DISCUSSION_NAME", "${selectedDirectContactConnection!!.first_name} " +
                    selectedDirectContactConnection!!.last_name
        )

        // Params
        val param = Bundle()
        param.putParcelableArrayList(
            "INTENT_PARTICIPANTS",
            arrayListOf(selectedDirectContactConnection!!)
        )
        param.putString("INTENT_CONVERSATION_TYPES", DIRECT.key)
        intent.putExtras(param)

        startActivity(intent)
        // Finishing removes the picker, so back from the chat skips it.
        finish()
    }

    // New conversation broadcast
    private fun sendNewConversationBroadcast(conversation: Conversation) {
        // A local broadcast, so only receivers registered with LocalBroadcastManager in this app
        // receive the new conversation.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(
                Intent("INTENT_ACTION_CONVERSATION_CREATED")
                    .putExtra("INTENT_CONVERSATION", conversation)
            )
    }
}
