package com.obveno.obveno_v2.util

const val channelID = "channel1"
const val titleExtra = "titleExtra"
const val messageExtra = "messageExtra"
/**
 * A fixed ID means repeated notify calls with it replace the earlier notification.
 */
const val notificationID = 121
