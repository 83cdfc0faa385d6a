/*
 * Builds a calendar item from a JSON object and collects the instances of its schedules. The
 * constructor maps the frequency string to a FrequencyType, reads the timezone, and builds one
 * schedule per JSON entry through CalendarSchedule.createScheduleFromObject, passing itself as
 * their item. Instance queries hand the item's schedules, or those of many items, to
 * CalendarInstance.getInstancesFromSchedules. That method also reads the timezone, validFrom and
 * validTo back from this item.
 */
package valmerel.obveno.com.valmerel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarItem {
    public JSONObject properties;
    public long id;
    public FrequencyType frequencyType;
    public String timezone;
    public ArrayList<CalendarSchedule> schedules;
    public String validFrom;
    public String validTo;

    public CalendarItem(JSONObject properties) throws JSONException {
        // getInt throws when id is missing or not numeric.
        this.id = properties.getInt("id");
        String frequencyValue = properties.getString("frequency");

        switch (frequencyValue) {
            case "once-off":
                this.frequencyType = FrequencyType.OnceOff;
                break;
            case "daily":
                this.frequencyType = FrequencyType.Daily;
                break;
            case "weekly":
                this.frequencyType = FrequencyType.Weekly;
                break;
            case "monthly":
                this.frequencyType = FrequencyType.Monthly;
                break;
            case "annual":
                this.frequencyType = FrequencyType.Annual;
                break;
            case "weekday-monthly":
                this.frequencyType = FrequencyType.WeekdayMonthly;
                break;
            case "polyweekly":
                this.frequencyType = FrequencyType.Polyweekly;
                break;
            default:
                // An unrecognised frequency stays null, which makes createScheduleFromObject build
                // an UnknownCalendarSchedule.
                this.frequencyType = null;
        }

        this.timezone = properties.has("tz_name") ? properties.getString("tz_name") : null;

        JSONArray schedules = null;
        JSONArray scheduleSchedule = null;
        // Both "schedules" and "schedule" are read, but a non-null "schedules" wins and "schedule"
        // is then ignored.
        schedules = (properties.has("schedules") && !properties.isNull("schedules")) ? properties.getJSONArray("schedules") : null;
        scheduleSchedule = (properties.has("schedule") && !properties.isNull("schedule")) ? properties.getJSONArray("schedule") : null;

        if (schedules != null) {
            if (this.schedules == null) {
                this.schedules = new ArrayList<>();
            }
            for (int i = 0; i < schedules.length(); i++) {
               JSONObject schedule = schedules.getJSONObject(i);
                CalendarSchedule calendarSchedule = CalendarSchedule.createScheduleFromObject(this, this.frequencyType, schedule);
                this.schedules.add(calendarSchedule);
            }
        } else if (scheduleSchedule != null) {
            // The "schedule" form always forces the timezone to UTC, overriding any tz_name.
            this.timezone = "UTC";
            if (this.schedules == null) {
                this.schedules = new ArrayList<>();
            }
            for (int i = 0; i < scheduleSchedule.length(); i++) {
                JSONObject schedule = scheduleSchedule.getJSONObject(i);
                CalendarSchedule calendarSchedule = CalendarSchedule.createScheduleFromObject(this, this.frequencyType, schedule);
                this.schedules.add(calendarSchedule);
            }
        }

        // validFrom and validTo are set after the schedules are built. That works because
        // schedules read them only when instances are generated.
        this.validFrom = properties.has("valid_from") && !properties.isNull("valid_from") ? properties.getString("valid_from") : null;
        this.validTo = properties.has("valid_to") && !properties.isNull("valid_to") ? properties.getString("valid_to") : null;
        // schedules stays null when neither key holds an array, which is why the instance methods
        // below check for null.
        this.properties = properties;
    }

    /**
     * A null array gives null, not an empty list; a bad element throws and discards the items
     * built so far.
     */
    public static ArrayList<CalendarItem> getItemsFromArray(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        ArrayList<CalendarItem> results = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            CalendarItem item = new CalendarItem(array.getJSONObject(i));
            results.add(item);
        }
        return results;
    }

    /**
     * Pooling the schedules of all items into one call gives a single list ordered by time across
     * items.
     */
    public static ArrayList<CalendarInstance> getInstancesFromItems(ArrayList<CalendarItem> items, Date fromDate, String contextTimezone, Date untilDate, int maxInstances, String outputTimezone, JSONObject instanceSpecificData) throws ParseException {
        ArrayList<CalendarSchedule> schedules = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            CalendarItem calendarItem = items.get(i);
            if (calendarItem.schedules != null) {
                schedules.addAll(calendarItem.schedules);
            }
        }

        return CalendarInstance.getInstancesFromSchedules(schedules, fromDate, contextTimezone, untilDate, maxInstances, outputTimezone, instanceSpecificData);
    }

    /**
     * Each schedule is queried unsorted, and the combined list is sorted once by distance from
     * datetime. A null sort flag throws on unboxing.
     */
    public ArrayList<CalendarInstance> getInstancesNearDatetime(final Date datetime, String contextTimezone, int allowMinutesBefore, int allowMinutesAfter, String outputTimezone, Boolean sort, JSONObject instanceSpecificData) throws ParseException {
        ArrayList<CalendarInstance> instances = new ArrayList<>();

        if (this.schedules != null) {
            for (int i = 0; i < schedules.size(); i++) {
                CalendarSchedule schedule = this.schedules.get(i);
                ArrayList<CalendarInstance> scheduleInstances = schedule.getInstancesNearDatetime(datetime, contextTimezone, allowMinutesBefore, allowMinutesAfter, outputTimezone, false, instanceSpecificData);
                instances.addAll(scheduleInstances);
            }
            if (sort) {
                Collections.sort(instances, new Comparator<CalendarInstance>() {
                    @Override
                    public int compare(CalendarInstance lhs, CalendarInstance rhs) {
                        return lhs.distanceFromDatetime(datetime) - rhs.distanceFromDatetime(datetime);
                    }
                });
            }
        }
        return instances;
    }

    public ArrayList<CalendarInstance> getInstances(Date fromDate, String contextTimezone, Date untilDate, int maxInstances, String outputTimezone, JSONObject instanceSpecificData) throws ParseException {
        // A null schedule list is replaced by an empty one, so the result is empty as long as
        // untilDate or maxInstances is given.
        ArrayList<CalendarSchedule> itemSchedules = this.schedules != null ? this.schedules : new ArrayList<CalendarSchedule>();
        return CalendarInstance.getInstancesFromSchedules(itemSchedules, fromDate, contextTimezone, untilDate, maxInstances, outputTimezone, instanceSpecificData);
    }

}
