// Stand-in for the Zoho desk conversation SDK's layout answer (not served by any registry).
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatLayout implements Parcelable {
    public String id, messageId, value = "";
    public boolean selected;

    public ChatLayout() { }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(new String[]{id, messageId, value});
        out.writeInt(selected ? 1 : 0);
    }

    public static final Creator<ChatLayout> CREATOR = new Creator<ChatLayout>() {
        @Override public ChatLayout createFromParcel(Parcel in) {
            ChatLayout c = new ChatLayout();
            String[] s = in.createStringArray();
            c.id = s[0]; c.messageId = s[1]; c.value = s[2];
            c.selected = in.readInt() == 1;
            return c;
        }

        @Override public ChatLayout[] newArray(int size) { return new ChatLayout[size]; }
    };
}
