/*
 * Shows the user's newsfeed items that are not yet acknowledged, with a coloured header,
 * pull-to-refresh and a fading loading overlay, and opens a detail screen when an item is tapped.
 * onCreate builds the binding, adapter, LiveData observers and colours, and records connectivity;
 * header sizing waits for a posted callback because it reads measured view sizes. The current-user
 * observer starts the feed request, and the newsfeed observer filters, marks likes and hands items
 * to the adapter. Connections and care-organisation users are cached in maps that the adapter
 * reads back through getConnection and getCareOrgUser. Adapter callbacks send the like and
 * acknowledge requests with the loaded user's token, or start ContentCategoryDetailActivity or
 * CalendarDetailActivity with the item's data as extras.
 */
package com.obveno.obveno_v2.ui.newsfeed

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.MediaItem
import com.obveno.obveno_v2.data.model.Newsfeed
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.toEvent
import com.obveno.obveno_v2.databinding.ActivityNewsfeedBinding
import com.obveno.obveno_v2.ui.adapter.NewsfeedListAdapter
import com.obveno.obveno_v2.ui.calendar.CalendarDetailActivity
import com.obveno.obveno_v2.ui.content_category.ContentCategoryDetailActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import com.obveno.obveno_v2.util.Network

@AndroidEntryPoint
class NewsfeedActivity : Hilt_NewsfeedActivity(), NewsfeedListAdapter.OnNewsfeedClickedListener {
    lateinit var binding: ActivityNewsfeedBinding
    private val viewModel: NewsfeedViewModel by viewModels()
    private var currentUser: User? = null
    /**
     * Maps user_id to Connection, rebuilt from scratch on each connections emission so that
     * dropped connections disappear; read by the adapter through getConnection.
     */
    private val connectionsMap = HashMap<Long, Connection>()
    private lateinit var adapter: NewsfeedListAdapter
    var cachedCareOrganization: CareOrganization? = null
    protected var careOrgUsers: List<ActiveCareOrganizationUser>? = null
    /**
     * Maps user_id to care-organisation user; entries are added or overwritten but never cleared,
     * so users from earlier emissions stay.
     */
    private val cachedCareOrgUserMap = HashMap<Long, ActiveCareOrganizationUser>()
    /**
     * Read once in onCreate; only the first automatic feed request checks it, while
     * pull-to-refresh ignores it.
     */
    private var isNetworkAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsfeedBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)
        setupActivityProp()
        setupNewsfeedListAdapter()
        setupObservers()
        setupColors()
        // Runs after setupObservers, but LiveData only delivers to an observer once the activity
        // is started, after onCreate returns, so the first currentUser callback already sees this
        // value.
        isNetworkAvailable = Network.checkConnectivity(this)
        // Queued to run after onCreate, because setupHeaderSizes and setupHeaderBackground read
        // measuredHeight and measuredWidth, which are zero before the views are measured.
        window.decorView.post {
            initializeViews()
        }
    }

    override fun onPause() {
        super.onPause()
        // At or below API 23 the player is released in onPause, and above it in onStop, so each
        // pause/stop pass releases it exactly once; from API 24 a paused activity can still be
        // visible in multi-window mode.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) adapter.releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) adapter.releasePlayer()

    }

    /**
     * Returns null when the launching intent has no extras or no such key; the value is forwarded
     * unchanged to calendar detail screens opened for event items.
     */
    private fun getExtraModuleType(): String? {
        val extras = intent.extras
        return extras?.getString("EXTRA_MODULE_TYPE")
    }

    private fun setupNewsfeedListAdapter() {
        adapter = NewsfeedListAdapter(this, this)
        binding.rvNewsfeed.layoutManager = LinearLayoutManager(this)
        binding.rvNewsfeed.adapter = adapter
    }

    private fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
        binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupObservers() {
        with(viewModel) {
            // A null user stores null and requests nothing; a non-null user triggers a fetch only
            // if connectivity was present at creation.
            currentUser.observe(this@NewsfeedActivity) { user ->
                this@NewsfeedActivity.currentUser = user
                if (user != null) {
                    if (isNetworkAvailable) {
                        viewModel.getNewsfeed(user.token)
                    }
                    // The cached organisation is attached only to detail screens opened for task
                    // items; it stays null until the view model emits one.
                    careOrganization.observe(this@NewsfeedActivity) {
                        cachedCareOrganization = it
                    }
                }
            }
            currentUserProfile.observe(this@NewsfeedActivity) { userProfile ->
                userProfile?.let {
                    setupLabels(userProfile)
                }
            }
            // Null emissions are ignored, so the refresh spinner is cleared only when a list
            // actually arrives.
            newsfeed.observe(this@NewsfeedActivity) { newsfeedList ->
                newsfeedList?.let {
                    binding.contList.isRefreshing = false
                    updateList(newsfeedList)
                }
            }
            connections.observe(this@NewsfeedActivity) {
                it?.let { connectionList ->
                    connectionsMap.clear()
                    connectionList.forEach { connection ->
                        connectionsMap[connection.user_id] = connection
                    }
                }
            }
            // The returned item replaces its entry in the adapter; nothing happens before a user
            // is loaded.
            acknowledgeNewsfeed.observe(this@NewsfeedActivity) { acknowledgedNewsfeed ->
                if (this@NewsfeedActivity.currentUser == null || acknowledgedNewsfeed == null) return@observe
                adapter.updateNewsfeed(acknowledgedNewsfeed)
            }
            // Null or empty messages are skipped, so only real text is shown as a toast.
            errorMsg.observe(this@NewsfeedActivity) { errorMsg ->
                errorMsg?.let {
                    if (it.isNullOrEmpty()) return@observe
                    it.toast(this@NewsfeedActivity)
                }
            }

            // An empty or null emission leaves the previous list and map in place.
            viewModel.allActiveCareOrganizationUsers.observe(this@NewsfeedActivity) { careOrgUsers ->
                if (careOrgUsers.isNullOrEmpty()) return@observe
                // Sorted case-insensitively on "first last"; a missing name becomes the text
                // "null", so a user with no first name and last name Smith sorts as "null Smith".
                this@NewsfeedActivity.careOrgUsers =
                    careOrgUsers.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                        (it.staff_information?.users?.first_name + " " + it.staff_information?.users?.last_name)
                    })
                this@NewsfeedActivity.careOrgUsers?.forEach {
                    cachedCareOrgUserMap[it.user_id] = it
                }
            }
        }
    }

    private fun updateList(list: List<Newsfeed>) {
        // The empty-state view shows only when no unacknowledged item remains; for acknowledged
        // values 0, 1, 0 two items are listed and contEmpty is hidden.
        if (filterList(list).isNotEmpty()) {
            binding.contEmpty.visibility = View.GONE
        } else {
            binding.contEmpty.visibility = View.VISIBLE
        }
        val unacknowledgeNewsfeedList = filterList(list)
        unacknowledgeNewsfeedList.forEach { newsfeed ->
            val likers = newsfeed.related_data?.news?.user_likes
            if (likers.isNullOrEmpty()) return@forEach
            // Marks the item liked when its likers contain the current user's id as an Int; with
            // no user the lookup uses -1, which gives false. Items with no likers keep their
            // existing liked value.
            newsfeed.liked = likers.contains(currentUser?.user_id?.toInt() ?: -1)
        }
        adapter.setNewsfeedList(unacknowledgeNewsfeedList)
    }

    /**
     * Only the profile picture is used; a null picture or empty URL leaves the current image
     * untouched.
     */
    private fun setupLabels(userProfile: UserProfile) {
        userProfile?.let { profile ->
            userProfile.profile_picture?.let { picture ->
                if (picture.url.isNullOrEmpty()) return@let
                Glide.with(binding.imgUser.context)
                    .load(picture.url)
                    .into(binding.imgUser)
            }
        }
    }

    private fun initializeViews() {
        setupHeaderSizes()
        setupHeaderBackground()
        setupListeners()
        setupLoader()
    }

    private fun setupHeaderSizes() {
        val params = binding.contHeader.layoutParams as ConstraintLayout.LayoutParams
        // Height in pixels is the status-bar dimension plus the menu header image dimension plus
        // the title's measured height plus a 10 margin, truncated to Int.
        params.height =
            (resources
                .getDimension(R.dimen.dimen_status_bar_default_height) +
                    resources.getDimension(R.dimen.dimen_menu_image_header_default_height) +
                    binding.txtTitle.measuredHeight +
                    resources
                        .getDimension(R.dimen.dimen_margin_10))
                .toInt()
        binding.contHeader.layoutParams = params
    }

    private fun setupHeaderBackground() {
        val params = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // Square circle background twice the header's width, so it extends well beyond the header.
        params.height = binding.contHeader.measuredWidth * 2
        params.width = binding.contHeader.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = params
    }

    private fun setupListeners() {
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }
        // Without a loaded user no request is made.
        binding.contList.setOnRefreshListener {
            currentUser?.let {
                viewModel.getNewsfeed(it.token)
            }
        }
    }

    private fun setupLoader() {
        // After 500 ms the overlay fades to transparent and is set GONE when the fade ends,
        // whether or not the feed has arrived.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.contLoading.animate()
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        binding.contLoading.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }, 500)
    }

    /**
     * Priority order is social group, job offer, reminder with category up to 7, event with
     * category below 7, then carer visit; otherwise the task reminder colour is kept. A reminder
     * in category 7 gets REMINDER_COLOR, while an event in category 7 falls through. Items built
     * from tasks have no event and always get the default.
     */
    private fun getCalendarItemEventColor(calendarItemEvent: CalendarItemEvent): String {
        var color: String = ColorUtil.TASK_REMINDER_COLOR
        calendarItemEvent.event?.let {
            if (it.socialgroup != null) {
                color = ColorUtil.SOCIAL_GROUP_COLOR
            } else if (it.careorganization_joboffer != null) {
                color = ColorUtil.JOB_OFFER_COLOR
            } else if (it.calendaritem_category_id <= 7
                && it.type.equals("reminder", true) ?: false
            ) {
                color = ColorUtil.REMINDER_COLOR
            } else if (it.calendaritem_category_id < 7
                && it.type.equals("event", true) ?: false
            ) {
                color = ColorUtil.FAMILY_EVENT
            } else if (it.category.equals("carer visit", true)) {
                color = ColorUtil.SERVICE_BOOKING_COLOR
            }
        }
        return color
    }

    /**
     * Branches are tried in order: video type, then news, tasks and calendar event; an item
     * matching none opens nothing. A video uses associatedEntity as its URL.
     */
    override fun onNewsfeedClicked(newsfeed: Newsfeed) {
        val associatedData = newsfeed.related_data
        if (newsfeed.type.equals("video", true)) {
            val mediaItem = MediaItem(
                title = newsfeed.title,
                description = newsfeed.bodyText,
                video_url = newsfeed.associatedEntity
            )
            val media = Media(mediaItem = mediaItem)
            Intent(
                this, ContentCategoryDetailActivity::class.java
            ).apply {
                putExtra("EXTRA_CATEGORY_NAME", getString(R.string.str_news))
                putExtra("MEDIA", media)
            }.also {
                startActivity(it)
            }
        } else if (associatedData?.news != null) {
            val media = Media(carerChoice = associatedData.news)
            Intent(
                this, ContentCategoryDetailActivity::class.java
            ).apply {
                putExtra("EXTRA_CATEGORY_NAME", getString(R.string.str_news))
                putExtra("MEDIA", media)
            }.also {
                startActivity(it)
            }
        } else if (associatedData?.tasks != null) {
            // Task items always get the fixed FIELD_STAFF_CALENDAR module type and the cached care
            // organisation, while event items below forward this screen's own module type.
            val calendarItemEvent = CalendarItemEvent(task = associatedData.tasks)
            Intent(
                this, CalendarDetailActivity::class.java
            ).apply {
                putExtra("CALENDAR_EVENT_COLOR", getCalendarItemEventColor(calendarItemEvent))
                putExtra("EXTRA_CALENDAR_ITEM", calendarItemEvent)
                putExtra("EXTRA_MODULE_TYPE", "FIELD_STAFF_CALENDAR")
                putExtra("EXTRA_CARE_ORGANIZATION", cachedCareOrganization)
            }.also {
                startActivity(it)
            }
        } else if (associatedData?.event_calendar_item != null) {
            val calendarItemEvent =
                CalendarItemEvent(event = associatedData.event_calendar_item.toEvent())
            Intent(
                this, CalendarDetailActivity::class.java
            ).apply {
                putExtra("CALENDAR_EVENT_COLOR", getCalendarItemEventColor(calendarItemEvent))
                putExtra("EXTRA_CALENDAR_ITEM", calendarItemEvent)
                putExtra("EXTRA_MODULE_TYPE", getExtraModuleType())
            }.also {
                startActivity(it)
            }
        }
    }

    /**
     * Sends the item's current acknowledged value; it requires a loaded user, since the !! throws
     * if currentUser is null.
     */
    override fun onAcknowledge(newsfeed: Newsfeed) {
        viewModel.acknowledge(
            currentUser!!.token,
            newsfeed.id,
            newsfeed.acknowledged
        )
    }

    /**
     * Only news items can be liked; the item's liked flag is sent as it stands, together with the
     * news id, not the feed item id.
     */
    override fun onLike(newsfeed: Newsfeed) {
        newsfeed.related_data?.news?.let {
            val likeDislike = newsfeed.liked
            viewModel.likeDislikeNews(currentUser!!.token, it.id, likeDislike)
        }
    }

    /**
     * Returns null for users that have no cached connection.
     */
    override fun getConnection(userId: Long): Connection? {
        return connectionsMap[userId]
    }

    /**
     * Returns null until the care-organisation user list has been received and contains this user.
     */
    override fun getCareOrgUser(userId: Long): ActiveCareOrganizationUser? {
        return cachedCareOrgUserMap[userId]
    }

    /**
     * Keeps only items whose acknowledged value is 0, so items with any other value are hidden.
     */
    private fun filterList(newsfeedList: List<Newsfeed>): List<Newsfeed> {
        return newsfeedList.filter { newsfeed ->
            newsfeed.acknowledged == 0
        }
    }
}
