/*
 * Turns schedules into concrete timed instances and identifies each one. getInstancesFromSchedules
 * merges any number of schedules into one chronological list. It keeps one cached next occurrence
 * per schedule and repeatedly emits the earliest. After each pick, only that schedule is asked
 * again for its next occurrence, starting one second past the instance just emitted. Each instance
 * has an id built from item id, schedule id and start date, and that id selects its entry in
 * instanceSpecificData.
 */
package valmerel.obveno.com.valmerel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarInstance {
    public JSONObject properties;
    public CalendarItem item;
    public CalendarSchedule schedule;
    public Date from;
    public Date to;
    public boolean isRemoveMode = false;
    private boolean isCanceled = false;

    public CalendarInstance(CalendarItem item, CalendarSchedule schedule, Date from, Date to, JSONObject instanceSpecificData) {
        this.item = item;
        this.schedule = schedule;
        this.from = from;
        this.to = to;
        // getId reads item, schedule and from, so this must come after they are assigned;
        // properties stays null when there is no entry for this id.
        this.properties = instanceSpecificData != null && instanceSpecificData.optJSONObject(this.getId()) != null ? instanceSpecificData.optJSONObject(this.getId()) : null;
    }

    public String occurrenceDate() {
        // The day is taken in the item's timezone, or in UTC when it has none, so an instance near
        // midnight can get a different date than in the output timezone.
        Calendar date = Calendar.getInstance(this.item.timezone != null ? TimeZone.getTimeZone(this.item.timezone) : TimeZone.getTimeZone("UTC"));
        date.setTime(this.from);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone(this.item.timezone != null ? this.item.timezone : "UTC"));
        return sdf.format(date.getTime());
    }

    public String getId() {
        // For item 7 and schedule 3 this is "7-3-" followed by the start date as yyyy-MM-dd.
        return this.item.id + "-" + this.schedule.id + "-" + this.occurrenceDate();
    }

    /**
     * Only the id is written, nested under the key "id"; a JSONException is printed and the object
     * is still returned.
     */
    public JSONObject toObject() {
        JSONObject obj = new JSONObject();
        try {
            JSONObject returnProperties = new JSONObject();
            returnProperties.put("id", this.getId());
            obj.put("id", returnProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * Gives the gap in milliseconds, cast to int, from datetime to the nearer end of the instance,
     * or 0 when datetime lies within [from, to].
     */
    public int distanceFromDatetime(Date datetime) {
        if (from.after(datetime)) {
            return (int) (from.getTime() - datetime.getTime());
        } else if (to.before(datetime)) {
            return (int) (datetime.getTime() - to.getTime());
        }
        return 0;
    }

    public static ArrayList<CalendarInstance> getInstancesFromSchedules(ArrayList<CalendarSchedule> schedules, Date fromDate, String contextTimezone, Date untilDate, int maxInstances, String outputTimezone, JSONObject instanceSpecificData) throws ParseException {
        // A zero maxInstances means no count limit, so untilDate is then the only thing that ends
        // the loop.
        if (untilDate == null && maxInstances == 0) {
            throw new Error("At least one of untilDate or maxInstances must be specified");
        }

        // Missing timezones fall back to the JVM default timezone.
        Calendar calendar = Calendar.getInstance();
        if (contextTimezone == null) {
            contextTimezone = calendar.getTimeZone().getID();
        }
        if (outputTimezone == null) {
            outputTimezone = calendar.getTimeZone().getID();
        }

       class ScheduleNextOccurrence {
            CalendarSchedule schedule;
            Date nextOccurrence;
            Date validFrom;
            Date validTo;

            ScheduleNextOccurrence(CalendarSchedule schedule, Date nextOccurrence, Date validFrom, Date validTo) {
                this.schedule = schedule;
                this.nextOccurrence = nextOccurrence;
                this.validFrom = validFrom;
                this.validTo = validTo;
            }

        }

        ArrayList<ScheduleNextOccurrence> nextOccurrences = new ArrayList<>();
        for (int i = 0; i < schedules.size(); i++) {
            CalendarSchedule calendarSchedule = schedules.get(i);
            TimeZone tz = TimeZone.getTimeZone(calendarSchedule.item.timezone != null ? calendarSchedule.item.timezone : contextTimezone);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            dateFormat.setTimeZone(tz);
            Calendar cal = Calendar.getInstance(tz);
            Date validFrom = null;
            Date validTo = null;
            if (calendarSchedule.item.validFrom != null) {
                // validFrom and validTo are yyyy-MM-dd strings parsed as midnight in the item's or
                // context timezone; a malformed string throws ParseException.
                cal.setTime(dateFormat.parse(calendarSchedule.item.validFrom));
                validFrom = cal.getTime();
            }
            if (calendarSchedule.item.validTo != null) {
                cal.setTime(dateFormat.parse(calendarSchedule.item.validTo));
                validTo = cal.getTime();
            }
            ScheduleNextOccurrence scheduleNextOccurrence = new ScheduleNextOccurrence(calendarSchedule, null, validFrom, validTo);
            nextOccurrences.add(scheduleNextOccurrence);
        }
        ArrayList<CalendarInstance> instances = new ArrayList<>();
        Date from = fromDate;
        // Each pass emits one instance; it stops at maxInstances or when no schedule has an
        // eligible occurrence.
        while ((maxInstances == 0) || (instances.size() < maxInstances)) {
            // Find the earliest next instance (call schedule.getNextOccurrence where nextOccurrence is not yet set)
            ScheduleNextOccurrence nextInstance = null;
            for (int i = 0; i < nextOccurrences.size(); i++) {
                ScheduleNextOccurrence nextOccurrence = nextOccurrences.get(i);

                // Only schedules whose cached value was cleared are recomputed. Schedules flagged
                // as having no occurrence are skipped for good.
                if (nextOccurrence.nextOccurrence == null && nextOccurrence.schedule.noAvailableOccurance == false) {
                    Date startingFrom = from;
                    // A search never starts before the schedule's validFrom.
                    if (nextOccurrence.validFrom != null && nextOccurrence.validFrom.after(from)) {
                        startingFrom = nextOccurrence.validFrom;
                    }
                    nextOccurrence.nextOccurrence = nextOccurrence.schedule.getNextOccurrence(startingFrom, contextTimezone);
                }
                // Determine if this occurrence is applicable:
                // It needs to not be null
                // If validTo is defined, then the nextOccurrence date must be BEFORE validTo
                // if nextInstance is defined, then the nextOccurrence date must be BEFORE nextInstance.nextOccurrence
                // otherwise, if untilDate is defined, then the nextOccurrence date must be BEFORE untilDate
                if (nextOccurrence.nextOccurrence != null &&
                        (nextOccurrence.validTo == null || nextOccurrence.nextOccurrence.before(nextOccurrence.validTo)) &&
                        (nextInstance != null ? nextOccurrence.nextOccurrence.before(nextInstance.nextOccurrence) : (untilDate == null || nextOccurrence.nextOccurrence.before(untilDate)))) {
                    // Comparisons are strict, so on equal start times the schedule earlier in the
                    // list wins. validTo is exclusive: with validTo on the 10th, an occurrence at
                    // 09:00 on the 10th is dropped. Only the first candidate is checked against
                    // untilDate; later ones must beat it, so they also fall before untilDate.
                    nextInstance = nextOccurrence;
                }
            }
            if (nextInstance == null) {
                break;
            }
            // The output timezone only sets up the Calendar objects; the returned Dates are the
            // same instants, and to is start plus durationMinutes.
            TimeZone tz = TimeZone.getTimeZone(outputTimezone);
            Calendar calendarFrom = Calendar.getInstance(tz);
            calendarFrom.setTime(nextInstance.nextOccurrence);
            Calendar calendarTo = Calendar.getInstance(tz);
            calendarTo.setTime(nextInstance.nextOccurrence);
            calendarTo.add(Calendar.MINUTE, nextInstance.schedule.durationMinutes);
            CalendarInstance instance = new CalendarInstance(nextInstance.schedule.item, nextInstance.schedule, calendarFrom.getTime(), calendarTo.getTime(), instanceSpecificData);
            instances.add(instance);
            Calendar dateFrom = Calendar.getInstance();
            dateFrom.setTime(nextInstance.nextOccurrence);
            // Moving one second past the emitted start stops the same occurrence being found
            // again, since getNextOccurrence accepts a time equal to its fromDate.
            dateFrom.add(Calendar.SECOND, 1);
            from = dateFrom.getTime();
            nextInstance.nextOccurrence = null; // Reset so that the loop recalculates it
        }
        return instances;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean canceled) {
        isCanceled = canceled;
    }
}
