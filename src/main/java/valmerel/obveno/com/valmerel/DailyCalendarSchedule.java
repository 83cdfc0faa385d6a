/*
 * Gives the next daily occurrence at the schedule's start time. It puts the start time on
 * fromDate's calendar day in the item's or context timezone, and moves to the next day if that
 * time has already passed.
 */
package valmerel.obveno.com.valmerel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyCalendarSchedule extends CalendarSchedule {
    public DailyCalendarSchedule(CalendarItem item, JSONObject obj) throws JSONException {
        super(item, obj);
    }

    @Override
    Date getNextOccurrence(Date fromDate, String contextTimezone) {
        Calendar occurrenceDate = new GregorianCalendar(TimeZone.getTimeZone(this.item.timezone != null ? this.item.timezone : contextTimezone));
        occurrenceDate.setTime(fromDate);
        occurrenceDate.set(Calendar.HOUR_OF_DAY, this.startTime.hour);
        occurrenceDate.set(Calendar.MINUTE, this.startTime.minute);
        occurrenceDate.set(Calendar.SECOND, this.startTime.second);
        occurrenceDate.set(Calendar.MILLISECOND, this.startTime.millisecond);
        Date occurrenceDateD = occurrenceDate.getTime();
        // A time equal to fromDate is returned; adding a calendar day keeps the wall-clock start
        // time across daylight-saving changes.
        if (occurrenceDateD.before(fromDate)) {
            occurrenceDate.add(Calendar.DAY_OF_MONTH, 1);
            return occurrenceDate.getTime();
        }
        return occurrenceDateD;
    }
}
