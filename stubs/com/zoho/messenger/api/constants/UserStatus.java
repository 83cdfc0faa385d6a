// Stand-in for the Zoho messenger library's user status (not served by any registry).
package com.zoho.messenger.api.constants;

public enum UserStatus { ONLINE, OFFLINE }
