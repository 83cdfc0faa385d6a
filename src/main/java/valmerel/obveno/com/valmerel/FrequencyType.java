/*
 * The recurrence kinds that CalendarItem maps its frequency strings to.
 */
package valmerel.obveno.com.valmerel;

enum FrequencyType {
    OnceOff,
    Daily,
    Weekly,
    Monthly,
    Annual,
    WeekdayMonthly,
    Polyweekly;
}
