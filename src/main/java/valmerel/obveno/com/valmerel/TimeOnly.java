/*
 * Parses an "HH:MM[:SS[.mmm]]" time of day and measures the gap between two such times in whole
 * minutes, wrapped around midnight.
 */
package valmerel.obveno.com.valmerel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeOnly {
    private static final String TAG = "TimeOnly";
    public int hour, minute, second, millisecond;

    public TimeOnly(String s) {
        //23:59:59.999
        Pattern pattern = Pattern.compile("(\\d{2}):(\\d{2})(:(\\d{2})(\\.(\\d{3}))?)?");
        Matcher matcher = pattern.matcher(s);
        // find accepts the first match anywhere in the string; if there is none, all fields stay
        // 0.
        if (matcher.find()) {
            hour = Integer.parseInt(matcher.group(1));
            minute = Integer.parseInt(matcher.group(2));
            second = (matcher.group(4) != null) ? Integer.parseInt(matcher.group(4)) : 0;
            millisecond = (matcher.group(6) != null) ? Integer.parseInt(matcher.group(6)) : 0;
        }
    }

    public int difference(TimeOnly time) {
        int df = ((this.hour-time.hour) * 60 + this.minute-time.minute) * 60 + this.second-time.second;
        df = df * 1000 + this.millisecond - time.millisecond;
        df = df / 1000 / 60;
        // Example: 01:00 minus 23:30 is -1350 minutes, which mod wraps to 90. Division truncates
        // toward zero, so a gap of under a minute counts as 0.
        return UtilsFunction.mod(df, 24 * 60);
    }
}
