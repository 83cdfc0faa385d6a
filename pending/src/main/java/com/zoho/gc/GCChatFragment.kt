/*
 * Hosts the chat screen on top of ChatBaseFragment and routes its callbacks to two optional view
 * models. When a custom flow is already loaded, onViewCreated builds the custom-flow view model
 * and starts its load coroutine. setupDataStore builds the chat view model from the fragment's
 * current ids and locale. Actions and data queries that the fragment does not answer itself are
 * launched on the IO dispatcher against whichever of the two view models exists, possibly both.
 * Observers are attached in onStoragePermissionGranted, and its safe calls register nothing while
 * chatViewModel is still null.
 */
package com.zoho.gc

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.ZDChatData
import com.zoho.desk.conversation.chat.ZDChatQuery
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZFlowDetails
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.im.chat.R
import com.zoho.im.chat.ChatBaseFragment
import com.zoho.im.chat.GCBaseViewModel
import com.zoho.im.chat.LocalChatWorkers
import com.zoho.im.chat.database.LocalChatDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GCChatFragment : ChatBaseFragment() {

    /**
     * Created only in onViewCreated when a custom flow is loaded; it stays null otherwise, so the
     * custom-flow branches below are skipped.
     */
    private var customFlowViewModel: GCCustomFlowViewModel? = null
    private var customFlowFactory: GCCustomFlowViewModelFactory? = null
    /**
     * Assigned only in setupDataStore; until then observers, uploads and chat actions sent to it
     * are skipped.
     */
    private var chatViewModel: GCChatViewModel? = null
    private var chatFactory: GCChatViewModelFactory? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gc_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        progressBar = view.findViewById(R.id.loader)
        // Custom-flow path: the loader is hidden at once, and the view model gets IO and Main
        // dispatchers plus a data store built from the context.
        if (ZFlowDetails.isCustomFlowLoaded()) {
            progressBar?.visibility = View.GONE
            customFlowFactory = GCCustomFlowViewModelFactory(
                Dispatchers.IO,
                Dispatchers.Main,
                NewChatDataStoreFactory.create(requireContext())
            )
            // ViewModelProvider returns the instance already scoped to this fragment if one
            // exists, so the factory only matters on first creation.
            customFlowViewModel = ViewModelProvider(
                this,
                customFlowFactory!!
            ).get(GCCustomFlowViewModel::class.java)
            customFlowViewModel?.let { flowViewModel ->
                CoroutineScope(customFlowViewModel!!.scopeContext).launch {
                    CustomFlowLoadCoroutine(flowViewModel).run()
                }
            }
        }
        // The loader is tinted on both paths, which requires the loader view to be present in
        // fragment_gc_chat.
        DrawableCompat.setTint(progressBar!!.indeterminateDrawable, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        bindFooter(view)
    }

    /**
     * Footer text is shown only when the footer content is non-empty, and the transfer button only
     * when the hook for the current flow enables SalesIQ; otherwise both keep their layout
     * visibility.
     */
    private fun bindFooter(view: View) {
        val pow = view.findViewById<TextView>(R.id.powered_by_asap)
        val trans = view.findViewById<ImageView>(R.id.transfer_to_agent)
        val hint = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)
        pow.setTextColor(hint)
        // The two tinted drawables back a state list on the transfer icon, using the primary text
        // colour when active and the hint colour when disabled.
        val primary = ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer)?.apply {
            setTint(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        }
        val inactive =
            ContextCompat.getDrawable(requireContext(), R.drawable.agent_transfer_inactive)?.apply {
                setTint(hint)
            }
        trans.setImageDrawable(
            StateListDrawable().apply {
                // State entries are matched in order and the first match wins: enabled and not
                // selected gives the primary icon, disabled gives the inactive one, and an
                // enabled, selected view matches neither.
                addState(intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected), primary)
                addState(intArrayOf(-android.R.attr.state_enabled), inactive)
            },
        )
        if (!ZConfigUtil.getFooterContent().isNullOrEmpty()) {
            pow.visibility = View.VISIBLE
            pow.text = ZConfigUtil.getFooterContent()
        }
        // The hook is looked up by botId for bot flows and by flowId otherwise; openSaleIqChat and
        // onDataFetch use the same key.
        if (ZInternalUtil.getASAPHook(if (isBotFlow) botId else flowId).isSaleIqEnabled) {
            trans.visibility = View.VISIBLE
            // The method reference fits View.OnClickListener because openSaleIqChat takes the
            // clicked View.
            trans.setOnClickListener(::openSaleIqChat)
        }
    }

    private fun openSaleIqChat(view: View) {
        ZInternalUtil.getASAPHook(if (isBotFlow) botId else flowId).showSaleIqChat(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This registers the observers as soon as the activity is created, not only after a
        // permission grant.
        onStoragePermissionGranted()
    }

    /**
     * Each observer receives this fragment and is bound to viewLifecycleOwner, so it is removed
     * when the view is destroyed.
     */
    override fun onStoragePermissionGranted() {
        chatViewModel?.chatController?.chatLiveData?.observe(viewLifecycleOwner, MessageObserver(this))
        chatViewModel?.statusLiveData?.observe(viewLifecycleOwner, StatusObserver(this))
        chatViewModel?.chatController?.resultLiveData?.observe(viewLifecycleOwner, ResultObserver(this))
    }


    override fun onAction(chatAction: ZDChatAction) {
        when (chatAction) {
            is ZDChatAction.UploadFile -> {
                // Uploads go only through the chat view model; the custom-flow view model never
                // sees this action.
                chatViewModel?.uploadFile(chatAction.messageId, PlaceSelectedListener(this, chatAction))
            }
            is ZDChatAction.CustomFlowSubmit -> {
                // Switches the fragment to the submitted non-bot flow. setupDataStore builds its
                // factory from orgId, domain, flowId and isBotFlow, so these are assigned before
                // initDataStore runs and before the submit is launched.
                orgId = chatAction.orgId
                domain = chatAction.domain
                flowId = chatAction.flowId
                isBotFlow = false
                initDataStore()
                customFlowViewModel?.let { customFlowViewModel ->
                    CoroutineScope(Dispatchers.IO).launch {
                        CustomFlowSubmitCoroutine(customFlowViewModel, chatAction).run()
                    }
                }
            }
            else -> {
                // Any other action goes to both view models when both exist, each in its own IO
                // coroutine, with no ordering between the two.
                customFlowViewModel?.let { customFlowViewModel ->
                    CoroutineScope(Dispatchers.IO).launch {
                        CustomFlowSubmitCoroutine(customFlowViewModel, chatAction).run()
                    }
                }
                chatViewModel?.let { viewModel ->
                    CoroutineScope(Dispatchers.IO).launch {
                        ChatActionCoroutine(viewModel, chatAction).run()
                    }
                }
            }
        }
    }

    /**
     * SalesIqConfig is answered at once on the calling thread from the flow's hook. Every other
     * query is launched on IO against each existing view model, and the same callback is handed to
     * both when both exist.
     */
    override fun onDataFetch(chatQuery: ZDChatQuery, callback: (ZDChatData) -> Unit) {
        when (chatQuery) {
            is ZDChatQuery.SalesIqConfig -> {
                callback(ZDChatData.SalesIqEnabled(chatQuery.sessionId, chatQuery.messageId, ZInternalUtil.getASAPHook(if (isBotFlow) botId else flowId).isSaleIqEnabled))
            }
            else -> {
                customFlowViewModel?.let { customFlowViewModel ->
                    CoroutineScope(Dispatchers.IO).launch {
                        CustomFlowQueryCoroutine(customFlowViewModel, chatQuery, callback).run()
                    }
                }
                chatViewModel?.let { viewModel ->
                    CoroutineScope(Dispatchers.IO).launch {
                        ChatQueryCoroutine(viewModel, chatQuery, callback).run()
                    }
                }
            }
        }
    }

    override fun sendFileMessage(attachmentUri: String, displayMessage: String) {
    }

    /**
     * Returning null supplies no custom view holder for any viewType.
     */
    override fun getCustomHolder(
        parent: ViewGroup,
        viewType: Int,
        actionListeners: ZDChatActionsInterface
    ): RecyclerView.ViewHolder? = null

    /**
     * Builds the chat view model from the stores passed in, the app files directory as the local
     * file folder, the resolved locale, and the bot or flow id chosen by isBotFlow.
     */
    override fun setupDataStore(
        chatDataStore: NewChatDataStoreInterface,
        chatResourceDataSource: ZDChatLocalDataStore,
        localDataSource: LocalChatDataSource
    ) {
        val locale = resolveLocale()
        val chatFileLocalDirectory = requireContext().filesDir.absolutePath
        chatFactory = GCChatViewModelFactory(
            chatDataStore,
            chatResourceDataSource,
            LocalChatWorkers(requireContext()),
            localDataSource,
            chatFileLocalDirectory,
            if (isBotFlow) botId else flowId,
            orgId, domain, locale, Dispatchers.IO, Dispatchers.Main, isBotFlow
        )
        chatViewModel = ViewModelProvider(this, chatFactory!!)[GCChatViewModel::class.java]
        // The same instance also becomes the base class's chatController, cast to GCBaseViewModel.
        chatController = chatViewModel as GCBaseViewModel
    }


}
