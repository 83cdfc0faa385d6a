package com.obveno.obveno_v2.data.model

// Builds an attendee for this user, leaving every other attendee field at its default.
fun User.toAttendee(): Attendee = Attendee(user_id = user_id)
