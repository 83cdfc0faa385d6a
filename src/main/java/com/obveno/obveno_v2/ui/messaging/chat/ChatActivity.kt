/*
 * Runs one chat screen: it shows a conversation's messages in a reversed list, sends text or a
 * single image, and adds messages pushed through local broadcasts. onCreate binds the layout,
 * adapters and colors, and initialize reads the intent extras and attaches LiveData observers.
 * Once MessagesViewModel delivers the current user, an existing conversation loads its first page,
 * while a new one shows its opening message; both then mark the conversation read and load the
 * quick replies. Outgoing and incoming messages are prepended to chatMessages and the adapter,
 * with a date header added when the day changes. currentUser and conversation must be set before
 * any send, read or resume, because those paths dereference them with !!.
 */
package com.obveno.obveno_v2.ui.messaging.chat

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.ChatAlignment
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.Author
import com.obveno.obveno_v2.data.model.ChatImage
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.ConversationMessageLocal
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.remote.body.ConversationMessagePostBody
import com.obveno.obveno_v2.data.remote.responses.Avatar
import com.obveno.obveno_v2.data.remote.responses.Conversation
import com.obveno.obveno_v2.data.remote.responses.ConversationMessage
import com.obveno.obveno_v2.data.remote.responses.Participant
import com.obveno.obveno_v2.databinding.ActivityChatListBinding
import com.obveno.obveno_v2.databinding.ChatActionLayoutBinding
import com.obveno.obveno_v2.databinding.ChatHeaderViewBinding
import com.obveno.obveno_v2.ui.base.AttachFileBaseViewModel
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.image_viewer.ImageViewerActivity
import com.obveno.obveno_v2.ui.messaging.conversations.MessagesViewModel
import com.obveno.obveno_v2.ui.messaging.conversations.retrofitDateHeader
import com.obveno.obveno_v2.ui.messaging.conversations.retrofitLogic
import com.obveno.obveno_v2.ui.people.PeopleActivity
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.EndlessScrollListener
import com.obveno.obveno_v2.util.RealFilePath
import com.obveno.obveno_v2.util.convertToBase64
import com.obveno.obveno_v2.util.formatTo
import com.obveno.obveno_v2.util.getPhotoFile
import com.obveno.obveno_v2.util.hideKeyboard
import com.obveno.obveno_v2.util.isCameraPermissionGranted
import com.obveno.obveno_v2.util.isReadStoragePermissionGranted
import com.obveno.obveno_v2.util.millisToDatePattern
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    /**
     * Supplies the current user, message pages, read status, custom quick replies and message
     * posting, each through its own LiveData or call.
     */
    private val viewModel by viewModels<MessagesViewModel>()
    /**
     * Loads gallery images and reports errors and loading state for the in-app image picker grid.
     */
    private val attachFileViewModel by viewModels<AttachFileBaseViewModel>()

    private lateinit var binding: ActivityChatListBinding
    private lateinit var adapter: ChatRecyclerViewAdapter
    private lateinit var actionButton: ChatActionLayoutBinding
    private lateinit var galleryAdapter: GalleryRecyclerViewAdapter

    private lateinit var dialog: QuickReplyDialog

    /**
     * Camera output target that setupCamera creates and the request-code-101 result later reads,
     * so it must stay set between the two calls.
     */
    private var filePhoto: File? = null
    /**
     * Used by sendMessage as the conversation id source only when conversation is null.
     */
    private var postConversationResponse: Conversation? = null
    /**
     * Header title taken from the intent, used only for new conversations.
     */
    private var discussionTitle: String? = ""

    /**
     * Filled from the intent only for new conversations; setupHeader reads it for avatars and
     * callContact reads it to find the other person.
     */
    private var participants: ArrayList<Connection> = arrayListOf()

    /**
     * Mirrors the adapter's items with index 0 as the newest, bottom-most item; both
     * updateChatList overloads read index 0 to decide date headers and showTop.
     */
    private val chatMessages = mutableListOf<ChatMessage>()

    /**
     * Intent-provided type for new conversations; existing conversations use conversation.typeEnum
     * instead.
     */
    private var conversationTypes: ConversationTypes = ConversationTypes.DIRECT

    internal var conversation: Conversation? = null
    internal var currentUser: User? = null
    internal var isNewConversation = false
    /**
     * Updated by the scroll listener; loading older pages only starts once at least 20 items are
     * loaded.
     */
    internal var totalItems: Long = 0
    /**
     * Page sent with the first fetch; the scroll listener overwrites it with the page it reports
     * and then requests the page after it.
     */
    internal var pageNo: Long = 1

    /**
     * Quick reply items shown in QuickReplyDialog, replaced on each custom message load and
     * extended on each successful post.
     */
    private var quickReplyList = listOf<CommonItem>()

    /**
     * Routes taps from the action layout: the call button opens PeopleActivity and the quick reply
     * button opens the dialog.
     */
    private val onActionButtonsClickListener = View.OnClickListener {
        when (it.id) {
            R.id.cont_call -> callContact()
            R.id.cont_quick_reply -> showQuickReplyDialog()
            else -> {
            }
        }
    }

    /**
     * Opens the system image picker when storage access is held; otherwise asks for PERMISSIONS
     * under request code 202, which onRequestPermissionsResult handles.
     */
    private val onGalleryClickListener = object : OnGalleryClickListener {
        override fun onGalleryClickListener() {
            hideKeyboard()
            if (!isReadStoragePermissionGranted()) {
                requestPermissions(PERMISSIONS, 202)
            } else {
                chooseAllFileTypes()
            }
        }
    }

    /**
     * Android 13 (TIRAMISU) replaced the storage read permission with per-media permissions, so
     * the array depends on the running SDK. The gallery listener above reads this only when
     * tapped, after construction has finished.
     */
    private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * dialog is always set here because this listener is passed only to the dialog that
     * showQuickReplyDialog creates. The chosen text is shown locally before it is posted, with no
     * attachment.
     */
    private val quickReplySelectedItemListener = object : OnQuickReplyItemSelectedListener {
        override fun onQuickReply(message: String) {
            dialog.dismissAllowingStateLoss()
            updateChatList(message, null)
            sendMessage(message, null)
        }
    }

    /**
     * Shows the message locally, then posts it, then clears the box. clearChatBox has to run last
     * because it clears the ticked images that both earlier calls read.
     */
    private val onSendClickListener = object : OnSendClickListener {
        override fun onSendClick(message: String) {
            updateChatList(message, galleryAdapter.tickedImages)
            sendMessage(message, galleryAdapter.tickedImages)
            clearChatBox()
        }
    }

    private val onImageClickListener = object : OnImageClickListener {
        override fun onImageClick(view: ImageView, imageUrl: String) {
            openImageActivity(view, imageUrl)
        }
    }

    /**
     * Asks for the camera permission under request code 201 when needed;
     * onRequestPermissionsResult then starts the camera if it was granted.
     */
    private val onCameraClickListener = View.OnClickListener {
        if (!isCameraPermissionGranted()) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                201
            )
        } else {
            setupCamera()
        }
    }

    private val onGalleryImageClickListener = object : OnGalleryImageClickListener {
        override fun onGalleryImageClick(pos: Int, image: ChatImage) {
            tickImage(pos, image)
        }
    }

    /**
     * Limits the selection to one image. A queueNo of 0 means the image is not ticked, and
     * currentQueueNo counts the ticked images. For example, with one image ticked (count 1),
     * tapping that image passes it to updateImage, while tapping another one (queueNo 0) ends in
     * the toast.
     */
    private fun tickImage(
        pos: Int,
        file: ChatImage
    ) {
        val isAlreadyClicked = file.queueNo != 0
        val totalItemsClickedAtTheMoment = galleryAdapter.currentQueueNo

        if (isAlreadyClicked && totalItemsClickedAtTheMoment > 0) {
            galleryAdapter.updateImage(pos)
        } else if (totalItemsClickedAtTheMoment < 1) {
            galleryAdapter.updateImage(pos)
        } else {
            "Attaching multiple images is currently not supported yet".toast(this)
        }

        // Keeps the input container's selected-image state in step with the adapter after every
        // tap, including a tap that was refused.
        binding.chatInputContainer.hasSelectedImage = galleryAdapter.tickedImageCount > 0
    }

    /**
     * Hides the in-app gallery grid without clearing ticked images.
     */
    private val onCloseClickListener = View.OnClickListener {
        binding.showGallery = false
    }

    /**
     * Posts a new quick reply text; the result arrives through postCustomMessageResultLiveData
     * and, on success, is added to the open dialog.
     */
    private val onCreateCustomMessageListener = object : OnCreateCustomMessageClickListener {
        override fun onCreateCustomMessageClick(message: String) {
            viewModel.postCustomMessage(currentUser!!.token, currentUser!!.user_id, message)
        }
    }

    /**
     * Receives messages broadcast on the conversation's channel name. Without a current user it
     * returns early, because updateChatList and readConversation both dereference currentUser. The
     * conversation is still marked read when the intent has no message extra.
     */
    private val onNewMessageReceive = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (currentUser == null) return
            val newMessage = intent.getParcelableExtra<ConversationMessage>(
                "EXTRA_NEW_MESSAGE"
            )

            newMessage?.let {
                updateChatList(newMessage)
            }
            readConversation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base class inflates the layout and returns a binding, which is cast here to the
        // concrete binding type.
        binding = putContentView(R.layout.activity_chat_list) as ActivityChatListBinding
        actionButton =
            putActionButton(R.layout.chat_action_layout) as ChatActionLayoutBinding

        // Binding variables are set before the adapters so that listeners and colors are in place
        // when the lists attach.
        initBindingVars()
        setupConversationRecyclerViewAdapter()
        setupGalleryRecyclerViewAdapter()

        setupColors(
            ColorUtil.PRIMARY_COLOR,
            ColorUtil.SECONDARY_COLOR,
            ColorUtil.HEADER_FONT_COLOR
        )
    }

    /**
     * Registers on every resume, keyed by the channel name. conversation must be present here even
     * for new conversations, or the !! throws.
     */
    override fun onResume() {
        super.onResume()
        registerOnNewMessageReceiveBroadcast(
            conversation!!.channel_name
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a receiver that is not registered is harmless for LocalBroadcastManager,
        // so this holds even if onResume never ran.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onNewMessageReceive)
    }

    /**
     * Checks the permission again instead of reading grantResults, so the result reflects the
     * current grant state for each request code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 201) {
            if (isCameraPermissionGranted()) {
                setupCamera()
            } else {
                getString(R.string.str_no_camera_permission).toast(this)
            }
        }
        if (requestCode == 202) {
            if (isReadStoragePermissionGranted()) {
                // A storage grant loads the in-app gallery grid through imagesLiveData, unlike the
                // gallery button, which opens the system picker when access is already held.
                attachFileViewModel.loadImagesFromGalleryRx()
            } else {
                getString(R.string.str_no_storage_permission).toast(this)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 101 is the camera: the photo was written to filePhoto through EXTRA_OUTPUT, so
        // the intent carries no data and the path comes from the field.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            listOf(ChatImage(filePhoto!!.absolutePath)).also {
                updateChatList(null, it)
                sendMessage(null, it)
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data?.data != null &&
            data.data!!.path != null
        ) {
            // Resolves the picked content URI to a file path; if it cannot be resolved, the pick
            // is dropped with no message.
            if (RealFilePath.getPath(this, data.data!!) != null) {
                RealFilePath.getPath(this, data.data!!)!!.also {
                    listOf(ChatImage(it)).also { images ->
                        updateChatList(null, images)
                        sendMessage(null, images)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initialize() {
        super.initialize()
        // getExtras must run first because the observers and setupHeader read isNewConversation,
        // conversation and participants.
        getExtras()
        setupObservers()
        setupAttachFilesObservers()

        // New conversations build their header in the currentUser observer instead, because the
        // group avatar fallback needs the user's profile picture.
        if (!isNewConversation)
            setupHeader()
    }

    /**
     * These transition names match the VIEW_NAME_CHAT_AVATAR and VIEW_NAME_CHAT_TITLE constants at
     * the end of this file, so a screen that starts this one can pair shared elements with the
     * header.
     */
    private fun setupTransitionAnimation(headerView: ChatHeaderViewBinding) {
        ViewCompat.setTransitionName(headerView.layoutChatAvatar.rlAvatar, "VIEW_NAME_CHAT_AVATAR")
        ViewCompat.setTransitionName(headerView.tvChatTitle, "VIEW_NAME_CHAT_TITLE")
    }

    /**
     * Picks the header avatar and title. For a new DIRECT chat it uses the first participant's
     * picture. For a new group with two or more participants it uses the first two pictures, and
     * with one participant it uses that picture plus the current user's. All new cases need
     * participants to be non-empty.
     */
    private fun setupHeader() {
        val headerView = onCreateHeaderNameView(Header.CustomHeaderView(R.layout.chat_header_view)) as ChatHeaderViewBinding?
        headerView?.apply {
            setupTransitionAnimation(this)
        }
        headerView?.apply {
            if (isNewConversation) {
                setConversationType(conversationTypes)

                val avatarUrl = if (conversationTypes == ConversationTypes.DIRECT) {
                    Avatar.Direct(participants[0].profile_picture_url)
                } else if (participants.size > 1) {
                    Avatar.Group(participants[0].profile_picture_url, participants[1].profile_picture_url)
                } else {
                    Avatar.Group(participants[0].profile_picture_url, currentUser!!.profile_picture)
                }

                headerView.avatar = avatarUrl
                headerView.headerName = discussionTitle

            } else {
                // Existing conversations take the type, avatar and title directly from the
                // conversation object.
                setConversationType(conversation!!.typeEnum)
                headerView.avatar = conversation!!.avatar
                headerView.headerName = conversation!!.conversationTitle
            }

        }
    }

    private fun getExtras() {

        // Read for both new and existing conversations; onResume, readConversation and the
        // new-conversation observer all need it to be non-null.
        conversation = intent.getParcelableExtra("INTENT_CONVERSATION")
        isNewConversation =
            intent.getBooleanExtra(
                "INTENT_NEW_CONVERSATION",
                false
            )

        if (isNewConversation) {

            // Required for new conversations; a missing extra throws here.
            participants =
                intent.getParcelableArrayListExtra("INTENT_PARTICIPANTS")!!
            // Only an exact match with the DIRECT key gives DIRECT; any other value, including a
            // missing extra, gives GROUP.
            conversationTypes =
                if (intent.getStringExtra("INTENT_CONVERSATION_TYPES") == ConversationTypes.DIRECT.key
                ) {
                    ConversationTypes.DIRECT
                } else
                    ConversationTypes.GROUP
            discussionTitle =
                intent.getStringExtra("INTENT_GROUP_DISCUSSION_NAME")
        }

    }

    private fun initBindingVars() {

        // A new conversation has no history to fetch, so its progress overlay starts hidden.
        binding.toShowProgress = !isNewConversation
        binding.progressMsg = getString(R.string.str_hang_tight_while_we_load_your_messages)
        binding.galleryClickListener = onGalleryClickListener
        binding.sendClickListener = onSendClickListener
        binding.closeClickListener = onCloseClickListener
        binding.color = ColorUtil.CTA_BUTTON_COLOR

        actionButton.clickListener = onActionButtonsClickListener
        actionButton.apply {
            // Compares type keys as strings via getConversationType, so the flag works whether the
            // type comes from the conversation or from the intent.
            isDirectMessage = getConversationType() == ConversationTypes.DIRECT.key
            color = ColorUtil.CTA_BUTTON_COLOR
        }

    }

    /**
     * Prefers the loaded conversation's type and falls back to the intent-provided type when
     * conversation or typeEnum is null.
     */
    private fun getConversationType(): String = conversation?.typeEnum?.key ?:
            conversationTypes.key

    private fun setupObservers() {

        // Every later network call needs the user's token, so the loading steps wait for this
        // observer; a null user is ignored.
        viewModel.currentUser.observe(this) { user ->
            if (user == null) return@observe

            currentUser = user
            if (!isNewConversation) {

                // First page request using the initial pageNo of 1; later pages come from the
                // scroll listener.
                viewModel.getConversationMessages(currentUser!!.token, conversation!!.id, pageNo)

            } else {

                setupHeader()
                // A new conversation shows its first stored message as a local bubble, which
                // requires conversation.messages to have at least one entry.
                updateChatList(conversation!!.messages[0].body, null)
            }

            readConversation()
            viewModel.getCustomMessages(currentUser!!.token, currentUser!!.user_id)
        }

        viewModel.messagesLiveData.observe(this) { messages ->

            if (messages != null) {

                // Each page is converted into chat items with date headers and appended after the
                // existing items, toward the top of the reversed list; the adapter then receives a
                // copy of the whole list.
                val remoteMessages = messages.retrofitDateHeader()
                chatMessages.addAll(remoteMessages)
                updateRecyclerView(chatMessages)

                binding.toShowProgress = false

            }
        }

        // Tells other screens, through a local broadcast carrying this conversation, that it has
        // been read.
        viewModel.readConversationStatLiveData.observe(this) {

            Intent("INTENT_ACTION_MESSAGE_READ").apply {
                putExtra("INTENT_CONVERSATION", conversation)
            }.also {
                LocalBroadcastManager.getInstance(this).sendBroadcast(it)
            }

        }
        viewModel.customMessagesLiveData.observe(this) {
            val tempList = mutableListOf<CommonItem>()
            // A null list throws here; each custom message becomes a CommonItem of id and text.
            it!!.forEach { customMessage ->
                tempList.add(
                    CommonItem(
                        customMessage.id,
                        customMessage.message
                    )
                )
            }
            quickReplyList = tempList
        }

        // On success the new reply is appended to both the open dialog and quickReplyList; on
        // error the message is toasted if present. The null branch covers a LiveData value that
        // has not been set.
        viewModel.postCustomMessageResultLiveData.observe(this) {
            when (it) {
                is PostCustomMessageResult.Error -> {
                    it.errorMessage?.let {
                        it.toast(this)
                    }
                }
                is PostCustomMessageResult.Success -> {
                    val tempList = quickReplyList.toMutableList()
                    it.customMessage?.let { customMessage ->
                        tempList.add(
                            CommonItem(
                                customMessage.id,
                                customMessage.message
                            )
                        )
                    }

                    // dialog is initialized because custom messages can only be created from a
                    // dialog that showQuickReplyDialog opened.
                    dialog.setQuickReplyList(tempList)
                    quickReplyList = tempList
                }
                null -> {}
            }
        }
    }

    private fun registerOnNewMessageReceiveBroadcast(channelName: String) {

        // Avoid stacking duplicate registrations on every resume
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onNewMessageReceive)
        // Keyed by channel name, so only broadcasts whose action equals this conversation's
        // channel reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            onNewMessageReceive, IntentFilter(channelName))
    }

    private fun setupAttachFilesObservers() {

        attachFileViewModel.errorMsg.observe(this) {
            // A null error value throws here.
            it!!.toast(this)
        }

        attachFileViewModel.isLoading.observe(this) {
            binding.isGalleryLoading = it
        }

        // Empty results leave the gallery hidden. Otherwise the grid opens with an empty ChatImage
        // placed first for the camera cell, so each loaded image sits one position later in the
        // adapter.
        attachFileViewModel.imagesLiveData.observe(this) {
            if (it.isNullOrEmpty()) return@observe

            binding.showGallery = true
            val temp = mutableListOf<ChatImage>()
            // The first grid cell is the camera shortcut
            temp.add(
                0,
                ChatImage()
            )
            temp.addAll(it)
            galleryAdapter.setImages(temp)
        }
    }

    /**
     * reverseLayout puts position 0 at the bottom, so newest-first items and scrolls to 0 keep the
     * latest message in view. The endless listener fetches the page after the reported one, but
     * only for existing conversations with at least 20 items; with 12 items loaded, scrolling
     * requests nothing.
     */
    private fun setupConversationRecyclerViewAdapter() {

        adapter =
            ChatRecyclerViewAdapter(onImageClickListener)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.reverseLayout = true

        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(
            object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    pageNo = page.toLong()
                    totalItems = totalItemsCount.toLong()

                    if (!isNewConversation && totalItems >= 20) {
                        viewModel.getConversationMessages(
                            currentUser!!.token,
                            conversation!!.id,
                            pageNo + 1
                        )
                    }
                }
            }
        )
    }

    private fun setupGalleryRecyclerViewAdapter() {
        galleryAdapter =
            GalleryRecyclerViewAdapter(
                onGalleryImageClickListener,
                onCameraClickListener
            )

        // Three-column grid for the gallery, with the camera cell first.
        binding.chatInputContainer.galleryList.list.layoutManager = GridLayoutManager(this, 3)
        binding.chatInputContainer.galleryList.list.adapter = galleryAdapter
    }

    private fun updateRecyclerView(conversationList: List<ChatMessage>) {
        adapter.setConversationList(
            conversationList.toMutableList()
        )
    }

    /**
     * A null URL does nothing; otherwise the tapped view is shared as VIEW_NAME_IMAGE into the
     * full-screen viewer.
     */
    private fun openImageActivity(view: ImageView, imageUrl: String?) {
        imageUrl?.apply {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@ChatActivity, view, "VIEW_NAME_IMAGE"
            )

            val intent = Intent(this@ChatActivity, ImageViewerActivity::class.java).apply {
                putExtra("INTENT_IMAGE_URL", imageUrl)
            }
            startActivity(intent, options.toBundle())
        }
    }

    /**
     * Turns each selected path into an image attachment by reading the file into base64 with its
     * name and extension; fileSize is fixed to "0". Null or empty input gives an empty list.
     */
    private fun populateAttachFiles(selectedFiles: List<ChatImage>?): List<AttachedFile> {
        val temp = mutableListOf<AttachedFile>()
        if (selectedFiles != null) {
            for (file in selectedFiles) {
                val actualFile = File(file.filePath)
                val attachedFile = AttachedFile(
                    fileName = actualFile.name,
                    fileSize = "0",
                    fileType = FileTypes.IMAGE,
                    bitmap = null,
                    base64String = actualFile.convertToBase64(),
                    fileExtension = actualFile.extension
                )
                temp.add(attachedFile)
            }
        }

        return temp
    }

    /**
     * Only the first attachment is sent, as a "photo" whose data is its base64 text and whose
     * photo_type is its file extension; with no files the attachment is null. The target id comes
     * from conversation or, if that is null, postConversationResponse.
     */
    private fun sendMessage(message: String?, selectedFiles: List<ChatImage>?) {

        val files = populateAttachFiles(selectedFiles)
        val postBody = ConversationMessagePostBody(
            body = message,
            if (files.isNotEmpty()) {
                val firstIndex = files[0]

                ConversationMessagePostBody.Attachment(
                    type = "photo",
                    photo = firstIndex.base64String.toString(),
                    photo_type = firstIndex.fileExtension
                )
            } else
                null
        )

        val conversationId = conversation?.id ?: postConversationResponse!!.id
        viewModel.postConversationMessage(currentUser!!.token, conversationId, postBody)
    }

    /**
     * Resets the text, the adapter's ticked images and the selected-image flag together, so the
     * next send starts with no attachment.
     */
    private fun clearChatBox() {
        binding.chatInputContainer.etChatBox.text?.clear()
        galleryAdapter.clearTickedImages()
        binding.chatInputContainer.hasSelectedImage = false
    }

    /**
     * Builds a new dialog on each open and stores it in dialog, which the quick reply and custom
     * message handlers later use.
     */
    private fun showQuickReplyDialog() {
        dialog = QuickReplyDialog(
            quickReplySelectedItemListener,
            quickReplyList,
            onCreateCustomMessageListener
        )
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Adds a pushed remote message. The author's name and avatar come from the conversation
     * participant with the same user id, and are null if none matches. retrofitLogic receives the
     * previous item only when that item is remote, together with the current user.
     */
    private fun updateChatList(newMessage: ConversationMessage) {

        val lastMessage = if (chatMessages.isEmpty()) null else chatMessages[0]
        val lastMessageRemote = when (lastMessage) {
            is ChatMessage.RemoteChatMessage -> {
                lastMessage.message
            }
            else -> null
        }
        newMessage.apply {
            val user = conversation?.participants?.firstOrNull {
                it.user_id == createdby_user_id
            }
            author = Author(
                id = createdby_user_id,
                name = user?.name,
                avatar_url = user?.avatar_url,
                user = null
            )
        }

        newMessage.retrofitLogic(
            lastMessageRemote,
            currentUser!!
        )

        // newRemoteMessages returns [header, message] or [message]. Inserting each at index 0 in
        // turn gives [message, header, older items], so the header shows just above the message in
        // the reversed list.
        val newMessagesList = newRemoteMessages(lastMessage, newMessage)
        newMessagesList.forEach {
            adapter.addMessageItem(it)
            chatMessages.add(0, it)
        }

        binding.list.smoothScrollToPosition(0)
    }

    /**
     * Adds the user's own outgoing message before the server confirms it. showTop stays true only
     * when the newest item is a header, another user's remote message or nothing; after your own
     * remote or any local message it becomes false.
     */
    private fun updateChatList(newMessage: String?, selectedFiles: List<ChatImage>?) {

        val lastMessage = if (chatMessages.isEmpty()) null else chatMessages[0]
        var showTop = true

        if (lastMessage is ChatMessage.RemoteChatMessage) {
            if (currentUser!!.user_id == lastMessage.message.createdby_user_id) {
                showTop = false
            }
        } else if (lastMessage is ChatMessage.LocalChatMessage) {
            showTop = false
        }

        // Only the first selected image path is shown in the local bubble, matching sendMessage,
        // which sends only the first attachment.
        val filePath =
            if (selectedFiles.isNullOrEmpty()) null else selectedFiles[0].filePath
        val user = Author(
            id = currentUser!!.user_id,
            name = "${currentUser?.first_name} ${currentUser?.last_name}",
            avatar_url = currentUser?.profile_picture,
            user = null
        )
        // Local bubbles use id 0, the current time and right alignment; the type comes from the
        // intent for new conversations and from the conversation otherwise.
        val localChatMessage = ConversationMessageLocal(
            id = 0L,
            body = newMessage,
            filePath?.let { ConversationMessageLocal.Resource(it) },

            if (isNewConversation) {
                conversationTypes
            } else
                conversation!!.typeEnum,
            user,
            timeSentMillis = System.currentTimeMillis(),
            timeSent = System.currentTimeMillis().millisToDatePattern(
                DateUtil.TIME_FORMAT_H_MM_AA
            ),
            showTop,
            showTime = true,
            ChatAlignment.RIGHT
        )

        val newMessagesList = newLocalMessages(lastMessage, localChatMessage)
        newMessagesList.forEach {
            adapter.addMessageItem(it)
            chatMessages.add(0, it)
        }

        binding.list.smoothScrollToPosition(0)
    }

    /**
     * Requires both currentUser and conversation; the broadcast receiver and the currentUser
     * observer call it only after the user is set.
     */
    private fun readConversation() {

        viewModel.readConversationMessage(
            currentUser!!.token,
            conversation!!.id
        )
    }

    /**
     * Decides whether a local message needs a date header by comparing day strings in
     * DATE_FORMAT_DD_MMMM_YYYY. A remote previous item is compared through its created field via
     * formatTo, a local one through its send time, and with no previous item a header is always
     * added. The header goes at index 0, before the message.
     */
    private fun newLocalMessages(
        lastMessage: ChatMessage?,
        newMessage: ConversationMessageLocal
    ): List<ChatMessage> {

        val tempList = mutableListOf<ChatMessage>()
        when (lastMessage) {
            is ChatMessage.RemoteChatMessage -> {
                if (newMessage.timeSentMillis.millisToDatePattern(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY
                    )
                    == lastMessage.message.created.formatTo(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY,
                        true
                    )
                ) {
                    tempList.add(0, ChatMessage.LocalChatMessage(newMessage))
                } else {
                    tempList.add(0, ChatMessage.LocalChatMessage(newMessage))
                    tempList.add(
                        0,
                        ChatMessage.DateHeader(
                            newMessage.timeSentMillis.millisToDatePattern(
                                DateUtil.DATE_FORMAT_DD_MMMM_YYYY
                            )
                        )
                    )
                }
            }

            is ChatMessage.LocalChatMessage -> {
                if (newMessage.timeSentMillis.millisToDatePattern(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY
                    ) == lastMessage.message.timeSentMillis.millisToDatePattern(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY
                    )
                ) {
                    tempList.add(0, ChatMessage.LocalChatMessage(newMessage))
                } else {
                    tempList.add(0, ChatMessage.LocalChatMessage(newMessage))
                    tempList.add(
                        0,
                        ChatMessage.DateHeader(
                            newMessage.timeSentMillis.millisToDatePattern(
                                DateUtil.DATE_FORMAT_DD_MMMM_YYYY
                            )
                        )
                    )
                }
            }

            else -> {
                tempList.add(0, ChatMessage.LocalChatMessage(newMessage))
                tempList.add(
                    0,
                    ChatMessage.DateHeader(
                        newMessage.timeSentMillis.millisToDatePattern(
                            DateUtil.DATE_FORMAT_DD_MMMM_YYYY
                        )
                    )
                )
            }
        }
        return tempList
    }

    /**
     * Same rule for a remote message: the day of its created field is compared with the newest
     * item's day, and a header dated from created is placed first when the days differ or the
     * newest item is not a message.
     */
    private fun newRemoteMessages(
        lastMessage: ChatMessage?,
        newMessage: ConversationMessage
    ): List<ChatMessage> {
        val tempList = mutableListOf<ChatMessage>()
        when (lastMessage) {
            is ChatMessage.RemoteChatMessage -> {
                if (newMessage.created.formatTo(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY,
                        true
                    )
                    == lastMessage.message.created.formatTo(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY,
                        true
                    )
                ) {
                    tempList.add(
                        0,
                        ChatMessage.RemoteChatMessage(newMessage)
                    )
                } else {
                    tempList.add(
                        0,
                        ChatMessage.RemoteChatMessage(newMessage)
                    )
                    tempList.add(
                        0,
                        ChatMessage.DateHeader(
                            newMessage.created.formatTo(
                                DateUtil.DATE_FORMAT_DD_MMMM_YYYY,
                                true
                            )
                        )
                    )
                }
            }

            is ChatMessage.LocalChatMessage -> {
                if (newMessage.created.formatTo(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY,
                        true
                    ) == lastMessage.message.timeSentMillis.millisToDatePattern(
                        DateUtil.DATE_FORMAT_DD_MMMM_YYYY
                    )
                ) {
                    tempList.add(
                        0,
                        ChatMessage.RemoteChatMessage(newMessage)
                    )
                } else {
                    tempList.add(
                        0,
                        ChatMessage.RemoteChatMessage(newMessage)
                    )
                    tempList.add(
                        0,
                        ChatMessage.DateHeader(
                            newMessage.created.formatTo(
                                DateUtil.DATE_FORMAT_DD_MMMM_YYYY,
                                true
                            )
                        )
                    )
                }
            }
            else -> {
                tempList.add(
                    0,
                    ChatMessage.RemoteChatMessage(newMessage)
                )
                tempList.add(
                    0,
                    ChatMessage.DateHeader(
                        newMessage.created.formatTo(
                            DateUtil.DATE_FORMAT_DD_MMMM_YYYY,
                            true
                        )
                    )
                )
            }
        }

        return tempList
    }

    /**
     * Back first closes an open gallery grid and only leaves the screen when the grid is already
     * hidden.
     */
    override fun onBackPressed() {

        if (binding.showGallery == true) {
            binding.showGallery = false
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Looks for another person first in the intent participants and then in the conversation's
     * participants, with the latter taking precedence when both match. When neither gives a user
     * id, nothing is started.
     */
    private fun callContact() {

        val connection = getConnection()
        val participant = getParticipant()

        var name = ""
        var userId = ""

        if (connection != null) {

            name = connection.full_name
            userId = connection.user_id.toString()
        }

        if (participant != null) {
            name = participant.name.toString()
            userId = participant.user_id.toString()
        }

        if (userId.isNotEmpty()) {

            val intent = Intent(this, PeopleActivity::class.java)
            intent.putExtra("EXTRA_MODULE_NAME", "Call $name")
            intent.putExtra("EXTRA_CALL_PERSON", userId)
            startActivity(intent)
        }
    }

    /**
     * Returns the first participant whose id differs from the current user's; with no current user
     * it returns the first participant, and with an empty list it returns null.
     */
    private fun getConnection(): Connection? {
        for (connection in participants) {

            if (currentUser == null || connection.user_id !=
                currentUser!!.user_id) {

                return connection
            }
        }
        return null
    }

    /**
     * Same rule over the conversation's participants; a null conversation or participant list
     * returns null at once.
     */
    private fun getParticipant(): Participant? {
        for (participant in conversation?.participants ?: return null) {
            if (currentUser == null || participant.user_id !=
                currentUser!!.user_id
            ) {
                return participant
            }
        }
        return null
    }

    /**
     * Creates the output file first and shares it through the FileProvider authority, so the
     * camera app writes the full photo there. The result comes back under code 101.
     */
    private fun setupCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        filePhoto = getPhotoFile()

        val providerFile = FileProvider.getUriForFile(
            this, "com.obveno.obveno_v2.provider", filePhoto!!
        )

        intent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile)
        startActivityForResult(
            intent,
            101
        )
    }

    private fun chooseAllFileTypes() {

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        startActivityForResult(intent, 102)
    }
}

/**
 * These match the transition names set in setupTransitionAnimation, so screens that start this one
 * can use the same names for shared-element transitions.
 */
const val VIEW_NAME_CHAT_TITLE = "VIEW_NAME_CHAT_TITLE"
const val VIEW_NAME_CHAT_AVATAR = "VIEW_NAME_CHAT_AVATAR"
