// Stand-in for the Zoho accounts SDK's token row (table IAMOAuthTokens, as TokenDao_Impl binds it; not served by any registry).
package com.zoho.accounts.externalportal.database;

public class TokenTable {
    public String ZUID, portalId, token, refreshToken, scopes, tokenType;
    public long expiry;
    public int enhancedVersion;

    public boolean hasExpired() { return getMillisRemaining() <= 0; }
    public String getRefreshToken() { return refreshToken; }
    public String getAuthToken() { return token; }
    public long getMillisRemaining() { return expiry - System.currentTimeMillis(); }
}
