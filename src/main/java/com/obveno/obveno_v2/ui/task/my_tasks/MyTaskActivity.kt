/*
 * Runs the task list screen: a tabbed pager of task fragments under a header that shows the
 * current user's picture and a filter selector. onCreate inflates the main binding and places the
 * home button and filter header into header containers. It then applies fullscreen, colors and the
 * current-user observer, and defers pager and listener setup with a post. Each non-null user fills
 * the header and starts tracking the filter button's screen position, which anchors the filter
 * dialog. Choosing a filter updates the header label and sends a local broadcast carrying the
 * chosen TaskFilterTypes.
 */
package com.obveno.obveno_v2.ui.task.my_tasks

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.TaskFilterTypes
import com.obveno.obveno_v2.data.model.CommonItem
import com.obveno.obveno_v2.data.model.DialogPosition
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityMyTaskBinding
import com.obveno.obveno_v2.databinding.HeaderHomeViewBinding
import com.obveno.obveno_v2.databinding.TaskFilterHeaderBinding
import com.obveno.obveno_v2.ui.calendar.CommonItemListDialog
import com.obveno.obveno_v2.ui.calendar.OnCommonItemClickListener
import com.obveno.obveno_v2.ui.task.add_task.AddTaskActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.putContentView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyTaskActivity : Hilt_MyTaskActivity() {
    private lateinit var binding: ActivityMyTaskBinding
    private lateinit var actionBarButtonBinding: HeaderHomeViewBinding
    private lateinit var fragmentAdapter: MyTasksPagerAdapter
    private val viewModel: MyTasksViewModel by viewModels()
    /**
     * Assigned only by the user observer, which must happen before setupHeader dereferences it
     * with !!.
     */
    private var currentUser: User? = null
    /**
     * These three stay 0 until the global layout listener from setupHeader runs, so a dialog
     * opened before then would sit at x -30 with width 100.
     */
    private var filterButtonPosX = 0
    private var filterButtonPosY = 0
    private var filterButtonMeasuredWidth = 0

    private lateinit var filterHeaderBinding: TaskFilterHeaderBinding


    private val onFilterClickListener = View.OnClickListener { showFilterTypesDialog() }

    private val onFilterSelectedListener: OnCommonItemClickListener =
        object : OnCommonItemClickListener {
            // Only the NOT_COMPLETED and COMPLETED ids are matched, and any other id leaves the
            // label unchanged and sends nothing.
            override fun onCommonItemClick(commonItem: CommonItem) {
                if (commonItem.item_id == TaskFilterTypes.NOT_COMPLETED.id) {
                    filterHeaderBinding.filterName = TaskFilterTypes.NOT_COMPLETED.value
                    sendFilterChangedBroadcast(TaskFilterTypes.NOT_COMPLETED)
                } else if (commonItem.item_id == TaskFilterTypes.COMPLETED.id) {
                    filterHeaderBinding.filterName = TaskFilterTypes.COMPLETED.value
                    sendFilterChangedBroadcast(TaskFilterTypes.COMPLETED)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTaskBinding.inflate(layoutInflater)
        // The header containers belong to binding, so binding must be inflated before the action
        // button and filter header are placed.
        actionBarButtonBinding = putActionButton(R.layout.header_home_view)
        filterHeaderBinding = putContentView(
            R.layout.task_filter_header,
            binding.commonHeader.titleContainer
        )

        setContentView(binding.root)

        setupActivityProp()
        setupColors()
        setupObservers()


        // Posting to the decor view queues pager and listener setup to run after the current
        // onCreate work.
        this.window.decorView.post {
            initializeViews()
        }


    }

    private fun setupObservers() {
        viewModel.getCurrentUser().observe(this) {
            // Null emissions are skipped, so the header keeps whatever was last shown.
            if (it != null) {
                this.currentUser = it
                setupHeader()
            }
        }
    }

    private fun setupPagerAdapter() {
        fragmentAdapter = MyTasksPagerAdapter(supportFragmentManager)
        binding.viewpagerMain.adapter = fragmentAdapter
        // Keeps up to three pages on each side of the current one alive when they are off screen.
        binding.viewpagerMain.offscreenPageLimit = 3
        binding.tabsMain.setupWithViewPager(binding.viewpagerMain)
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun initializeViews() {
        setupPagerAdapter()
        setupListeners()
    }

    private fun setupColors() {
        binding.commonHeader.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.commonHeader.cvHeaderBackground.setCircleColor(
            ColorUtil.SECONDARY_COLOR,
            this
        )

        filterHeaderBinding.colorUtil = ColorUtil

        actionBarButtonBinding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)

    }

    private fun setupHeader() {
        binding.commonHeader.hideBackButton = true

             // Measured width is only set after layout, hence the post. The circle is sized at
             // twice the header width, so a 400 px header gives an 800 × 800 circle.
             binding.commonHeader.contHeader.post {
             binding.commonHeader.cvHeaderBackground.layoutParams =
                (binding.commonHeader.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = binding.commonHeader.contHeader.measuredWidth * 2
                    width = binding.commonHeader.contHeader.measuredWidth * 2

                }
             }



        filterHeaderBinding.apply {
            // Every user emission resets the label to NOT_COMPLETED without sending a filter
            // broadcast.
            this.filterName = TaskFilterTypes.NOT_COMPLETED.value
            profileUrl = currentUser!!.profile_picture
            filterClickListener = onFilterClickListener

        }


        // Track the filter button's screen position and width to anchor the filter dialog
        filterHeaderBinding.contFilter.viewTreeObserver.addOnGlobalLayoutListener {

            // getLocationOnScreen writes x into index 0 and y into index 1.
            val pos = IntArray(2)
            filterHeaderBinding.contFilter.getLocationOnScreen(pos)
            filterButtonPosX = pos[0]
            filterButtonPosY = pos[1]
            filterButtonMeasuredWidth = filterHeaderBinding.contFilter.measuredWidth


        }


    }

    private fun setupListeners() {
        binding.commonHeader.btnBack.setOnClickListener { onBackPressed() }
        binding.fabAdd.setOnClickListener { openAddTaskActivity() }
        // This keeps the tab indicator following page swipes, while the tab listener below moves
        // the pager when a tab is tapped.
        binding.viewpagerMain.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabsMain
            )
        )

        actionBarButtonBinding.btnHome.setOnClickListener {
            onBackPressed()
        }

        binding.tabsMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpagerMain.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    private fun openAddTaskActivity() {
        val intent = Intent(this, AddTaskActivity::class.java)
        startActivity(intent)
    }


    /**
     * The reified T lets the declared result type pick the binding class. Passing true attaches
     * the inflated view to the action button container.
     */
    private inline fun <reified T : ViewDataBinding> putActionButton(
        layoutId: Int
    ): T {
        return DataBindingUtil.inflate(
            layoutInflater,
            layoutId,
            binding.commonHeader.actionButtonContainer,
            true
        )
    }


    private fun showFilterTypesDialog() {

        // For a button at x 200 with width 150, the dialog is placed at x 170 and is 250 wide.
        val dialog = CommonItemListDialog(
            onFilterSelectedListener, populateFilterTypeList(), false, null,
            // Place the dialog slightly left of the filter button and wider than it
            DialogPosition(filterButtonPosX - 30, filterButtonPosY),
            filterButtonMeasuredWidth + 100, null, false
        )
        dialog.show(supportFragmentManager, null)

    }


    private fun populateFilterTypeList(): ArrayList<CommonItem> {

        // Holds one CommonItem per TaskFilterTypes constant, in declaration order, pairing each id
        // with its display value.
        val tempList: ArrayList<CommonItem> = ArrayList()

        for (userType in TaskFilterTypes.values()) {
            tempList.add(
                CommonItem(
                    userType.id,
                    userType.value
                )
            )
        }
        return tempList
    }


    private fun sendFilterChangedBroadcast(taskFilterTypes: TaskFilterTypes) {
        // The action string and the extra key must match exactly what receivers register and read.
        // Since the broadcast goes through LocalBroadcastManager, it reaches only receivers inside
        // this app process.
        val intent = Intent("INTENT_ACTION_FILTER_CHANGED")
        val bundle = Bundle().apply {
            // putParcelable requires TaskFilterTypes to be Parcelable, and receivers read it back
            // under the same key.
            putParcelable("INTENT_TASK_FILTER_TYPE", taskFilterTypes)
        }
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


}
