/*
 * Data binding adapters that let layout XML set images, sizes, colors, dates, file-type icons and
 * chat message fields on views. Remote images and local file paths both go through Glide with a
 * placeholder. The chat adapters check whether a ChatMessage is a RemoteChatMessage or a
 * LocalChatMessage: remote messages supply resource URLs and local ones supply file paths. Some
 * attributes are declared twice, once for Int and once for String, and data binding picks the
 * overload that matches the type of the bound expression. Many adapters do nothing on null or
 * empty input, so a reused view keeps whatever it showed before.
 */
package com.obveno.obveno_v2.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.ui.messaging.chat.ChatMessage
import com.obveno.obveno_v2.ui.messaging.chat.OnImageClickListener

class BindingAdapters {

    companion object {

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: AppCompatImageView, imageUrl: String?) {
            // The placeholder drawable stays in the view until Glide finishes loading the given
            // URL into it.
            Glide.with(view.context)
                .load(imageUrl)
                .placeholder(R.drawable.img_message_detail_photo_default)
                .into(view)
        }

        /**
         * This has the same Glide chain as loadImage but binds a different attribute name.
         * loadAttachment uses it for the local file path of a LocalChatMessage resource.
         */
        @BindingAdapter("imagePath")
        @JvmStatic
        fun loadImageFromPath(view: AppCompatImageView, imagePath: String?) {
            Glide.with(view.context)
                .load(imagePath)
                .placeholder(R.drawable.img_message_detail_photo_default)
                .into(view)
        }

        @BindingAdapter("circularImageUrl")
        @JvmStatic
        fun loadCircularImage(view: ImageView, circularImageUrl: String?) {
            // A null or empty URL skips the request entirely and leaves visibility untouched. A
            // view that starts hidden therefore stays hidden until a non-empty URL arrives.
            if (!circularImageUrl.isNullOrEmpty()) {
                Glide.with(view.context)
                    .load(circularImageUrl)
                    .placeholder(R.drawable.ic_person)
                    .circleCrop()
                    .into(view)
                view.visibility = View.VISIBLE
            }
        }

        /**
         * This overload is for AppCompatImageView. setChatProfileUrl passes an AppCompatImageView,
         * so Kotlin resolves that call here as the more specific match.
         */
        @BindingAdapter("circularImageUrl")
        @JvmStatic
        fun loadCircularImage(view: AppCompatImageView, circularImageUrl: String?) {
            if (!circularImageUrl.isNullOrEmpty()) {
                Glide.with(view.context)
                    .load(circularImageUrl)
                    .placeholder(R.drawable.ic_person)
                    .circleCrop()
                    .into(view)
                view.visibility = View.VISIBLE
            }
        }

        @BindingAdapter("layout_height")
        @JvmStatic
        fun setLayoutHeight(view: View, height: Float) {
            // The view must already have layout params. The height is written into the same params
            // object, which is then set back on the view.
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            // The Float from the binding expression is truncated, so 48.9f becomes 48 pixels.
            layoutParams.height = height.toInt()
            // Assigning the params back through the setter triggers a new layout pass. Mutating
            // the object alone would not.
            view.layoutParams = layoutParams
        }

        @BindingAdapter("layout_width")
        @JvmStatic
        fun setLayoutWidth(view: View, width: Float) {
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.width = width.toInt()
            view.layoutParams = layoutParams
        }

        @BindingAdapter("text_view_color")
        @JvmStatic
        fun setTextViewColor(view: TextView, color: Int) {
            // Zero counts as "no color". A fully transparent value such as 0x00000000 can never be
            // applied through this overload.
            if (color != 0) {
                view.setTextColor(color)
            }
        }

        @BindingAdapter("text_view_color")
        @JvmStatic
        fun setTextViewColor(textView: TextView, stringColor: String?) {
            if (stringColor != null) {
                // Only null is skipped. Any other string, including an empty one, is passed to
                // Color.parseColor, which accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on input it cannot parse.
                textView.setTextColor(Color.parseColor(stringColor))
            }
        }

        @BindingAdapter("drawable_color")
        @JvmStatic
        fun setDrawableTint(imageView: ImageView, color: Int) {
            if (color != 0) {
                // setColorFilter(int) tints the drawable with SRC_ATOP. As with the text color
                // adapter, a value of 0 leaves the existing tint in place.
                imageView.setColorFilter(color)
            }
        }

        @BindingAdapter("drawable_color")
        @JvmStatic
        fun setDrawableTint(imageView: ImageView, color: String?) {
            // Unlike the String text color adapter, this one skips both null and empty strings
            // before parsing.
            if (!color.isNullOrEmpty()) {
                imageView.setColorFilter(Color.parseColor(color))
            }
        }

        @BindingAdapter("date_h_mm_aa")
        @JvmStatic
        fun setTimeFormat(textView: TextView, dateString: String?) {
            if (dateString != null) {
                // A null date leaves the TextView's previous text in place.
                textView.text = dateString.formatTo(DateUtil.TIME_FORMAT_H_MM_AA)
            }
        }


        @BindingAdapter("date_relative")
        @JvmStatic
        fun setRelativeDate(textView: TextView, dateString: String?) {
            if (dateString != null) {
                textView.text = dateString.toRelativeDate(dateString)
            }
        }

        @BindingAdapter("image_src_attached_file")
        @JvmStatic
        fun loadSourceImageAttachedFile(imageView: ImageView, attachedFile: AttachedFile?) {
            if (attachedFile != null) {
                // Each non-image file type maps to a fixed icon. IMAGE shows the in-memory bitmap
                // cropped to fill the view. A null bitmap, or any type reaching the else branch,
                // leaves the view unchanged.
                when (attachedFile.fileType) {
                    FileTypes.PDF -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_pdf
                            )
                        )
                    }

                    FileTypes.CSV -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_csv
                            )
                        )
                    }

                    FileTypes.DOC -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_doc
                            )
                        )
                    }

                    FileTypes.OTHER -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_file_other
                            )
                        )
                    }

                    FileTypes.IMAGE -> {
                        if (attachedFile.bitmap != null) {
                            imageView.setImageBitmap(attachedFile.bitmap)
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    }
                    else -> {}
                }
            }
        }

        @BindingAdapter("image_src_downloaded_file")
        @JvmStatic
        fun loadSourceImageDownloadedFile(imageView: ImageView, downloadedFile: DownloadedFile?) {
            if (downloadedFile != null) {
                // This mapping matches the attached-file adapter, except that IMAGE loads imageUrl
                // through Glide. Glide's centerCrop transformation does the cropping, not the
                // view's scale type.
                when (downloadedFile.fileType) {
                    FileTypes.PDF -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_pdf
                            )
                        )
                    }

                    FileTypes.CSV -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_csv
                            )
                        )
                    }

                    FileTypes.DOC -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_doc
                            )
                        )
                    }

                    FileTypes.OTHER -> {
                        imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                imageView.context,
                                R.drawable.ic_file_other
                            )
                        )
                    }

                    FileTypes.IMAGE -> {
                        if (downloadedFile.imageUrl != null) {
                            Glide.with(imageView.context)
                                .load(downloadedFile.imageUrl)
                                .centerCrop()
                                .into(imageView)
                        }
                    }
                    else -> {}
                }
            }
        }

        @BindingAdapter("android:layout_marginEnd")
        @JvmStatic
        fun ViewGroup.setMarginEndValue(marginValue: Float): ViewGroup.MarginLayoutParams {
            // The cast requires the parent layout to give this view MarginLayoutParams; other
            // params throw ClassCastException. The value is written to rightMargin and truncated,
            // so 16.7f becomes 16.
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = marginValue.toInt()
            this.layoutParams = params
            return params
        }

        @BindingAdapter("sender_details_visibility")
        @JvmStatic
        fun setSenderDetailsVisibility(view: View, chatMessage: ChatMessage) {
            // The Remote and Local branches do the same thing. The instance checks exist only so
            // the smart cast exposes each subtype's message field, and any other ChatMessage
            // subtype leaves the view as it is.
            if (chatMessage is ChatMessage.RemoteChatMessage) {
                if (chatMessage.message.showSenderDetails) {
                    view.show()
                } else {
                    view.gone()
                }
            } else if (chatMessage is ChatMessage.LocalChatMessage) {
                if (chatMessage.message.showSenderDetails) {
                    view.show()
                } else {
                    view.gone()
                }
            }
        }

        @BindingAdapter("chat_profile_url")
        @JvmStatic
        fun setChatProfileUrl(appCompatImageView: AppCompatImageView, chatMessage: ChatMessage) {
            // The avatar URL is forwarded to the AppCompatImageView overload of loadCircularImage,
            // which also ignores empty strings. A missing author or URL keeps the previously
            // loaded avatar.
            if (chatMessage is ChatMessage.RemoteChatMessage) {
                if (chatMessage.message.author != null) {
                    if (chatMessage.message.author?.avatar_url != null) {
                        loadCircularImage(appCompatImageView, chatMessage.message.author?.avatar_url!!)
                    }
                }
            } else if (chatMessage is ChatMessage.LocalChatMessage) {
                if (chatMessage.message.author != null) {
                    if (chatMessage.message.author?.avatar_url != null) {
                        loadCircularImage(appCompatImageView, chatMessage.message.author?.avatar_url!!)
                    }
                }
            }

        }

        @BindingAdapter("author_name")
        @JvmStatic
        fun setAuthorName(appCompatTextView: AppCompatTextView, chatMessage: ChatMessage) {
            // A null author or null name leaves the TextView's previous text in place.
            if (chatMessage is ChatMessage.RemoteChatMessage) {
                if (chatMessage.message.author != null) {
                    if (chatMessage.message.author?.name != null) {
                        appCompatTextView.text = chatMessage.message.author?.name!!
                    }
                }
            } else if (chatMessage is ChatMessage.LocalChatMessage) {
                if (chatMessage.message.author != null) {
                    if (chatMessage.message.author?.name != null) {
                        appCompatTextView.text = chatMessage.message.author?.name!!
                    }
                }
            }
        }

        @BindingAdapter("time_sent")
        @JvmStatic
        fun setTimeSent(appCompatTextView: AppCompatTextView, chatMessage: ChatMessage) {
            if (chatMessage is ChatMessage.RemoteChatMessage) {
                // Here timeSent is assigned directly with no null check, unlike the author name
                // adapter above.
                appCompatTextView.text = chatMessage.message.timeSent
            } else if (chatMessage is ChatMessage.LocalChatMessage) {
                appCompatTextView.text = chatMessage.message.timeSent
            }
        }

        @BindingAdapter("load_attachment")
        @JvmStatic
        fun loadAttachment(appCompatImageView: AppCompatImageView, chatMessage: ChatMessage) {
            // A remote attachment loads its URL through loadImage, and a local one loads its file
            // path through loadImageFromPath. In both cases a null resource hides the image view
            // instead of leaving an old picture visible.
            if (chatMessage is ChatMessage.RemoteChatMessage) {
                if (chatMessage.message.resource != null) {
                    loadImage(appCompatImageView, chatMessage.message.resource?.url)
                    appCompatImageView.show()
                } else {
                    appCompatImageView.gone()
                }
            } else if (chatMessage is ChatMessage.LocalChatMessage) {
                if (chatMessage.message.resource != null) {
                    loadImageFromPath(appCompatImageView, chatMessage.message.resource?.filePath)
                    appCompatImageView.show()
                } else {
                    appCompatImageView.gone()
                }
            }
        }


        @BindingAdapter("text_message")
        @JvmStatic
        fun setTextMessage(appCompatTextView: AppCompatTextView, chatMessage: ChatMessage) {
            if (chatMessage is ChatMessage.RemoteChatMessage) {
                // Only a null body hides the view. An empty string is still shown, as an empty
                // visible TextView.
                if (chatMessage.message.body != null) {
                    appCompatTextView.text = chatMessage.message.body
                    appCompatTextView.show()
                } else {
                    appCompatTextView.gone()
                }
            } else if (chatMessage is ChatMessage.LocalChatMessage) {
                if (chatMessage.message.body != null) {
                    appCompatTextView.text = chatMessage.message.body
                    appCompatTextView.show()
                } else {
                    appCompatTextView.gone()
                }
            }
        }

        /**
         * Both attributes are listed, so by default data binding calls this adapter only when a
         * layout sets both of them.
         */
        @BindingAdapter("image_click_listener", "chat_message")
        @JvmStatic
        fun setAttachmentClickListener(
            appCompatImageView: AppCompatImageView,
            listener: OnImageClickListener,
            chatMessage: ChatMessage
        ) {
            // The value is computed once at bind time and captured by the click lambda. Kotlin's
            // toString on a null value yields the text "null", so a message without a resource
            // passes "null" to the listener. Any other subtype leaves the string empty.
            var imageUrl = ""
            if (chatMessage is ChatMessage.RemoteChatMessage) {
                imageUrl = chatMessage.message.resource?.url.toString()
            } else if (chatMessage is ChatMessage.LocalChatMessage) {
                imageUrl = chatMessage.message.resource?.filePath.toString()
            }
            appCompatImageView.setOnClickListener {
                listener.onImageClick(appCompatImageView, imageUrl)
            }
        }

        @BindingAdapter("disable_spinner")
        @JvmStatic
        fun Spinner.disableSpinner(disable: Boolean) {
            // The disable flag inverts into isEnabled, so disable=true blocks selection. The alpha
            // is dimmed to DISABLED_ALPHA and set back to full opacity when disable is false.
            isEnabled = !disable
            alpha = if (disable) {
                DISABLED_ALPHA
            } else {
                1.0f
            }
        }
    }
}
