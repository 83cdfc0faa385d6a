// Stand-in for the Zoho Guided Conversations SDK's article entry (not served by any registry).
package com.zoho.gc.gc_base;

public class ZDArticleEntity {
    public final String title, description, articleUrl;

    public ZDArticleEntity(String title, String description, String articleUrl) {
        this.title = title; this.description = description; this.articleUrl = articleUrl;
    }
}
