/*
 * Gives the next monthly occurrence on a given day_of_month at the schedule's start time. A
 * negative day counts back from the month's end. Starting from the first of fromDate's month, it
 * tries up to three months in turn.
 */
package valmerel.obveno.com.valmerel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyCalendarSchedule extends CalendarSchedule {
    public int day;

    public MonthlyCalendarSchedule(CalendarItem item, JSONObject obj) throws JSONException {
        super(item, obj);
        this.day = obj.optInt("day_of_month");
        // Zero is rejected, and a missing field also reads as 0 through optInt.
        if (this.day == 0) throw new Error("0 is not a valid value for MonthlyCalendarSchedule.day");
    }

    @Override
    Date getNextOccurrence(Date fromDate, String contextTimezone) {
        Calendar occurrenceDate = Calendar.getInstance(TimeZone.getTimeZone(this.item.timezone != null ? this.item.timezone : contextTimezone));
        occurrenceDate.setTime(fromDate);
        occurrenceDate.set(Calendar.HOUR_OF_DAY, this.startTime.hour);
        occurrenceDate.set(Calendar.MINUTE, this.startTime.minute);
        occurrenceDate.set(Calendar.SECOND, this.startTime.second);
        occurrenceDate.set(Calendar.MILLISECOND, this.startTime.millisecond);
        // Starting from day 1 makes the month additions below land on the next month without being
        // clamped to a shorter month's last day.
        occurrenceDate.set(Calendar.DAY_OF_MONTH, 1);
        // Loop for up to 3 months in the future to get the next occurrence
        for (int i = 0; i < 3; i++) {
            // With day 31, a 30-day month is skipped; a day beyond 31 never fits, and null is
            // returned after three tries.
            if (Math.abs(this.day) > occurrenceDate.getActualMaximum(Calendar.DATE)) {
                // Day does not exist in this month, try the next month
                occurrenceDate.set(Calendar.DAY_OF_MONTH, 1);
                occurrenceDate.add(Calendar.MONTH, 1);
                continue;
            }
            int date = day;
            if (day < 0) {
                // Negative days count back from the end of the month
                date = occurrenceDate.getActualMaximum(Calendar.DATE) + 1 + this.day;
            }
            occurrenceDate.set(Calendar.DAY_OF_MONTH, date);
            // An occurrence exactly at fromDate is kept; an earlier one moves the search on a
            // month.
            if (!occurrenceDate.getTime().before(fromDate)) return occurrenceDate.getTime();
            occurrenceDate.set(Calendar.DAY_OF_MONTH, 1);
            occurrenceDate.add(Calendar.MONTH, 1);
        }
        return null;
    }
}
