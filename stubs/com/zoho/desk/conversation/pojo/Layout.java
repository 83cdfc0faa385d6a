// Stand-in for the Zoho desk conversation SDK's layout column (not served by any registry).
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Layout implements Parcelable {
    public String type, id, content, arrangement, appId;
    public int rowIndex;

    public Layout() { }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(new String[]{type, id, content, arrangement, appId});
        out.writeInt(rowIndex);
    }

    public static final Creator<Layout> CREATOR = new Creator<Layout>() {
        @Override public Layout createFromParcel(Parcel in) {
            Layout l = new Layout();
            String[] s = in.createStringArray();
            l.type = s[0]; l.id = s[1]; l.content = s[2]; l.arrangement = s[3]; l.appId = s[4];
            l.rowIndex = in.readInt();
            return l;
        }

        @Override public Layout[] newArray(int size) { return new Layout[size]; }
    };
}
