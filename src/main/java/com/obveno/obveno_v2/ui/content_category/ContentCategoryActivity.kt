/*
 * Shows a scrollable, searchable and paged list of media for the category named in the launching
 * intent, or for all media when no name is given. Once the view model reports a current user, the
 * activity requests page 1. Each media emission is filtered, sorted newest first and handed to the
 * adapter. Scrolling to rest at either end requests the next page, and pull-to-refresh resets to
 * page 1. The fields page, isLoading, initialLoad and alreadyFetchAll are shared by the observers,
 * the refresh listener and the scroll listener, and together they stop overlapping or redundant
 * page requests.
 */
package com.obveno.obveno_v2.ui.content_category

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Media
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityContentCategoryBinding
import com.obveno.obveno_v2.ui.adapter.ContentCategoryListAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import com.obveno.obveno_v2.util.Network

@AndroidEntryPoint
class ContentCategoryActivity : Hilt_ContentCategoryActivity(),
    ContentCategoryListAdapter.OnContentCategoryItemClickListener {
    private val viewModel: ContentCategoryViewModel by viewModels()
    private var currentUser: User? = null
    /**
     * Read once in onCreate and never rechecked, so if the device starts offline, loading, refresh
     * and paging all stay disabled for this activity's lifetime.
     */
    private var isNetworkAvailable = true
    /**
     * Mirrors the view model's alreadyFetchedAll flag; when it is true the scroll listener stops
     * requesting pages.
     */
    var alreadyFetchAll = false
    /**
     * One-based page index; the scroll listener increments it and refresh resets it to 1.
     */
    var page = 1
    private val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"

    /**
     * Both flags start true so the scroll listener cannot request page 2 before the first result
     * arrives; the allMedia observer clears both.
     */
    var isLoading = true
    var initialLoad = true

    private lateinit var adapter: ContentCategoryListAdapter

    internal lateinit var binding: ActivityContentCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentCategoryBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupActivityProp()

        setupContentCategoryListAdapter()

        setupObservers()

        setupColors()

        // This runs before the observers first fire, because LiveData only delivers to an owner
        // that is at least started, so the currentUser observer already sees the real connectivity
        // value.
        isNetworkAvailable = Network.checkConnectivity(this)
        // Posting defers initializeViews until after layout, so the measuredHeight and
        // measuredWidth read by the header sizing methods are set.
        window.decorView.post { initializeViews() }
    }

    private fun setupColors() {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)

        binding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)

        binding.txtTitle.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
    }

    /**
     * Returns null when there are no extras or no such key; callers treat null and empty alike as
     * "all media".
     */
    private fun getCategoryNameExtra(): String? {
        return intent.extras?.getString(EXTRA_CATEGORY_NAME)
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            currentUser = it
            if (currentUser != null) {
                if (isNetworkAvailable) {
                    viewModel.getContentCategories(currentUser!!.token, page, getCategoryNameExtra())
                }
            }
        }

        viewModel.currentUserProfile.observe(this) {
            if (it != null) {
                setupLabels(it)
            }
        }

        // Any media emission ends the refresh spinner and frees the scroll listener to request
        // another page.
        viewModel.allMedia.observe(this) {
            binding.contList.isRefreshing = false
            isLoading = false
            initialLoad = false
            val filteredList = arrayListOf<Media>()

            // Carer choice items are shown only once published
            it.forEach {
                if (it.carerChoice != null) {
                    if (it.carerChoice?.status.equals("published", true)) {
                        filteredList.add(it)
                    }
                } else {
                    filteredList.add(it)
                }
            }

            updateList(filteredList)
        }

        viewModel.alreadyFetchedAll.observe(this) {
            alreadyFetchAll = it
        }

        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
        }
    }

    private fun updateList(list: List<Media>) {
        // Newest first, by the media item's date or else the carer choice's date
        val sortedList = list.sortedByDescending { media ->
            if (media.mediaItem != null) {
                media.mediaItem?.published_date?.parseToDate()
            } else {
                media.carerChoice?.published_date?.parseToDate()
            }
        }
        if (sortedList.isNotEmpty()) {
            binding.contEmpty.visibility = View.GONE
        } else {
            binding.contEmpty.visibility = View.VISIBLE
        }
        adapter.setMediaList(sortedList)
    }

    private fun setupContentCategoryListAdapter() {
        adapter = ContentCategoryListAdapter(this, this)
        binding.rvContentCategory.layoutManager = LinearLayoutManager(this)
        binding.rvContentCategory.adapter = adapter
    }

    override fun onPause() {
        super.onPause()
        // From API 24 an activity can stay visible while paused in multi-window mode, so there the
        // player is released in onStop instead; older versions release it here.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) adapter.releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) adapter.releasePlayer()
    }

    private fun setupLabels(userProfile: UserProfile) {
        if (userProfile.profile_picture != null) {
            // An empty URL leaves the current image untouched rather than loading nothing into it.
            userProfile.profile_picture?.url?.let {
                if (!it.isNullOrEmpty()) {
                    Glide.with(binding.imgUser.context)
                        .load(it)
                        .into(binding.imgUser)
                }
            }
        }
    }

    private fun initializeViews() {
        setupHeader()
        setupHeaderSizes()
        setupHeaderBackground()
        setupListeners()
        setupLoader()
    }

    /**
     * Height is the status-bar dimen plus the menu header dimen plus the measured title height
     * plus a 10 margin, truncated to Int. This relies on setupHeader having set the title text
     * first.
     */
    private fun setupHeaderSizes() {
        val headerConstraints = binding.contHeader.layoutParams as ConstraintLayout.LayoutParams
        headerConstraints.height =
            (resources.getDimension(R.dimen.dimen_status_bar_default_height) +
                    resources.getDimension(R.dimen.dimen_menu_image_header_default_height) +
                    binding.txtTitle.measuredHeight +
                    resources.getDimension(R.dimen.dimen_margin_10)).toInt()

        binding.contHeader.layoutParams = headerConstraints
    }

    private fun setupHeader() {
        if(getCategoryNameExtra().isNullOrEmpty()){
            binding.txtTitle.text = "ALL MEDIA"
        } else {
            binding.txtTitle.text = getCategoryNameExtra()
        }
    }

    private fun setupLoader() {
        // After 500 ms the loading overlay fades to transparent, and it is set to GONE only when
        // the fade ends, so it stops covering touches.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.contLoading.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.contLoading.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }, 500)
    }

    private fun setupHeaderBackground() {
        val headerBgContraints =
            binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams

        // The circle background is a square twice the header's width; for example, a 1080 px
        // header gives 2160 × 2160.
        headerBgContraints.height = (binding.contHeader.measuredWidth * 2)
        headerBgContraints.width = (binding.contHeader.measuredWidth * 2)

        binding.cvHeaderBackground.layoutParams = headerBgContraints
    }

    private fun setupListeners() {
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }

        binding.contSearchView.etSearch.addTextChangedListener(textWatcher)

        binding.contSearchView.btnClear.setOnClickListener {
            binding.contSearchView.etSearch.setText("")
        }

        // Clearing the search text first triggers the text watcher, which resets the adapter
        // filter to an empty query.
        binding.contList.setOnRefreshListener {
            binding.contSearchView.etSearch.setText("")

            // Without a user or network no request follows, so the spinner is stopped here or it
            // would spin forever.
            if (currentUser == null || !isNetworkAvailable) binding.contList.isRefreshing = false
            if (currentUser != null) {
                if (isNetworkAvailable) {
                    // Resetting all paging state makes the reload behave like the first load;
                    // initialLoad blocks paging until the page-1 result arrives.
                    page = 1
                    initialLoad = true
                    isLoading = true
                    alreadyFetchAll = false
                    viewModel.getContentCategories(currentUser!!.token, page, getCategoryNameExtra())
                }
            }
        }

        binding.rvContentCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            // Fires only once scrolling stops with the list unable to move further up or down. The
            // guards skip the request while a load is in flight, before the first result, or after
            // everything has been fetched.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load the next page once the list comes to rest at an end
                if ((!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("Jordan", "Bottom 1")
                    if (!initialLoad && !isLoading && !alreadyFetchAll) {
                        if (isNetworkAvailable) {
                            binding.contList.isRefreshing = true
                            page++
                            isLoading = true
                            viewModel.getContentCategories(
                                currentUser!!.token,
                                page,
                                getCategoryNameExtra()
                            )
                        }
                    }
                }
            }

        })

    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Filtering happens in the adapter on every keystroke. The clear button appears only while
        // the query is not empty.
        override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
            adapter.filter(query.toString())

            val btnClear = binding.contSearchView.btnClear
            if (query.toString().isNotEmpty()) btnClear.show() else btnClear.gone()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onContentCategoryClicked(media: Media) {
        var intent = Intent(this, ContentCategoryDetailActivity::class.java)
        // A blank or missing category is sent as "All Media", so the detail screen always receives
        // a name; the chosen item goes under the "MEDIA" key.
        if(getCategoryNameExtra().isNullOrBlank()) {
            intent.putExtra(EXTRA_CATEGORY_NAME, "All Media")
        }
        else {
            intent.putExtra(EXTRA_CATEGORY_NAME, getCategoryNameExtra())
        }
        intent.putExtra("MEDIA", media)
        startActivity(intent)
    }

}
