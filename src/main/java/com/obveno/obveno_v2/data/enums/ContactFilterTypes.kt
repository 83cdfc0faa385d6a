/*
 * Two filter choices for contacts; the entries carry no data.
 */
package com.obveno.obveno_v2.data.enums

public enum class ContactFilterTypes {

    ONLY_ORG_USERS,
    ONLY_CLIENT

}
