package com.obveno.obveno_v2.ui.calendar

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.EstimateLocationAndCalendarItemHolder
import com.obveno.obveno_v2.data.model.EstimateLocationList
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityCalendarBinding
import com.obveno.obveno_v2.ui.adapter.CalendarListAdapter
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class CalendarActivity : BaseActivity(), CalendarListAdapter.OnCalendarItemClickListener {

    private var securityRole: SecurityRoles? = null
    private var cachedEstimateLocationAndCalendarItemHolder: ArrayList<EstimateLocationAndCalendarItemHolder> = ArrayList()
    private var cachedYear: Int = 0
    private var cachedDay: Int = 0
    var highRange: Int = 0
    var lowRange: Int = 0

    private fun setupLabels(userProfile: UserProfile) {
        userProfile.let {
            it.profile_picture?.let {
                // A null or empty url skips loading and leaves the current image in place.
                if (it.url.isNullOrEmpty()) return@let
                Glide.with(binding.imgUser.context).load(it.url).into(binding.imgUser)
            }
        }
    }

    private fun mapEstimateLocations(estimateLocation: EstimateLocationList?) {
        // A null or empty location list adds nothing to the cache.
        if (!estimateLocation?.location.isNullOrEmpty()) {
            estimateLocation?.let { estimateLocationList ->
                val locationIdsOnSection = getLocationIdsOnSection()
                if (locationIdsOnSection.isNotEmpty()) {
                    locationIdsOnSection.forEach { locationIdHolder ->
                        if (locationIdHolder.locationId1 != null && locationIdHolder.locationId2 != null) {
                            // Estimate locations are keyed as "locationId1,locationId2"
                            val key = "${locationIdHolder.locationId1},${locationIdHolder.locationId2}"
                            // Each location whose key matches a section's id pair is cached with
                            // that section's es.
                            estimateLocationList.location.forEach { estimateLocation ->
                                if (key == estimateLocation.key) {
                                    // Only one cached item per event
                                    var found = false
                                    cachedEstimateLocationAndCalendarItemHolder.forEach {
                                        // Items are compared by es id. Two items with null es or
                                        // null ids count as equal, so only one of them is cached.
                                        if (it.es?.id == locationIdHolder.es?.id) {
                                            found = true
                                            // This only leaves the current lambda. The loop goes
                                            // on, but found stays true.
                                            return@forEach
                                        }
                                    }
                                    if (!found) {
                                        cachedEstimateLocationAndCalendarItemHolder.add(EstimateLocationAndCalendarItemHolder(estimateLocation, locationIdHolder.es))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private lateinit var binding: ActivityCalendarBinding

    companion object {
        /**
         * Locale.UK keeps the formatted digits independent of the device locale.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        /**
         * Shared by every instance; getStartDate and getEndDate with reset = true move it to the
         * current time.
         */
        private val calendar: Calendar = Calendar.getInstance()
    }

    private fun initializeViews() {
        setupHeaderSizes()
        setupHeaderBackground()
        setupListeners()
        setupCollapsibleToolbar()
    }

    private fun setupCollapsibleToolbar() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha: Float =
                abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
            binding.btnViewAs.alpha = 1f - alpha
            // These roles keep the title copy fully opaque. For any other role, or a null role, it
            // fades in as the bar collapses.
            binding.txtTitleCopy.alpha = when (securityRole) {
                SecurityRoles.CARE_ORG_ADMIN,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED,
                SecurityRoles.CARE_CO_ORDINATOR,
                SecurityRoles.SUPERADMIN,
                SecurityRoles.SUPERADMIN_CIRLCE,
                SecurityRoles.MANAGER,
                SecurityRoles.CLINICAL,
                SecurityRoles.FINANCIAL_ADMIN,
                SecurityRoles.SOCIAL_TL_AND_COORDINATOR,
                SecurityRoles.CORPORATE,
                SecurityRoles.SETTINGS_ADMIN,
                SecurityRoles.HS_COORDINATOR,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_D_R,
                SecurityRoles.HOUSE_LEAD_MANAGER,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C,
                SecurityRoles.CARE_ORG_ADMIN_FILTERED_C_D_R -> {
                    1.0f
                }
                else -> {
                    alpha
                }
            }
            binding.cvHeaderBackground.alpha = 1.0f
            binding.btnToday.alpha = 1f - alpha
            binding.iconCalendar.alpha = 1f - alpha
            binding.txtTitleCalendar.alpha = 1f - alpha
        })
    }

    private fun setupHeaderBackground() {
        (binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams).let {
            // Square at twice the header width. Before contHeader is measured this is 0.
            it.height = binding.contHeader.measuredWidth * 2
            it.width = binding.contHeader.measuredWidth * 2
            binding.cvHeaderBackground.layoutParams = it
        }
        (binding.cvHeaderBackgroundCopy.layoutParams as ConstraintLayout.LayoutParams).let {
            it.height = binding.contHeader.measuredWidth * 2
            it.width = binding.contHeader.measuredWidth * 2
            binding.cvHeaderBackgroundCopy.layoutParams = it
        }
    }

    private fun setupHeaderSizes() {
        (binding.contHeader.layoutParams as FrameLayout.LayoutParams).let {
            val heightInit: Float = resources.getDimension(R.dimen.dimen_status_bar_default_height).plus(
                resources.getDimension(R.dimen.dimen_menu_image_header_default_height)
            )
            it.height =
                (heightInit + binding.txtTitle.measuredHeight + resources.getDimension(R.dimen.dimen_margin_10)).toInt() + 70
        }
    }

    internal fun showLoading(show: Boolean = true) {
        if (show) {
            binding.contLoading.visibility = View.VISIBLE
            // Starts from transparent so the fade-in is visible even if the view was already
            // shown.
            binding.contLoading.alpha = 0.0f
            binding.contLoading.animate().alpha(1.0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.contLoading.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }).start()
        } else {
            binding.contLoading.animate().alpha(0.0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // GONE is set only when the fade ends, so the overlay stays visible while fading.
                // A cancelled fade leaves visibility unchanged.
                override fun onAnimationEnd(animation: Animator) {
                    binding.contLoading.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }).start()
        }
    }

    /**
     * Returns the anchor day shifted by highRange days. With a cached day of year 10 and highRange
     * -7 the result is day of year 3. Only reset sets highRange, to -7.
     */
    private fun getStartDate(reset: Boolean = false): String {
        if (reset) {
            calendar.time = (Calendar.getInstance().clone() as Calendar).time
            highRange = -7
        }
        // Zero in either cached field means no cached day, so the shared calendar's own date is
        // the anchor.
        return if (cachedYear > 0 && cachedDay > 0) {
            (calendar.clone() as Calendar).let {
                it.set(Calendar.YEAR, cachedYear)
                it.set(Calendar.DAY_OF_YEAR, cachedDay)
                it.add(Calendar.DAY_OF_MONTH, highRange)
                return@let DATE_FORMAT.format(it.time)
            }
        } else {
            (calendar.clone() as Calendar).let {
                it.add(Calendar.DAY_OF_MONTH, highRange)
                return@let DATE_FORMAT.format(it.time)
            }
        }
    }

    /**
     * Mirrors getStartDate with lowRange, which reset sets to 14. With reset on both calls the
     * range runs from 7 days before to 14 days after today.
     */
    private fun getEndDate(reset: Boolean = false): String {
        if (reset) {
            calendar.time = (Calendar.getInstance().clone() as Calendar).time
            lowRange = 14
        }
        return if (cachedYear > 0 && cachedDay > 0) {
            (calendar.clone() as Calendar).let {
                it.set(Calendar.YEAR, cachedYear)
                it.set(Calendar.DAY_OF_YEAR, cachedDay)
                it.add(Calendar.DAY_OF_MONTH, lowRange)
                return@let DATE_FORMAT.format(it.time)
            }
        } else {
            (calendar.clone() as Calendar).let {
                it.add(Calendar.DAY_OF_MONTH, lowRange)
                return@let DATE_FORMAT.format(it.time)
            }
        }
    }
}
