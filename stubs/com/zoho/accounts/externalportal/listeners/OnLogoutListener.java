// Stand-in for the Zoho accounts SDK's OnLogoutListener listener (not served by any registry).
package com.zoho.accounts.externalportal.listeners;

public interface OnLogoutListener {
    void onLogoutSuccess();
    void onLogoutFailed();
}
