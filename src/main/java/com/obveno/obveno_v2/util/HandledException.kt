package com.obveno.obveno_v2.util

/**
 * A failure the app expects and shows to the user: a code for the kind, and the message to show.
 */
class HandledException(val code: String, message: String) : Exception(message)
