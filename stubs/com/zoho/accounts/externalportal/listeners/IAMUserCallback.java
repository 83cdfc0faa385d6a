// Stand-in for the Zoho accounts SDK's IAMUserCallback listener (not served by any registry).
package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;
import com.zoho.accounts.externalportal.database.UserData;

public interface IAMUserCallback {
    void onFetchSuccessful(UserData userInfo);
    void onFetchFailed(IAMErrorCodes error);
}
