/*
 * Finds the next yearly occurrence of a fixed month and day at the schedule's start time, in the
 * item's timezone or else the context timezone. The constructor rejects a day outside 1-31 or a
 * month outside 1-12 with an Error. getNextOccurrence starts in fromDate's year and moves forward
 * a year at a time.
 */
package valmerel.obveno.com.valmerel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnualCalendarSchedule extends CalendarSchedule {
    public int day;
    public int month;

    public AnnualCalendarSchedule(CalendarItem item, JSONObject obj) throws JSONException {
        super(item, obj);
        // optInt gives 0 for a missing or non-numeric field, so an absent value fails the range
        // checks below.
        this.day = obj.optInt("day_of_month");
        this.month = obj.optInt("month");
        if (this.day < 1 || this.day > 31) {
            throw new Error("AnnualCalendarSchedule.day only accepts values from 1-31");
        }
        if (this.month < 1 || this.month > 12) {
            throw new Error("AnnualCalendarSchedule.month only accepts values from 1-12");
        }
    }

    @Override
    Date getNextOccurrence(Date fromDate, String contextTimezone) {
        Calendar occurrenceDate = Calendar.getInstance(TimeZone.getTimeZone(this.item.timezone != null ? this.item.timezone : contextTimezone));
        occurrenceDate.setTime(fromDate);
        occurrenceDate.set(Calendar.HOUR_OF_DAY, this.startTime.hour);
        occurrenceDate.set(Calendar.MINUTE, this.startTime.minute);
        occurrenceDate.set(Calendar.SECOND, this.startTime.second);
        occurrenceDate.set(Calendar.MILLISECOND, this.startTime.millisecond);
        // The day goes to 1 before the month is set, so a fromDate on the 31st does not spill over
        // when moving into a 30-day month.
        occurrenceDate.set(Calendar.DAY_OF_MONTH, 1);
        occurrenceDate.set(Calendar.MONTH, this.month - 1);
        // Loop for up to 9 years in the future to get the next occurrence
        for (int i = 0; i < 9; i++) {
            // A day the month lacks, such as 29 in a non-leap February, skips that year; after
            // nine tries null is returned.
            if (Math.abs(this.day) > occurrenceDate.getActualMaximum(Calendar.DATE)) {
                // Day does not exist in this year's month, try the next year
                occurrenceDate.set(Calendar.DAY_OF_MONTH, 1);
                occurrenceDate.add(Calendar.YEAR, 1);
                continue;
            }
            int date = day;
            if (day < 0) {
                date = occurrenceDate.getActualMaximum(Calendar.DATE) + 1 + this.day;
            }
            occurrenceDate.set(Calendar.DAY_OF_MONTH, date);
            // An occurrence exactly at fromDate is returned.
            if (!occurrenceDate.getTime().before(fromDate)) return occurrenceDate.getTime();
            occurrenceDate.set(Calendar.DAY_OF_MONTH, 1);
            occurrenceDate.add(Calendar.YEAR, 1);
        }
        return null;
    }
}
