/*
 * Names the calendar detail call buttons, each carrying the label text displayed on that button.
 */
package com.obveno.obveno_v2.data.enums

enum class CalendarDetailButtonTypes(val displayLabel:String) {

    CALL_CARE_MANAGER("Call Care Manager"),
    CALL_ROSTERING_CONSULTANT("Call Rostering Consultant"),
    CALL_SCHEDULING_CONSULTANT("Call Scheduling Consultant")

}
