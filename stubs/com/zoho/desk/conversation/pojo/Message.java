// Stand-in for the Zoho desk conversation SDK's message with its layouts (not served by any registry).
package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public class Message implements Parcelable {
    public Chat chat = new Chat();
    public Actor actor = new Actor();
    public ArrayList<Layout> layouts = new ArrayList<>();
    public ArrayList<ChatLayout> chatLayouts = new ArrayList<>();

    public Message() { }

    /** Each layout with the answer at the same index. */
    public List<Pair<Layout, ChatLayout>> combineLayout() {
        List<Pair<Layout, ChatLayout>> pairs = new ArrayList<>();
        for (int i = 0; i < Math.min(layouts.size(), chatLayouts.size()); i++) pairs.add(new Pair<>(layouts.get(i), chatLayouts.get(i)));
        return pairs;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(chat, flags);
        out.writeParcelable(actor, flags);
        out.writeTypedList(layouts);
        out.writeTypedList(chatLayouts);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override public Message createFromParcel(Parcel in) {
            Message m = new Message();
            m.chat = in.readParcelable(Chat.class.getClassLoader());
            m.actor = in.readParcelable(Actor.class.getClassLoader());
            in.readTypedList(m.layouts, Layout.CREATOR);
            in.readTypedList(m.chatLayouts, ChatLayout.CREATOR);
            return m;
        }

        @Override public Message[] newArray(int size) { return new Message[size]; }
    };
}
