/*
 * Base for every recurrence kind. It holds the id, start time and duration parsed from JSON, and
 * the item the schedule belongs to. createScheduleFromObject picks the subclass from the item's
 * FrequencyType. Each subclass supplies getNextOccurrence, which
 * CalendarInstance.getInstancesFromSchedules calls over and over. noAvailableOccurance lets a
 * subclass take itself out of that search for good.
 */
package valmerel.obveno.com.valmerel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CalendarSchedule {
    public JSONObject properties;
    public CalendarItem item;
    public TimeOnly startTime;
    /**
     * This 60-minute default applies when neither duration_minutes nor end_time is present.
     */
    public int durationMinutes = 60;
    /**
     * Once set to true, getInstancesFromSchedules no longer asks this schedule for occurrences, in
     * this call and any later one.
     */
    public Boolean noAvailableOccurance = false;
    public long id;


    public CalendarSchedule(CalendarItem item, JSONObject properties) throws JSONException {
        this.id = properties.getInt("id");
        this.item = item;
        String startTimeString = properties.getString("start_time");
        this.startTime = new TimeOnly(startTimeString);
        if (properties.has("duration_minutes") && !properties.isNull("duration_minutes")) {
            this.durationMinutes = properties.getInt("duration_minutes");
        } else if (properties.has("end_time") && !properties.isNull("end_time")) {
            TimeOnly endTime = new TimeOnly(properties.getString("end_time"));
            // The end time minus the start time is reduced modulo 24*60 by UtilsFunction.mod.
            this.durationMinutes = UtilsFunction.mod(endTime.difference(startTime), 24 * 60);
        }
        this.properties = properties;
    }

    public static CalendarSchedule createScheduleFromObject(CalendarItem item, FrequencyType frequencyType, JSONObject properties) throws JSONException {
        // Unrecognised frequencies are stored as null
        if (frequencyType == null) {
            return new UnknownCalendarSchedule(item, properties);
        }
        switch (frequencyType) {
            case OnceOff:
                return new OnceOffCalendarSchedule(item, properties);
            case Daily:
                return new DailyCalendarSchedule(item, properties);
            case Weekly:
                return new WeeklyCalendarSchedule(item, properties);
            case Polyweekly:
                return new PolyweeklyCalendarSchedule(item, properties);
            case Monthly:
                return new MonthlyCalendarSchedule(item, properties);
            case WeekdayMonthly:
                return new WeekdayMonthlyCalendarSchedule(item, properties);
            case Annual:
                return new AnnualCalendarSchedule(item, properties);
            default:
                return new UnknownCalendarSchedule(item, properties);
        }
    }

    abstract Date getNextOccurrence(Date fromDate, String contextTimezone);

    /**
     * Runs the shared merge over this one schedule alone.
     */
    public ArrayList<CalendarInstance> getInstances(Date fromDate, String contextTimezone, Date untilDate, int maxInstances, String outputTimezone, JSONObject instanceSpecificData) throws ParseException {
        ArrayList<CalendarSchedule> arr = new ArrayList<>();
        arr.add(this);
        return CalendarInstance.getInstancesFromSchedules(arr, fromDate, contextTimezone, untilDate, maxInstances, outputTimezone, instanceSpecificData);
    }

    /**
     * Finds instances overlapping a window around datetime. They may start up to
     * allowMinutesBefore after datetime, or have ended up to allowMinutesAfter before it.
     */
    public ArrayList<CalendarInstance> getInstancesNearDatetime(final Date datetime, String contextTimezone, int allowMinutesBefore, int allowMinutesAfter, String outputTimezone, Boolean sort, JSONObject instanceSpecificData) throws ParseException {
        ArrayList<CalendarInstance> instances = new ArrayList<>();

        if (datetime == null) {
            return instances;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(datetime);
        calendar.add(Calendar.MINUTE, -this.durationMinutes);
        calendar.add(Calendar.MINUTE, -allowMinutesAfter);
        // With duration 60, allowMinutesAfter 15 and datetime 12:00, the search starts at
        // 10:45:00.001. An instance that ended exactly at 11:45 is left out, because starts before
        // fromDate are not returned.
        calendar.add(Calendar.MILLISECOND, 1);
        Date earliestPossibleStart = calendar.getTime();

        calendar = Calendar.getInstance();
        calendar.setTime(datetime);
        calendar.add(Calendar.MINUTE, allowMinutesBefore);
        // untilDate is exclusive in getInstancesFromSchedules, so the extra millisecond keeps a
        // start exactly allowMinutesBefore after datetime.
        calendar.add(Calendar.MILLISECOND, 1);
        Date mustStartBefore = calendar.getTime();

        // maxInstances 0 means only mustStartBefore bounds the search.
        instances = getInstances(earliestPossibleStart, contextTimezone, mustStartBefore, 0, outputTimezone, instanceSpecificData);

        if (sort) {
            Collections.sort(instances, new Comparator<CalendarInstance>() {
                @Override
                public int compare(CalendarInstance lhs, CalendarInstance rhs) {
                    return lhs.distanceFromDatetime(datetime) - rhs.distanceFromDatetime(datetime);
                }
            });
        }

        return instances;
    }

}
