/*
 * Two conversation kinds, each carrying a fixed lowercase string key.
 */
package com.obveno.obveno_v2.data.enums

public enum class ConversationTypes(
        val key: String
) {

    DIRECT("direct_conversation"),
    GROUP("group")

}
