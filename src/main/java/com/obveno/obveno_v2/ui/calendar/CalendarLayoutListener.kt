/*
 * Positions the calendar list once the adapter has the filled days, then removes itself, so it
 * acts on a single layout pass per estimate result. A forced reload only hides the progress bar
 * and clears forceReload. Otherwise, on the default window it brings the reference day, row 7, to
 * the top and hides the loading view; after paging it scrolls near the end that was reached.
 */
package com.obveno.obveno_v2.ui.calendar

import android.view.ViewTreeObserver
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.gone

class CalendarLayoutListener(
    private val activity: CalendarActivity
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // forceReload is read with !!, so the view model must have set it before the first layout.
        if (activity.viewModel.forceReload.value!!) {
            activity.binding.rvCalendar.post {
                activity.binding.contProgressBar.gone()
            }
            activity.viewModel.forceReload.value = false
        } else {
            if (activity.highRange == -7 && activity.lowRange == 14) {
                // The default window starts seven days before the reference, so row 7 is the
                // reference day; it is then nudged by its y offset plus 40 dp.
                activity.binding.rvCalendar.scrollToPosition(7)
                activity.binding.rvCalendar.post {
                        val target = activity.binding.rvCalendar.findViewHolderForAdapterPosition(7)?.itemView
                        if (target != null) {
                            val locationY = target.y.toInt()
                            activity.binding.rvCalendar.scrollBy(0, locationY + with(PixelUtil) { 40.toPx() })
                        }
                    activity.showLoading(false)
                    if (activity.calendarItemList.size > 7) activity.binding.txtDate.text = activity.calendarItemList[7].display_date
                }
            } else {
                activity.binding.rvCalendar.post {
                    // From the bottom, the list lands 8 rows above the last, so 36 rows give
                    // position 27; from the top it lands at row 10.
                    val pos = if (activity.isScrolledToBottom) activity.calendarItemList.size-1-8 else 10
                    activity.binding.rvCalendar.scrollToPosition(pos)
                }
            }
        }
        activity.binding.rvCalendar.viewTreeObserver.removeOnGlobalLayoutListener(this)

    }
}
