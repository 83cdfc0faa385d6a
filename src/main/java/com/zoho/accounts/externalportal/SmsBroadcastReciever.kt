package com.zoho.accounts.externalportal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zoho.accounts.externalportal.listeners.SmsListner
import java.util.regex.Pattern

/**
 * Broadcast Receiver which listens for sms from google and sends otp back to the app.
 */
class SmsBroadcastReciever : BroadcastReceiver() {
    var smsListener: SmsListner? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent throws here; broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent!!.action) {
            val extras = intent.extras
            // The cast throws if the status extra is missing.
            val mStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when (mStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Extract the sms code from the message and pass it to the caller.
                    val sms = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // Takes the first run of seven digits: "code 12345678" gives "1234567". With
                    // no match the listener gets an empty string.
                    val pattern = Pattern.compile("(\\d{7})")
                    val matcher = pattern.matcher(sms!!)
                    var value = ""
                    if (matcher.find()) {
                        value = matcher.group(0)
                    }
                    smsListener?.onOtpReceived(value)
                }
                // Any status other than SUCCESS or TIMEOUT is ignored.
                CommonStatusCodes.TIMEOUT ->                     // Waiting for SMS timed out.
                    smsListener?.onOtpTimeout()
            }
        }
    }

}
