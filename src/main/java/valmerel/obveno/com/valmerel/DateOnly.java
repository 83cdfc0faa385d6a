/*
 * Holds a calendar date read from yyyy-MM-dd text and turns it, with a time of day, into an
 * instant in a named time zone.
 */
package valmerel.obveno.com.valmerel;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateOnly {
    public int year, month, day;

    public DateOnly(String s) {
        //2024-01-31
        Matcher matcher = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})").matcher(s);
        // With no match, all three fields stay 0; find() takes the first match anywhere in the
        // text.
        if (matcher.find()) {
            year = Integer.parseInt(matcher.group(1));
            month = Integer.parseInt(matcher.group(2));
            day = Integer.parseInt(matcher.group(3));
        }
    }

    public Date addTime(TimeOnly time, String timezone) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone(timezone));
        c.clear();
        // Calendar months count from 0, so a parsed month of 1 becomes 0 (January).
        c.set(year, month - 1, day, time.hour, time.minute, time.second);
        c.set(Calendar.MILLISECOND, time.millisecond);
        return c.getTime();
    }
}
