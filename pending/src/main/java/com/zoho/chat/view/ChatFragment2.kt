/*
 * Hosts the chat screen. It inflates the layout, builds the network handlers and the
 * ZDChatViewModel in setupDataStore, then styles the views and binds them to the view model's
 * LiveData in setupViews and observeViewModel. Chat actions and data queries from the message list
 * arrive through onAction and onDataFetch. Knowledge-base, more-assistance and SalesIQ requests
 * are answered through the ASAP hook; everything else is forwarded to the view model on its
 * dispatcher. Only setupDataStore assigns viewModel, so until it runs every viewModel?. call and
 * null-checked forwarding branch here does nothing.
 */
package com.zoho.chat.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.bm.network.RemoteDataHandler
import com.zoho.bm.network.ZDASAPGCNetworkInterface
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.pojo.ZDArticleMeta
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDArticleEntity
import com.zoho.gc.gc_base.ZDAsapGcHookProvider
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.im.chat.ChatAttachmentController
import com.zoho.im.chat.ChatBaseFragment
import com.zoho.im.chat.ChatPopupFactory
import com.zoho.im.chat.ChatWorker
import com.zoho.im.chat.GCBaseViewModel
import com.zoho.im.chat.R
import com.zoho.im.chat.database.LocalChatDataSource
import com.zoho.im.chat.network.BaseUrlInterceptor
import com.zoho.im.chat.network.ChatNetworkSetup
import com.zoho.im.chat.util.ChatUtils
import com.zoho.im.chat.util.MimeTypeUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.io.File

class ChatFragment2 : ChatBaseFragment() {

    /**
     * Null until setupDataStore assigns it. Every use below goes through a safe call or a local
     * null check, so actions, sends and observer registration made before then are dropped without
     * error.
     */
    var viewModel: ZDChatViewModel? = null

    /**
     * Returns null for every view type, so this fragment supplies no custom holder to the list.
     */
    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface
    ): RecyclerView.ViewHolder? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. Every id looked up in onViewCreated and
        // setupViews must exist in fragment_chat.
        return inflater.inflate(R.layout.fragment_chat, container, false)
    }

    /**
     * Routes each action. UploadFile and OpenKB use the ChatAttachmentController callback.
     * OpenKbWithUrl and MoreAssistance go to the ASAP hook. Any other action is forwarded to the
     * view model.
     */
    override fun onAction(chatAction: ZDChatAction) {
        when (chatAction) {
            is ZDChatAction.UploadFile -> {
                // A null viewModel fails the is check as well, so the action is ignored when the
                // view model is missing or is not a ChatAttachmentController.
                if (this.viewModel is ChatAttachmentController) {
                    this.viewModel?.handleAction(chatAction.messageId, object : ChatAttachmentController.ChatActionCallback {
                        override fun requestMediaPermission() {
                            // The media picker opens only from inside the permission callback,
                            // after read-storage permission has been handled.
                            requestReadStoragePermission { openMediaPicker() }
                        }

                        override fun openDocument() {
                            openDocumentPicker()
                        }
                    })
                }
            }

            is ZDChatAction.OpenKB -> {
                if (this.viewModel is ChatAttachmentController) {
                    this.viewModel?.handleAction(chatAction.sessionId, object : ChatAttachmentController.ChatActionCallback {
                        // Opening the knowledge base has no media step, so this callback is left
                        // empty.
                        override fun requestMediaPermission() {
                        }

                        override fun openDocument() {
                            // Broadcasts the article-list handoff to MessageObserver listeners,
                            // keyed by the hashCode of the event name, with no payload.
                            MessageObserver.getInstance().notifyListeners("HANDOFF_ARTICLELIST".hashCode(), null, null)
                        }
                    })
                }
            }

            is ZDChatAction.OpenKbWithUrl -> {
                val url = chatAction.source
                // Picks the hook by botId when useBotId is set and by flowId otherwise. The same
                // choice is repeated at every getASAPHook call and in setupDataStore.
                ZInternalUtil.getASAPHook(if (useBotId) botId else flowId)
                    .showKbDetails(requireActivity(), url)
            }
            is ZDChatAction.MoreAssistance -> {
                val entity = chatAction.subject
                // Runs on an IO coroutine in the fragment's lifecycleScope, so the lookup is
                // cancelled when the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val articles =
                            ZInternalUtil.getASAPHook(if (useBotId) botId else flowId).getArticlesBySubject(entity)
                        val moreAssistanceList: ArrayList<ZDChatData.CMessageArticle> =
                            ArrayList()
                        // A null result still produces a reply with an empty list. For example,
                        // three entities become three CMessageArticle items, each with its title
                        // and URL and its description as the summary.
                        if (articles != null) {
                            for (articleEntity in articles) {
                                val article = ZDChatData.CMessageArticle(
                                    articleEntity.title,
                                    articleEntity.articleUrl
                                )
                                article.summary = articleEntity.description
                                moreAssistanceList.add(article)
                            }
                        }
                        // Called from the IO thread, with a no-op callback. The reply carries the
                        // originating session and message ids so it can be matched to its message.
                        zdChatActionsListener.onDataFetch(
                            ZDChatData.MoreAssistance(
                                chatAction.sessionId,
                                chatAction.messageId,
                                moreAssistanceList
                            )
                        ) {}
                    } catch (e: Exception) {

                    }
                }
            }

            else -> {
                val vm = viewModel
                if (vm != null) {
                    // A new scope on the view model's dispatcher is created for each call. It is
                    // not bound to the fragment's lifecycle, so the launched work is not cancelled
                    // with the view.
                    CoroutineScope(vm.dispatcher).launch {
                        vm.onAction(chatAction)
                    }
                }
            }
        }
    }

    /**
     * Article details are served from the view model's cache or fetched and then cached. SalesIQ
     * state is read directly from the hook. Other queries go to the view model, which is
     * responsible for invoking the callback.
     */
    override fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData?) -> Unit) {
        when (chatQuery) {
            is ZDChatQuery.GetArticleDetail -> {
                // The value is turned into text with a template, so a null entry becomes the
                // string "null" and is then used as the cache key and the URL.
                val articleUrl = "${chatQuery.queryData["url"]}"
                // Keyed by article URL. If viewModel is null the callback is never invoked for
                // this query.
                val articleCache = viewModel?.articleCache
                if (articleCache != null) {
                    if (articleCache.containsKey(articleUrl)) {
                        val entity = articleCache[articleUrl]!!
                        callback(ZDChatData.ZDArticlesDetails(chatQuery.sessionId, chatQuery.messageId, entity.articleUrl, entity.title, entity.description))
                    } else {
                        ZInternalUtil.getASAPHook(if (useBotId) botId else flowId).getArticleDetails(articleUrl, object : ZDAsapGcHookProvider.GetArticleDetailsInterface {
                            override fun onGetArticleDetailsSuccess(entity: ZDArticleEntity) {
                                // Note the argument order: the cached meta takes title,
                                // description, URL, while ZDArticlesDetails takes URL, title,
                                // description.
                                val articleEntity = ZDArticleMeta(entity.title, entity.description, entity.articleUrl)
                                articleCache.put(articleUrl, articleEntity)
                                callback(
                                    ZDChatData.ZDArticlesDetails(
                                        chatQuery.sessionId,
                                        chatQuery.messageId,
                                        entity.articleUrl,
                                        entity.title,
                                        entity.description
                                    )
                                )
                            }

                            // On failure the requested URL is used as both the link and the title,
                            // with an empty description. Nothing is cached, so the next request
                            // for the same URL tries the network again.
                            override fun onGetArticleDetailsFailed() {
                                callback(
                                    ZDChatData.ZDArticlesDetails(
                                        chatQuery.sessionId,
                                        chatQuery.messageId,
                                        articleUrl,
                                        articleUrl,
                                        ""
                                    )
                                )
                            }

                        })
                    }
                }
            }

            is ZDChatQuery.SalesIqConfig -> {
                // Answered synchronously on the calling thread.
                callback(
                    ZDChatData.SalesIqEnabled(
                        chatQuery.sessionId,
                        chatQuery.messageId,
                        ZInternalUtil.getASAPHook(if (useBotId) botId else flowId).isSaleIqEnabled()
                    )
                )
            }

            else -> {
                val vm = viewModel
                if (vm != null) {
                    CoroutineScope(vm.dispatcher).launch {
                        vm.onDataFetch(chatQuery, callback)
                    }
                }
            }
        }
    }

    val maxMessageLength: Int = 1600

    /**
     * Built in setupDataStore and passed to ViewModelProvider. It stays null before that.
     */
    var viewModelFactory: ZDChatViewModelFactory? = null

    /**
     * Builds two RemoteDataHandlers that differ only in base URL, packs them with the data stores
     * into a factory, and obtains the view model. It must run before any action, query or send can
     * reach the view model.
     */
    override fun setupDataStore(chatDataStore : NewChatDataStoreInterface, chatResourceDataSource: ZDChatLocalDataStore, localDataSource: LocalChatDataSource) {
        // Copied into MessageObserver first, because both base URLs below are read back from
        // MessageObserver.domain.
        MessageObserver.domain = domain
        // The locale and app id are resolved once and shared by both handlers and by the factory.
        val langCode = resolveLocale()
        val appId = if (useBotId) botId else flowId

        val baseUrl = MessageObserver.domain
        ChatNetworkSetup()
        // The interceptor is given the same base URL as Retrofit. Retrofit rejects a base URL that
        // has path segments but no trailing slash, so the domain must meet that rule or this call
        // throws.
        val okHttpClient =
            ZohoNetworkProvider.getClientBuilder().addInterceptor(BaseUrlInterceptor(baseUrl)).build()

        val handler = RemoteDataHandler(
            appId,
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ZDASAPGCNetworkInterface::class.java)
        )
        handler.appId = appId
        handler.integOrgId = orgId
        // Both handlers carry the same app id, org id, org type and locale.
        handler.integOrgType = "ZOHO_DESK"
        handler.locale = langCode
        val remoteDataHandler = handler


        // The second handler targets the base-domain form of the same domain and is handed to the
        // factory as remoteDataHandlerForBaseUrl.
        val baseUrl2 = ChatUtils.getBaseDomainUrl(MessageObserver.domain)
        ChatNetworkSetup()
        val okHttpClient2 =
            ZohoNetworkProvider.getClientBuilder().addInterceptor(BaseUrlInterceptor(baseUrl2)).build()

        val handler2 = RemoteDataHandler(
            appId,
            Retrofit.Builder()
                .baseUrl(baseUrl2)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient2)
                .build()
                .create(ZDASAPGCNetworkInterface::class.java)
        )
        handler2.appId = appId
        handler2.integOrgId = orgId
        handler2.integOrgType = "ZOHO_DESK"
        handler2.locale = langCode
        val remoteDataHandlerForBaseUrl = handler2

        // Besides the handlers and stores, the factory gets the app-private files directory path
        // and separate IO and Main dispatchers.
        viewModelFactory = ZDChatViewModelFactory(
            remoteDataHandler = remoteDataHandler,
            remoteDataHandlerForBaseUrl = remoteDataHandlerForBaseUrl,
            chatDataStore = chatDataStore,
            localDataStore = ZDChatDb.getInstance(requireContext()),
            resourceDataStore = chatResourceDataSource,
            chatAction = ChatWorker(requireContext()),
            newChatDataStore = localDataSource,
            appId = if (useBotId) botId else flowId,
            locale = langCode,
            domainInfo = domain,
            filesDirPath = requireContext().filesDir.absolutePath,
            ioDispatcher = Dispatchers.IO,
            mainDispatcher = Dispatchers.Main
        )
        // Scoped to this fragment. If a ZDChatViewModel already exists in the fragment's store,
        // that instance is returned and the factory, with its freshly built handlers, is not used.
        this.viewModel = ViewModelProvider(this, viewModelFactory as ZDChatViewModelFactory)[ZDChatViewModel::class.java]
        // The same instance is exposed to the base class as chatController through a hard cast.
        this.chatController = viewModel as GCBaseViewModel
    }

    /**
     * Tints the progress loader, paints the window background and shows the action group, then
     * hands the rest to setupViews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // progressLoader is dereferenced with !! just below, so the layout must contain
        // progress_loader.
        progressLoader = view.findViewById(R.id.progress_loader)
        welcomeView = view.findViewById(R.id.welcome_view)
        val sendButton = view.findViewById<View>(com.zoho.desk.filechooser.R.id.send)
        DrawableCompat.setTint(
            progressLoader!!.indeterminateDrawable,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        )
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        val actionGroup = view.findViewById<ConstraintLayout>(R.id.chat_group)
        actionGroup.visibility = View.VISIBLE
        // setupViews ends by registering the view model observers, so viewModel must already be
        // set here for the UI to react to state.
        setupViews(view)
        view.findViewById<FloatingActionButton>(R.id.voice)
    }

    override fun onStoragePermissionGranted() {

    }

    override fun sendFileMessage(attachmentUri: String, displayMessage: String) {
        val vm = viewModel
        if (vm != null) {
            CoroutineScope(vm.dispatcher).launch {
                vm.sendFileMessage(File(attachmentUri), displayMessage)
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so LiveData drops it when the view is
     * destroyed. Icons and the loader are looked up through the fragment's view property, so this
     * must run after onCreateView has returned a view.
     */
    fun observeViewModel(viewLifecycleOwner : LifecycleOwner, chatBox: EditText, input_group : ConstraintLayout, send_button : ConstraintLayout, tap_to_chat : TextView) {
        viewModel?.inputText?.observe(viewLifecycleOwner, LiveDataObserver(object : ChatUIObserver<String> {
            override fun render(value: String) {
                // This is the path that clears the box after sendMessage posts an empty string.
                chatBox.setText(value)
            }
        }))
        val attachmentIcon = view?.findViewById<ImageView>(R.id.attachment)
        val micIcon = view?.findViewById<ImageView>(R.id.transfer_to_agent)
        // This is the FrameLayout loader, not the progressLoader ProgressBar set in onViewCreated.
        val progress_loader = view?.findViewById<FrameLayout>(R.id.loader)
        viewModel?.uiState?.chatEnded?.observe(viewLifecycleOwner,
            LiveDataObserver(
                object : ChatUIObserver<Boolean> {
                    override fun render(value: Boolean) {
                        if (value) {
                            // Only a true value closes the session. False changes nothing.
                            zdChatActionsListener.onSessionClosed()
                        }
                    }
                }
            ))
        viewModel?.uiState?.inputState?.attachmentEnabled?.observe(viewLifecycleOwner,
            LiveDataObserver(
                object : ChatUIObserver<Boolean> {
                    override fun render(value: Boolean) {
                        if(value){
                            attachmentIcon?.visibility = View.VISIBLE
                        }else{
                            attachmentIcon?.visibility = View.GONE
                        }
                    }
                }
            ))
        viewModel?.uiState?.loaderVisible?.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                object : ChatUIObserver<Boolean> {
                    override fun render(value: Boolean) {
                        if(value){
                            progress_loader?.visibility = View.VISIBLE
                        }else{
                            progress_loader?.visibility = View.GONE
                        }
                    }
                }
            )
        )
        viewModel?.uiState?.inputVisible?.observe(viewLifecycleOwner,
            LiveDataObserver(
                object : ChatUIObserver<Boolean> {
                    // Showing the input row also disables send and closes the keyboard. Hiding it
                    // swaps in the tap-to-chat prompt.
                    override fun render(value: Boolean) {
                        if(value){
                            input_group.visibility = View.VISIBLE
                            tap_to_chat.visibility = View.GONE
                            send_button.isEnabled = false
                            ZDUIUtil.closeKeyBoard(chatBox)
                        } else {
                            input_group.visibility = View.GONE
                            tap_to_chat.visibility = View.VISIBLE
                        }
                    }
                }
            )
        )
        viewModel?.uiState?.agentTransfer?.transferVisible?.observe(viewLifecycleOwner,
            LiveDataObserver(
                object : ChatUIObserver<Boolean> {
                    override fun render(value: Boolean) {
                        // Both enabled state and visibility follow the flag. The enabled state
                        // selects between the two tinted images in the StateListDrawable built in
                        // setupViews.
                        if(value){
                            micIcon?.isEnabled = true
                            micIcon?.visibility = View.VISIBLE
                        }else{
                            micIcon?.isEnabled = false
                            micIcon?.visibility = View.GONE
                        }
                    }
                }
            ))
        // Registered once, outside any observer. Each tap goes to reinitChat with the loader
        // frame.
        micIcon?.setOnClickListener {
            reinitChat(it, progress_loader)
        }
        viewModel?.uiState?.welcomeVisible?.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                object : ChatUIObserver<Boolean> {
                    override fun render(value: Boolean) {
                        if(value){
                            welcomeView?.visibility = View.VISIBLE

                            // All four edges are tied to the parent, which centers the welcome
                            // view in the layout.
                            val params = welcomeView?.layoutParams as ConstraintLayout.LayoutParams
                            params.apply {
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            }
                            welcomeView?.layoutParams = params
                        } else {
                            welcomeView?.visibility = View.GONE
                        }
                    }
                }
            )
        )
    }

    /**
     * Finds the views, applies theme colors and drawables, wires click and text listeners, and
     * registers the view model observers last.
     */
    fun setupViews(view: View) {
        val backBtn = view.findViewById<ImageView>(R.id.menu)
        val attachment = view.findViewById<ImageView>(R.id.attachment)
        val send_button = view.findViewById<ConstraintLayout>(R.id.send_button)
        val action_send_btn = view.findViewById<ImageView>(R.id.send_bg)
        val micIcon = view.findViewById<ImageView>(R.id.transfer_to_agent)
        val actionGroup = view.findViewById<ConstraintLayout>(R.id.chat_group)
        val actionGroupView = view.findViewById<Group>(R.id.chat_action)
        val input_group = view.findViewById<ConstraintLayout>(R.id.input_group)
        val chatBox = view.findViewById<EditText>(R.id.chat_box)
        val tap_to_chat = view.findViewById<TextView>(R.id.tap_to_chat)
        val reinitText = view.findViewById<TextView>(R.id.re_init)
        val poweredBy = view.findViewById<TextView>(R.id.powered_by_asap)
        val reinitImage = view.findViewById<ImageView>(R.id.reinit_icon)
        val loader = view.findViewById<FrameLayout>(R.id.loader)
        val loaderProgress = view.findViewById<ProgressBar>(R.id.loader_progress)

        // Inflated with no parent, so it is not in the fragment's hierarchy. It is shown only
        // through the popup, and this one instance is reused each time the attachment icon is
        // tapped.
        val attachment_options =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.custom_attachment_options_layout, null, false)
        val attachmentOptionsLayout =
            attachment_options.findViewById<LinearLayout>(R.id.attachment_part)
        val attachmentAreaWrapper = view.findViewById<View>(R.id.attachment_area)
        val layoutCamera = attachment_options.findViewById<LinearLayout>(R.id.layoutCamera)
        val layoutGallery = attachment_options.findViewById<LinearLayout>(R.id.layoutGallery)
        val layoutDocument = attachment_options.findViewById<LinearLayout>(R.id.layoutDocument)
        val titleText = view.findViewById<TextView>(R.id.title)
        val hintText = view.findViewById<TextView>(R.id.hint)
        val cameraText1 = attachment_options.findViewById<TextView>(R.id.textCamera)
        val galleryText = attachment_options.findViewById<TextView>(R.id.textGallery)
        val docText = attachment_options.findViewById<TextView>(R.id.textDocument)
        val cameraIcon = attachment_options.findViewById<ImageView>(R.id.imageCamera)
        val galleryIcon = attachment_options.findViewById<ImageView>(R.id.imageGallery)
        val documentIcon = attachment_options.findViewById<ImageView>(R.id.imageFile)
        val accentColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
        loaderProgress.indeterminateTintList = ZDUIUtil.getTintColorList(accentColor)

        reinitText.text =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.RESTART_CHAT)
        reinitText.setTextColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
        )
        backBtn.imageTintList = ZDUIUtil.getTintColorList(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
        )

        poweredBy.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        action_send_btn.imageTintList = ZDUIUtil
            .getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))

        // Send starts disabled. The inputVisible observer disables it again whenever the input row
        // is shown.
        send_button.isEnabled = false

        actionGroup.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))

        chatBox.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        chatBox.background =
            resources.getDrawable(R.drawable.chat_box_rounded_bg_stroke)

        val radius =
            view.context.resources.getDimension(com.zoho.desk.conversation.R.dimen.input_view_corner_radius)
        // GradientDrawable reads these as x/y radius pairs for the top-left, top-right,
        // bottom-right and bottom-left corners, so eight equal values round all four corners the
        // same.
        val corner_radiis =
            floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius,
                radius
            )

        val attachmentDrawable = GradientDrawable()
        attachmentDrawable.shape = GradientDrawable.RECTANGLE
        attachmentDrawable.cornerRadii = corner_radiis
        attachmentDrawable.setColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        // The stroke width is in pixels, not dp.
        attachmentDrawable.setStroke(
            2,
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.FORM_FIELD_BORDER)
        )
        attachmentOptionsLayout.background = attachmentDrawable

        titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        hintText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        cameraText1.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        galleryText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        docText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        cameraIcon.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT))
        galleryIcon.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT))
        documentIcon.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT))
        attachment.imageTintList =
            ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ICON_TINT))

        val baseDrawable: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer)
        baseDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        val disabledDrawable: Drawable? = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.agent_transfer_inactive
        )
        disabledDrawable?.setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        // The icon shows the primary-tinted image when enabled and not selected, and the
        // hint-tinted inactive image when disabled.
        val itemDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), baseDrawable)
            addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
        }
        micIcon.setImageDrawable(itemDrawable)

        // The footer is shown only when there is content. Otherwise poweredBy keeps the visibility
        // set in the layout.
        if (!ZConfigUtil.getFooterContent().isNullOrEmpty()) {
            poweredBy.visibility = View.VISIBLE
            poweredBy.text = ZConfigUtil.getFooterContent()
        }

        chatBox.setHint(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_PLACEHOLDER))
        chatBox.setHintTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))
        chatBox.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        chatBox.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        // Wraps long text and grows up to six visible lines before scrolling.
        chatBox.maxLines = 6
        chatBox.isSingleLine = false

        // The watcher receives the chat box, the send button and this fragment.
        chatBox.addTextChangedListener(ChatBoxTextWatcher(chatBox, send_button, this@ChatFragment2, chatBox))

        backBtn.setOnClickListener {
            toggleChatActions(backBtn, actionGroupView)
        }

        attachment.setOnClickListener {
            showAttachmentPopup(attachment_options, layoutCamera, layoutGallery, layoutDocument)
        }

        // The restart label and its icon share one listener that hides the menu and shows the
        // loader.
        setMenuClickListeners(
            reinitText,
            reinitImage,
            actionGroupView,
            backBtn,
            loader,
            chatBox
        )

        send_button.setOnClickListener {
            sendMessage()
        }
        observeViewModel(viewLifecycleOwner, chatBox, input_group, send_button, tap_to_chat)
    }

    /**
     * The icon is chosen from the visibility before the flip. A shown group gets the menu icon and
     * is hidden; a hidden one gets the close icon and is shown. isShown is false if any ancestor
     * is hidden.
     */
    private fun toggleChatActions(backBtn: ImageView, actionGroupView: Group?) {
        backBtn.setImageResource(
            if (actionGroupView?.isShown == true) R.drawable.zd_menu else R.drawable.zd_close
        )
        actionGroupView?.visibility =
            if (actionGroupView?.isShown == true) View.GONE else View.VISIBLE
    }

    // The popup is built from the inflated attachment options view and anchored to the fragment's
    // view, which is in the window.
    private fun showAttachmentPopup(
        view: View,
        layoutCamera: LinearLayout,
        layoutGallery: LinearLayout,
        layoutDocument: LinearLayout,
    ) {
        val popupView =
            ChatPopupFactory.createAttachmentPopup(this@ChatFragment2, view)
        // The y offset is measured up from the bottom edge. For example, a 56 px input box plus a
        // 48 px navigation bar places the popup 104 px above the bottom.
        val attachmentInputHeight =
            view.context.resources.getDimensionPixelSize(R.dimen.input_box_height)
        val screenHeight = view.context.resources
        // Looks up the platform's navigation bar height by name and falls back to 0 when the
        // resource id is not found.
        val resourceId = screenHeight.getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = if (resourceId > 0) {
            screenHeight.getDimensionPixelSize(resourceId)
        } else {
            0
        }

        popupView.showAtLocation(
            requireView(),
            Gravity.BOTTOM,
            0,
            attachmentInputHeight + navigationBarHeight
        )

        // Permission is requested only when CAMERA is declared in the manifest and not yet
        // granted. Otherwise, including when it is not declared, the camera opens directly. The
        // popup is dismissed in both cases.
        layoutCamera.setOnClickListener {
            if (ZDUtil.isPermissionDeclared(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) && (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 1002)
            } else {
                openCamera()
            }
            popupView.dismiss()
        }
        layoutGallery.setOnClickListener {
            // The gallery and document pickers both use request code 1003, so their results cannot
            // be told apart by code.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(intent, 1003)
            popupView.dismiss()
        }

        layoutDocument.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            // ACTION_GET_CONTENT accepts any type, narrowed by the list returned from MimeTypeUtil
            // for "accept".
            intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypeUtil.getMimeTypes("accept"))
            startActivityForResult(intent, 1003)
            popupView.dismiss()
        }
    }

    /**
     * Both views get one shared listener, so tapping either hides the menu, shows the loader and
     * closes the keyboard.
     */
    fun setMenuClickListeners(
        tv: TextView,
        iv: ImageView,
        actionGroupView: Group,
        backBtn: ImageView,
        loader: FrameLayout,
        chatBox: EditText,
    ) {
        val clickListener = View.OnClickListener {
            hideChatActions(actionGroupView, backBtn, loader, chatBox)
        }
        tv.setOnClickListener(clickListener)
        iv.setOnClickListener(clickListener)
    }

    /**
     * Sends the trimmed input through the view model's dispatcher. Input that is empty or only
     * whitespace is ignored; for example, "  hi " is sent as "hi".
     */
    private fun sendMessage() {
        val vm = viewModel
        if (vm != null) {
            val message = "${vm.inputText.value}".trim()
            if (message.isNotEmpty()) {
                // postValue updates the value later on the main thread, and the inputText observer
                // then clears the box.
                vm.inputText.postValue("")
                CoroutineScope(vm.dispatcher).launch {
                    vm.sendTextMessage(message)
                }
            }
        }
    }

    private fun hideChatActions(
        actionGroupView: Group,
        backBtn: ImageView,
        loader: FrameLayout,
        chatBox: EditText,
    ) {
        actionGroupView.visibility = View.GONE
        backBtn.setImageResource(R.drawable.zd_menu)
        // The loader stays visible until the loaderVisible observer receives false.
        loader.visibility = View.VISIBLE
        ZDUIUtil.closeKeyBoard(chatBox)
    }

    /**
     * Disables the tapped view, starts reinitialisation on the view model's dispatcher and shows
     * the loader. Nothing here enables the view again; the transferVisible observer does that when
     * it receives true.
     */
    private fun reinitChat(view: View, loader: FrameLayout?) {
        view.isClickable = false
        view.isEnabled = false
        val vm = viewModel
        if (vm != null) {
            CoroutineScope(vm.dispatcher).launch {
                vm.reInitChat()
            }
        }
        loader?.visibility = View.VISIBLE
    }
}
