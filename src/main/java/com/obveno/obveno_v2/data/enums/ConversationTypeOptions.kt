/*
 * Three conversation choices, one direct and two group kinds, with no data attached.
 */
package com.obveno.obveno_v2.data.enums

public enum class ConversationTypeOptions {

    DIRECT,
    GROUP_TEAM_DISCUSSION,
    GROUP_CLIENT_DISCUSSION

}
