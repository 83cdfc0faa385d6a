/*
 * Kinds of form field widgets; the entries carry no data.
 */
package com.obveno.obveno_v2.data.enums

public enum class	FieldTypes    {

    EDIT_TEXT,
    CLICKABLE_TEXT_VIEW,
    SPINNER,
    DISABLED_TEXTVIEW

}
