// Stand-in for the Zoho desk conversation SDK's layout column (not served by any registry).
package com.zoho.desk.conversation.pojo;

public class Layout {
    public String type, id, content, arrangement, appId;
    public int rowIndex;
}
