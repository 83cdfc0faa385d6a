// Stand-in for the Zoho messenger library's connection registry (not served by any registry).
package com.zoho.messenger.api;

import java.util.HashSet;
import java.util.Set;

public class PEXLibrary {
    static final Set<String> connected = new HashSet<>();

    public static boolean isConnected(String sessionId) { return connected.contains(sessionId); }
    public static boolean disconnect(String sessionId) { return connected.remove(sessionId); }
}
