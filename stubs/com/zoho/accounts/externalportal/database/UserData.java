// Stand-in for the Zoho accounts SDK's user details (not served by any registry).
package com.zoho.accounts.externalportal.database;

public class UserData {
    private final String zuid, email, displayName, firstName, lastName;

    public UserData(String zuid, String email, String displayName, String firstName, String lastName) {
        this.zuid = zuid; this.email = email; this.displayName = displayName; this.firstName = firstName; this.lastName = lastName;
    }

    public String getZuid() { return zuid; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
}
