/*
 * Shows a full-screen dialog where the user picks how to start a conversation, then launches the
 * matching screen. onCreateView inflates a common dialog frame and places the conversation-type
 * layout inside its container. onStart sizes the window and attaches the cancel and start
 * listeners to the two bindings. Picking direct opens ContactsActivity with the ONLY_ORG_USERS
 * filter, and picking a client or team group opens StartGroupConversationActivity with a flag
 * saying which. The dialog is dismissed after the choice.
 */
package com.obveno.obveno_v2.ui.messaging.conversations

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.ContactFilterTypes
import com.obveno.obveno_v2.data.enums.ConversationTypeOptions
import com.obveno.obveno_v2.data.enums.ConversationTypes
import com.obveno.obveno_v2.databinding.DialogCommonBinding
import com.obveno.obveno_v2.databinding.FragmentConversationTypesBinding
import com.obveno.obveno_v2.ui.messaging.chat.OnStartConversationListener
import com.obveno.obveno_v2.ui.messaging.contacts.ContactsActivity
import com.obveno.obveno_v2.ui.messaging.start_group_conversation.StartGroupConversationActivity
import com.obveno.obveno_v2.util.putContentView


class ConversationTypesDialog : DialogFragment() {

    private lateinit var binding: DialogCommonBinding
    private lateinit var conversationTypesBinding: FragmentConversationTypesBinding

    private val clickListener = View.OnClickListener {
        dismissAllowingStateLoss()
    }

    /**
     * Any other option launches nothing but still closes the dialog.
     */
    private val onStartConversationListener = object : OnStartConversationListener {
        override fun onStartConversation(conversationTypeOptions: ConversationTypeOptions) {
            when (conversationTypeOptions) {
                ConversationTypeOptions.DIRECT -> {
                    openContactActivity()
                }
                ConversationTypeOptions.GROUP_CLIENT_DISCUSSION -> {
                    openStartGroupConversationActivity(true)
                }
                ConversationTypeOptions.GROUP_TEAM_DISCUSSION -> {
                    openStartGroupConversationActivity(false)
                }
                else -> {
                }
            }

            dismissAllowingStateLoss()
        }
    }

    private fun openContactActivity() {
        val intent = Intent(context, ContactsActivity::class.java)
        // The conversation type is passed as its key, while the filter type is passed as the enum
        // value itself.
        intent.putExtra("INTENT_CONVERSATION_TYPES", ConversationTypes.DIRECT.key)
        intent.putExtra("INTENT_CONTACT_FILTER_TYPES", ContactFilterTypes.ONLY_ORG_USERS)
        startActivity(intent)
    }

    private fun updateSelectedConversationType() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is non-null here because a DialogFragment builds it in onCreateDialog before
        // onCreateView runs.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogCommonBinding.inflate(inflater, container, false)
        conversationTypesBinding = activity!!.putContentView(
            R.layout.fragment_conversation_types,
            binding.container
        )

        initBindingVars()

        return binding.root
    }

    private fun initBindingVars() {
        // The same color value is handed to both bindings so the frame and the inner layout use
        // one clickable-text color.
        val color = getString(R.color.colorClickableText)

        binding.color = color

        conversationTypesBinding.color = color
    }

    /**
     * Called from onStart, after both bindings exist, so the listeners are reattached each time
     * the dialog starts.
     */
    private fun setupListeners() {
        binding.cancelClickListener = clickListener
        conversationTypesBinding.startConversationListener = onStartConversationListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog uses the DialogInterstitialTheme style, and DialogThemeAnimation is applied
        // only when the dialog has a window.
        val settings = Dialog(activity!!, R.style.DialogInterstitialTheme)
        if (settings.window != null) {
            settings.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return settings
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the parent's full width and height each time the dialog starts.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupListeners()
    }

    /**
     * Sets whether a back press or an outside touch cancels the dialog; when it is cancelled,
     * onCancel dismisses it with state loss allowed.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        this.isCancelable = isCancelable
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    /**
     * forClient is true for a client discussion and false for a team one, as chosen in
     * onStartConversation.
     */
    private fun openStartGroupConversationActivity(forClient: Boolean) {
        val intent = Intent(context, StartGroupConversationActivity::class.java)
        intent.putExtra("INTENT_GROUP_DISCUSSION_FOR_CLIENT", forClient)
        startActivity(intent)
        dismissAllowingStateLoss()
    }
}
