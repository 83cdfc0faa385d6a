// Stand-in for the Zoho desk conversation SDK's chat row (not served by any registry).
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Chat implements Parcelable {
    public String sessionId, messageId, appId, status, localIndex, message = "", type = "", createdTime, direction, actorId, typeObject;
    public String meta = "";
    public long index;

    public Chat() { }

    public String getTypeObject() { return typeObject; }
    public void setMessage(String message) { this.message = message; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(new String[]{sessionId, messageId, appId, status, localIndex, message, type, createdTime, direction, actorId, typeObject, meta});
        out.writeLong(index);
    }

    public static final Creator<Chat> CREATOR = new Creator<Chat>() {
        @Override public Chat createFromParcel(Parcel in) {
            Chat c = new Chat();
            String[] s = in.createStringArray();
            c.sessionId = s[0]; c.messageId = s[1]; c.appId = s[2]; c.status = s[3]; c.localIndex = s[4]; c.message = s[5];
            c.type = s[6]; c.createdTime = s[7]; c.direction = s[8]; c.actorId = s[9]; c.typeObject = s[10]; c.meta = s[11];
            c.index = in.readLong();
            return c;
        }

        @Override public Chat[] newArray(int size) { return new Chat[size]; }
    };
}
