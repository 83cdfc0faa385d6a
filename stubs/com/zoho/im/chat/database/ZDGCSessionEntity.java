// Stand-in for the Zoho IM chat library's stored chat session (not served by any registry).
package com.zoho.im.chat.database;

public class ZDGCSessionEntity {
    public long id;
    public String sessionId = "", appId, scopeId, type, wmsId, userId, pexSessionId, sessionStatus, status;
    public boolean sessionActive;

    public String getSessionId() { return sessionId; }
    public String sessionData() { return sessionId; }
    public boolean isActive() { return sessionActive; }
    public void setActive(boolean active) { sessionActive = active; }
}
