// Stand-in for the Zoho accounts SDK's EnhanceNeededListener listener (not served by any registry).
package com.zoho.accounts.externalportal.listeners;

import com.zoho.accounts.externalportal.IAMErrorCodes;

public interface EnhanceNeededListener {
    void isEnhanceNeeded(Boolean isEnhanceNeeded, IAMErrorCodes errorCode);
}
