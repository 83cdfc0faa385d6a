// Stand-in for the Zoho desk conversation SDK's chat row (not served by any registry).
package com.zoho.desk.conversation.pojo;

public class Chat {
    public String sessionId, messageId, appId, status, localIndex, message = "", type = "", createdTime, direction, actorId, typeObject;
    public String meta = "";
    public long index;

    public String getTypeObject() { return typeObject; }
    public void setMessage(String message) { this.message = message; }
}
