/*
 * Shows an incoming video call screen, names the other party, and on accept asks the view model to
 * post the video message result, then opens a Jitsi Meet conference once an ongoing video message
 * arrives. Several LiveData observers fill shared fields (current user, caller and participant
 * names and pictures) in whatever order they fire, and setupLabels redraws the header after each
 * one. The isOnCall flag gates the conference launch: isNewCallStarted sets it, while resuming the
 * activity and launching the conference clear it.
 */
package com.obveno.obveno_v2.ui.incoming_call

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.OngoingVideoMessage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityIncomingCallBinding
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.widget.CustomTextDialog
import dagger.hilt.android.AndroidEntryPoint
import java.net.MalformedURLException
import java.net.URL
import org.jitsi.meet.sdk.JitsiMeet
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo

@AndroidEntryPoint
class IncomingCallActivity : Hilt_IncomingCallActivity() {
    /**
     * The user, conversation and message IDs are read as strings and parsed, but the participant
     * ID is read as a long.
     */
    private val EXTRA_USER_ID = "EXTRA_USER_ID"
    private val EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID"
    private val EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID"
    private val EXTRA_PARTICIPANT_ID = "EXTRA_PARTICIPANT_ID"

    private val viewModel: IncomingCallViewModel by viewModels()
    private lateinit var binding: ActivityIncomingCallBinding
    private var currentUser: User? = null
    private var callerId: String = ""
    private var callerUrl: String = ""
    private var participantId: String = ""
    private var participantUrl: String = ""
    /**
     * Must be true when an ongoing video message arrives, or no conference opens.
     */
    private var isOnCall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIncomingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActivityProp()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so a video message emitted on return opens nothing until
        // isNewCallStarted reports true again.
        isOnCall = false
    }

    /**
     * Re-reads the intent on each access and throws if the extras or key are missing or the value
     * is not numeric.
     */
    val createdByUserId: Long
        get() = intent.extras!!.getString(EXTRA_USER_ID)!!.toLong()

    private val conversationIdExtra: Long
        get() = intent.extras!!.getString(EXTRA_CONVERSATION_ID)!!.toLong()

    private val messageIdExtra: Long
        get() = intent.extras!!.getString(EXTRA_MESSAGE_ID)!!.toLong()

    /**
     * getLong gives 0 when the key is absent.
     */
    private val participantIdExtra: Long
        get() = intent.extras!!.getLong(EXTRA_PARTICIPANT_ID)

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupObservers() {
        viewModel.getCurrentUser().observe(this) {
            currentUser = it

            // Posted so the click listeners are attached after the current frame; each new user
            // emission posts again and simply replaces the same listeners.
            window.decorView.post(Runnable {
                initializeViews()
            })

            setupLabels()
        }
        // With caller ID 42 the label reads "<str_user> 42" until a connection response replaces
        // it with the first and last name.
        viewModel.getLiveConnection(this.createdByUserId)
            ?.observe(this, Observer { response ->
                var caller = String.format(
                    "%s %s", getString(R.string.str_user),
                    java.lang.String.valueOf(createdByUserId)
                )

                if (response != null) {
                    caller = String.format(
                        "%s %s",
                        response.first_name,
                        response.last_name
                    )
                }
                callerId = caller

                // A null picture URL leaves any earlier value in place.
                response?.profile_picture_url?.let { callerUrl = it }
                // The user may have come first: the label shows the caller once known.
                setupLabels()
            })
        viewModel.getLiveConnection(this.participantIdExtra)
            ?.observe(this, Observer { response ->
                var caller = String.format(
                    "%s %s", getString(R.string.str_user),
                    java.lang.String.valueOf(participantIdExtra)
                )

                if (response != null) {
                    caller = String.format(
                        "%s %s",
                        response.first_name,
                        response.last_name
                    )
                }
                participantId = caller

                response?.profile_picture_url?.let { participantUrl = it }
                setupLabels()
            })
        // Copies the current value; the !! throws if the value is null.
        viewModel.isNewCallStarted.observe(this) {
            isOnCall = viewModel.isNewCallStarted.value!!
        }
        viewModel.getOngoingVideoMessage().observe(this) {
            // All three are needed, since the conference display name comes from currentUser.
            if (isOnCall && it != null && currentUser != null) {
                // Cleared first so a repeated emission does not launch a second conference.
                isOnCall = false

                openJitsiActivity(it)
            }
        }
        viewModel.didFail.observe(this) {
            if (viewModel.didFail.value == true) {
                // Reset before showing the dialog, so a later emission of the same failure does
                // not show it again.
                viewModel.toggleDidFailState(false)

                showErrorMessage(viewModel.errorMsg)
            }
        }
    }

    private fun updateCallerId(callerId: String, profilePictureUrl: String?) {
        profilePictureUrl?.let {
            // An empty URL is skipped, leaving the image as it was.
            if (!it.isEmpty())
                Glide.with(binding.imgCaller.context).load(it).into(binding.imgCaller)
        }

        binding.txtCaller.text = callerId
    }

    private fun initializeViews() {
        binding.btnAccept.setOnClickListener {
            // Fades in the loading overlay from transparent while the accept and decline buttons
            // fade out.
            binding.contLoading.alpha = 0f
            binding.contLoading.visibility = View.VISIBLE

            binding.contLoading.animate().alpha(1f).start()
            binding.btnAccept.animate().alpha(0f)
            binding.btnDecline.animate().alpha(0f)

            // currentUser was set before this listener was attached, since initializeViews is only
            // posted from the user observer.
            viewModel.postVideoMessageResult(
                currentUser!!.token,
                conversationIdExtra,
                messageIdExtra
            )
        }
        binding.btnDecline.setOnClickListener {
            finish()
        }
    }

    private fun setupLabels() {
        // If the signed-in user started the call (creator 7, user_id 7), the participant is shown
        // under "you start a call"; otherwise, including before the user is known, the caller is
        // shown.
        if (currentUser != null && createdByUserId == currentUser!!.user_id) {
            binding.txtIncoming.text = getString(R.string.str_you_start_a_call)

            updateCallerId(participantId, participantUrl)
        } else {
            updateCallerId(callerId, callerUrl)
        }
    }

    private fun openJitsiActivity(ongoingVideoMessage: OngoingVideoMessage) {
        val serverURL: URL
        serverURL = try {
            URL("https://" + ongoingVideoMessage.domain + "/")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            throw RuntimeException(e.message)
        }
        val userInfo = JitsiMeetUserInfo()
        userInfo.setDisplayName(
            java.lang.String.format(
                "%s %s",
                currentUser?.first_name, currentUser?.last_name
            )
        )
        // These global defaults carry the server, token and user info, and switch off the welcome
        // page, pre-join page, chat, invites, captions, live streaming and notifications.
        val defaultOptions = JitsiMeetConferenceOptions.Builder()
            .setServerURL(serverURL)
            .setToken(ongoingVideoMessage.token)
            .setFeatureFlag("welcomepage.enabled", false)
            .setUserInfo(userInfo)
            .setFeatureFlag("chat.enabled", false)
            .setFeatureFlag("add-people.enabled", false)
            .setFeatureFlag("close-captions.enabled", false)
            .setFeatureFlag("invite.enabled", false)
            .setFeatureFlag("live-streaming.enabled", false)
            .setFeatureFlag("prejoinpage.enabled", false)
            .setFeatureFlag("notification.enabled", false)
            .build()
        // The defaults must be set before launch, because the options below hold only the room and
        // take everything else from them.
        JitsiMeet.setDefaultConferenceOptions(defaultOptions)
        val options = JitsiMeetConferenceOptions.Builder()
            .setRoom(ongoingVideoMessage.url)
            .build()
        JitsiMeetActivity.launch(this, options)
        // Finishing here means leaving the conference does not return to the incoming call screen.
        finish()
    }

    private fun showErrorMessage(value: String?) {
        val customTextDialog = CustomTextDialog()
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_icon_warning)
        val header = getString(R.string.str_error_title)
        val button = getString(R.string.str_ok)

        // The !! throws if the view model has no error message.
        customTextDialog.updateFields(icon, header, value!!, button)
        customTextDialog.setListener(object : CustomTextDialog.Listener {
            override fun onButtonClick(dialog: CustomTextDialog) {
                // Both the button and close paths dismiss the dialog and finish the activity, so
                // any error ends the call screen.
                dialog.dismissAllowingStateLoss()

                this@IncomingCallActivity.finish()
            }

            override fun onClose(dialog: CustomTextDialog) {
                dialog.dismissAllowingStateLoss()

                this@IncomingCallActivity.finish()
            }
        })
        customTextDialog.show(supportFragmentManager, null)
    }
}
