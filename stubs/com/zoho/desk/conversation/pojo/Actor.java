// Stand-in for the Zoho desk conversation SDK's message author (not served by any registry).
package com.zoho.desk.conversation.pojo;

public class Actor {
    public String service = "", name, type, id, photoUrl, appId;
}
