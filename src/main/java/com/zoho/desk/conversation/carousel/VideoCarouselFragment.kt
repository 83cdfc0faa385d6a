/*
 * Shows one audio or video page of a carousel, with play/pause, a seek bar, elapsed and total
 * time, and a reply or select control. onCreate reads the layout, chat layout, message, page
 * label, clickability and type from the arguments, and onActivityCreated relies on them.
 * onActivityCreated binds the views, looks for the media file in the app's folder and wires
 * playback listeners only when that file exists. Chronometer ticks push the video position into
 * the seek bar and time text, and user drags on the seek bar map its 0–100 range back onto the
 * duration. Selection toggles go through MessageActionHelper to the view model, and loadMessage
 * runs for the shown message.
 */
package com.zoho.desk.conversation.carousel

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.view.ChatViewModel
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.MessageActionHelper
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil

import java.io.File
import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoCarouselFragment : Fragment() {

    private var videoView: VideoView? = null
    private var loadingBar: ProgressBar? = null
    private var radioButton: RadioButton? = null
    private var checkBox: CheckBox? = null
    private var pageText: TextView? = null
    private var descriptionText: TextView? = null
    private var startTimeText: TextView? = null
    private var endTimeText: TextView? = null
    private var playIcon: ImageView? = null
    private var timer: Chronometer? = null
    private var seekBar: SeekBar? = null
    private var position: String? = null
    private val gson = Gson()
    /**
     * Incremented on every chronometer tick and not reset anywhere here.
     */
    private var tickCount: Int = 0
    private var controller: ConstraintLayout? = null
    private var type: String? = null
    /**
     * Built on first use from the host activity, so it must not be read before the fragment is
     * attached.
     */
    internal val dataStoreLazy = lazy {
        NewChatDataStoreFactory.create(requireActivity())
    }
    private val factoryLazy = lazy {
        ChatViewModel(dataStoreLazy.value)
    }
    /**
     * Obtained through ViewModelProvider scoped to this fragment, with factoryLazy's value passed
     * as the factory argument.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            factoryLazy.value
        ).get(CarouselViewModel::class.java)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var message: Message? = null

    private var layout: Layout? = null

    private var chatLayout: ChatLayout? = null

    /**
     * Drives whether the radio button or checkbox accepts input; getBoolean gives false when the
     * argument is absent.
     */
    private var clickable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            layout = it.getParcelable("layout")
            chatLayout = it.getParcelable("chatLayout")
            position = it.getString("position")
            message = it.getParcelable("message")
            clickable = it.getBoolean("isClickable")
            it.getInt("pos")
            type = it.getString("type")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.zd_fragment_video_carousel_viewer, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<View>(R.id.carousel_bg)?.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        videoView = view?.findViewById(R.id.video_preview)
        timer = view?.findViewById(R.id.timmer)
        seekBar = view?.findViewById(R.id.progress)
        startTimeText = view?.findViewById(R.id.start_time)
        endTimeText = view?.findViewById(R.id.end_time)
        controller = view?.findViewById(R.id.controller)
        controller?.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.WINDOW_BACKGROUND))
        startTimeText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        endTimeText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        playIcon = view?.findViewById(R.id.play_icon)
        view?.findViewById<ImageView>(R.id.image_type)
        loadingBar = view?.findViewById(R.id.loader)
        descriptionText = view?.findViewById(R.id.description)
        radioButton = view?.findViewById(R.id.radio_button)
        checkBox = view?.findViewById(R.id.checkbox)
        pageText = view?.findViewById(R.id.page)
        pageText?.text = position
        pageText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        descriptionText?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        // Layout content is JSON read into a string map. Its "value" entry fills the description,
        // and its "action" entry picks the radio button for REPLY or the checkbox for SELECT. The
        // layout argument must be present or this line throws.
        val hashTable = gson.fromJson(layout!!.content, Hashtable::class.java) as Hashtable<String, String>
        val currentMessage = message
        val currentLayout = layout
        message = currentMessage
        layout = currentLayout
        // Audio pages get a solid background on the video surface and an audio glyph; the branches
        // below may replace that icon.
        if (type?.contains("AUDIO") == true) {
            videoView!!.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
            playIcon!!.setImageResource(R.drawable.zd_attachment_audio_type)
        }
        currentMessage?.let {
            // Media files are expected at filesDir/appId/layoutId, with the app id taken from the
            // message's chat.
            val appFolder = File(
                requireContext().filesDir.absolutePath,
                it.chat.appId
            )
            val mediaFile = File(
                appFolder.absolutePath,
                currentLayout!!.id
            )
            // If the file exists, the player is given the path, started, moved to 1 ms and paused,
            // and only then are the playback listeners bound. Otherwise a type glyph and the
            // loading bar are shown.
            if (mediaFile.exists()) {
                val path = mediaFile.absolutePath
                if (path.isNotEmpty()) {
                    val uri = Uri.parse(
                        path
                    )
                    videoView!!.setVideoURI(uri)
                    videoView!!.start()
                    videoView!!.seekTo(
                        1
                    )
                    videoView!!.pause()
                    bindListeners()
                }
                loadingBar!!.visibility = GONE
                playIcon!!.visibility = VISIBLE
                playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
            } else {
                playIcon!!.visibility = VISIBLE
                type?.let {
                    // AUDIO is tested first, so a type containing both words shows the audio
                    // glyph.
                    if (it.contains("AUDIO")) {
                        playIcon!!.setImageResource(R.drawable.zd_attachment_audio_type)
                    } else if (it.contains("VIDEO")) {
                        playIcon!!.setImageResource(R.drawable.zd_attachment_video_type)
                    }
                }
                loadingBar!!.visibility = VISIBLE
            }
        }

        descriptionText?.text = hashTable["value"]

        // The comparison is case-sensitive. A missing action matches neither branch, so both
        // controls keep their inflated visibility.
        if (hashTable["action"].equals("REPLY", false)) {
            radioButton?.visibility = VISIBLE
            radioButton?.isEnabled = clickable
            radioButton?.isClickable = clickable

            radioButton?.isChecked = chatLayout?.isSelected ?: false
            checkBox?.visibility = GONE
        } else if (hashTable["action"].equals("SELECT", false)) {
            checkBox?.visibility = VISIBLE
            checkBox?.isChecked = chatLayout?.isSelected ?: false
            checkBox?.isEnabled = clickable
            checkBox?.isClickable = clickable
            radioButton?.visibility = GONE
        }

        radioButton?.setOnClickListener {
            // Requests the opposite of the chat layout's current selection state.
            MessageActionHelper.updateSelection(message!!, layout!!, viewModel, !chatLayout!!.isSelected)
        }

        checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (message != null && layout != null && chatLayout != null) {
                    MessageActionHelper.updateSelection(message!!, layout!!, viewModel, !chatLayout!!.isSelected)
                }
            }
        }
        // A message argument is required here.
        val messageId = message!!.chat.messageId
        // Loading runs on the IO dispatcher within the view model's scope, and its result arrives
        // through messageLiveData, which is observed for the view's lifetime.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadMessage(messageId)
        }
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer { photoMessage ->
            updateStatus(hashTable, photoMessage)
        })
    }

    /**
     * Bound only when the media file exists, so every listener here assumes the video view already
     * has a URI.
     */
    private fun bindListeners() {

        // Each tap toggles between pausing (stopping the chronometer) and playing (restarting the
        // ticker), then shows the controls and refreshes the total time.
        playIcon!!.setOnClickListener {
            videoView!!.also { videoView ->
                if (videoView.isPlaying) {
                    playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
                    videoView.pause()
                    timer!!.stop()
                } else {
                    playIcon!!.setImageResource(R.drawable.zd_baseline_pause_circle_filled_24)
                    videoView.start()
                    startTicker()
                }
                showControls(it)
                endTimeText!!.text = ZDUtil.getDuration(videoView.duration)
            }
        }
        // When playback finishes, the elapsed text shows the full duration and the controls stay
        // visible until the next tap.
        videoView!!.setOnCompletionListener {
            playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
            timer!!.stop()
            startTimeText!!.text = ZDUtil.getDuration(videoView!!.duration)
            controller!!.visibility = VISIBLE
            playIcon!!.visibility = VISIBLE
        }
        seekBar!!.progress = 0
        seekBar!!.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    videoView!!.also {
                        if (fromUser) {
                            // Progress is a percentage: 40 on a 90000 ms clip seeks to 36000 ms.
                            // Multiplying before dividing keeps integer precision, and progress *
                            // duration stays within Int for clips up to about 21474836 ms.
                            it.seekTo(progress * it.duration / 100)
                        }
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // The chronometer is held while the user drags so ticks do not move the bar
                    // under the finger.
                    timer!!.stop()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    startTicker()
                }
            }
        )
        // Tapping the video hides visible controls or shows them again.
        videoView!!.setOnClickListener {
            if (controller!!.isShown) {
                controller!!.visibility = GONE
                playIcon!!.visibility = GONE
            } else {
                showControls(it)
            }

        }
        // The surrounding preview area toggles the controls the same way as the video itself.
        view?.findViewById<View>(R.id.detail_preview)?.setOnClickListener {
            if (controller!!.isShown) {
                controller!!.visibility = GONE
                playIcon!!.visibility = GONE
            } else {
                showControls(it)
            }
        }

    }

    override fun onPause() {
        // Resetting the icon on pause means the page shows a play button when it returns.
        playIcon!!.setImageResource(R.drawable.zd_baseline_play_circle_filled_24)
        videoView!!.pause()
        timer!!.stop()
        super.onPause()
    }

    override fun onStop() {
        videoView!!.stopPlayback()
        super.onStop()
    }

    /**
     * Shows the controls, then hides them again after 3000 ms only if the media is still playing,
     * so paused media keeps its controls on screen.
     */
    private fun showControls(v: View) {
        controller!!.visibility = VISIBLE
        playIcon!!.visibility = VISIBLE
        v.postDelayed({
            if (videoView!!.isPlaying) {
                controller!!.visibility = GONE
                playIcon!!.visibility = GONE
            }
        }, 3000)
    }

    private fun startTicker() {
        timer!!.start()
        // Each call sets the tick listener again, replacing the previous one rather than adding
        // another.
        timer!!.setOnChronometerTickListener {
            tickCount += 1
            videoView!!.also { videoView ->
                val duration = videoView.duration
                val currentPosition = videoView.currentPosition

                // Multiplying by 1.0 forces floating division; for example, 45000 of 90000 ms
                // gives 0.5, which rounds to progress 50.
                var currentProgress = currentPosition * 1.0 / duration
                seekBar!!.progress = Math.round(currentProgress * 100).toInt()
                startTimeText!!.text = ZDUtil.getDuration(videoView.currentPosition)
            }
        }
    }

    private fun updateStatus(hashtable: Hashtable<String, String>, photoMessage: Message?) {
    }

}
