/*
 * Binds one newsfeed entry to a recycled list row and picks one of several layouts for it: a video
 * card, a news card, a task card, a carer check-in or check-out log, a calendar booking, or a
 * generic card. bind stores the entry, builds the layout through setNewsfeedUI, then writes the
 * formatted timestamp and wires the row, acknowledge and like clicks. Lookups of people and all
 * user actions go back through the adapter's click listener. For video entries the holder owns an
 * ExoPlayer and can move its player view into a full-screen dialog and back again. releasePlayer
 * and pausePlayer let the owner stop playback when rows scroll away or are opened.
 */
package com.obveno.obveno_v2.ui.adapter

import com.obveno.obveno_v2.BuildConfig
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.data.model.Newsfeed
import com.obveno.obveno_v2.data.model.Task
import com.obveno.obveno_v2.data.model.toEvent
import com.obveno.obveno_v2.databinding.ViewholderNewsfeedItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toBoolean
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.BandwidthMeter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds one row's view binding. The click listener supplies connection and organisation-user
 * lookups and receives clicks, likes and acknowledgements. The second listener is told which
 * player has started playing.
 */
class NewsfeedListViewHolder(
    private val contentCategoryItemBinding: ViewholderNewsfeedItemBinding,
    private val context: Context,
    private val onClickListener: NewsfeedListAdapter.OnNewsfeedClickedListener,
    private val onCurrentlyPlayingListener: OnCurrentlyPlayingListener
) : RecyclerView.ViewHolder(contentCategoryItemBinding.root),
    MediaSourceEventListener, BandwidthMeter.EventListener {

    /**
     * These formatters live in the companion object, so every holder shares the same instances.
     * Changing a formatter's time zone in one holder changes formatting in all of them.
     */
    companion object {
        /**
         * Display format for dates and times shown on cards. Its time zone is reset to the device
         * default in bind before use.
         */
        private val DATE_FORMAT: SimpleDateFormat =
            SimpleDateFormat("MMMM dd, yyyy h:mm aa", Locale.UK)
        private val DATE_FORMAT_RAW: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)
        /**
         * Parses check-in and check-out times, which carry no zone offset. They are read in this
         * formatter's zone, which is never set here.
         */
        private val DATE_FORMAT_RAW_T: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW_TZ: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val TIME_FORMAT: SimpleDateFormat =
            SimpleDateFormat("h:mm aa", Locale.UK)
    }

    /**
     * Null until a video entry calls initializePlayer, and null again after releasePlayer.
     */
    private var player: ExoPlayer? = null
    /**
     * Together with currentWindow, this is the start point passed to seekTo when a player is
     * built. Both stay at zero in this class.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0

    private var user: MutableLiveData<Connection> = MutableLiveData(null)

    /**
     * Set at the start of bind. isVideoContent and both update helpers read it, so bind must run
     * before any of them.
     */
    private lateinit var newsfeed: Newsfeed

    private var isFullscreen: Boolean = false
    /**
     * Orientation captured in initializePlayer and restored by exitFullscreenDialog. The -1 is
     * only a placeholder until a video is bound.
     */
    private var previousScreenOrientation: Int = -1
    /**
     * Looked up from the player's controller in initializePlayer. Only video rows assign it, and
     * only they can reach the full-screen code.
     */
    private lateinit var fullscreenButton: ImageView
    /**
     * Toggles between the dialog and the inline frame. The flag is flipped after the move so it
     * always describes where the player view now is.
     */
    private var fullScreenClickListener: View.OnClickListener =
        View.OnClickListener {
            isFullscreen = if (isFullscreen) {
                exitFullscreenDialog()
                false
            } else {
                openFullscreenDialog()
                true
            }
        }
    /**
     * Rebuilt by each initializePlayer call. It is not cancelable, so only the full-screen button
     * brings the player back.
     */
    private var mFullScreenDialog: Dialog? = null

    /**
     * Entry point for each bind. It must run before any click or player call, because those read
     * the newsfeed field assigned on the next line.
     */
    fun bind(newsfeed: Newsfeed) {
        this.newsfeed = newsfeed

        // Runs before the timestamp block below. When the timestamp parses, it overwrites the
        // carer log and calendar dates set here, including a task's due-by text.
        setNewsfeedUI(newsfeed)

        if (newsfeed.timestamp != null) {
            // The timestamp is read as UTC with a numeric zone offset and then shown in the
            // device's zone through the shared DATE_FORMAT.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            val parsedDate = sdf.parse(newsfeed.timestamp!!)

            if (parsedDate != null) {
                val c = Calendar.getInstance().clone() as Calendar
                c.time = parsedDate

                // Assigned on every bind because DATE_FORMAT is shared. Other branches also format
                // with it.
                DATE_FORMAT.timeZone = TimeZone.getDefault()

                val date = DATE_FORMAT.format(c.time)
                contentCategoryItemBinding.txtMiscDate.text = date
                contentCategoryItemBinding.txtCarerLogDate.text = date
                // All three date labels get the same text, whichever layout is visible, because
                // only one container is shown.
                contentCategoryItemBinding.txtDate.text = date
            }
        }

        contentCategoryItemBinding.root.setOnClickListener {
            onClickListener.onNewsfeedClicked(newsfeed)

            // Opening an entry pauses its inline video but keeps the player so it can resume.
            if (isVideoContent()) {
                pausePlayer()
            }
        }

        contentCategoryItemBinding.iconAcknowledge.setOnClickListener {
            // Stored as 0 or 1. The new value is the opposite of what the toBoolean helper reports
            // for the old one.
            newsfeed.acknowledged = if (newsfeed.acknowledged.toBoolean()) 0 else 1
            this.newsfeed = newsfeed

            // Redraws the icon before telling the listener, so the row reflects the change even if
            // the listener does nothing.
            updateNewsfeedAcknowledge()
            onClickListener.onAcknowledge(newsfeed)
        }

        contentCategoryItemBinding.iconLike.setOnClickListener {
            var favorite = newsfeed.liked

            // Flipped locally first, so the icon updates immediately; onLike then receives the
            // already-toggled entry.
            newsfeed.liked = !newsfeed.liked
            this.newsfeed = newsfeed

            updateNewsfeedLikes()
            onClickListener.onLike(newsfeed)
        }
    }

    /**
     * Chooses exactly one layout by testing cases in order: video type, then news, then tasks,
     * then a check-in or check-out time, then a job-offer booking, and otherwise the generic card.
     * Each branch sets the visibility of all four containers itself, because a recycled row may
     * still show the previous entry's layout.
     */
    private fun setNewsfeedUI(newsfeed: Newsfeed) {
        val newsfeedData = newsfeed.related_data

        // Both icons are drawn for every layout, not only the ones that show them.
        updateNewsfeedAcknowledge()
        updateNewsfeedLikes()

        if (isVideoContent()) {
            // A video entry with an empty associatedEntity changes no visibility at all, so the
            // row keeps whatever layout it last showed.
            if (!newsfeed.associatedEntity.isNullOrEmpty()) {
                // The HLS playlist address is built by appending a fixed path. For example, an
                // associatedEntity of "media/42" gives "media/42/index.m3u8".
                val streamingVideoUrl = String.format(
                    "%s%s", newsfeed.associatedEntity, "/index.m3u8"
                )

                contentCategoryItemBinding.contContentCategory.visibility = View.VISIBLE
                contentCategoryItemBinding.contCalendar.visibility = View.GONE
                contentCategoryItemBinding.contCarerLog.visibility = View.GONE
                contentCategoryItemBinding.contMisc.visibility = View.GONE
                contentCategoryItemBinding.imgArticle.visibility = View.GONE
                contentCategoryItemBinding.exoPlayer.visibility = View.VISIBLE

                contentCategoryItemBinding.txtContentCategoryTitle.text = newsfeed.title

                val desc = newsfeed.bodyText

                // The body text is rendered as markdown. If SpannerUtil.spanner is null, the label
                // becomes empty but stays visible.
                if (desc?.isNotEmpty() == true) {
                    contentCategoryItemBinding.txtDescription.visibility = View.VISIBLE
                    contentCategoryItemBinding.txtDescription.text =
                        SpannerUtil.spanner?.toMarkdown(desc)
                } else {
                    contentCategoryItemBinding.txtDescription.visibility = View.GONE
                }

                initializePlayer(streamingVideoUrl)
            }
        } else if (newsfeedData?.news != null) {
            val news = newsfeedData.news

            contentCategoryItemBinding.contLike.show()
            contentCategoryItemBinding.contContentCategory.visibility = View.VISIBLE
            contentCategoryItemBinding.contCalendar.visibility = View.GONE
            contentCategoryItemBinding.contCarerLog.visibility = View.GONE
            contentCategoryItemBinding.contMisc.visibility = View.GONE
            contentCategoryItemBinding.imgArticle.visibility = View.VISIBLE
            contentCategoryItemBinding.exoPlayer.visibility = View.GONE

            contentCategoryItemBinding.txtContentCategoryTitle.text = news.title

            // Each attachment first clears the image. A later attachment's outcome overrides an
            // earlier one. A non-thumbnail attachment hides the view, and nothing inside the loop
            // makes it visible again.
            news.attachments?.forEach { attachment ->
                contentCategoryItemBinding.imgArticle.setImageBitmap(null)

                val assets = attachment.resource

                if (attachment.asset_type.equals("preview_thumb", true) && assets != null ) {
                    Glide.with(contentCategoryItemBinding.imgArticle.context)
                        .load(assets.url)
                        .into(contentCategoryItemBinding.imgArticle)
                } else {
                    contentCategoryItemBinding.imgArticle.gone()
                }
            }

            // With no attachments the loop never runs, so the image must be hidden here.
            if (news.attachments.isNullOrEmpty()) {
                contentCategoryItemBinding.imgArticle.visibility = View.GONE
            }

            val desc = news.sub_heading

            // sub_heading must be non-null for news entries; the !! throws otherwise.
            if (desc!!.isNotEmpty()) {
                contentCategoryItemBinding.txtDescription.visibility = View.VISIBLE
                contentCategoryItemBinding.txtDescription.text = SpannerUtil.spanner?.toMarkdown(desc)
            } else {
                contentCategoryItemBinding.txtDescription.visibility = View.GONE
            }
        } else if (newsfeedData?.tasks != null) {
            contentCategoryItemBinding.contContentCategory.visibility = View.GONE
            contentCategoryItemBinding.contCalendar.visibility = View.VISIBLE
            contentCategoryItemBinding.contCarerLog.visibility = View.GONE
            contentCategoryItemBinding.contMisc.visibility = View.GONE

            val task = newsfeedData.tasks
            initTask(task)
        } else if (!newsfeedData?.check_in_time.isNullOrEmpty()
            || !newsfeedData?.check_out_time.isNullOrEmpty()
        ) {

            contentCategoryItemBinding.contContentCategory.visibility = View.GONE
            contentCategoryItemBinding.contCalendar.visibility = View.GONE
            contentCategoryItemBinding.contCarerLog.visibility = View.VISIBLE
            contentCategoryItemBinding.contMisc.visibility = View.GONE

            contentCategoryItemBinding.txtCarerLogTitle.text = newsfeed.title

            val desc = newsfeed.bodyText
            contentCategoryItemBinding.txtCarerLogDetail.text = desc

            // type must be non-null here. Any type not containing "Checks In" is labelled as a
            // check-out.
            var carerLogHeaderText = newsfeed.type!!.let {
                if(it.contains("Checks In")) {
                    context.getString(R.string.str_check_in)
                } else {
                    context.getString(R.string.str_check_out)
                }
            }

            contentCategoryItemBinding.txtCarerLogHeader.text = carerLogHeaderText

            if (!newsfeedData?.check_in_time.isNullOrEmpty()) {
                val parsedDate =
                    DATE_FORMAT_RAW_T.parse(newsfeedData?.check_in_time)

                if(parsedDate != null) {
                    contentCategoryItemBinding.txtCarerLogDate.text =
                        DATE_FORMAT.format(parsedDate)
                }
            }

            // Runs after the check-in block. When both times are present, the check-out time is
            // the one left on screen.
            if (!newsfeedData?.check_out_time.isNullOrEmpty()) {
                val parsedDate =
                    DATE_FORMAT_RAW_T.parse(newsfeedData?.check_out_time)

                if(parsedDate != null) {
                    contentCategoryItemBinding.txtCarerLogDate.text =
                        DATE_FORMAT.format(parsedDate)
                }
            }

            // The patient is looked up through the listener. When the patient is missing or has no
            // picture, the carer's icon is hidden and a bell tinted with the carer log colour
            // stands in.
            val patient = onClickListener.getConnection(newsfeed.patient_user_id)

            if (patient != null) {
                if (!patient.profile_picture_url.isNullOrEmpty()) {
                    Glide.with(contentCategoryItemBinding.imgCarerPatientUserIcon.context)
                        .load(patient.profile_picture_url)
                        .into(contentCategoryItemBinding.imgCarerPatientUserIcon)
                } else {
                    contentCategoryItemBinding.imgCarerUserIcon.visibility = View.GONE
                    contentCategoryItemBinding.imgCarerPatientUserIcon.setImageResource(R.drawable.ic_bell)
                    contentCategoryItemBinding.imgCarerPatientUserIcon.setColorFilter(
                        Color.parseColor(ColorUtil.CARER_LOG_COLOR),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )

                }
            } else {
                contentCategoryItemBinding.imgCarerUserIcon.visibility = View.GONE
                contentCategoryItemBinding.imgCarerPatientUserIcon.setImageResource(R.drawable.ic_bell)
                contentCategoryItemBinding.imgCarerPatientUserIcon.setColorFilter(
                    Color.parseColor(ColorUtil.CARER_LOG_COLOR),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )

            }
            // This block runs after the patient block, so a carer with a picture makes
            // imgCarerUserIcon visible again even if the patient block hid it.
            val user = onClickListener.getConnection(newsfeed.user_id)

            if(user != null) {
                if(!user!!.profile_picture_url.isNullOrEmpty()) {

                    String.format(
                        "%s %s",
                        user.first_name,
                        user.last_name
                    )

                    contentCategoryItemBinding.imgCarerUserIcon.visibility = View.VISIBLE
                    Glide.with(contentCategoryItemBinding.imgCarerUserIcon.context)
                        .load(user.profile_picture_url)
                        .into(contentCategoryItemBinding.imgCarerUserIcon)
                } else {
                    contentCategoryItemBinding.imgCarerUserIcon.visibility = View.GONE
                }
            } else {
                contentCategoryItemBinding.imgCarerUserIcon.visibility = View.GONE
            }

            // Colours are applied last so they cover whichever icons ended up visible.
            customizeCarerLogViews(ColorUtil.CARER_LOG_COLOR)
        } else {
            // A calendar item is only shown as a booking when the type matches "Bookings -
            // Job-Offer", ignoring case. Any other entry, including other calendar items, falls to
            // the generic card.
            if (newsfeedData?.event_calendar_item != null && newsfeed.type.equals(
                    "Bookings - Job-Offer",
                    true
                )
            ) {
                contentCategoryItemBinding.contContentCategory.visibility = View.GONE
                contentCategoryItemBinding.contCalendar.visibility = View.VISIBLE
                contentCategoryItemBinding.contCarerLog.visibility = View.GONE
                contentCategoryItemBinding.contMisc.visibility = View.GONE

                initEvent(newsfeedData.event_calendar_item.toEvent())
            } else {
                contentCategoryItemBinding.contContentCategory.visibility = View.GONE
                contentCategoryItemBinding.contCalendar.visibility = View.GONE
                contentCategoryItemBinding.contCarerLog.visibility = View.GONE
                contentCategoryItemBinding.contMisc.visibility = View.VISIBLE

                // Underscores in the type become spaces for the header. For example, "care_plan"
                // is shown as "care plan".
                contentCategoryItemBinding.txtMiscHeader.text =
                    newsfeed.type?.replace("_"," ")
                contentCategoryItemBinding.txtMiscTitle.text = newsfeed.title

                val desc = newsfeed.bodyText

                contentCategoryItemBinding.txtMiscDetail.text = desc

                customizeFallbackViews(ColorUtil.GENERAL_FALLBACK_COLOR)
            }
        }
    }

    /**
     * Reads the stored newsfeed, so it reflects the toggled value after a like click as well as
     * the bound value.
     */
    private fun updateNewsfeedLikes() {
        if (newsfeed.liked) {
            contentCategoryItemBinding.iconLike.setImageResource(R.drawable.btn_like)
        } else {
            contentCategoryItemBinding.iconLike.setImageResource(R.drawable.btn_unlike)
        }
    }

    /**
     * A tint is set in both branches. Without it, a recycled icon would keep the colour of its
     * previous state.
     */
    private fun updateNewsfeedAcknowledge() {
        if (newsfeed.acknowledged.toBoolean()) {
            contentCategoryItemBinding.iconAcknowledge.setImageResource(R.drawable.ic_check_filled)
            contentCategoryItemBinding.iconAcknowledge.setColorFilter(
                Color.parseColor(ColorUtil.CARER_LOG_COLOR),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        } else {
            contentCategoryItemBinding.iconAcknowledge.setImageResource(R.drawable.ic_check_unfilled)
            contentCategoryItemBinding.iconAcknowledge.setColorFilter(
                    context.getColor(R.color.item_unchecked),
                    android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Fills the calendar container for a task. The action button and location icon are hidden, and
     * the location line is reused for the task description.
     */
    private fun initTask(task: Task) {
        contentCategoryItemBinding.txtCalendarEventTitle.text = task.subject

        var startTime: Date? = null

        // A null or empty due date leaves startTime null, so the date label is not written here.
        task.due_date?.let {
            if (it.isNotEmpty()) {
                startTime = it.parseToDate(true)
            }
        }

        if (startTime != null) {
            contentCategoryItemBinding.txtDate.text = String.format(
                "%s %s",
                context.getString(R.string.str_due_by),
                DATE_FORMAT.format(startTime!!)
            )
        }

        contentCategoryItemBinding.txtEvent.text =
            context.getString(R.string.str_task_reminder)
        contentCategoryItemBinding.btnCTA.text =
            context.getString(R.string.str_reschedule)
        contentCategoryItemBinding.btnCTA.visibility = View.GONE

        contentCategoryItemBinding.iconLocation.visibility = View.GONE
        contentCategoryItemBinding.txtName.visibility = View.GONE

        contentCategoryItemBinding.txtLocation.visibility = View.VISIBLE
        contentCategoryItemBinding.txtLocation.text = task.description

        // A person is shown only when the patient connection exists and has a picture. Otherwise
        // the container falls back to a bell icon.
        val user = this.onClickListener.getConnection(task.patient_user_id)

        if (user != null &&
            !user.profile_picture_url.isNullOrEmpty()
        ) {
            contentCategoryItemBinding.contEventIcon.visibility = View.GONE
            contentCategoryItemBinding.iconUser.visibility = View.VISIBLE
            contentCategoryItemBinding.contUserIcon.visibility = View.VISIBLE
            contentCategoryItemBinding.txtName.visibility = View.VISIBLE

            contentCategoryItemBinding.txtName.text =
                String.format("%s %s", user.first_name, user.last_name)
            Glide.with(contentCategoryItemBinding.imgUserIcon.context)
                .load(user.profile_picture_url)
                .into(contentCategoryItemBinding.imgUserIcon)
        } else {
            contentCategoryItemBinding.iconUser.visibility = View.GONE
            contentCategoryItemBinding.contUserIcon.visibility = View.GONE
            contentCategoryItemBinding.txtName.visibility = View.GONE
            contentCategoryItemBinding.contEventIcon.visibility = View.VISIBLE

            contentCategoryItemBinding.imgEventIcon.setImageResource(R.drawable.ic_bell)
        }

        // When the assigning user cannot be found, the label is still shown but its text is not
        // written in this pass.
        if (task.assignedby_user_id != null) {
            contentCategoryItemBinding.txtAssignBy.show()

            val assignToUser =
                onClickListener.getCareOrgUser(task.assignedby_user_id!!)

            if (assignToUser != null) {
                // Missing staff or user records give empty names rather than "null". For example,
                // a missing last name yields "Allocated by : Ann ".
                var assignedUserFirstName =
                    assignToUser.staff_information?.users?.first_name ?: ""
                var assignedUserLastName =
                    assignToUser.staff_information?.users?.last_name ?: ""

                val assignText =
                    String.format("Allocated by : %s %s", assignedUserFirstName, assignedUserLastName)
                contentCategoryItemBinding.txtAssignBy.text = assignText

            }
        } else {
            contentCategoryItemBinding.txtAssignBy.gone()

        }

        // Tasks always use the task reminder colour, whatever the calendar item.
        customizeEventTypeViews(ColorUtil.TASK_REMINDER_COLOR)
    }

    /**
     * Fills the calendar container for a booking event: its date, an address built from the start
     * location, the patient or a category icon, and a header and action chosen by the event's
     * kind.
     */
    private fun initEvent(event: Event) {
        contentCategoryItemBinding.txtCalendarEventTitle.text = event.name

        contentCategoryItemBinding.txtAssignBy.gone()

        // Only the first schedule is used. A null schedule list turns both parts into the text
        // "null" inside dateStr.
        val date = event.schedules?.get(0)?.date
        val time = event.schedules?.get(0)?.start_time

        // Date and start time are joined with one space before being handed to parseToDate.
        val dateStr = String.format("%s %s", date, time)

        val startTime = dateStr.parseToDate()

        if (startTime != null) {
            contentCategoryItemBinding.txtDate.text =
                DATE_FORMAT.format(startTime)
        }

        if (event.start_location != null) {
            contentCategoryItemBinding.iconLocation.visibility = View.VISIBLE
            contentCategoryItemBinding.txtLocation.visibility = View.VISIBLE

            // Each non-empty address part is followed by ", ". The parts are display address,
            // unit, street number, street name, suburb, state and postcode, in that order.
            val stringBuilder = StringBuilder()

            event.start_location?.let {
                if (!it.display_address.isNullOrEmpty()) {
                    stringBuilder.append(it.display_address).append(", ")
                }

                if (!it.unit_number.isNullOrEmpty()) {
                    stringBuilder.append(it.unit_number).append(", ")
                }

                if (!it.street_number.isNullOrEmpty()) {
                    stringBuilder.append(it.street_number).append(", ")
                }

                if (!it.street_name.isNullOrEmpty()) {
                    stringBuilder.append(it.street_name).append(", ")
                }

                if (!it.suburb.isNullOrEmpty()) {
                    stringBuilder.append(it.suburb).append(", ")
                }

                if (!it.state.isNullOrEmpty()) {
                    stringBuilder.append(it.state).append(", ")
                }

                if (!it.postal_code.isNullOrEmpty()) {
                    stringBuilder.append(it.postal_code).append(", ")
                }

                val addressText = stringBuilder.toString()

                // Strings of three characters or fewer are not written, so txtLocation keeps its
                // previous text.
                if (addressText?.isNotEmpty() == true &&
                    addressText.length > 3
                ) {
                    // Only the final comma is removed, and its trailing space stays. For example,
                    // "12 Main St, " has length 12, so index 10 is removed, giving "12 Main St ".
                    contentCategoryItemBinding.txtLocation.text =
                        addressText.removeRange(
                            addressText.length - 2,
                            addressText.length - 1
                        )
                }
            }
        } else {
            contentCategoryItemBinding.iconLocation.visibility = View.GONE
            contentCategoryItemBinding.txtLocation.visibility = View.GONE
        }

        val user = onClickListener.getConnection(event.patient_user_id)

        if (user != null && !user.profile_picture_url.isNullOrEmpty()) {
            contentCategoryItemBinding.contEventIcon.visibility = View.GONE
            contentCategoryItemBinding.iconUser.visibility = View.VISIBLE
            contentCategoryItemBinding.contUserIcon.visibility = View.VISIBLE
            contentCategoryItemBinding.txtName.visibility = View.VISIBLE

            contentCategoryItemBinding.txtName.text =
                String.format("%s %s", user.first_name, user.last_name)
            Glide.with(contentCategoryItemBinding.imgUserIcon.context)
                .load(user.profile_picture_url)
                .into(contentCategoryItemBinding.imgUserIcon)
        } else {
            contentCategoryItemBinding.iconUser.visibility = View.GONE
            contentCategoryItemBinding.contUserIcon.visibility = View.GONE
            contentCategoryItemBinding.txtName.visibility = View.GONE
            contentCategoryItemBinding.contEventIcon.visibility = View.VISIBLE

            // The category icon path is resolved against the API base URL with its trailing slash
            // trimmed. This keeps exactly one slash between base and path.
            if (!event.mobile_categoryIcon.isNullOrEmpty()) {
                Glide.with(contentCategoryItemBinding.imgEventIcon.context)
                    .load(
                        String.format(
                            "%s/%s",
                            BuildConfig.API_BASE_URL.trimEnd('/'),
                            event.mobile_categoryIcon
                        )
                    )
                    .into(contentCategoryItemBinding.imgEventIcon)
            }
        }

        val headerColor: String
        // The defaults are what the final else branch keeps: the task reminder label and the
        // reschedule action.
        var eventTypeLabel: String = context.getString(R.string.str_task_reminder)
        var headerCTA: String = context.getString(R.string.str_reschedule)

        // The first matching test wins, so an event with a social group is shown as one even if it
        // is also a job offer.
        if (event.socialgroup != null) {
            headerColor = ColorUtil.SOCIAL_GROUP_COLOR
            eventTypeLabel = context.getString(R.string.str_social_group)
            headerCTA = context.getString(R.string.str_rsvp_now)
        } else if (event.careorganization_joboffer != null) {
            headerColor = ColorUtil.JOB_OFFER_COLOR
            eventTypeLabel = context.getString(R.string.str_you_have_a_job_offer)
            headerCTA = context.getString(R.string.str_accept_job)
        } else if (event.calendaritem_category_id <= 7 && event.type.equals(
                "reminder",
                true
            )
        ) {
            headerColor = ColorUtil.REMINDER_COLOR
            eventTypeLabel = context.getString(R.string.str_reminder)
            headerCTA = context.getString(R.string.str_get_directions)
        } else if (event.calendaritem_category_id < 7 && event.type.equals(
                "event",
                true
            )
        ) {
            headerColor = ColorUtil.FAMILY_EVENT
            eventTypeLabel = context.getString(R.string.str_event)
            headerCTA = context.getString(R.string.str_get_directions)
        } else if (event.category.equals("carer visit", true)) {
            headerColor = ColorUtil.SERVICE_BOOKING_COLOR
            eventTypeLabel = context.getString(R.string.str_service_booking)
            headerCTA = context.getString(R.string.str_get_directions)
        } else {
            headerColor = ColorUtil.TASK_REMINDER_COLOR
        }

        contentCategoryItemBinding.txtEvent.text = eventTypeLabel
        contentCategoryItemBinding.btnCTA.text = headerCTA
        // Visibility is reset on every bind because initTask hides the same button on recycled
        // rows.
        contentCategoryItemBinding.btnCTA.visibility = View.VISIBLE

        if (headerCTA.isEmpty()) {
            // An empty action string hides the button but keeps its space in the layout, unlike
            // GONE.
            contentCategoryItemBinding.btnCTA.visibility = View.INVISIBLE
        }

        customizeEventTypeViews(headerColor)
    }

    /**
     * Tints the carer log header and the outlines of both avatars. Color.parseColor throws
     * IllegalArgumentException on a malformed colour string.
     */
    private fun customizeCarerLogViews(headerColor: String) {
        contentCategoryItemBinding.bgCarerLog.setBackgroundColor(
            Color.parseColor(headerColor)
        )

        // A single empty state set matches every view state, so the stroke colour is the same
        // whether pressed, focused or idle.
        val colorStateList = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(Color.parseColor(headerColor))
        )

        contentCategoryItemBinding.imgCarerUserIcon.setStrokeColor(colorStateList)
        contentCategoryItemBinding.imgCarerPatientUserIcon.setStrokeColor(
            colorStateList
        )
    }

    /**
     * Tints the generic card's background, circle and icon with one colour.
     */
    private fun customizeFallbackViews(color: String) {
        contentCategoryItemBinding.bgMisc.setBackgroundColor(
            Color.parseColor(color)
        )
        contentCategoryItemBinding.imgMiscCircle.setColorFilter(
            Color.parseColor(color),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        contentCategoryItemBinding.imgMiscIcon.setColorFilter(
            Color.parseColor(color),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Applies one header colour to every tinted part of the calendar container, including the
     * action button's background.
     */
    private fun customizeEventTypeViews(headerColor: String) {
        contentCategoryItemBinding.bgEventType.setBackgroundColor(
            Color.parseColor(headerColor)
        )
        contentCategoryItemBinding.iconLocation.setColorFilter(
            Color.parseColor(headerColor),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        contentCategoryItemBinding.iconUser.setColorFilter(
            Color.parseColor(headerColor),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        val colorStateList = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(Color.parseColor(headerColor))
        )

        contentCategoryItemBinding.imgUserIcon.setStrokeColor(colorStateList)
        contentCategoryItemBinding.imgEventIcon.setColorFilter(
            Color.parseColor(headerColor),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        contentCategoryItemBinding.imgCircle.setColorFilter(
            Color.parseColor(headerColor),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        contentCategoryItemBinding.txtViewDetail.setTextColor(
            Color.parseColor(headerColor)
        )
        contentCategoryItemBinding.iconArrow.setColorFilter(
            Color.parseColor(headerColor),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        // A new rounded drawable is built on each call. This replaces any background the button
        // had, so the colour and shape always match the current event.
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(headerColor))
        // with(PixelUtil) brings its toPx extension into scope for the literal 10.
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        contentCategoryItemBinding.btnCTA.background = gdDefault
    }

    /**
     * Builds a new player for the given stream URL. It must run before the full-screen button can
     * be used, because it creates the dialog and finds that button.
     */
    private fun initializePlayer(url: String) {
        val trackSelector = DefaultTrackSelector(context).apply {
            // Caps selected video tracks at standard definition.
            setParameters(buildUponParameters().setMaxVideoSizeSd())
        }

        // The orientation is recorded before any full-screen switch. A non-Activity context falls
        // back to the unspecified orientation.
        previousScreenOrientation = (context as? Activity)?.requestedOrientation
            ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        initFullscreenDialog(context)

        val exoPlayer = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .build()

        contentCategoryItemBinding.exoPlayer.player = exoPlayer
        contentCategoryItemBinding.exoPlayer.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

        val mediaItem: MediaItem = MediaItem.fromUri(url)
        exoPlayer.setMediaItem(mediaItem)
        // Prepared but paused, so bound rows do not start playing on their own.
        exoPlayer.playWhenReady = false
        // Starts from the stored window and position.
        exoPlayer.seekTo(currentWindow, playbackPosition)
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)

                // Only transitions into playing are reported, so the listener hears of each player
                // as it starts.
                if (isPlaying) {
                    onCurrentlyPlayingListener.onCurrentlyPlaying(exoPlayer)
                }
            }
        })
        // prepare begins loading the stream. Assigning the field afterwards makes the player
        // reachable by pausePlayer and releasePlayer.
        exoPlayer.prepare()
        player = exoPlayer

        // The icon lives in the player view's controller layout, so it is looked up through
        // exoPlayer rather than the binding.
        fullscreenButton = contentCategoryItemBinding.exoPlayer
            .findViewById(R.id.exo_fullscreen_icon)
        fullscreenButton.setOnClickListener(fullScreenClickListener)
    }

    private fun initFullscreenDialog(context: Context) {
        mFullScreenDialog =
            Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
                setCancelable(false)
            }
    }

    /**
     * Moves the one player view from its row into the dialog. It must be detached first, because a
     * view can have only one parent.
     */
    private fun openFullscreenDialog() {
        (contentCategoryItemBinding.exoPlayer.parent as ViewGroup).removeView(
            contentCategoryItemBinding.exoPlayer
        )
        mFullScreenDialog!!.addContentView(
            contentCategoryItemBinding.exoPlayer,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        fullscreenButton.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_fullscreen_exit_24
            )
        )
        (context as Activity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        mFullScreenDialog!!.show()
    }

    /**
     * Reverses openFullscreenDialog by moving the view back into mainMediaFrame, dismissing the
     * dialog and restoring the recorded orientation.
     */
    private fun exitFullscreenDialog() {
        (contentCategoryItemBinding.exoPlayer.parent as ViewGroup).removeView(
            contentCategoryItemBinding.exoPlayer
        )

        contentCategoryItemBinding.mainMediaFrame.addView(
            contentCategoryItemBinding.exoPlayer
        )

        mFullScreenDialog!!.dismiss()

        fullscreenButton.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_24)
        )
        (context as Activity).requestedOrientation =
            previousScreenOrientation

        // addContentView gave the view match-parent params. Width and height are reset so the
        // inline player returns to its fixed dimen_200 height.
        val params: ViewGroup.LayoutParams =
            contentCategoryItemBinding.exoPlayer.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        val height = (context as Activity).resources.getDimensionPixelSize(
            R.dimen.dimen_200
        )

        params.height = height

        contentCategoryItemBinding.exoPlayer.layoutParams = params
    }

    /**
     * Pausing keeps the loaded media, so playback can resume from the same point.
     */
    private fun pausePlayer() {
        player?.let {
            it.playWhenReady = false
        }
    }

    /**
     * Frees the player's resources. Nulling the field makes later pausePlayer and releasePlayer
     * calls do nothing until initializePlayer runs again.
     */
    fun releasePlayer() {
        player?.let {
            it.playWhenReady = false
            it.release()
        }

        player = null
    }

    override fun onBandwidthSample(
        elapsedMs: Int,
        bytesTransferred: Long,
        bitrateEstimate: Long
    ) {
    }

    /**
     * The match ignores case, so "Video" counts. A null type gives false.
     */
    private fun isVideoContent(): Boolean = newsfeed.type.equals("video", true)
}
