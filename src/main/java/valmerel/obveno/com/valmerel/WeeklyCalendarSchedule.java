/*
 * Computes the next weekly occurrence of a schedule on a fixed weekday. The constructor maps the
 * JSON "day" (0 for Sunday through 6 for Saturday) to a Weekday. getNextOccurrence places
 * startTime on that weekday within start's week, in the item's or the default timezone, and moves
 * one week on if the result lies before start.
 */
package valmerel.obveno.com.valmerel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class WeeklyCalendarSchedule extends CalendarSchedule {
    public Weekday weekday;

    public WeeklyCalendarSchedule(CalendarItem item, JSONObject data) throws JSONException {
        super(item, data);
        // As with the monthly rule, a negative "day" matches no case and leaves weekday null.
        int wd = data.getInt("day") % 7;
        switch (wd) {
            case 0:
                this.weekday = Weekday.SUNDAY;
                break;
            case 1:
                this.weekday = Weekday.MONDAY;
                break;
            case 2:
                this.weekday = Weekday.TUESDAY;
                break;
            case 3:
                this.weekday = Weekday.WEDNESDAY;
                break;
            case 4:
                this.weekday = Weekday.THURSDAY;
                break;
            case 5:
                this.weekday = Weekday.FRIDAY;
                break;
            case 6:
                this.weekday = Weekday.SATURDAY;
                break;
        }
    }

    @Override
    Date getNextOccurrence(Date start, String defaultTimezone) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(item.timezone != null ? item.timezone : defaultTimezone));
        c.setTime(start);
        c.set(Calendar.HOUR_OF_DAY, startTime.hour);
        c.set(Calendar.MINUTE, startTime.minute);
        c.set(Calendar.SECOND, startTime.second);
        c.set(Calendar.MILLISECOND, startTime.millisecond);
        // Calendar numbers DAY_OF_WEEK from SUNDAY = 1 to SATURDAY = 7. The week it resolves
        // within depends on the Calendar's first day of week, so the result may be earlier than
        // start.
        c.set(Calendar.DAY_OF_WEEK, weekday.getValue() + 1);
        Date next = c.getTime();
        if (next.before(start)) {
            // Example: for start Thursday 10:00, a Tuesday 09:00 schedule resolves to the Tuesday
            // before, so a week is added; a Thursday 11:00 schedule stays on the same day.
            c.add(Calendar.WEEK_OF_YEAR, 1);
            return c.getTime();
        }
        return next;
    }
}
