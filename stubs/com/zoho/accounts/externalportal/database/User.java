// Stand-in for the Zoho accounts SDK's user row (not served by any registry).
package com.zoho.accounts.externalportal.database;

public class User {
    public String portalId, ZUID, clientId, email, displayName, firstName, lastName;
    private String clientSecret;

    public String getClientSecret() { return clientSecret; }
    public void setClientSecret(String clientSecret) { this.clientSecret = clientSecret; }
}
