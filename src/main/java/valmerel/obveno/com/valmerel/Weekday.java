/*
 * Days of the week, each tied to a number from 0 for Sunday to 6 for Saturday.
 */
package valmerel.obveno.com.valmerel;

public enum Weekday {
    SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6);

    private final int value;

    Weekday(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
