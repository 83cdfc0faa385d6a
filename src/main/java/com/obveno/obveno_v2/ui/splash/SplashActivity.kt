/*
 * Runs the app's splash screen: it shows a logo and loading animation, takes the signed-in user
 * and the remote config from SplashViewModel, then steps through numbered lookup requests before
 * opening login or the menu. Each step is driven by a LiveData counter. lookupCountNoAuth feeds
 * startLookupWithoutAuth, whose last step either finishes or resets lookupCountAuth to 0. That
 * counter then runs one of two signed-in sequences, chosen by security role. When the device is
 * offline no lookups start; instead the activity navigates once both the user and config observers
 * have fired, and it may schedule an offline notification.
 */
package com.obveno.obveno_v2.ui.splash

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivitySplashBinding
import com.obveno.obveno_v2.ui.login.LoginActivity
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.AnimationUtil
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.LookupUtil
import com.obveno.obveno_v2.util.Notification
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.toast
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import com.obveno.obveno_v2.util.Network

/**
 * Hilt injection lets viewModels() below build SplashViewModel with its injected dependencies.
 */
@AndroidEntryPoint
class SplashActivity: Hilt_SplashActivity() {

    /**
     * Assigned first in onCreate, because setupColors and every animation read views from it.
     */
    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Stays null until the user observer fires, and is set back to null when the signed-in lookup
     * fails, which sends the user to login.
     */
    private var currentUser: User? = null
    /**
     * Read only in animateOverlay, where it decides whether the menu opens in onboarding mode.
     */
    private var userProfile: UserProfile? = null
    /**
     * This flag and isConfigLoaded gate offline navigation: whichever of the two observers fires
     * second opens the next screen.
     */
    private var isCurrentUserLoaded = false
    private var isConfigLoaded = false

    /**
     * Starts as true and is corrected in onCreate before any observer callback can read it,
     * because LiveData delivers only once the activity is started.
     */
    private var isNetworkAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActivityProp()
        // Observers are registered here, but no value reaches them until onCreate returns, so the
        // connectivity check below decides isNetworkAvailable first.
        setupObservers()
        setupFirebase()
        initializeUtils()
        setupColors()

        //Offline
        if (Network.checkConnectivity(this)) {
            // When online, the lookups start from animateLoading, which begins after the first
            // user emission.
            isNetworkAvailable = true;
        } else  {
            isNetworkAvailable = false;
            // checkNotificationPermissions opens the system settings and returns false when
            // notifications are off, so the alarm is scheduled only when they are enabled.
            if (checkNotificationPermissions(this)){
                scheduleNotification()
            }
        }

    }

    /**
     * Runs at startup with the default primary colour, and again in animateOverlay after the
     * config may have replaced it.
     */
    private fun setupColors() {
        binding.cvOverlayPrimary.setCircleColor(ColorUtil.PRIMARY_COLOR, this)
    }

    private fun setupActivityProp() {
        ActivityUtil.renderFullScreen(this)

        ActivityUtil.setStatusBarTextColor(this, isDark = false)
    }

    private fun initializeUtils() {
        SpannerUtil.initSpanner(applicationContext)
    }

    /**
     * Moves both overlay circles to the root's bottom-right corner so that their later scale-up
     * grows from there. It needs a finished layout, which is why it is posted to the decor view.
     */
    private fun initializeViews() {
        val paramsPrimary = binding.cvOverlayPrimary.layoutParams as ViewGroup.MarginLayoutParams
        paramsPrimary.topMargin = binding.root.bottom
        paramsPrimary.leftMargin = binding.root.right

        val paramsWhite = binding.cvOverlayWhite.layoutParams as ViewGroup.MarginLayoutParams
        paramsWhite.topMargin = binding.root.bottom
        paramsWhite.leftMargin = binding.root.right
    }

    private fun setupObservers() {
        viewModel.getCurrentUser().observe(this) { user ->
            if (currentUser == null) {
                // Runs whenever currentUser was still null before this emission, which includes
                // the first one. post waits until the root has real bottom and right values.
                window.decorView.post {
                    initializeViews()
                    startDisplayAnimation()
                }
            }

            currentUser = user
            isCurrentUserLoaded = true

            if (currentUser != null) {
                // The org is filled in only when none is selected, so an existing selection is
                // kept.
                if (BaseData.currentSelectedOrgId == null) {
                    BaseData.currentSelectedOrgId = currentUser?.careorganization_id
                }

            }

            // Offline path: no lookups run, so navigation waits only for the config to have loaded
            // too.
            if (isConfigLoaded && !isNetworkAvailable) {
                if (currentUser == null) {
                    openLoginActivity()
                } else {
                    openMenuActivity()
                }
            }
        }

        // Each colour is overridden only by a non-null, non-empty string. A null config or an
        // empty field keeps the current ColorUtil value.
        viewModel.getConfigFile().observe(this) { config ->
            config?.let {
                it.primary_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.PRIMARY_COLOR = colorData }
                it.secondary_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.SECONDARY_COLOR = colorData }
                it.tertairy_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.TERTIARY_COLOR = colorData }
                it.background_colour_1?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.BACKGROUND_COLOR_1 = colorData }
                it.background_colour_2?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.BACKGROUND_COLOR_2 = colorData }
                it.background_colour_3?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.BACKGROUND_COLOR_3 = colorData }
                it.home_button_background_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.HOME_BUTTON_COLOR = colorData }
                it.floating_action_button_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.FAB_COLOR = colorData }
                it.action_button_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.CTA_BUTTON_COLOR = colorData }
                it.other_button_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.MISC_BUTTON_COLOR = colorData }
                it.event_type_service_booking_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.SERVICE_BOOKING_COLOR = colorData }
                it.event_type_job_offer_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.JOB_OFFER_COLOR = colorData }
                it.event_type_reminder_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.REMINDER_COLOR = colorData }
                it.event_type_social_group_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.SOCIAL_GROUP_COLOR = colorData }
                it.event_type_family_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.FAMILY_EVENT = colorData }
                it.event_type_things_and_places_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.THINGS_AND_PLACES_COLOR = colorData }
                it.task_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.TASK_REMINDER_COLOR = colorData }
                it.report_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.REPORT_COLOR = colorData }
                it.on_leave_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.ON_LEAVE_COLOR = colorData }
                it.day_off_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.NO_BOOKING_COLOR = colorData }
                it.no_booking_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.AWAITING_SCHEDULE_COLOR = colorData }
                it.header_font_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.HEADER_FONT_COLOR = colorData }
                it.sub_header_font_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.SUB_HEADING_COLOR = colorData }
                it.normal_font_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.NORMAL_FONT_COLOR = colorData }
                it.sleep_over_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.SLEEPOVER = colorData }
                it.event_type_scheduled_break_color?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.SCHEDULED_BREAK_COLOR = colorData }
                it.even_type_shift_colour?.let { colorData -> if(colorData.isNotEmpty()) ColorUtil.SHIFT_BOOKING_COLOR = colorData }

                // menu logo
                it.has_main_menu_logo?.let { hasLogo -> ColorUtil.HAS_MAIN_MENU_LOGO = hasLogo }
                // Unlike the colours, the logo flag and URL are copied without an emptiness check.
                it.main_menu_logo_url?.let { logoUrl -> ColorUtil.MAIN_MENU_LOGO_URL = logoUrl }
            }

            // Set even when config is null, so offline navigation is never blocked by a missing
            // config.
            isConfigLoaded = true

            if (isCurrentUserLoaded && !isNetworkAvailable) {
                if (currentUser == null) {
                    openLoginActivity()
                } else {
                    openMenuActivity()
                }
            }
        }

        // Each new counter value runs exactly one step of the signed-out sequence.
        viewModel.lookupCountNoAuth.observe(this) {
            startLookupWithoutAuth(it)
        }

        // If no user is signed in, nothing happens. Otherwise the role picks the long org-scoped
        // sequence or the shorter one.
        viewModel.lookupCountAuth.observe(this) {
            currentUser?.let { user ->
                when (user.securityrole_id) {
                    // These staff and admin roles get the 19-step sequence. Any other role, such
                    // as PATIENT, gets startLookupWithAuthForConnectionAndClient.
                    SecurityRoles.CARE_ORG_ADMIN.id,
                    SecurityRoles.CARE_ORG_STAFF.id,
                    SecurityRoles.FIELD_CARE_PROFESSIONAL.id,
                    SecurityRoles.BUSINESS_DEVELOPMENT_MANAGER.id,
                    SecurityRoles.CENTRAL_ADMINISTRATION_MANAGER.id,
                    SecurityRoles.CENTRAL_ADMINISTRATION_SUPPORT.id,
                    SecurityRoles.HOME_CARE_COORDINATOR.id,
                    SecurityRoles.HOME_CARE_FIELD_STAFF.id,
                    SecurityRoles.HOME_ADMINISTRATION_SUPPORT.id,
                    SecurityRoles.HUB_MANAGER.id,
                    SecurityRoles.REGISTERED_NURSE.id,
                    SecurityRoles.SUPER_ADMIN.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED.id,
                    SecurityRoles.CARE_CO_ORDINATOR.id,
                    SecurityRoles.SUPERADMIN.id,
                    SecurityRoles.SUPERADMIN_CIRLCE.id,
                    SecurityRoles.EXTENRAL_CONTRACTOR.id,
                    SecurityRoles.REFERRERS.id,
                    SecurityRoles.VOLUNTEER.id,
                    SecurityRoles.MANAGER.id,
                    SecurityRoles.CAREWORKER.id,
                    SecurityRoles.CARE_ORG_STAFF_PROFESSIONAL.id,
                    SecurityRoles.CLINICAL.id,
                    SecurityRoles.FINANCIAL_ADMIN.id,
                    SecurityRoles.SOCIAL_TL_AND_COORDINATOR.id,
                    SecurityRoles.CORPORATE.id,
                    SecurityRoles.SETTINGS_ADMIN.id,
                    SecurityRoles.HS_COORDINATOR.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R.id,
                    SecurityRoles.HOUSE_LEAD_MANAGER.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C.id,
                    SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R.id -> startLookupWithAuth(it)

                    else -> startLookupWithAuthForConnectionAndClient(it)

                }
            }
        }

        // The flag is reset before acting, so a later redelivery of the same true value does
        // nothing. Setting it to false also calls this observer again, and the check ignores that
        // call.
        viewModel.didLookUpFailOnAuth.observe(this) {
            if (viewModel.didLookUpFailOnAuth.value == true) {
                viewModel.didLookUpFailOnAuth.value = false

                // Clearing the user makes animateOverlay open the login screen.
                currentUser = null
                finishLookup()
            }
        }

        // Null or empty messages are ignored, so clearing errorMsg shows no toast.
        viewModel.errorMsg.observe(this) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) errorMsg.toast(this@SplashActivity)
        }

        viewModel.currentUserProfile.observe(this@SplashActivity) { data ->
            userProfile = data
        }
    }

    /**
     * Turns on automatic FCM initialisation and asks for the registration token asynchronously.
     * Only the success of that task is checked.
     */
    private fun setupFirebase() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result = task.result
            }
        }
    }

    /**
     * Called from the posted block in the user observer, after layout.
     */
    private fun startDisplayAnimation() {
        animateLogo()
        animateLoading()
    }

    private fun clearJitsiCache() {
        lifecycleScope.launch { viewModel.clearOngoingConversation() }
        lifecycleScope.launch { viewModel.clearCurrentVideoMessage() }
    }

    /**
     * The end translation puts the container's bottom edge on the root's bottom edge. For example,
     * with root bottom 2000, height 300 and top 800, the offset is 900, so the new top is 1700 and
     * the bottom is 2000. The animation lasts 500 ms.
     */
    private fun animateLogo() {
        binding.contLogo.let {
            AnimationUtil.animateViewTransY(
                it,
                0f,
                binding.root.bottom - it.measuredHeight - it.top,
                500,
                null)
        }
    }

    /**
     * Fades the loading container in over 1000 ms, and the lookup starts only after that same
     * delay.
     */
    private fun animateLoading() {
        binding.contLoading.let {
            AnimationUtil.animateAlpha(it, 0f, 1f, 1000)
        }

        Handler(Looper.getMainLooper()).postDelayed({
            // start lookup
            if(isNetworkAvailable){
                // Setting 0 fires the lookupCountNoAuth observer, which runs
                // startLookupWithoutAuth(0).
                viewModel.lookupCountNoAuth.value = 0
            }
        }, 1000)
    }

    /**
     * Steps 0–17 each request one org-scoped dataset, and step 18 ends the sequence. currentUser
     * must be non-null here; the role observer guarantees this.
     */
    private fun startLookupWithAuth(lookupCount: Int) {
        binding.txtLoading.text = String.format(getString(R.string.str_hang_tight_while_we_load_your), LookupUtil.getLookupDisplayAuth(this, lookupCount))

        val token = currentUser!!.token
        val userId = currentUser!!.user_id
        // The org chosen in BaseData takes priority over the user's own org.
        val careOrganizationId = BaseData.currentSelectedOrgId ?: currentUser!!.careorganization_id

        var parentCareOrgId: String? = null
        // If another org is selected, the user's own org is treated as the parent. For example,
        // with own org 5 and selected 9 the parent is "5"; with 5 selected, it is
        // parentcareorganization_id. A null selection also compares unequal, so it takes the first
        // branch.
        if (BaseData.currentSelectedOrgId != currentUser!!.careorganization_id) {
            parentCareOrgId = currentUser!!.careorganization_id.toString()
        } else {
            parentCareOrgId = currentUser!!.parentcareorganization_id
        }

        when (lookupCount) {
            0 -> { viewModel.getConnections(token, careOrganizationId) }
            1 -> { viewModel.getLookupReportFormats(token, careOrganizationId) }
            2 -> { viewModel.getUserProfile(token, userId) }
            3 -> { viewModel.getUserPatientList(token, userId) }
            4 -> { viewModel.getLookupMediaItemCategories(token) }
            5 -> { viewModel.getActiveCareOrganizationUserList(token, careOrganizationId) }
            6 -> { viewModel.getActiveCarerVisitList(token) }
            7 -> { viewModel.getServicesByOrganization(token, careOrganizationId) }
            // The parent id must parse as a Long. If it is null or not numeric, the step is
            // skipped with incrementCount(true) and no request is made. Steps 13 and 15 follow the
            // same rule.
            8 -> { parentCareOrgId?.toLongOrNull()?.let { viewModel.getServicesByOrganizationParentOrg(token, it) } ?: viewModel.incrementCount(true) }
            9 -> { viewModel.getCareOrganizationLocationList(token, careOrganizationId) }
            10 -> { viewModel.getLookupFundingSources(token) }
            11 -> { viewModel.getCareOrganizations(token) }
            12 -> { viewModel.getLookupQualifications(token, careOrganizationId) }
            13 -> { parentCareOrgId?.toLongOrNull()?.let { viewModel.getLookupQualificationsParentOrg(token, it) } ?: viewModel.incrementCount(true) }
            14 -> { viewModel.getLookupSkills(token, careOrganizationId) }
            15 -> { parentCareOrgId?.toLongOrNull()?.let { viewModel.getParentLookupSkills(token, it) } ?: viewModel.incrementCount(true) }
            16 -> { viewModel.getCareOrganizationBranding(token, careOrganizationId) }
            17 -> { viewModel.getCareOrganizationSettings(token, careOrganizationId) }
            // Last step: the overlay animation runs and then navigation follows.
            18 -> { finishLookup() }

        }
    }

    /**
     * Shorter sequence for roles not listed above. It uses the user's own ids and ignores
     * BaseData's selected org, and step 7 ends it.
     */
    private fun startLookupWithAuthForConnectionAndClient(lookupCount: Int) {
        val token = currentUser!!.token
        val userId = currentUser!!.user_id
        when (lookupCount) {
            0 -> { viewModel.getConnections(token) }
            1 -> { viewModel.getLookupReportFormats(token) }
            2 -> { viewModel.getUserProfile(token, userId) }
            3 -> { viewModel.getUserPatientList(token, userId) }
            4 -> { viewModel.getLookupMediaItemCategories(token) }
            5 -> {
                // An org id of 0L means the user has no org, so branding is skipped.
                if(currentUser!!.careorganization_id != 0L){
                    viewModel.getCareOrganizationBranding(token, currentUser!!.careorganization_id)
                }else{
                    viewModel.incrementCount(true)
                }
            }
            6 -> {
                // Only PATIENT and NEW_PATIENT users with an org fetch its active user list.
                // Everyone else skips the step.
                if (currentUser!!.securityrole_id == SecurityRoles.PATIENT.id || currentUser!!.securityrole_id == SecurityRoles.NEW_PATIENT.id) {
                    if(currentUser!!.careorganization_id != 0L){
                        viewModel.getActiveCareOrganizationUserList(token, currentUser!!.careorganization_id)
                    }else{
                        viewModel.incrementCount(true)
                    }
                } else {
                    viewModel.incrementCount(true)
                }
            }
            7 -> { finishLookup() }
        }
    }

    /**
     * Steps 0–11 load lookups that need no login. Step 12 either finishes or hands over to the
     * signed-in sequence.
     */
    private fun startLookupWithoutAuth(lookupCount: Int) {
        binding.txtLoading.text = String.format(getString(R.string.str_hang_tight_while_we_load_your), LookupUtil.getLookupDisplayNoAuth(this, lookupCount))

        when (lookupCount) {
            0 -> { viewModel.getSalutations() }
            1 -> { viewModel.getLookupSchools() }
            2 -> { viewModel.getLookupLanguages() }
            3 -> { viewModel.getLookupCountries() }
            4 -> { viewModel.getLookupMessageCategories() }
            5 -> { viewModel.getLookupRelationshipTypes() }
            6 -> { viewModel.getLookupTaskCategories() }
            7 -> { viewModel.getLookupCalendarCategories() }
            8 -> { viewModel.getLookupConditionTypes() }
            9 -> { viewModel.getLookupGoals() }
            10 -> { viewModel.getLookupTreatmentTypes() }
            11 -> { viewModel.getOidcProviders() }
            12 -> {
                // With no user the sequence ends and login follows. Otherwise resetting
                // lookupCountAuth to 0 starts the role-based sequence.
                if (currentUser == null) {
                    finishLookup()
                } else {
                    viewModel.lookupCountAuth.value = 0
                }
            }
        }
    }

    private fun finishLookup() {
        animateOverlay()
    }

    /**
     * Primary is re-applied first because the config may have changed it since onCreate. Both
     * circles start at the bottom-right corner and scale by 1000 to cover the screen. The primary
     * circle fades out over 13 s. The white one starts after 300 ms and runs for 14 s. Navigation
     * happens after 1000 ms, so the activity finishes long before either animation ends.
     */
    private fun animateOverlay() {
        setupColors()
        binding.cvOverlayPrimary.visibility = View.VISIBLE
        val animatorPrimary = binding.cvOverlayPrimary.animate()
            .scaleX(1000f)
            .scaleY(1000f)
            .alpha(0f)
            .setDuration(13000)

        animatorPrimary.start()

        binding.cvOverlayWhite.visibility = View.VISIBLE
        val animatorWhite = binding.cvOverlayWhite.animate()
            .scaleX(1000f)
            .scaleY(1000f)
            .setDuration(14000)
        animatorWhite.startDelay = 300

        animatorWhite.start()

        Handler(Looper.getMainLooper()).postDelayed({
            if (currentUser == null) {
                openLoginActivity()
            } else {
                // app guide check
                val onBoardingStatus = userProfile?.careorganization_users?.onboarding_status
                when {
                    onBoardingStatus.equals("onboarding_currently", true) -> openMenuOnboardingActivity()
                    onBoardingStatus.equals("skipped_onboarding", true) -> openMenuOnboardingActivity()
                    else -> openMenuActivity()
                }
            }
        }, 1000)
    }

    /**
     * Calling finish keeps Back from returning to the splash screen. The same holds for both menu
     * variants.
     */
    private fun openLoginActivity() {
        val intent = Intent(this@SplashActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openMenuActivity() {
        val intent = Intent(this@SplashActivity, MenuActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openMenuOnboardingActivity() {
        val intent = Intent(this@SplashActivity, MenuActivity::class.java)
        // The flag travels under the key "EXTRA_IS_ON_BOARDING".
        intent.putExtra("EXTRA_IS_ON_BOARDING", true)
        startActivity(intent)
        finish()
    }


    //Offline
    private fun scheduleNotification() {
        // Runs only on API 31 and above, where canScheduleExactAlarms exists. On older versions
        // this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(applicationContext, Notification::class.java)
            val title = "Offline Mode"
            val message = "You are working on offline mode."
            intent.putExtra("titleExtra", title)
            intent.putExtra("messageExtra", message)

            // The fixed request code 121 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
            // replaces its extras. Android 12 requires either FLAG_IMMUTABLE or FLAG_MUTABLE on a
            // PendingIntent.
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                121,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

            // Without exact-alarm permission, the system settings screen opens and no alarm is set
            // on this launch.
            if (!alarmManager.canScheduleExactAlarms()) {
                val i = Intent()
                i.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                startActivity(i)
            } else {
                // The trigger time is now, so the broadcast fires at once, even in idle mode.
                val time = Calendar.getInstance().time.time
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    pendingIntent
                )
            }
        }
    }
    /**
     * Returns whether notifications are enabled. As a side effect, it opens this app's
     * notification settings when they are not.
     */
    fun checkNotificationPermissions(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        if (!areNotificationsEnabled) { val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            context.startActivity(intent)
            return false
        }
        return true
    }
}
