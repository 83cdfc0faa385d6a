// Stand-in for the Zoho accounts SDK's IAMTokenCallback listener (not served by any registry).
package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;
import com.zoho.accounts.externalportal.IAMToken;

public interface IAMTokenCallback {
    void onTokenFetchInitiated();
    void onTokenFetchComplete(IAMToken token);
    void onTokenFetchFailed(IAMErrorCodes errorCode);
}
