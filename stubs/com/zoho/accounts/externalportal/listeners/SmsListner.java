// Stand-in for the Zoho accounts SDK's SmsListner listener (not served by any registry).
package com.zoho.accounts.externalportal.listeners;

public interface SmsListner {
    void onOtpReceived(String otp);
    void onOtpTimeout();
}
