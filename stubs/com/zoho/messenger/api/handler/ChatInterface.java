// Stand-in for the Zoho messenger library's chat event interface (not served by any registry).
package com.zoho.messenger.api.handler;

import com.zoho.messenger.api.constants.UserStatus;
import java.util.ArrayList;
import java.util.Hashtable;

public interface ChatInterface {
    void onJoin(String chid, String title, String issecret, ArrayList users, String pnsinterval, String addinfo, String pcount, Hashtable extras);
    void onMessage(String chid, String sender, String dname, String issecret, Object msg, String msgid, String msguid, String time, Boolean newchat, String addinfo, Object meta, String m, Hashtable extras);
    void onMemberIn(String chid, String wmsid, String dname, UserStatus userStatus);
    void onMemberOut(String chid, String wmsid, String dname, UserStatus userStatus);
    void onMembersAdded(String chid, String addedby, String addedby_dname, ArrayList users, String pcount, String time);
    void onMembersDeleted(String chid, String deletedby, String deletedby_dname, ArrayList users, String pcount, String time);
    void onInvite(String chid, String addedby, String addedby_dname);
    void onRemove(String chid, String deletedby, String deletedby_dname);
    void onInfoMessage(String chid, String mode, String access, String title, String sender, String dname, Object msg, String time, String msguid, Object addinfo, String ctype, String customgroup, Object extras);
    void onTyping(String chid, String wmsid);
    void onIdle(String chid, String wmsid);
    void onTextEntered(String chid, String wmsid);
    void onAttachment(String chid, String wmsid, String dname, Object msg, String msgid, String msguid, String history, String mode, boolean isnew, String time, String addinfo, Object meta, String m, Hashtable extras);
    void onTitleChange(String chid, String wmsid, String title, String time);
}
