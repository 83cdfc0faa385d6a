package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.QuoteScheduleHolder
import com.obveno.obveno_v2.data.model.Service
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityQuoteRecurringServiceDetailBinding
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuoteRecurringServiceDetailActivity : Hilt_QuoteRecurringServiceDetailActivity() {

    private lateinit var binding: ActivityQuoteRecurringServiceDetailBinding

    private var currentUser: User? = null

    private var frequencyList : ArrayList<String> = ArrayList()
    private lateinit var selectedFrequency: String

    var item: QuoteRecurringServiceHolder? = null
    private var selectedService: Service? = null

    private var isQuoteExpired : Boolean = false

    private fun setupObservers() {
        viewModel.currentUser.observe(this) {
            currentUser = it
            // With no item this is a new entry, so it starts with one blank schedule and nothing
            // to remove; otherwise the fields are filled from the item.
            if (item == null) {
                addScheduleView()
                binding.btnRemoveCTA.gone()
            } else {
                setupItem()
            }
        }
        viewModel.currentUserProfile.observe(this) { }
        viewModel.errorMsg.observe(this) {
            if (!it.isNullOrEmpty()) {
                it.toast(this)
            }
        }
        viewModel.isLoading.observe(this) {
            binding.setIsLoading(it)
        }
    }

    private fun setupItem() {
        // Only saved items (isNewData false) lock service, frequency and start date; a null item
        // or null flag leaves them editable.
        if (item?.isNewData == false) {
            binding.txtService.isEnabled = false
            binding.txtFrequency.isEnabled = false
            binding.txtStartDate.isEnabled = false

            // Case-insensitive; an expired or cancelled quote also locks the end date and hides
            // the action buttons.
            if (item?.quoteStatus.equals("expired", true) || item?.quoteStatus.equals("cancelled", true)) {
                binding.txtEndDate.isEnabled = false
                isQuoteExpired = true
                binding.contCTA.gone()
            }
            binding.btnAddSchedule.gone()
        }

        // The actual item takes precedence over the quote item when both are present.
        if (item?.itemActual != null) {
            item?.itemActual?.service?.let {
                // first() throws if the item's service id is missing from QuoteGlobal.services.
                this.selectedService = QuoteGlobal.services.first { service -> service.id == it.id }
                binding.txtService.setText(selectedService?.name)
                setupBCLookup()
            }

            // A poly-weekly plan whose last schedule repeats every 2 weeks is shown as fortnightly
            var polyWeeklyNext = false
            if (item?.itemActual?.calendar_item?.frequency.equals("polyweekly", true)) {
                item?.itemActual?.calendar_item?.schedules?.let {
                    for (i in it) {
                        // Overwritten on each pass, and left false when there are no schedules,
                        // which then shows "Poly-Weekly".
                        polyWeeklyNext = (i.number_of_weeks == 2)
                    }
                }
            }

            // Maps the stored frequency to its display label; a null or unrecognised value gives
            // an empty label.
            val renewPeriod = when (item?.itemActual?.calendar_item?.frequency?.lowercase()) {
                "weekly" -> "Weekly"
                "fortnightly" -> "Fortnightly"
                "polyweekly" -> if (polyWeeklyNext) {"Fortnightly"} else {"Poly-Weekly"}
                "monthly" -> "Monthly (Date Based)"
                "weekday-monthly" -> "Monthly (Week Based)"
                "annual" -> "Yearly"
                "daily" -> "Daily"
                else -> ""
            }
            // Case-insensitive match against the offered labels; with no match selectedFrequency
            // stays uninitialised and the field is left unchanged.
            frequencyList.let {
                it.forEach { renewalFrequency ->
                    if (renewalFrequency.equals(renewPeriod, true)) {
                        selectedFrequency = renewalFrequency
                        binding.txtFrequency.setText(renewalFrequency)
                    }
                }
            }

            // A null or unparsed date leaves the start field untouched.
            item?.itemActual?.calendar_item?.valid_from?.parseToDate().let {
                if (it != null) {
                    binding.txtStartDate.setText(DATE_FORMAT.format(it))
                }
            }

            item?.itemActual?.calendar_item?.valid_to?.parseToDate().let {
                if (it != null) {
                    binding.txtEndDate.setText(DATE_FORMAT.format(it))
                }
            }

            val calendarItem = ArrayList<QuoteScheduleHolder>()

            item?.itemActual?.calendar_item?.schedules?.forEach {
                calendarItem.add(QuoteScheduleHolder(it))
            }
            calendarItem.forEach{
                addScheduleFromItemsView(it)
            }
        }
        else {
            item?.itemQoute?.service?.let {
                this.selectedService = QuoteGlobal.services.first { service -> service.id == it.id }
                binding.txtService.setText(selectedService?.name)
                setupBCLookup()
            }

            // A poly-weekly plan whose last schedule repeats every 2 weeks is shown as fortnightly
            var polyWeeklyNext = false
            if (item?.itemQoute?.calendar_item?.frequency.equals("polyweekly", true)) {
                item?.itemQoute?.calendar_item?.schedules?.let {
                    for (i in it) {
                        // Here number_of_weeks is text, so a non-numeric value counts as not
                        // fortnightly.
                        polyWeeklyNext = (i.number_of_weeks?.toIntOrNull() == 2)
                    }
                }
            }

            val renewPeriod = when (item?.itemQoute?.calendar_item?.frequency?.lowercase()) {
                "weekly" -> "Weekly"
                "fortnightly" -> "Fortnightly"
                "polyweekly" -> if (polyWeeklyNext) {"Fortnightly"} else {"Poly-Weekly"}
                "monthly" -> "Monthly (Date Based)"
                "weekday-monthly" -> "Monthly (Week Based)"
                "annual" -> "Yearly"
                "daily" -> "Daily"
                else -> ""
            }
            frequencyList.let {
                it.forEach { renewalFrequency ->
                    if (renewalFrequency.equals(renewPeriod, true)) {
                        selectedFrequency = renewalFrequency
                        binding.txtFrequency.setText(renewalFrequency)
                    }
                }
            }

            item?.itemQoute?.calendar_item?.valid_from?.parseToDate().let {
                if (it != null) {
                    binding.txtStartDate.setText(DATE_FORMAT.format(it))
                }
            }

            item?.itemQoute?.calendar_item?.valid_to?.parseToDate().let {
                if (it != null) {
                    binding.txtEndDate.setText(DATE_FORMAT.format(it))
                }
            }

            val calendarItem = ArrayList<QuoteScheduleHolder>()

            item?.itemQoute?.calendar_item?.schedules?.forEach {
                // Quote schedules go in the second constructor slot, with the first left null.
                calendarItem.add(QuoteScheduleHolder(null, it))
            }
            calendarItem.forEach{
                addScheduleFromItemsView(it)
            }
        }

    }

}
