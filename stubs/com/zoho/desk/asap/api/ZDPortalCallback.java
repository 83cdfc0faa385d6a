// Stand-in for the Zoho Desk ASAP SDK's callback interfaces (not served by any registry).
package com.zoho.desk.asap.api;

import com.zoho.desk.asap.api.response.KBArticle;

public interface ZDPortalCallback {
    interface ArticleDetailsCallback {
        void onArticleDetailsDownloaded(KBArticle kbArticle);
        void onException(ZDPortalException e);
    }

    interface ZDPortalTokenCallback {
        void onTokenSuccess(String token);
        void onException(ZDPortalException e);
    }
}
