/*
 * The two sides a chat element can be aligned to, with no other data.
 */
package com.obveno.obveno_v2.data.enums

public enum class ChatAlignment {

    LEFT,
    RIGHT

}
