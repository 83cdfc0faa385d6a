/*
 * Computes the next occurrence of a monthly rule such as "the second Friday" or, with a negative
 * day, "the last Friday". getNextOccurrence walks month by month from the first of start's month.
 * In each month it finds the first target weekday and checks that the month has enough of them. It
 * returns the first candidate at startTime that is not before start.
 */
package valmerel.obveno.com.valmerel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class WeekdayMonthlyCalendarSchedule extends CalendarSchedule {
    public int day;
    public Weekday weekday;

    public WeekdayMonthlyCalendarSchedule(CalendarItem item, JSONObject data) throws JSONException {
        super(item, data);
        // optInt yields 0 when "day_of_month" is absent. Positive values count from the first
        // matching weekday, negative ones from the last.
        this.day = data.optInt("day_of_month");
        // Java's % keeps the sign, so only a non-negative "day" hits one of the cases; otherwise
        // weekday stays null.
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
        Calendar current = Calendar.getInstance(TimeZone.getTimeZone(item.timezone != null ? this.item.timezone : defaultTimezone));
        current.setTime(start);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        // Searches at most 100 months and returns null if none of them fits.
        for (int i = 0; i < 100; i++) {
            // get weekday of the 1st day in month
            Weekday firstDayWeekday = null;
            switch (current.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    firstDayWeekday = Weekday.SUNDAY;
                    break;
                case Calendar.MONDAY:
                    firstDayWeekday = Weekday.MONDAY;
                    break;
                case Calendar.TUESDAY:
                    firstDayWeekday = Weekday.TUESDAY;
                    break;
                case Calendar.WEDNESDAY:
                    firstDayWeekday = Weekday.WEDNESDAY;
                    break;
                case Calendar.THURSDAY:
                    firstDayWeekday = Weekday.THURSDAY;
                    break;
                case Calendar.FRIDAY:
                    firstDayWeekday = Weekday.FRIDAY;
                    break;
                case Calendar.SATURDAY:
                    firstDayWeekday = Weekday.SATURDAY;
                    break;
            }
            // validate day against total number in month
            int days = current.getActualMaximum(Calendar.DATE);
            // get target weekday of month
            int dayOffset = UtilsFunction.mod((weekday.getValue() - firstDayWeekday.getValue()), 7) + 1;
            // check totally number of this day in month
            double num = Math.ceil(((double) days - dayOffset + 1) / 7);
            // Skips months that lack the requested occurrence, such as a fifth Friday in a month
            // that has only four.
            if (Math.abs(day) > num) {
                current.add(Calendar.MONTH, 1);
                continue;
            }
            int d = day - 1;
            if (day < 0) {
                // Counts from the end: with num 5, day -1 gives index 4, which is the 31st in the
                // example above.
                d = (int) num + day;
            }
            Calendar n = Calendar.getInstance(TimeZone.getTimeZone(item.timezone != null ? item.timezone : defaultTimezone));
            n.setTime(current.getTime());
            n.set(Calendar.HOUR_OF_DAY, startTime.hour);
            n.set(Calendar.MINUTE, startTime.minute);
            n.set(Calendar.SECOND, startTime.second);
            n.set(Calendar.MILLISECOND, startTime.millisecond);
            // The day is set on a copy, after the time fields, so current stays on the 1st for the
            // next month step.
            n.set(Calendar.DAY_OF_MONTH, d * 7 + dayOffset);
            if (n.getTime().before(start)) {
                // A candidate earlier than start, typically one in start's own month, moves the
                // search on by a month.
                current.add(Calendar.MONTH, 1);
                continue;
            }
            return n.getTime();
        }
        return null;
    }
}
