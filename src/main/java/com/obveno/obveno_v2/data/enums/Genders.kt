/*
 * Gender options, each with an id from 1 to 4, a lowercase key and a display name.
 */
package com.obveno.obveno_v2.data.enums

public enum class Genders(
  val id: Long,
  val key: String,
  val nameValue: String
) {

    FEMALE(1, "female", "Female"),
    MALE(2, "male", "Male"),
    OTHER(3, "other", "Other"),
    PREFER_NOT_TO_SAY(4, "prefer not to say", "Prefer not to say")

}
