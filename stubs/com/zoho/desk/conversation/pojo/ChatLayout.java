// Stand-in for the Zoho desk conversation SDK's layout answer (not served by any registry).
package com.zoho.desk.conversation.pojo;

public class ChatLayout {
    public String id, messageId, value = "";
    public boolean selected;

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
