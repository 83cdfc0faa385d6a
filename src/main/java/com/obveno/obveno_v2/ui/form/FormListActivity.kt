/*
 * Shows the signed-in user's reports and lets them open an existing report or start a new one from
 * a chosen report format. The view model's LiveData drives everything: the user triggers a report
 * fetch, format lists fill local caches, report lists fill the adapter and an id lookup, and a
 * selected format opens ReportFormatActivity. A list tap sets isNew to false and the add button
 * sets it to true before requesting a format, so that flag decides which extras go into the launch
 * intent. Header sizes are computed only after the first layout pass, because they read measured
 * view sizes.
 */
package com.obveno.obveno_v2.ui.form

import android.animation.Animator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityFormListBinding
import com.obveno.obveno_v2.ui.adapter.FormListAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.BaseData
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.ReportFormatStore
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomSpinnerDialog
import dagger.hilt.android.AndroidEntryPoint
import com.obveno.obveno_v2.util.Network

@AndroidEntryPoint
class FormListActivity : Hilt_FormListActivity() {
    private val viewModel : FormViewHolder by viewModels()
    lateinit var binding : ActivityFormListBinding
    private var adapter: FormListAdapter? = null
    private var currentUser : User? = null
    private var isPatient = false
    /**
     * Lookup from report id to report, rebuilt on every report list; openReportFormatActivity
     * reads it with the selected format's report_id.
     */
    private val cachedCompletedReports = hashMapOf<Long?, Report>()
    private val cachedReportFormat = arrayListOf<ReportFormat>()
    /**
     * Keyed by format name for the spinner's string result; when two formats share a name, the
     * later one replaces the earlier.
     */
    private val cachedReportFormatsNameMap = hashMapOf<String, ReportFormat>()
    private val cachedReportFormatsMap = hashMapOf<Long?, ReportFormat>()

    /**
     * False for a tapped existing report and true for the add button; read when the selected
     * format arrives to pick isUpdating and the extras.
     */
    private var isNew: Boolean? = true
    private var isNetworkAvailable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupActivityProp()
        setupFormListAdapter()
        setupObservers()
        setupColors()

        // Observers registered above deliver only once the activity is started, so this value is
        // already set when the currentUser observer first runs.
        isNetworkAvailable = Network.checkConnectivity(this)

        // Deferred until after layout so setupHeaderSizes and setupHeaderBackground read real
        // measured sizes instead of zero.
        window.decorView.post {
            initializeViews()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes reports each time the screen returns, and does nothing while no user has
        // arrived yet.
        currentUser?.let { user ->
            viewModel.getReports(isPatient,user.token, user.user_id)
        }
    }

    private fun setupFormListAdapter (){
        adapter = FormListAdapter(
            this,
            object  : FormListAdapter.OnClickListener {
                override fun onClick(reportFormat : ReportFormat, report_id: Long?){
                    binding.contProgressBar.show()

                    isNew = false

                    // Needs currentUser to be set by the time a row is tapped; the format arrives
                    // through cachedSelectedReportFormat.
                    viewModel.getReportFormat(currentUser!!.token, reportFormat.id, report_id)
                }
            },
            ColorUtil.REPORT_COLOR
        )
        binding.rvForms.layoutManager = LinearLayoutManager(this)
        binding.rvForms.adapter = adapter
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    fun setupColors () {
        binding.contHeader.setBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        binding.cvHeaderBackground.setCircleColor(ColorUtil.SECONDARY_COLOR, this)
        binding.cvHome.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, this)
        binding.fabAdd.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.fabAdd.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ColorUtil.FAB_COLOR))
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {

            currentUser = it

            it?.let {user ->
                isPatient = (user.securityrole_id == SecurityRoles.PATIENT.id)

                // When offline no fetch is made, so the list depends on whatever the report
                // LiveData delivers.
                if (isNetworkAvailable)
                    viewModel.getReports(isPatient,user.token, user.user_id)
            }
        }
        viewModel.currentUserProfile.observe(this, Observer { userProfile ->
            userProfile?.let { setupLabels(it) }
        })
        viewModel.reportFormats.observe(this) { reportFormats ->
            cachedReportFormat.clear()

            reportFormats?.forEach { item ->
                if (("active").equals(item.status, true) && item.is_overridden == false){
                    cachedReportFormat.add(item)
                    item.name?.let {
                        cachedReportFormatsNameMap[it] = item
                    }
                    cachedReportFormatsMap[item.id] = item
                }
            }

        }
        // This observer updates the list only when the device was offline at creation; online
        // lists come through cachedUserReports.
        viewModel.report.observe(this) { reportList ->
            if (!isNetworkAvailable) {
                binding.contList.isRefreshing = false

                if (reportList.isNullOrEmpty().not()) {
                    // Newest first by parsed created date; a null date counts lower than any date,
                    // so those reports sink to the end.
                    val list = reportList!!.sortedByDescending { report -> report.created?.let { created -> created.parseToDate() } }

                    binding.contEmpty.gone()
                    adapter?.setReports(list)

                    // Cleared before refilling so ids from an older list do not linger.
                    cachedCompletedReports.clear()
                    list.forEach {
                        cachedCompletedReports[it.id  ] = it
                    }
                } else {
                    binding.contEmpty.show()
                }
            }
        }
        // Ends the swipe-refresh spinner whether or not the list is empty.
        viewModel.cachedUserReports.observe(this) { reportList ->
            binding.contList.isRefreshing = false

            if (reportList.isNullOrEmpty().not()) {
                val list = reportList!!.sortedByDescending { report -> report.created?.let { created -> created.parseToDate() } }

                binding.contEmpty.gone()
                adapter?.setReports(list)

                cachedCompletedReports.clear()
                list.forEach {
                    cachedCompletedReports[it.id  ] = it
                }
            } else {
                binding.contEmpty.show()
            }
        }
        viewModel.cachedSelectedReportFormat.observe(this) { reportFormat ->
            reportFormat?.let {
                // isNew false, from a tap, gives isUpdating true; isNew true, from the add button,
                // gives false.
                openReportFormatActivity(it, ColorUtil.PRIMARY_COLOR, isNew?.not() ?: false)
                binding.contProgressBar.gone()
            }
        }
        viewModel.errorMsg.observe(this) { msg ->
            if (msg.isNullOrEmpty().not()) {
                msg!!.toast(this)
            }
        }
    }

    private fun setupLabels(userProfile : UserProfile) {
        val profilePicUrl : String? = userProfile.profile_picture?.url

        // With no URL the image view keeps whatever it already shows.
        if (profilePicUrl.isNullOrEmpty().not()) {
            Glide
                .with(binding.imgUser.context)
                .load(profilePicUrl)
                .into(binding.imgUser)
        }
    }

    private fun initializeViews() {
        setupHeaderSizes()
        setupHeaderBackground()
        setupListeners()
        setupLoader()
    }

    private fun setupHeaderSizes() {
        val lp = binding.contHeader.layoutParams as ConstraintLayout.LayoutParams

        // Header height is status bar, header image, measured title height and one margin, summed
        // as floats and truncated by toInt.
        var height = resources.getDimension(R.dimen.dimen_status_bar_default_height) +
                resources.getDimension(R.dimen.dimen_menu_image_header_default_height) +
                binding.txtTitle.measuredHeight + resources.getDimension(R.dimen.dimen_margin_10)

        lp.height = height.toInt()

        binding.contHeader.layoutParams = lp
    }

    private fun setupHeaderBackground() {
        val lp = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams

        // A square background twice the header's width, so it stretches well past the header.
        lp.height = binding.contHeader.measuredWidth * 2
        lp.width = binding.contHeader.measuredWidth * 2

        binding.cvHeaderBackground.layoutParams = lp
    }

    private fun setupLoader() {
        // After 500 ms the loading overlay fades to transparent and is set to GONE only when the
        // fade ends; a cancelled fade leaves it in place.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.contLoading.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.contLoading.visibility  = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }, 500)
    }

    private fun setupListeners() {
        binding.btnHome.setOnClickListener {
            onBackPressed()
        }
        // Reloads with the same arguments as onResume; the report observers clear isRefreshing.
        binding.contList.setOnRefreshListener {
            currentUser?.let { user ->
                viewModel.getReports(isPatient, user.token, user.user_id)
            }
        }
        binding.fabAdd.setOnClickListener {
            openReportFormatSpinner()
        }
    }

    private fun openReportFormatSpinner() {
        val reportFormatNameList : ArrayList<String> = arrayListOf()

        cachedReportFormat.forEach { reportFormat ->
            if ((BaseData.currentSelectedOrgId) != (currentUser?.careorganization_id)) {
                if(("active").equals(reportFormat.status, true) && reportFormat.is_overridden == false)
                    if (currentUser != null && reportFormat.careorganization_id == currentUser?.careorganization_id)
                        reportFormat.name?.let { reportFormatNameList.add(it) }
                    else if (reportFormat.careorganization_id == BaseData.currentSelectedOrgId)
                        reportFormat.name?.let { reportFormatNameList.add(it) }
            } else {
                // When the selected organisation is the user's own, formats of the parent
                // organisation are also offered. Example: parentcareorganization_id "3" adds
                // formats with careorganization_id 3, and a value that does not parse as a Long
                // adds none.
                if (("active").equals(reportFormat.status, true) && reportFormat.is_overridden == false)
                    if (currentUser != null && reportFormat.careorganization_id == currentUser?.careorganization_id)
                        reportFormat.name?.let { reportFormatNameList.add(it) }
                    else if (currentUser?.parentcareorganization_id != null
                        && currentUser?.parentcareorganization_id?.toLongOrNull()  != null
                        && currentUser?.parentcareorganization_id?.let {  reportFormat.careorganization_id == it.toLong() } == true
                    )
                        reportFormat.name?.let { reportFormatNameList.add(it) }

            }
        }

        val dialog = CustomSpinnerDialog()
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.drawable.ic_people),
            getString(R.string.str_select_form),
            getString(R.string.str_choose_item),
            "",
            getString(R.string.str_select),
            ColorUtil.PRIMARY_COLOR,
            reportFormatNameList,
        )
        dialog.setListener(object :  CustomSpinnerDialog.Listener {
            override fun onButtonClick(dialog: CustomSpinnerDialog, value: String) {
                dialog.dismissAllowingStateLoss()
                // A name not in the map, such as an empty selection, closes the dialog without
                // loading anything.
                if (cachedReportFormatsNameMap[value] != null) {
                    binding.contProgressBar.show()

                    isNew = true

                    // A null report id requests a blank format for a new report.
                    viewModel.getReportFormat(currentUser!!.token, cachedReportFormatsNameMap[value]!!.id, null)
                }
            }

            override fun onClose(dialog: CustomSpinnerDialog) {
                dialog.dismissAllowingStateLoss()
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    private fun openReportFormatActivity(reportFormat: ReportFormat, color : String, isUpdating: Boolean) {
        val intent = Intent(this, ReportFormatActivity::class.java)
        intent.putExtra("EXTRA_COLOR", color)
        // The extra carries the value ReportFormatStore.put returns, not the format object itself.
        intent.putExtra("EXTRA_REPORT_FORMAT_KEY", ReportFormatStore.put(reportFormat))
        intent.putExtra("EXTRA_IS_UPDATING", isUpdating)

        // For a new report the format's report_id usually has no entry here, so report is null and
        // the report-based extras below are null.
        val report = cachedCompletedReports.get(reportFormat.report_id)

        intent.putExtra("EXTRA_REPORT_URI", report?.uri)

        isNew?.let { isNew ->
            when(isNew) {
                // An existing report forwards its people, ids and calendar schedule fields to the
                // form.
                false -> {
                    intent.putExtra("EXTRA_PATIENT_NAME", report?.patient_name)
                    intent.putExtra("EXTRA_ORG_USER_NAME", report?.organisationuser_name)
                    intent.putExtra("EXTRA_CONNECTION_USER_NAME", report?.connectionuser_name)
                    intent.putExtra("EXTRA_ORG_USER_ID", report?.organisation_user_id)
                    intent.putExtra("EXTRA_CONNECTION_USER_ID", report?.connection_user_id)
                    intent.putExtra("EXTRA_PATIENT_USER_ID", report?.patient_user_id)
                    intent.putExtra("EXTRA_CALENDAR_SCHEDULE_ID", report?.calendarschedule_id)
                    intent.putExtra("EXTRA_CALENDAR_DATE", report?.calendar_occurrence_date)
                }
                true -> {
                    // A new report prefills the organisation user only for formats meant for
                    // organisation users alone: for_client 0, for_connection 0 and
                    // for_organisation_user 1.
                    if (((reportFormat.for_client == 0) && (reportFormat.for_connection == 0) && (reportFormat.for_organisation_user == 1)).not()

                    )
                        // Skips only the prefill; the activity still starts below.
                        return@let

                    // A null first or last name appears as the text "null" in this string.
                    intent.putExtra("EXTRA_ORG_USER_NAME", String.format("%s %s", currentUser?.first_name, currentUser?.last_name))
                    intent.putExtra("EXTRA_ORG_USER_ID", currentUser?.user_id)
                }
            }
        }
        startActivity(intent)
    }
}
