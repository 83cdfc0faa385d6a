// Stand-in for the Zoho accounts SDK's IAMUrlCallback listener (not served by any registry).
package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;

public interface IAMUrlCallback {
    void onUrlFetchComplete(String url);
    void onUrlFetchFailed(IAMErrorCodes errorCode);
}
