/*
 * File categories, including OTHER; no data is attached to any entry.
 */
package com.obveno.obveno_v2.data.enums

public enum class FileTypes {

    IMAGE,
    PDF,
    DOC,
    CSV,
    OTHER

}
