// Stand-in for the Zoho desk conversation SDK's message with its layouts (not served by any registry).
package com.zoho.desk.conversation.pojo;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public class Message {
    public Chat chat = new Chat();
    public Actor actor = new Actor();
    public ArrayList<Layout> layouts = new ArrayList<>();
    public ArrayList<ChatLayout> chatLayouts = new ArrayList<>();

    /** Each layout with the answer at the same index. */
    public List<Pair<Layout, ChatLayout>> combineLayout() {
        List<Pair<Layout, ChatLayout>> pairs = new ArrayList<>();
        for (int i = 0; i < Math.min(layouts.size(), chatLayouts.size()); i++) pairs.add(new Pair<>(layouts.get(i), chatLayouts.get(i)));
        return pairs;
    }
}
