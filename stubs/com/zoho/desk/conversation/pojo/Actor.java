// Stand-in for the Zoho desk conversation SDK's message author (not served by any registry).
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Actor implements Parcelable {
    public String service = "", name, type, id, photoUrl, appId;

    public Actor() { }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) { out.writeStringArray(new String[]{service, name, type, id, photoUrl, appId}); }

    public static final Creator<Actor> CREATOR = new Creator<Actor>() {
        @Override public Actor createFromParcel(Parcel in) {
            Actor a = new Actor();
            String[] s = in.createStringArray();
            a.service = s[0]; a.name = s[1]; a.type = s[2]; a.id = s[3]; a.photoUrl = s[4]; a.appId = s[5];
            return a;
        }

        @Override public Actor[] newArray(int size) { return new Actor[size]; }
    };
}
