// Stand-in for the Zoho accounts SDK's token result (not served by any registry).
package com.zoho.accounts.externalportal;

public class IAMToken {
    private final String token;
    private final long expiry;
    private final IAMErrorCodes status;

    public IAMToken(String token, long expiry) { this.token = token; this.expiry = expiry; this.status = IAMErrorCodes.OK; }
    public IAMToken(IAMErrorCodes status) { this.token = null; this.expiry = 0; this.status = status; }

    public String getToken() { return token; }
    public long getExpiry() { return expiry; }
    public IAMErrorCodes getStatus() { return status; }
}
