// Stand-in for the Zoho desk conversation SDK's article summary (not served by any registry).
package com.zoho.desk.conversation.pojo;

public class ZDArticleMeta {
    public final String title, description, articleUrl;

    public ZDArticleMeta(String title, String description, String articleUrl) {
        this.title = title; this.description = description; this.articleUrl = articleUrl;
    }
}
