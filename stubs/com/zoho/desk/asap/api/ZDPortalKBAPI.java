// Stand-in for the Zoho Desk ASAP SDK's knowledge-base API (not served by any registry).
package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.response.KBArticle;
import java.util.HashMap;
import java.util.Map;

public class ZDPortalKBAPI {
    /** The stand-in's help centre: permalink to {title, summary}. */
    public static final Map<String, KBArticle> ARTICLES = new HashMap<>();

    public static void getArticleDetailsWithPermalink(ZDPortalCallback.ArticleDetailsCallback callback, HashMap<String, String> params) {
        KBArticle article = ARTICLES.get(params.get("permalink"));
        if (article != null) callback.onArticleDetailsDownloaded(article);
        else callback.onException(new ZDPortalException("No article " + params.get("permalink")));
    }
}
