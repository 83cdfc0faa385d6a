// Stand-in for the Zoho Desk ASAP SDK's knowledge-base article (not served by any registry).
package com.zoho.desk.asap.api.response;

public class KBArticle {
    private final String title, summary;

    public KBArticle(String title, String summary) { this.title = title; this.summary = summary; }

    public String getTitle() { return title; }
    public String getSummary() { return summary; }
}
