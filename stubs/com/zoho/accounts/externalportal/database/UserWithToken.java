// Stand-in for the Zoho accounts SDK's user-with-token join (not served by any registry).
package com.zoho.accounts.externalportal.database;

public class UserWithToken {
    public User user;
    public TokenTable tokenTable;

    public User getUser() { return user; }
    public TokenTable getTokenTable() { return tokenTable; }
}
