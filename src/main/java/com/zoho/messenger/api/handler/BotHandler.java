/*
 * Gives each ChatInterface callback shown here an empty body, so join, message, membership,
 * typing, attachment and title events are received and discarded with no side effects. None of the
 * methods reads or stores state, and they need no particular call order.
 */
package com.zoho.messenger.api.handler;

import com.zoho.messenger.api.constants.UserStatus;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Has no fields, so one instance can serve any number of chats; adding state would change that.
 */
public class BotHandler implements ChatInterface {
  @Override
  public void onJoin(String chid, String title, String issecret, ArrayList users, String blockpnsinterval, String addinfo, String pcount, Hashtable extras) {
  }

  /**
   * isnewchat is a Boolean wrapper and may be null, so unboxing it in a new body needs a null
   * check; msg and meta are plain Object and need an instanceof test before casting.
   */
  @Override
  public void onMessage(String chid, String sender, String dname, String issecret, Object msg, String msgid, String msguid, String time, Boolean isnewchat, String addinfo, Object meta, String m, Hashtable extras) {
  }

  @Override
  public void onMemberIn(String chid, String wmsid, String dname, UserStatus userStatus) {
  }

  @Override
  public void onMemberOut(String chid, String wmsid, String dname, UserStatus userStatus) {
  }

  @Override
  public void onMembersAdded(String chid, String addedby, String addedby_dname, ArrayList users, String pcount, String time) {
  }

  @Override
  public void onMembersDeleted(String chid, String deletedby, String deletedby_dname, ArrayList users, String pcount, String time) {
  }

  @Override
  public void onInvite(String chid, String addedby, String addedby_dname) {
  }

  @Override
  public void onRemove(String chid, String deletedby, String deletedby_dname) {
  }

  @Override
  public void onInfoMessage(String chid, String mode, String access, String title, String sender, String dname, Object msg, String time, String msguid, Object addinfo, String ctype, String customgroup, Object extras) {
  }

  @Override
  public void onTyping(String chid, String wmsid) {
  }

  @Override
  public void onIdle(String chid, String wmsid) {
  }

  @Override
  public void onTextEntered(String chid, String wmsid) {
  }

  @Override
  public void onAttachment(String chid, String wmsid, String dname, Object msg, String msgid, String msguid, String history, String mode, boolean isnew, String time, String addinfo, Object meta, String m, Hashtable extras) {
  }

  /**
   * Left empty, so a title change updates nothing here.
   */
  @Override
  public void onTitleChange(String chid, String wmsid, String title, String time) {
  }
}
