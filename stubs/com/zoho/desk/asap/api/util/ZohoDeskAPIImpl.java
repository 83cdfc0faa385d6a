// Stand-in for the Zoho Desk ASAP SDK's API implementation (not served by any registry).
package com.zoho.desk.asap.api.util;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;

public class ZohoDeskAPIImpl {
    private static final ZohoDeskAPIImpl INSTANCE = new ZohoDeskAPIImpl();
    Runnable clearDataContract, authenticationContract;

    public static ZohoDeskAPIImpl getInstance() { return INSTANCE; }

    public void registerClearDataContract(Runnable contract) { clearDataContract = contract; }
    public void registerAuthenticationContract(Runnable contract) { authenticationContract = contract; }

    /** Runs the registered contracts, as a portal logout does. */
    public void clearData() {
        if (clearDataContract != null) clearDataContract.run();
        if (authenticationContract != null) authenticationContract.run();
    }

    public boolean isLoggedInAfterScopeEnhanced() { return false; }

    public void getToken(ZDPortalCallback.ZDPortalTokenCallback callback) {
        callback.onException(new ZDPortalException("Not signed in"));
    }
}
