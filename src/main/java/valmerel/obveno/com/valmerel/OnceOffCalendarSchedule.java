/*
 * Handles a single dated occurrence at the start time. Once that moment is before the search
 * start, it reports no occurrence and marks itself exhausted.
 */
package valmerel.obveno.com.valmerel;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OnceOffCalendarSchedule extends CalendarSchedule {
    public DateOnly date;

    public OnceOffCalendarSchedule(CalendarItem item, JSONObject obj) throws JSONException {
        super(item, obj);
        this.date = new DateOnly(obj.getString("date"));
    }

    @Override
    Date getNextOccurrence(Date fromDate, String contextTimezone) {
        Date occurrenceDate = this.date.addTime(this.startTime, this.item.timezone != null ? this.item.timezone : contextTimezone);
        // Date.toString has second precision, so an occurrence in the same displayed second as
        // fromDate is still returned.
        if (occurrenceDate.before(fromDate) && !occurrenceDate.toString().equals(fromDate.toString())) {
            // This shared flag makes getInstancesFromSchedules skip the schedule from then on,
            // across later calls too.
            noAvailableOccurance = true;
            return null;
        }
        return occurrenceDate;
    }
}
