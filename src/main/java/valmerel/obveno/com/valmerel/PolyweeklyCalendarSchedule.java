/*
 * Computes the next start of a schedule that repeats every periodWeeks weeks, counted from an
 * anchor date read from JSON. getNextOccurrence works in the item's timezone, or the default one
 * when the item has none. It aligns start's day to the period grid and then applies the inherited
 * startTime.
 */
package valmerel.obveno.com.valmerel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class PolyweeklyCalendarSchedule extends CalendarSchedule {
    public int periodWeeks;
    public DateOnly date;

    public PolyweeklyCalendarSchedule(CalendarItem item, JSONObject data) throws JSONException {
        super(item, data);
        date = new DateOnly(data.getString("date"));
        periodWeeks = data.getInt("number_of_weeks");
    }

    @Override
    Date getNextOccurrence(Date start, String defaultTimezone) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(item.timezone != null ? item.timezone : defaultTimezone));
        c.setTime(start);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // getTime makes the Calendar recompute the instant from the fields just set, before the
        // instant is read below.
        c.getTime();
        int periodDays = periodWeeks * 7;

        Date periodStartTime = date.addTime(new TimeOnly("00:00:00"), item.timezone != null ? item.timezone : defaultTimezone);
        long diff = c.getTimeInMillis() - periodStartTime.getTime();
        // Rounding to whole days absorbs an hour gained or lost to a daylight-saving shift between
        // the anchor and start.
        int periodStart  = (int)Math.round(diff / 60.0 / 60 / 24 / 1000);
        // Moves forward to the next day on the grid. With periodWeeks 2 and start three days past
        // the anchor, mod(-3, 14) is 11, which lands 14 days after the anchor. A periodWeeks of 0
        // makes mod divide by zero.
        c.add(Calendar.DATE, UtilsFunction.mod(-periodStart, periodDays));
        c.set(Calendar.HOUR_OF_DAY, startTime.hour);
        c.set(Calendar.MINUTE, startTime.minute);
        c.set(Calendar.SECOND, startTime.second);
        c.set(Calendar.MILLISECOND, startTime.millisecond);
        // Reached when the aligned day is start's own day and startTime has already passed on it.
        if (c.getTime().before(start))
            c.add(Calendar.WEEK_OF_YEAR, periodWeeks);
        return c.getTime();
    }
}
