/*
 * Builds the home screen after sign-in: a two-column grid of module tiles, a full-width side
 * drawer with role-dependent entries, and a care-organisation picker. Data comes from
 * MenuViewModel and CalendarDetailViewModel through LiveData observers. The current-user observer
 * is the hub: it stores currentUser, posts the push token, sets up messaging channels, starts the
 * reports, conversations, organisation and module requests, and sets which drawer entries are
 * visible. Local broadcasts for checking out of a visit or shift stop location tracking and ask
 * the calendar view model to check out. Sign-out and organisation switching both go back to the
 * splash screen and finish this activity.
 */
package com.obveno.obveno_v2.ui.menu

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.MainApplication
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DrawerItems
import com.obveno.obveno_v2.data.enums.ModuleItems
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.ActiveCarerVisit
import com.obveno.obveno_v2.data.model.CareOrganization
import com.obveno.obveno_v2.data.model.DrawerItem
import com.obveno.obveno_v2.data.model.Module
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityMenuBinding
import com.obveno.obveno_v2.service.firebase.TravelTrackService
import com.obveno.obveno_v2.ui.adapter.DrawerListAdapter
import com.obveno.obveno_v2.ui.calendar.CalendarActivity
import com.obveno.obveno_v2.ui.calendar.CalendarDetailViewModel
import com.obveno.obveno_v2.ui.case_note.CaseNoteAddActivity
import com.obveno.obveno_v2.ui.content_category.ContentCategoryActivity
import com.obveno.obveno_v2.ui.form.FormListActivity
import com.obveno.obveno_v2.ui.messaging.conversations.ConversationsActivity
import com.obveno.obveno_v2.ui.newsfeed.NewsfeedActivity
import com.obveno.obveno_v2.ui.people.PeopleActivity
import com.obveno.obveno_v2.ui.profile.ProfileActivity
import com.obveno.obveno_v2.ui.qualification.QualificationActivity
import com.obveno.obveno_v2.ui.splash.SplashActivity
import com.obveno.obveno_v2.ui.task.my_tasks.MyTaskActivity
import com.obveno.obveno_v2.ui.timesheet.MyTimesheetActivity
import com.obveno.obveno_v2.ui.timesheet_payroll.TimesheetPayrollActivity
import com.obveno.obveno_v2.ui.view.LargeModuleItem
import com.obveno.obveno_v2.ui.view.SmallModuleItem
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleActivity
import com.obveno.obveno_v2.ui.work_availability.WorkScheduleDetailActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.AnimationUtil
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PubNubUtil
import com.obveno.obveno_v2.util.TrackingStateStore
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.AppScrollView
import com.obveno.obveno_v2.widget.CustomPostWebViewDialog
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomWebViewDialog
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.desk.asap.ZDPHomeConfiguration
import com.zoho.desk.asap.ZDPortalHome
import com.zoho.desk.asap.common.ZDPortalConfiguration
import com.zoho.desk.asap.common.utils.ZDPTheme
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Menu screen activity. It also acts as the drawer list's click listener. Most actions need
 * currentUser, which the user observer sets, so the many currentUser!! reads depend on that
 * observer having run first.
 */
@AndroidEntryPoint
class MenuActivity : Hilt_MenuActivity(), DrawerListAdapter.OnDrawerItemClickListener {
    /**
     * Inflated at the start of onCreate. Every setup method called there reads it, so it must stay
     * the first step.
     */
    lateinit var binding: ActivityMenuBinding
    /**
     * Assigned in onCreate after setupObservers has run. This is still in time, because LiveData
     * only delivers to a lifecycle that is at least started, so the isLoggedIn observer cannot
     * fire while onCreate is running.
     */
    lateinit var db: AppDatabase

    /**
     * Both view models are created lazily on first access and are scoped to this activity, so they
     * survive configuration changes.
     */
    private val viewModel by viewModels<MenuViewModel>()
    private val calendarViewModel by viewModels<CalendarDetailViewModel>()
    private lateinit var adapter: DrawerListAdapter
    /**
     * Stays null until the first non-empty organisation list arrives. After that it holds the list
     * sorted by name, and the picker's positions index straight into it.
     */
    private var careOrganizations: ArrayList<CareOrganization>? = null
    /**
     * Set on every non-null user emission. Token-carrying calls such as reports, sign-out, SSO and
     * checkout read it from here.
     */
    private var currentUser: User? = null
    private var userReports: List<Report>? = null
    private var isDrawOpen = false
    private var cachedCustomPostWebViewDialog: CustomPostWebViewDialog? = null
    private var cachedCustomWebViewDialog: CustomWebViewDialog? = null

    /**
     * Order matters: binding must exist before the colour, drawer and spinner setup calls. The
     * observers are registered here but deliver nothing until the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActivityProp()
        setupObservers()
        setupColors()
        setupNavigationDrawer()
        setupNavigationRecyclerView()
        setupFormExtraDialog()
        db = AppDatabase.getDatabase(this)
        PubNubUtil.setContext(this)
        // Registers two receivers keyed by action strings that the senders must use exactly. Both
        // are unregistered in onDestroy, so they only live as long as this activity.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onCheckOutUser, IntentFilter("CheckOutUser"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(onCheckOutUserShift, IntentFilter("CheckOutUserShift"))
        // Queued on the decor view, so it runs after the view tree has been measured.
        // initializeViews sizes views from measuredHeight, which is 0 before the first measure
        // pass.
        window.decorView.post {
            initializeViews()
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
        // releases no request is made, and on newer ones it is asked for only while it is not yet
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Created as a property initializer, so it is registered while the activity is being
     * constructed. The activity result API requires registration before the activity reaches the
     * started state.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * Returns the onboarding flag from the launch intent. It gives false when the intent has no
     * extras or the key is absent.
     */
    private fun getFromLoginExtra(): Boolean {
        intent.extras?.let {
            return it.getBoolean("EXTRA_IS_ON_BOARDING", false)
        }
        return false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Mirrors the two registerReceiver calls in onCreate. Without it, the local broadcast manager
     * would keep references to this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCheckOutUser)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCheckOutUserShift)
    }

    /**
     * Every colour comes from ColorUtil as a string. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, so each of these values must be a
     * valid colour string. The circle views take the raw string plus a context instead.
     */
    private fun setupColors() {
        binding.contBody.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.txtWelcome.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.txtNavMore.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.txtNavLabel.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.txtNavEntertainment.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.txtNavSettings.setTextColor(Color.parseColor(ColorUtil.HEADER_FONT_COLOR))
        binding.txtNavAppSettings.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        binding.txtNavSupport.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        binding.txtNavConnectedDevices.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        binding.txtNavHelpAndSupport.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        binding.txtNavLogout.setTextColor(Color.parseColor(ColorUtil.NORMAL_FONT_COLOR))
        binding.contNavigation.setBackgroundColor(Color.parseColor(ColorUtil.SECONDARY_COLOR))
        binding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
        binding.cvNav.setCircleColor(ColorUtil.PRIMARY_COLOR, this)
        binding.cvHomeNav.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
        binding.cvContentBackground.setCircleColor(ColorUtil.BACKGROUND_COLOR_2, this)
        binding.cvContent.setCardBackgroundColor(Color.parseColor(ColorUtil.BACKGROUND_COLOR_1))
        binding.rlCareOrgFilter.setBackgroundColor(Color.parseColor(ColorUtil.TERTIARY_COLOR))
        binding.txtNavCareOrgFilter.setBackgroundColor(Color.parseColor(ColorUtil.TERTIARY_COLOR))
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    /**
     * Registers every observer against this activity's lifecycle. Each one fires with the current
     * value once the activity starts, then again on each change.
     */
    private fun setupObservers() {
        // Each non-null profile emission refreshes the welcome text, names, profile images and
        // logo through setupLabels.
        viewModel.getCurrentUserProfile().observe(this) { isLoggedIn ->
            isLoggedIn?.let {
                setupLabels(isLoggedIn)
            }
        }

        // Runs on each non-null user emission, so all the work below repeats whenever the user
        // LiveData emits again.
        viewModel.getCurrentUser().observe(this) { user ->
            user?.let { user2 ->
                currentUser = user2
                PubNubUtil.setCurrentUser(user2)
                // Posts the token saved earlier on the device. Together with the Firebase callback
                // further down, this means the token reaches the server whichever arrives first,
                // the user or the token.
                postPNSToken(AppLocal.getLocalPNSToken(this))
                val channel = user2.channel_name
                // Messaging is only set up when the user has a channel name. That one channel is
                // the subscription list, and missing keys are passed as empty strings.
                if (!channel.isNullOrEmpty()) {
                    val channels: ArrayList<String> = ArrayList<String>()
                    channels.add(channel)
                    PubNubUtil.init(
                        this,
                        user2.pubnub_subscribe_key ?: "",
                        user2.pubnub_publish_key ?: "",
                        user2.pubnub_auth_key ?: "",
                        user2.user_id.toString(),
                        channels
                    )
                }
                viewModel.getConversations(user2.token)
                viewModel.getReports(
                    currentUser!!.token,
                    currentUser!!.user_id
                )
                // An organisation chosen in the picker (BaseData.currentSelectedOrgId) takes
                // precedence over the user's own careorganization_id.
                viewModel.getCareOrganization((BaseData.currentSelectedOrgId ?: currentUser!!.careorganization_id)).observe(this, OrgFilterObserver(this))

                // True when the user's security role id equals any of the role ids listed here. It
                // decides which drawer entries stay visible below.
                val isCareOrgAdmin =
                    currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_STAFF.id ||
                            currentUser!!.securityrole_id == SecurityRoles.FIELD_CARE_PROFESSIONAL.id ||
                            currentUser!!.securityrole_id == SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id ||
                            currentUser!!.securityrole_id == SecurityRoles.HOME_CARE_COORDINATOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.HOME_CARE_FIELD_STAFF.id ||
                            currentUser!!.securityrole_id == SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id ||
                            currentUser!!.securityrole_id == SecurityRoles.HUB_MANAGER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.REGISTERED_NURSE.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SUPER_ADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                            currentUser!!.securityrole_id == SecurityRoles.EXTENRAL_CONTRACTOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.REFERRERS.id ||
                            currentUser!!.securityrole_id == SecurityRoles.VOLUNTEER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.MANAGER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CAREWORKER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CLINICAL.id ||
                            currentUser!!.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CORPORATE.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id || 
                            currentUser!!.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id ||
                            currentUser!!.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id


                // Roles in the list above keep the scheduling and timesheet entries. Of those,
                // only the roles that isCurrentUserCareOrgAdmin accepts also see the organisation
                // filter row. Every other role loses the work schedule, leave, skill set,
                // timesheet, payroll and time-log entries.
                if (isCareOrgAdmin) {
                    if (isCurrentUserCareOrgAdmin(currentUser!!.securityrole_id)) {
                        binding.rlCareOrgFilter.show()
                    } else {
                        binding.rlCareOrgFilter.gone()
                    }
                } else {
                    binding.txtNavWorkSchedule.gone()
                    binding.txtNavApplyLeave.gone()
                    binding.txtNavSkillSet.gone()
                    binding.txtNavTimesheet.gone()
                    binding.txtNavTimesheetPayroll.gone()
                    binding.txtCreateTimeLog.gone()

                }
                // The module list is observed through SetupModulesListener, which is handed this
                // activity.
                viewModel.getModules().observe(this,SetupModulesListener(this))
                // Runs on the first non-null user emission while the onboarding extra is on the
                // intent, opening the "Policies and Procedures" category; the extra is then removed.
                if (getFromLoginExtra()) {
                    openContentCategoryActivity("Policies and Procedures")
                    intent.removeExtra("EXTRA_IS_ON_BOARDING")
                }

                // A narrower role list that keeps the create-time-log entry. For roles outside it
                // the entry is hidden even when the broader list above matched.
                val isCareOrgAdminForTimeLog =
                    currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_CO_ORDINATOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SUPERADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                            currentUser!!.securityrole_id == SecurityRoles.MANAGER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CLINICAL.id ||
                            currentUser!!.securityrole_id == SecurityRoles.FINANCIAL_ADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CORPORATE.id ||
                            currentUser!!.securityrole_id == SecurityRoles.SETTINGS_ADMIN.id ||
                            currentUser!!.securityrole_id == SecurityRoles.HS_COORDINATOR.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id ||
                            currentUser!!.securityrole_id == SecurityRoles.HOUSE_LEAD_MANAGER.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id ||
                            currentUser!!.securityrole_id == SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id


                if (!isCareOrgAdminForTimeLog) {
                    binding.txtCreateTimeLog.gone()
                }
            }
        }

        // Rebuilds the cached organisation list on each emission. For example, names "beta",
        // "Alpha" and null sort case-insensitively as null (treated as ""), "Alpha", then "beta".
        // An empty emission clears a list that already exists but leaves it null if none was made
        // yet.
        viewModel.getCareOrganizations().observe(this) { careOrganization ->
            if (careOrganization.isNotEmpty()) {
                if (careOrganizations == null) {
                    careOrganizations = ArrayList()
                } else {
                    careOrganizations?.clear()
                }
                val list = careOrganization.sortedWith { s1, s2 ->
                    String.CASE_INSENSITIVE_ORDER.compare(
                        (s1.name ?: ""),
                        (s2.name ?: "")
                    )
                }
                careOrganizations?.addAll(list)
            } else {
                careOrganizations?.clear()
            }
        }

        viewModel.getLiveConversations().observe(this, ConversationChannelSubscriber)
        // The value is read from the LiveData itself. When it is false, all Room tables are
        // cleared on a GlobalScope coroutine, because Room refuses clearAllTables on the main
        // thread and this scope also outlives the finishing activity. Tracking is then marked
        // stopped and the splash screen is opened.
        viewModel.isLoggedIn.observe(this) {
            if (viewModel.isLoggedIn.value == false) {
                GlobalScope.launch {
                    db.clearAllTables()
                }
                TrackingStateStore.setTrackingStopped(this)
                openLoginActivity()
            }
        }
        // Asks Firebase for the current messaging token. A non-empty token is always saved
        // locally, but it is posted now only if the user is already known. Otherwise the user
        // observer posts the saved copy later.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener { task ->
            if (!task.isNullOrEmpty()) {
                AppLocal.savePNSToken(this, task)
                if (currentUser != null) {
                    postPNSToken(task)
                }
            }
        }
        viewModel.getUserReportsLiveData().observe(this) {
            userReports = it
        }
        // Pushes the loading flag into the data binding whenever the view model emits a non-null
        // value.
        viewModel.isLoading.observe(this) {
            it?.let {
                binding.setIsLoading(it)
            }
        }
        // Second step of help-and-support sign-in. The view model's SSO reply becomes a form body
        // "SAMLResponse=<value>&RelayState=<value>", with each value URL-encoded as UTF-8 (a space
        // becomes "+"). That body is then posted in a web dialog to SAMLResponseUrl. A null reply
        // is ignored.
        viewModel.getZohoSSOLiveData().observe(this) { response ->
            response ?: return@observe
            val url = response.SAMLResponseUrl
            val data = "SAMLResponse" + "=" + URLEncoder.encode(
                response.SAMLResponse,
                "UTF-8"
            ) + "&" + "RelayState" + "=" + URLEncoder.encode(
                response.RelayState,
                "UTF-8"
            )
            openCustomPostWebDialog(url, data)
        }
        // Splits active visits by patient_user_id: a value above 0 is cached as the carer visit,
        // and 0 or below as the shift visit. The matching estimate is recomputed after each one.
        // If a list holds several of one kind, the last one wins.
        viewModel.getActiveCarerVisit().observe(this) { cares ->
            for (item in cares) {
                if (item.patient_user_id > 0L) {
                    (application as MainApplication).cachedActiveCarerVisit = item
                    (application as MainApplication).calculateEstimateOutSeconds()
                } else {
                    (application as MainApplication).cachedActiveCarerVisitShift = item
                    (application as MainApplication).calculateEstimateOutSecondsShift()
                }
            }
        }

        // When the calendar view model reports a conflict checkout as done, a
        // "SuccessfullyCheckOutUser" local broadcast is sent to whoever listens for it.
        calendarViewModel.checkoutConflict.observe(this) {
            if (it == true) {
                val intent = Intent("SuccessfullyCheckOutUser")
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
        }
    }

    /**
     * Handles "CheckOutUser". It acts only when the intent carries a visit with patient_user_id
     * above 0 and a user is signed in. It then stops location tracking and checks out by patient
     * id. Any other intent does nothing.
     */
    private val onCheckOutUser = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var activeCarerVisit: ActiveCarerVisit? = null
            intent.extras?.let {
                activeCarerVisit = it.getParcelable("EXTRA_ACTIVE_CARER_VISIT")
            }
            activeCarerVisit?.let {
                if (it.patient_user_id > 0L) {
                    currentUser?.let {
                        forceStopLocationUpdates()
                        calendarViewModel.checkOutConflict(
                            currentUser!!.token,
                            activeCarerVisit!!.patient_user_id
                        )
                    }
                }
            }
        }
    }

    /**
     * Counterpart for "CheckOutUserShift". It acts only for visits with patient_user_id at or
     * below 0, the same split the active-visit observer uses, and checks out by
     * calendarschedule_id instead of patient id.
     */
    private val onCheckOutUserShift = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let {
                // A missing visit extra returns from onReceive at once.
                val activeCarerVisit: ActiveCarerVisit = it.getParcelable("EXTRA_ACTIVE_CARER_VISIT") ?: return
                if (activeCarerVisit.patient_user_id <= 0L) {
                    currentUser?.let {
                        forceStopLocationUpdates()
                        calendarViewModel.checkOutConflictShift(
                            currentUser!!.token,
                            activeCarerVisit.calendarschedule_id
                        )
                    }
                }
            }
        }
    }

    /**
     * Created once in setupFormExtraDialog during onCreate. openCareOrganisationList relies on it
     * already existing.
     */
    private lateinit var searchableSpinner: SearchableSpinner

    /**
     * Only the colours are set here. Title, listener and items are set again each time the picker
     * opens.
     */
    private fun setupFormExtraDialog() {
        searchableSpinner = SearchableSpinner(this).apply {
            setWindowTopBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
            setPositiveButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
            setNegativeButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        }
    }

    /**
     * Sends the push token with the device id and the user's auth token. Nothing is sent when
     * either the token or the stored device id is null. Both callers ensure currentUser is set
     * beforehand.
     */
    private fun postPNSToken(localPNSToken: String?) {
        localPNSToken?.let {
            AppLocal.getDeviceID(this)?.let { deviceId ->
                viewModel.postPNSToken(
                    currentUser!!.token,
                    it,
                    deviceId
                )
            }
        }
    }

    /**
     * Only when the tracking flag is set, sends ACTION_IDLE_STOP to TravelTrackService through
     * startService. When tracking is off, nothing is sent.
     */
    private fun forceStopLocationUpdates() {
        if (TrackingStateStore.isTracking(this)) {
            val serviceIntent = Intent(this, TravelTrackService::class.java).apply {
                action = "ACTION_IDLE_STOP"
            }
            startService(serviceIntent)
        }
    }

    /**
     * Places modules in reading order on a two-column grid. For sizes [1, 2], the small tile goes
     * to (0,0), and the large tile cannot share its row, so it starts row 1 at column 0 and spans
     * both columns. The right cell of row 0 stays empty.
     */
    internal fun layoutModules(modules: List<Module>) {
        var row = 0
        var column = 0
        // rowCount comes from getRowCount, which repeats this same walk, so the grid's declared
        // rows match the rows used here.
        binding.contContent.rowCount = getRowCount(modules)
        modules.forEach { item ->
            if (item.column_size == 2 && column != 0) {
                row++
                column = 0
            }
            // column_size 1 gets the small tile, and any other value gets the large tile.
            if (item.column_size == 1) {
                initSmallModuleItem(item, row, column)
            } else {
                initLargeModuleItem(item, row, column)
            }
            // After placement, a two-column module ends its row. A small module ends the row only
            // when it filled the second column, otherwise it moves one column right.
            if (item.column_size == 2) {
                row++
                column = 0
            } else {
                if (column >= 1) {
                    row++
                    column = 0
                } else {
                    column++
                }
            }
        }
    }

    /**
     * Counts the rows the grid needs, using the same walk as layoutModules. A module with
     * column_size 2 closes a row on its own, and small modules close a row in pairs. A trailing
     * lone small module still takes a row of its own. For sizes [1, 1, 2, 1], rows close after the
     * second and third modules, the last module opens a third row, and this returns 3.
     */
    private fun getRowCount(modules: List<Module>): Int {
        var row = 0
        var count = 0
        for (item in modules) {
            if (item.column_size == 2 && count != 0) {
                row++
                count = 0
            }
            if (item.column_size == 2) {
                row++
                count = 0
            } else {
                if (count >= 1) {
                    row++
                    count = 0
                } else {
                    count++
                }
            }
        }
        // count can only be 0 or 1 here, because a second small module always resets it to 0.
        return row + count
    }

    /**
     * Builds one small tile at the given cell. Its click handler maps module_type to a screen.
     * Several types (people, call specific person, calls, people profile) share the people screen,
     * and types not listed do nothing.
     */
    private fun initSmallModuleItem(module: Module, row: Int, column: Int) {
        val listener: SmallModuleItem.Listener = object : SmallModuleItem.Listener {
            override fun onClick(module: Module) {
                // A null module_type is passed as an empty string, so it falls through to the
                // empty else branch.
                when (ModuleItems.fromString(module.module_type ?: "")) {
                    ModuleItems.PEOPLE -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.CALENDAR -> openCalendarActivity(ModuleItems.CALENDAR)
                    ModuleItems.FIELD_STAFF_CALENDAR -> openCalendarActivity(ModuleItems.FIELD_STAFF_CALENDAR)
                    ModuleItems.NEWSFEED -> openNewsfeedActivity()
                    ModuleItems.CALL_SPECIFIC_PERSON -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.FORM -> openFormListActivity()
                    ModuleItems.CONTENT_CATEGORY -> openContentCategoryActivity(module.module_type_specific)
                    // Both iframe types need module_type_specific to be non-null. A null value
                    // throws on the !! when the tile is tapped.
                    ModuleItems.IFRAME_IN_APP -> openCustomWebDialog(module.module_type_specific!!)
                    ModuleItems.IFRAME -> openBrowser(module.module_type_specific!!)
                    ModuleItems.CALLS -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.MESSAGES -> openMessagesActivity()
                    ModuleItems.PEOPLE_PROFILE -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.MY_PROFILE -> openProfileActivity()
                    ModuleItems.TASKS -> openMyTasksActivity()
                    else -> {}
                }
            }
        }
        val item = SmallModuleItem(this).apply {
            setModule(module)
            setListener(listener)
        }
        // Any exception while adding or positioning the tile is caught and ignored, so the loop in
        // layoutModules moves on to the next module.
        try {
            binding.contContent.addView(item)
            val params = item.layoutParams as GridLayout.LayoutParams
            // Width 0 plus weight 1.0 lets the grid split the width by column weight. The column
            // spec spans column_size columns from the start column, so a large tile at column 0
            // covers both columns.
            params.width = 0
            params.rowSpec = GridLayout.spec(row, 1, 1.0f)
            params.columnSpec = GridLayout.spec(column, module.column_size, 1.0f)
            item.layoutParams = params
        } catch (ex: Exception) {
        }
    }

    /**
     * Same click routing as the small tile. Only the view class differs, so any new module type
     * must be added to both handlers.
     */
    private fun initLargeModuleItem(module: Module, row: Int, column: Int) {
        val listener: LargeModuleItem.Listener = object : LargeModuleItem.Listener {
            override fun onClick(module: Module) {
                when (ModuleItems.fromString(module.module_type ?: "")) {
                    ModuleItems.PEOPLE -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.CALENDAR -> openCalendarActivity(ModuleItems.CALENDAR)
                    ModuleItems.FIELD_STAFF_CALENDAR -> openCalendarActivity(ModuleItems.FIELD_STAFF_CALENDAR)
                    ModuleItems.NEWSFEED -> openNewsfeedActivity()
                    ModuleItems.CALL_SPECIFIC_PERSON -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.FORM -> openFormListActivity()
                    // module_type_specific is passed through, null included, as the small item does.
                    ModuleItems.CONTENT_CATEGORY -> openContentCategoryActivity(module.module_type_specific)
                    ModuleItems.IFRAME_IN_APP -> openCustomWebDialog(module.module_type_specific!!)
                    ModuleItems.IFRAME -> openBrowser(module.module_type_specific!!)
                    ModuleItems.CALLS -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.MESSAGES -> openMessagesActivity()
                    ModuleItems.PEOPLE_PROFILE -> openPeopleActivity(
                        module.name,
                        module.module_type,
                        module.module_type_specific
                    )

                    ModuleItems.MY_PROFILE -> openProfileActivity()
                    ModuleItems.TASKS -> openMyTasksActivity()
                    else -> {}
                }
            }
        }
        val item = LargeModuleItem(this).apply {
            setModule(module)
            setListener(listener)
        }

        try {
            binding.contContent.addView(item)
            val params = item.layoutParams as GridLayout.LayoutParams
            params.width = 0
            params.rowSpec = GridLayout.spec(row, 1, 1.0f)
            params.columnSpec = GridLayout.spec(column, module.column_size, 1.0f)
            item.layoutParams = params
        } catch (ex: Exception) {

        }
    }

    /**
     * First step of help-and-support sign-in. The dialog loads url and cannot be cancelled. When
     * it captures a SAML request and relay state, they are posted to the view model and the dialog
     * closes. The reply then arrives at the SSO observer, which opens the post dialog.
     */
    private fun openCustomWebDialog(url: String) {
        val dialog = CustomWebViewDialog()
        cachedCustomWebViewDialog = dialog
        dialog.setListener(object :
            CustomWebViewDialog.Listener {
            override fun onClose(dialog: CustomWebViewDialog) {
                // dismissAllowingStateLoss allows closing even after the activity has saved its
                // state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }

            override fun onButtonClick() {

            }

            override fun onHelpAndSupportDataCapture(
                dialog: CustomWebViewDialog,
                samlRequest: String,
                relayState: String
            ) {
                // Needs a signed-in user, because currentUser!! throws when it is null.
                viewModel.postZohoSSO(
                    currentUser!!.token, samlRequest, relayState
                )
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.setUrl(url)
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Opens a non-cancellable dialog that posts postData to url. The dialog is kept in
     * cachedCustomPostWebViewDialog.
     */
    private fun openCustomPostWebDialog(url: String, postData: String) {
        val dialog = CustomPostWebViewDialog()
        cachedCustomPostWebViewDialog = dialog
        dialog.setListener(MenuActivityCustomPostListener())
        dialog.setUrlAndParams(url, postData)
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Declared inner so its methods can reach this activity's viewModel and currentUser.
     */
    private inner class MenuActivityCustomPostListener : CustomPostWebViewDialog.Listener {
        override fun onButtonClick() {
        }

        override fun onClose(dialog: CustomPostWebViewDialog) {
            dialog.dismissAllowingStateLoss()
        }

        fun onHelpAndSupportDataCapture(
            dialog: CustomPostWebViewDialog,
            samlRequest: String,
            relayState: String
        ) {
            viewModel.postZohoSSO(
                currentUser!!.token, samlRequest, relayState
            )
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyShortcut(keyCode, event)
    }

    /**
     * Wires every drawer and header control to its action, then widens the drawer to full screen
     * width.
     */
    private fun setupNavigationDrawer() {
        binding.btnNav.setOnClickListener {
            isDrawOpen = true
            binding.drawer.openDrawer(Gravity.START)
        }
        binding.btnHome.setOnClickListener {
            isDrawOpen = false
            binding.drawer.closeDrawer(Gravity.START)
        }
        binding.imgNavUser.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.START)
            isDrawOpen = false
            // Opening the profile is delayed 150 ms, so the drawer starts closing before the new
            // screen appears.
            Handler(Looper.getMainLooper()).postDelayed({
                openProfileActivity()
            }, 150)
        }
        // Opens the organisation picker. Choosing an entry restarts through the splash screen.
        binding.txtNavCareOrgFilter.setOnClickListener {
            openCareOrganisationList()
        }
        binding.txtNavMyProfile.setOnClickListener {
            binding.drawer.closeDrawer(Gravity.START)
            isDrawOpen = false
            Handler(Looper.getMainLooper()).postDelayed({
                openProfileActivity()
            }, 150)
        }
        binding.txtNavWorkSchedule.setOnClickListener {
            openWorkScheduleActivity()
        }
        binding.txtNavApplyLeave.setOnClickListener {
            // Opens the work schedule detail screen in leave mode with no existing schedule.
            openWorkHourActivity(null)
        }
        binding.txtNavSkillSet.setOnClickListener {
            openQualificationsActivity()
        }
        binding.txtNavLogout.setOnClickListener {
            openLogoutDialog()
        }
        binding.txtNavHelpAndSupport.setOnClickListener {
            openCustomWebDialog("https://support.example/")
        }
        // Opens the help-desk portal. Its theme follows the night-mode bits of the current
        // configuration, and the same colour is used in both themes. The home configuration turns
        // on live chat and the bots before the portal is shown.
        binding.imgZohoChat.setOnClickListener {
            // The mask keeps only the night-mode bits of uiMode, so the comparison below ignores
            // the other mode flags.
            val mode = resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            val isDarkMode = (mode == Configuration.UI_MODE_NIGHT_YES)
            if (isDarkMode) {
                val darkTheme = ZDPTheme.Builder(true)
                    .setColorPrimary(
                        Color.parseColor("#D51769")
                    )
                    .setColorPrimaryDark(
                        Color.parseColor("#D51769")
                    )
                    .setColorAccent(
                        Color.parseColor("#D51769")
                    ).build()
                ZDPortalConfiguration.setThemeBuilder(darkTheme)
            } else {
                val lightTheme =
                    ZDPTheme.Builder(false)
                        .setColorPrimary(Color.parseColor("#D51769"))
                        .setColorPrimaryDark(Color.parseColor("#D51769"))
                        .setColorAccent(Color.parseColor("#D51769"))
                        .build()
                ZDPortalConfiguration.setThemeBuilder(lightTheme)
            }
            val config = ZDPHomeConfiguration.Builder()
                .isLiveChatEnabled(true)
                .isChatBotEnabled(true)
                .isAnswerBotEnabled(true)
                .isBMEnabled(true)
                .build()
            ZDPortalHome.setConfiguration(config)
            ZDPortalHome.show(this)
        }
        binding.txtNavTimesheet.setOnClickListener {
            openTimesheetActivity()
        }
        binding.txtNavTimesheetPayroll.setOnClickListener {
            openTimesheetPayrollActivity()
        }
        binding.txtCreateTimeLog.setOnClickListener {
            openCreateTimeLog()
        }
        setFullWidthDrawerLayout()
    }

    private fun openQualificationsActivity() {
        val intent = Intent(this, QualificationActivity::class.java)
        startActivity(intent)
    }

    private fun openWorkScheduleActivity() {
        val intent = Intent(this, WorkScheduleActivity::class.java)
        startActivity(intent)
    }

    private fun openTimesheetActivity() {
        val intent = Intent(this, MyTimesheetActivity::class.java)
        startActivity(intent)
    }

    private fun openTimesheetPayrollActivity() {
        val intent = Intent(this, TimesheetPayrollActivity::class.java)
        startActivity(intent)
    }

    /**
     * Time logs are created through the case note screen, with a flag extra that switches it to
     * time-log mode.
     */
    private fun openCreateTimeLog() {
        val intent = Intent(this, CaseNoteAddActivity::class.java)
        intent.putExtra("EXTRA_CREATE_TIME_LOG", true)
        startActivity(intent)
    }

    private fun openMyTasksActivity() {
        val intent = Intent(this, MyTaskActivity::class.java)
        startActivity(intent)
    }

    private fun openWorkHourActivity(workSchedule: WorkSchedule?) {
        val intent = Intent(this, WorkScheduleDetailActivity::class.java)
        intent.putExtra("EXTRA_WORK_SCHEDULE", workSchedule)
        intent.putExtra("EXTRA_TYPE", WorkScheduleTypes.LEAVE.raw)
        startActivity(intent)
    }

    /**
     * Asks for confirmation before signing out. On confirm the dialog shows loading, becomes
     * non-cancellable and stays open. The isLoggedIn observer then clears data and leaves this
     * screen once the flag turns false. With no current user, confirming does nothing.
     */
    private fun openLogoutDialog() {
        val textDialog = CustomTextDialog()
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_icon_logout)
        val title = getString(R.string.str_logout_dialog_title)
        val msg = getString(R.string.str_logout_dialog_message)
        val btnText = getString(R.string.str_yes)
        textDialog.updateFields(icon, title, msg, btnText)
        textDialog.setListener(object : CustomTextDialog.Listener {
            override fun onClose(dialog: CustomTextDialog) {
                dialog.dismissAllowingStateLoss()
            }

            override fun onButtonClick(dialog: CustomTextDialog) {
                if (currentUser != null) {
                    dialog.toggleLoadingState(true)
                    dialog.toggleCancelable(false)
                    viewModel.signOut(currentUser!!.token)
                }
            }
        })
        textDialog.show(supportFragmentManager, null)
    }

    /**
     * Shows organisation names in the cached sorted order, so a selected position indexes
     * careOrganizations directly. The chosen id is stored in BaseData before restarting, and the
     * next menu's user observer then loads that organisation.
     */
    private fun openCareOrganisationList() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_careoraganisation))
        searchableSpinner.setOnItemSelectListener(object: OnItemSelectListener{
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                val selectedCareOrg = careOrganizations!![position]
                BaseData.currentSelectedOrgId = selectedCareOrg.id
                openLoginActivity()
            }

            override fun setOnMultipleItemsSelectedListener(
                positionArrayList: ArrayList<Int>,
                selectedStringArrayList: ArrayList<String>
            ) {

            }
        })
        // Null names are shown as " " so that positions stay aligned with the list. When no list
        // has arrived, the picker opens empty.
        var listItems = ArrayList<String>()
        careOrganizations?.forEachIndexed { index, careOrganization ->
            listItems.add(index, careOrganization.name ?: " ")
        }
        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    /**
     * Sets the drawer panel's width to the full display width in pixels, so it covers the whole
     * screen when open.
     */
    private fun setFullWidthDrawerLayout() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val params = binding.contNavigation.layoutParams as DrawerLayout.LayoutParams
        params.width = displayMetrics.widthPixels
        binding.contNavigation.layoutParams = params
    }

    /**
     * Both helpers size views from measured heights, so this is only called from the decor-view
     * post in onCreate.
     */
    private fun initializeViews() {
        setupContainerBackground()
        setupNavigationDrawerBackground()
    }

    private fun setupNavigationRecyclerView() {
        adapter = DrawerListAdapter(this)
        binding.rvNav.layoutManager = LinearLayoutManager(this)
        binding.rvNav.adapter = adapter
        setupNavigationList()
    }

    /**
     * The drawer list holds one entry per DrawerItems constant, in declaration order.
     */
    private fun setupNavigationList() {
        val list = ArrayList<DrawerItem>()
        DrawerItems.values().forEach { item ->
            list.add(DrawerItem(item.id, item.label, item.resource))
        }
        adapter.setDrawerItemList(list)
    }

    private fun setupContainerSizes() {
        val originalHeightContentContainer = binding.contContentContainer.measuredHeight
        val params = binding.contScrollHeader.layoutParams as LinearLayout.LayoutParams
        var headerVisibleHeight = 0
        headerVisibleHeight = binding.lottieHeader.measuredHeight - binding.txtWelcome.measuredHeight
        val paramsContentContainer =
            binding.contContentContainer.layoutParams as FrameLayout.LayoutParams

        params.height = headerVisibleHeight

        binding.contScrollHeader.layoutParams = params
        paramsContentContainer.height = originalHeightContentContainer
        binding.contContentContainer.layoutParams = paramsContentContainer
    }

    private fun setupContainerScrollRelationship() {
        binding.scrollContent.setScrollListener(object : AppScrollView.ScrollListener {
            override fun onScroll(view: AppScrollView?, top: Int) {
                reOrientTop()
            }
        })
        binding.scrollContent.addOnLayoutChangeListener { v, oldLeft, oldTop, oldRight, oldBottom, newLeft, newTop, newRight, newBottom ->
            reOrientTop()
        }
        binding.contScrollHeader.addOnLayoutChangeListener { v, oldLeft, oldTop, oldRight, oldBottom, newLeft, newTop, newRight, newBottom ->
            reOrientTop()
        }
        binding.contContentContainer.addOnLayoutChangeListener { v, oldLeft, oldTop, oldRight, oldBottom, newLeft, newTop, newRight, newBottom ->
            reOrientTop()
        }
    }

    /**
     * Makes the round background a square 1.3 times the content container's measured height; for a
     * height of 1000 px it becomes 1300 x 1300. The body is then faded in from alpha 0 to 1 over
     * 500 ms.
     */
    private fun setupContainerBackground() {
        val params = binding.cvContentBackground.layoutParams as FrameLayout.LayoutParams
        params.height = (binding.contContentContainer.measuredHeight * 1.3).roundToInt()
        params.width = (binding.contContentContainer.measuredHeight * 1.3).roundToInt()
        binding.cvContentBackground.layoutParams = params
        binding.contBody.alpha = 0.0f
        binding.contBody.visibility = View.VISIBLE
        AnimationUtil.animateAlpha(binding.contBody, 0.0f, 1.0f, 500L)
    }

    /**
     * Same 1.3 scaling for the drawer's circle, based on the navigation panel's measured height.
     */
    private fun setupNavigationDrawerBackground() {
        val params = binding.cvNav.layoutParams as ConstraintLayout.LayoutParams
        params.height = (binding.contNavigation.measuredHeight * 1.3).roundToInt()
        params.width = (binding.contNavigation.measuredHeight * 1.3).roundToInt()
        binding.cvNav.layoutParams = params
    }

    /**
     * Fills in the greeting and full name. Profile images load only for a non-empty picture URL
     * and are otherwise left as they are. When ColorUtil enables the main-menu logo, the user
     * image row is hidden and the logo is shown, loaded only if its URL is non-empty.
     */
    private fun setupLabels(userProfile: UserProfile) {
        binding.txtWelcome.text =
            String.format(getString(R.string.str_welcome_name, userProfile.first_name))
        binding.txtNavMore.text =
            String.format("%s %s", userProfile.first_name, userProfile.last_name)
        if (userProfile.profile_picture != null) {
            if (!userProfile.profile_picture?.url.isNullOrEmpty()) {
                Glide.with(binding.imgUser.context)
                    .load(userProfile.profile_picture?.url)
                    .into(binding.imgUser)
                Glide.with(binding.imgNavUser.context)
                    .load(userProfile.profile_picture?.url)
                    .into(binding.imgNavUser)
            }
        }
        if (ColorUtil.HAS_MAIN_MENU_LOGO) {
            binding.userImageLl.gone()
            binding.logoLl.show()
            if (!ColorUtil.MAIN_MENU_LOGO_URL.isNullOrEmpty()) {
                Glide.with(binding.logoIv.context)
                    .load(ColorUtil.MAIN_MENU_LOGO_URL)
                    .into(binding.logoIv)
            }
        } else {
            binding.userImageLl.show()
            binding.logoLl.gone()
        }
    }

    override fun onDrawerItemClick(id: Long) {
    }

    private fun reOrientTop() {
        val originalHeightExcess =
            binding.contLottieHeader.measuredHeight - binding.lottieHeader.measuredHeight

        binding.contContentContainer.translationY = -min(
            binding.scrollContent.scrollY + binding.contContentContainer.top -
                    (binding.contScrollHeader.measuredHeight + originalHeightExcess),
            0
        ).toFloat()
    }

    /**
     * Starts the splash screen and finishes this activity, so it is no longer in the back stack.
     * Sign-out and organisation switching both end here.
     */
    private fun openLoginActivity() {
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openProfileActivity() {
        val intent = Intent(this, ProfileActivity::class.java)
        startActivity(intent)
    }

    /**
     * The module's module_type_specific value arrives as userId and is sent as the call-person
     * extra.
     */
    private fun openPeopleActivity(moduleName: String?, moduleType: String?, userId: String?) {
        val intent = Intent(this, PeopleActivity::class.java)
        intent.putExtra("EXTRA_MODULE_NAME", moduleName)
        intent.putExtra("EXTRA_MODULE_TYPE", moduleType)
        intent.putExtra("EXTRA_CALL_PERSON", userId)
        startActivity(intent)
    }

    private fun openContentCategoryActivity(categoryName: String?) {
        val intent = Intent(this, ContentCategoryActivity::class.java)
        intent.putExtra("EXTRA_CATEGORY_NAME", categoryName)
        startActivity(intent)
    }

    /**
     * The calendar screen receives the enum constant's name, so renaming a ModuleItems constant
     * changes this extra.
     */
    private fun openCalendarActivity(moduleType: ModuleItems) {
        val intent = Intent(this, CalendarActivity::class.java)
        intent.putExtra("EXTRA_MODULE_TYPE", moduleType.name)
        startActivity(intent)
    }

    private fun openNewsfeedActivity() {
        val intent = Intent(this, NewsfeedActivity::class.java)
        startActivity(intent)
    }

    private fun openFormListActivity() {
        val intent = Intent(this, FormListActivity::class.java)
        startActivity(intent)
    }

    /**
     * Opens url in an external app with ACTION_VIEW. startActivity throws
     * ActivityNotFoundException when no app can handle the URI.
     */
    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openMessagesActivity() {
        val intent = Intent(this, ConversationsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Back closes an open drawer first. Otherwise it pops a fragment back-stack entry, and only
     * when both are clear does it leave the screen.
     */
    override fun onBackPressed() {
        if (binding.drawer.isDrawerOpen(Gravity.START)) {
            binding.drawer.closeDrawer(Gravity.START)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A null role id gives false. Otherwise it is true only for the role ids listed here. Its only
     * use is deciding whether the organisation filter row is shown.
     */
    private fun isCurrentUserCareOrgAdmin(currentUserSecurityRoleId: Long?): Boolean {
        return if (currentUserSecurityRoleId == null) {
            false
        } else {
            currentUserSecurityRoleId == SecurityRoles.CARE_ORG_ADMIN.id ||
                    currentUserSecurityRoleId == SecurityRoles.HOME_CARE_COORDINATOR.id ||
                    currentUserSecurityRoleId == SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id ||
                    currentUserSecurityRoleId == SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id ||
                    currentUserSecurityRoleId == SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id ||
                    currentUserSecurityRoleId == SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id ||
                    currentUserSecurityRoleId == SecurityRoles.HUB_MANAGER.id ||
                    currentUserSecurityRoleId == SecurityRoles.REGISTERED_NURSE.id ||
                    currentUserSecurityRoleId == SecurityRoles.SUPER_ADMIN.id ||
                    currentUserSecurityRoleId == SecurityRoles.CARE_ORG_ADMIN_FILTERED.id ||
                    currentUserSecurityRoleId == SecurityRoles.CARE_CO_ORDINATOR.id ||
                    currentUserSecurityRoleId == SecurityRoles.SUPERADMIN.id ||
                    currentUserSecurityRoleId == SecurityRoles.SUPERADMIN_CIRLCE.id ||
                    currentUserSecurityRoleId == SecurityRoles.MANAGER.id ||
                    currentUserSecurityRoleId == SecurityRoles.CLINICAL.id ||
                    currentUserSecurityRoleId == SecurityRoles.FINANCIAL_ADMIN.id ||
                    currentUserSecurityRoleId == SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id ||
                    currentUserSecurityRoleId == SecurityRoles.CORPORATE.id ||
                    currentUserSecurityRoleId == SecurityRoles.SETTINGS_ADMIN.id ||
                    currentUserSecurityRoleId == SecurityRoles.HS_COORDINATOR.id ||
                    currentUserSecurityRoleId == SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id||
                    currentUserSecurityRoleId == SecurityRoles.HOUSE_LEAD_MANAGER.id
        }
    }


}
