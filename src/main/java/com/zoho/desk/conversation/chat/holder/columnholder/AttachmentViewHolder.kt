/*
 * Renders one chat form field for attaching a file: an upload button, a line showing the accepted
 * types, and, once a file is chosen, either an image or video thumbnail, an audio player, or a
 * generic file panel. bind attaches the click listeners and then calls showContent. showContent
 * reads the field's JSON value (path, progress, attachmentId) and the layout's accept string, then
 * chooses which panel is visible. messageModel, chatLayout and imageLoaded are kept on the holder
 * so that listeners and later rebinds see the latest state. Deleting a file returns the views to
 * the upload state and sends a StopUpload action.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ColorUtil2
import com.zoho.desk.conversation.chat.util.ZDAttachmentUtil
import com.zoho.desk.conversation.chat.util.ZDSkipUtil
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.filechooser.ZDFileChooserUtil
import com.zoho.desk.filechooser.ZDMediaPlayer
import com.zoho.gc.gc_base.ZDThemeUtil

import java.io.File

/**
 * Requests for uploading and for stopping an upload go through actionListener as ZDChatAction
 * values. Every view is looked up once, here and in init, and reused when the holder is bound
 * again.
 */
internal class AttachmentViewHolder(view: View, val actionListener: ZDChatActionsInterface) : BaseChatHolder(view) {

    val previewImage: ImageView = itemView.findViewById(R.id.preview_image)
    val closeButton: ImageView = itemView.findViewById(R.id.close)
    val audioCloseButton: ImageView = itemView.findViewById(R.id.audio_close)
    val fileCloseButton: ImageView = itemView.findViewById(R.id.file_close)
    val playIcon: ImageView = itemView.findViewById(R.id.play_icon)
    val actionButton: MaterialButton = itemView.findViewById(R.id.action_button)
    val infoText: TextView = itemView.findViewById(R.id.info)
    val labelText: TextView = itemView.findViewById(R.id.label)
    val fileNameText: TextView = itemView.findViewById(R.id.file_name)
    val fileSizeText: TextView = itemView.findViewById(R.id.file_size)
    val previewLayout: ConstraintLayout = itemView.findViewById(R.id.preview_layout)
    private val fileView: ConstraintLayout = itemView.findViewById(R.id.file_view)
    val audioPanel: ConstraintLayout = itemView.findViewById(R.id.audio_panel)
    val filePanel: ConstraintLayout = itemView.findViewById(R.id.file_panel)
    val uploadLayout: ConstraintLayout = itemView.findViewById(R.id.upload_layout)
    val mediaPlayer: ZDMediaPlayer = itemView.findViewById(R.id.media_player)
    val progressIndicator: CircularProgressIndicator = itemView.findViewById(R.id.attachmentProgress)
    /**
     * timer and errorMessageView are nullable and only used through safe calls, so binding still
     * works in a layout that lacks these ids.
     */
    private val timer: Chronometer? = itemView.findViewById(R.id.timer)
    val errorMessageView: TextView? = itemView.findViewById(R.id.input_error_message)

    /**
     * Holds the last bound model. Click listeners read it when clicked, not when bound, so they
     * always act on the current message.
     */
    var messageModel: NewChatModel? = null
    /**
     * Stops showPreview from asking Glide for the same thumbnail again on each progress rebind. It
     * is cleared when a different message id is bound and when the file is deleted.
     */
    var imageLoaded = false

    init {
        errorMessageView?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
        errorMessageView?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_error, 0, 0, 0)
        errorMessageView?.let {
            ZDUIUtil.setTextViewDrawableColor(it, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
        }

        // A very large corner radius rounds the button ends fully at normal button heights.
        actionButton.apply {
            cornerRadius = 100
            setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        }

        ZDColorUtil.createBG(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND), uploadLayout, 8f)

        ZDColorUtil.createBG(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            previewImage,
            8f
        )
        ZDColorUtil.createBG(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            audioPanel,
            8f
        )
        ZDColorUtil.createBG(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND),
            filePanel,
            8f
        )
        // file_layout_bg is looked up only here and gets the tertiary background at 15% alpha with
        // a slightly larger radius.
        ZDColorUtil.createBG(
            ZDThemeUtil.getColorWithAlpha(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND, 0.15f),
            itemView.findViewById<ConstraintLayout>(R.id.file_layout_bg),
            9f
        )
        infoText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
        progressIndicator.setIndicatorColor(Color.WHITE)
        // A translucent white track sits behind the solid white progress arc, so the arc stays
        // visible over the greyed-out thumbnail.
        val bgColor = Color.parseColor("#1FFFFFFF")
        progressIndicator.setTrackColor(bgColor)

        labelText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        fileNameText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        fileSizeText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY))
    }

    companion object {
        fun parseProgress(content: ChatLayout): Pair<String, Int> {
            val fileLayerValue = (if (content.value.isNotEmpty())
                Gson().fromJson(content.value, HashMap::class.java)
            else
                hashMapOf("progress" to 0, "path" to "")) as HashMap<String, Any>

            val messagePath = fileLayerValue["path"].toString()
            val progress = fileLayerValue["progress"].toString().toDouble().toInt()

            return Pair(messagePath, progress)
        }
    }

    fun bind(messageModel: NewChatModel, layoutDetail: Layout, chatLayout: ChatLayout) {
        // The holder may be reused for another message. Clearing the flag lets that message's
        // thumbnail load.
        if (this.messageModel?.message?.chat?.messageId != messageModel.message.chat.messageId) {
            imageLoaded = false
        }
        this.messageModel = messageModel
        // Stored before the listeners are attached, because the preview click reads
        // this.chatLayout when it fires.
        this.chatLayout = chatLayout

        updateErrorMessage()

        val contentObject = ZDUtil.safeParseJson(layoutDetail.content)

        val accept = contentObject?.optString("accept") ?: ""
        // Removes every "type/" prefix, then turns commas into ", .". For example
        // "image/png,image/jpeg" gives "png,jpeg" and then "png, .jpeg".
        val mimeType = "[a-zA-Z]+/".toRegex().replace(accept, "")
        val mimeTypeText = mimeType.replace(",".toRegex(), ", .")

        infoText.text =
            ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.ACCEPTED_TYPE, mimeTypeText)

        infoText.setOnClickListener {
            showMimeDialog(
                ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUPPORTED_FORMAT),
                mimeTypeText
            )
        }

        actionButton.setOnClickListener {
            val chat = this.messageModel!!.message.chat
            actionListener.onAction(
                ZDChatAction.UploadFile(
                    chat.sessionId,
                    chat.messageId,
                    accept
                )
            )
        }

        // This local name hides the actionListener property only inside bind. dispatchFileDelete
        // is a separate method and still calls the constructor listener.
        val actionListener = View.OnClickListener {
            dispatchFileDelete(layoutDetail, chatLayout, accept)
        }

        closeButton.setOnClickListener(actionListener)
        audioCloseButton.setOnClickListener(actionListener)
        fileCloseButton.setOnClickListener(actionListener)

        // Progress 0 means no file has been picked yet, so the detail view opens only for progress
        // 1 to 100.
        previewImage.setOnClickListener {
            val (path, progress) = parseProgress(this.chatLayout!!)

            if (progress in 1..100) {
                val file = File(path)
                ZDUtil.openDetailView(itemView.context, file, accept)
            }
        }

        when {
            accept.contains("image") -> {
                actionButton.text =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_IMAGE)
            }

            accept.contains("video") -> {
                actionButton.text =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_VIDEO)
            }

            accept.contains("audio") -> {
                actionButton.text =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_AUDIO)
            }

            else -> {
                actionButton.text =
                    ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.UPLOAD_FILE)
            }
        }

        showContent(this.messageModel!!, layoutDetail, chatLayout)
    }

    /**
     * Returns the field to its empty upload state and asks the listener to stop the upload for
     * this message. The thumbnail flag is cleared, so a new file loads fresh. Both the close
     * buttons and showContent call it, the latter for messages that are not clickable.
     */
    fun dispatchFileDelete(
        layoutDetail: Layout,
        chatLayout: ChatLayout,
        accept: String
    ) {
        imageLoaded = false
        uploadLayout.visibility = View.VISIBLE
        previewLayout.visibility = View.GONE
        audioPanel.visibility = View.GONE
        filePanel.visibility = View.GONE
        val chat = messageModel!!.message.chat
        actionListener.onAction(
            ZDChatAction.StopUpload(
                chat.sessionId,
                chat.messageId
            )
        )
        playIcon.visibility = View.GONE
        // Stops playback of any audio preview that was left running on the removed file.
        mediaPlayer.stop()
    }

    var chatLayout: ChatLayout? = null
    /**
     * Shows the image or video thumbnail together with an upload progress ring. A progress of 0
     * with no upload started means nothing has been chosen, so the upload layout is shown instead.
     */
    fun showPreview(path: String, progress: Int, fileUploadStarted: Boolean) {

        previewLayout.visibility = View.VISIBLE
        // The first call with a path loads it. Later rebinds for the same message only update the
        // ring and the colour filter.
        if (path.isNotEmpty() && !imageLoaded) {
            imageLoaded = true
            Glide.with(previewImage)
                .load(path)
                .transform(
                    FitCenter(),
                    RoundedCorners(18)
                )
                .into(previewImage)
        }

        // The ring is shown while progress is between 1 and 99, or while the upload is started but
        // has no attachmentId yet.
        progressIndicator.visibility = if (progress in 1..99 || fileUploadStarted) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This replaces the unconditional VISIBLE set at the top of the method.
        previewLayout.visibility = if (progress == 0 && !fileUploadStarted) {
            View.GONE
        } else {
            View.VISIBLE
        }

        uploadLayout.visibility = if (progress == 0 && !fileUploadStarted) {
            View.VISIBLE
        } else {
            View.GONE
        }
        audioPanel.visibility = View.GONE
        filePanel.visibility = View.GONE

        // Saturation 0 greys the thumbnail while the upload is in progress. reset restores the
        // identity matrix, so colours return once the upload is done.
        val matrix = ColorMatrix()
        if (progress in 1..99 || fileUploadStarted) {
            matrix.setSaturation(0f)
        } else {
            matrix.reset()
        }
        previewImage.colorFilter = ColorMatrixColorFilter(matrix)

        progressIndicator.progress = progress
    }

    /**
     * Shows the chat's message as an error only for VALIDATION_ERROR or LENGTH_VALIDATION_ERROR. A
     * skipped message always shows the error. Otherwise the error shows only while the model is
     * clickable. It returns early when nothing has been bound yet.
     */
    fun updateErrorMessage() {
        val message = messageModel ?: return
        val chat = message.message.chat

        if (!(chat.status == "VALIDATION_ERROR" || chat.status == "LENGTH_VALIDATION_ERROR")) {
            errorMessageView?.visibility = View.GONE
            return
        }
        if (ZDSkipUtil.isSkipped(message)) {
            LayoutInflater.from(itemView.context)
            errorMessageView?.apply {
                visibility = View.VISIBLE
                text = chat.message
                // The empty listener makes the text clickable and replaces any listener set on it
                // earlier.
                setOnClickListener { }
            }
        } else {
            if (!message.isClickable) {
                errorMessageView?.visibility = View.GONE
                return
            }
            errorMessageView?.apply {
                visibility = View.VISIBLE
                text = chat.message
            }
        }

        errorMessageView?.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.ERROR_COLOR))
    }

    /**
     * Fills the generic file panel with the name and size read from the local path. While an
     * upload is started, a tinted spinner replaces the file icon.
     */
    fun showFileInfo(path: String, progress: Int, fileUploadStarted: Boolean) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.file_download_indicator)
        val fileIcon: ImageView = itemView.findViewById(R.id.file_icon)

        filePanel.visibility = if (progress == 0 && !fileUploadStarted) {
            View.GONE
        } else {
            View.VISIBLE
        }

        uploadLayout.visibility =
            if (progress == 0 && !fileUploadStarted) {
                View.VISIBLE
            } else {
                View.GONE
            }

        audioPanel.visibility = View.GONE

        DrawableCompat.setTint(
            progressBar.indeterminateDrawable,
            ZDThemeUtil.getColor(
                ZDThemeUtil.ZDColorEnum.COLOR_ACCENT
            )
        )

        progressBar.visibility = if (fileUploadStarted) View.VISIBLE else View.GONE
        fileIcon.visibility = if (fileUploadStarted) View.GONE else View.VISIBLE

        val file = File(path)

        fileNameText.text = file.name
        fileSizeText.text =
            com.zoho.desk.conversation.chat.util.ZDUtil.bytesToMb(file.length())

        // Tapping the panel hands the local file to the file chooser's intent chooser.
        filePanel.setOnClickListener {
            ZDFileChooserUtil.openIntentChooser(it.context, file)
        }
    }

    /**
     * Decides what the field shows, based on the parsed value, the local file's MIME type and the
     * accept string. Image and video take priority over audio, and audio over a plain file.
     */
    fun showContent(
        messageModel: NewChatModel,
        layoutDetail: Layout,
        chatLayout: ChatLayout
    ) {
        val (_, progress) = parseProgress(chatLayout)

        // The upload button is shown and enabled only for clickable models.
        actionButton.isClickable = messageModel.isClickable
        actionButton.isEnabled = messageModel.isClickable
        actionButton.visibility =
            if (messageModel.isClickable) View.VISIBLE else View.GONE

        // A non-clickable model is first reset to the upload state, which also sends StopUpload.
        // The branches below then set the panels again.
        if (!messageModel.isClickable) {
            val contentObject = ZDUtil.safeParseJson(layoutDetail.content)
            dispatchFileDelete(
                layoutDetail, chatLayout, contentObject?.optString("accept") ?: ""
            )
        }

        val fileLayerValue = (if (chatLayout.value.isNotEmpty())
            Gson().fromJson(chatLayout.value, HashMap::class.java)
        else
            hashMapOf("attachmentId" to "")) as HashMap<String, Any>

        // The upload counts as started while the value has no attachmentId. For example
        // {"path":"/a.jpg","progress":40} is started, but once attachmentId is present it is not.
        // The placeholder map for an empty value contains the key, so an empty value is not
        // started.
        val fileUploadStarted = !fileLayerValue.containsKey("attachmentId")

        val messagePath = if (fileLayerValue.containsKey("path"))
            fileLayerValue["path"].toString()
        else ""

        val mimeType = ZDAttachmentUtil.getMimeType(messagePath) ?: ""

        val contentObject = ZDUtil.safeParseJson(layoutDetail.content)
        val accept = contentObject?.optString("accept") ?: ""

        // A type counts if either the picked file's MIME type or the accept string names it. So a
        // generic accept still gets a thumbnail for an image file.
        val isImage = mimeType.contains("image") || accept.contains("image")
        val isVideo = mimeType.contains("video") || accept.contains("video")
        val isAudio = mimeType.contains("audio") || accept.contains("audio")

        labelText.text =
            ZDResourceUtil.renderLabel(
                when {
                    isImage -> ZDResourceUtil.ZDResourceName.UPLOAD_IMAGE
                    isVideo -> ZDResourceUtil.ZDResourceName.UPLOAD_VIDEO
                    isAudio -> ZDResourceUtil.ZDResourceName.UPLOAD_AUDIO
                    else -> ZDResourceUtil.ZDResourceName.UPLOAD_FILE
                }
            )

        when {
            // Video reuses the image thumbnail path and adds the play icon on top.
            isImage -> showPreview(messagePath, progress, fileUploadStarted)
            isVideo -> {
                showPreview(messagePath, progress, fileUploadStarted)
                playIcon.visibility = View.VISIBLE
            }

            isAudio -> {
                // Audio uses the same rule: the panel stays hidden until progress is above 0 or an
                // upload has started.
                audioPanel.visibility = if (progress == 0 && !fileUploadStarted) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                uploadLayout.visibility = if (progress == 0 && !fileUploadStarted) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                filePanel.visibility = View.GONE

                // The player shows its loader while the upload is started and plays the local path
                // as audio.
                mediaPlayer.downloadLoader(fileUploadStarted)
                mediaPlayer.setPath(messagePath)
                mediaPlayer.setMediaType("audio")
            }

            else -> showFileInfo(messagePath, progress, fileUploadStarted)
        }

        // Read-only fields hide the close button of whichever panel is active, so the file cannot
        // be removed.
        if (!messageModel.isClickable) {
            when {
                isImage -> closeButton.visibility = View.GONE
                isVideo -> {
                    closeButton.visibility = View.GONE
                    playIcon.visibility = View.VISIBLE
                }

                isAudio -> audioCloseButton.visibility = View.GONE
                else -> fileCloseButton.visibility = View.GONE
            }
        }

        actionButton.isCheckable = messageModel.isClickable
        actionButton.isEnabled = messageModel.isClickable

    }

    /**
     * Builds a themed dialog from a custom layout that lists the supported formats. Its Done
     * button dismisses the same dialog instance.
     */
    fun showMimeDialog(title: String, message: String) {
        // The layout is inflated with no parent, because AlertDialog.Builder.setView attaches it
        // to the dialog.
        val view = LayoutInflater.from(itemView.context).inflate(R.layout.zd_mime_dialog, null)

        val builder = AlertDialog.Builder(itemView.context)
        builder.setView(view)

        val alertDialog = builder.create()

        val bgColor = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        ColorUtil2.applyBackgroundColor(bgColor, view)

        view.findViewById<TextView>(R.id.title).apply {
            text = title
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        }

        view.findViewById<TextView>(R.id.message).apply {
            text = message
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        }

        view.findViewById<Button>(R.id.dismiss).apply {
            text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.DONE)
            setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
            setOnClickListener {
                alertDialog.dismiss()
            }
        }

        alertDialog.show()
    }
}
