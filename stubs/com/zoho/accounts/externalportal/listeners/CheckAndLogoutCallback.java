// Stand-in for the Zoho accounts SDK's CheckAndLogoutCallback listener (not served by any registry).
package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;

public interface CheckAndLogoutCallback {
    void retainUser(IAMErrorCodes errorCode);
    void logoutUser();
}
