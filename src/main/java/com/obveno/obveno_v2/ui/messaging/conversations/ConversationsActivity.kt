/*
 * Shows the signed-in user's conversations as a list, newest first, and keeps that list current
 * while the screen is alive. Once the view model publishes the current user, it fetches
 * conversations over the network. If the device was offline when the screen was created, it
 * instead asks for the cached conversations and connections after a five-second timer. Whichever
 * result arrives is sorted by lastUpdateDate, used to subscribe to each conversation's PubNub
 * channel plus the user's own channel, and handed to the adapter. Local broadcasts refetch the
 * list on new messages or conversations, and clear the unread count of a conversation reported as
 * read.
 */
package com.obveno.obveno_v2.ui.messaging.conversations

import androidx.databinding.ViewDataBinding
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.databinding.ActivityConversationsListBinding
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.messaging.chat.ChatActivity
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PubNubUtil
import dagger.hilt.android.AndroidEntryPoint
import com.obveno.obveno_v2.util.Network

@AndroidEntryPoint
class ConversationsActivity : Hilt_ConversationsActivity() {

    private lateinit var binding: ActivityConversationsListBinding
    /**
     * Last list shown, sorted newest first; each load and the read receiver replace it, so later
     * updates start from it.
     */
    private var conversations = listOf<Conversation>()
    private val viewModel: MessagesViewModel by viewModels()
    private lateinit var adapter: MyConversationRecyclerViewAdapter
    /**
     * Sampled once in onCreate and never re-checked, so it fixes the online or offline branch for
     * the activity's lifetime.
     */
    private var isNetworkAvailable: Boolean = true
    var currentUser: User? = null
    /**
     * Filled by the allConversation and connections observers; the offline timer passes whatever
     * these hold when it fires, which may still be the initial empty lists.
     */
    var cachedConversations = listOf<Conversation>()
    var cachedConnections = listOf<Connection>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // putContentView returns a general binding that is cast here; it must run before the setup
        // calls below, which all use binding.
        binding = putContentView(R.layout.activity_conversations_list) as ActivityConversationsListBinding
        initBindingVars()
        setupConversationRecyclerViewAdapter()
        isNetworkAvailable = Network.checkConnectivity(this)
        setupColors(ColorUtil.PRIMARY_COLOR, ColorUtil.SECONDARY_COLOR, ColorUtil.HEADER_FONT_COLOR)
    }

    override fun onResume() {
        super.onResume()
        // onNewConversationCreated is registered for two actions, the user's own PubNub channel
        // name and the conversation-created action, and both lead to a refetch.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onNewMessageReceive, IntentFilter("INTENT_ACTION_MESSAGE_RECEIVE"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onNewConversationCreated, IntentFilter(PubNubUtil.ownChannel))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onNewConversationCreated, IntentFilter("INTENT_ACTION_CONVERSATION_CREATED"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onReadConversation, IntentFilter("INTENT_ACTION_MESSAGE_READ"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onNewMessageReceive)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onReadConversation)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onNewConversationCreated)
    }

    override fun initialize() {
        super.initialize()
        getExtras()
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_messages)))
        setupObservers()
    }

    private fun getExtras() {

    }

    private fun initBindingVars() {
        binding.toShowProgress = true
        binding.progressMsg = getString(R.string.str_hang_tight_while_we_load_your_messages)
        binding.addClickListener = onNewConversationClickListener
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            if (it != null) {
                currentUser = it

                // The result comes back through the conversationsLiveData observer, not from this
                // call.
                if (isNetworkAvailable) {
                    viewModel.getConversations(it.token)
                } else {

                    // Offline: fall back to the cached conversations after a short delay
                    val timer = object : CountDownTimer(5 * 1000, 1000) {

                        // Ticks do nothing; only the finish five seconds after start() matters.
                        override fun onTick(millisUntilFinished: Long) {


                        }

                        override fun onFinish() {

                            // currentUser was assigned before the timer started, so the !! holds
                            // here; the result comes back through conversationsCachedLiveData.
                            viewModel.getAllCachedConversation(cachedConnections, cachedConversations, currentUser!!)

                        }
                    }.start()
                }
            }
        }

        viewModel.conversationsLiveData.observe(this) {
            if (it != null) {
                // For dates 3, 9 and 5 the order becomes 9, 5, 3, putting the most recent
                // conversation at position 0, where updateRecyclerView scrolls.
                conversations = it.sortedByDescending { it.lastUpdateDate }
                subscribeToChannels(conversations)
                updateRecyclerView(conversations)
                binding.toShowProgress = false
            }
        }

        viewModel.conversationsCachedLiveData.observe(this) {
            // When the network was available at creation, cached results are dropped, so they
            // cannot overwrite the online list.
            if (!isNetworkAvailable && it != null) {
                conversations = it.sortedByDescending { it.lastUpdateDate }
                subscribeToChannels(conversations)
                updateRecyclerView(conversations)
                binding.toShowProgress = false
            }
        }

        viewModel.allConversation.observe(this) {
            // A null emission throws here because of the !!, and the same holds for connections
            // below.
            cachedConversations = it!!
        }

        viewModel.connections.observe(this) {
            cachedConnections = it!!
        }
    }

    /**
     * Collects each conversation's channel_name and then the user's own channel last, in one
     * subscribe call; duplicate names are not removed.
     */
    private fun subscribeToChannels(conversations: List<Conversation>) {

        val channels = mutableListOf<String>()

        conversations.forEach { conversation ->
            channels.add(conversation.channel_name)
        }

        channels.add(PubNubUtil.ownChannel)
        PubNubUtil.subscribeToChannel(channels)
    }

    private fun setupConversationRecyclerViewAdapter() {
        adapter = MyConversationRecyclerViewAdapter(onConversationClickListener)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
    }

    private fun updateRecyclerView(conversations: List<Conversation>) {
        // The adapter receives its own mutable copy, so later reassignment of conversations does
        // not change what is displayed until this is called again.
        adapter.setConversationList(conversations.toMutableList())
        binding.list.smoothScrollToPosition(0)
    }

    private fun openChatActivity(view: View, conversation: Conversation) {
        // Pairs the tapped row's avatar and title views with transition names, so the chat screen
        // can animate its matching views from them.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            Pair<View, String>(view.findViewById(R.id.rl_avatar), "VIEW_NAME_CHAT_AVATAR"),
            Pair<View, String>(view.findViewById(R.id.tv_conversation_title), "VIEW_NAME_CHAT_TITLE")
        )
        val intent = Intent(this, ChatActivity::class.java)
        // The whole conversation is sent as a Parcelable extra under the same key that the read
        // receiver reads back.
        intent.putExtra("INTENT_CONVERSATION", conversation)
        startActivity(intent, options.toBundle())
    }

    private var onNewConversationClickListener = View.OnClickListener {
        showConversationTypesDialog()
    }

    private var onConversationClickListener = object : OnConversationClickListener {
        override fun onConversationClick(view: View, conversation: Conversation) {
            openChatActivity(view, conversation)
        }
    }

    private val onNewMessageReceive = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchConversationList()
        }
    }

    private val onNewConversationCreated = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchConversationList()
        }
    }

    private val onReadConversation = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each conversation is copied before unread_messages is zeroed, so objects already
            // held by the adapter are not changed in place. If the extra is missing or no id
            // matches, the same list is shown again unchanged.
            val conversation = intent.getParcelableExtra<Conversation>("INTENT_CONVERSATION")
            val list = mutableListOf<Conversation>()
            conversations.forEach { list.add(it.copy()) }
            list.forEach {
                if (conversation?.id == it.id) {
                    it.unread_messages = 0
                }
            }
            updateRecyclerView(list)
            conversations = list
        }
    }

    private fun showConversationTypesDialog() {
        val dialog = ConversationTypesDialog()
        dialog.show(supportFragmentManager, null)
    }

    private fun fetchConversationList() {
        // Requires currentUser to have been set by the currentUser observer; a broadcast arriving
        // earlier makes the !! throw.
        viewModel.getConversations(currentUser!!.token)
    }
}
