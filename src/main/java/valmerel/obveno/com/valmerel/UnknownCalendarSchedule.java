/*
 * Schedule for an unrecognised type: it parses only the shared fields, and getNextOccurrence
 * always returns null, so it never yields a date.
 */
package valmerel.obveno.com.valmerel;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UnknownCalendarSchedule extends CalendarSchedule{
    public UnknownCalendarSchedule(CalendarItem item, JSONObject data) throws JSONException {
        super(item, data);
    }

    @Override
    Date getNextOccurrence(Date start, String defaultTimezone) {
        return null;
    }
}
