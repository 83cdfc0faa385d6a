/*
 * Bridges the portal's article-details download to the chat SDK's article callback: when details
 * arrive, the stored permalink is reported together with the article's title and summary.
 */
package app.hooks

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.KBArticle
import com.zoho.gc.gc_base.ZDChatCallback

class ArticleDetailsAdapter(
        private val permalink: String,
        private val successCallback: ZDChatCallback.ZDAsapHook.ZDArticleSuccess
) : ZDPortalCallback.ArticleDetailsCallback {
    override fun onArticleDetailsDownloaded(kbArticle: KBArticle) {
        successCallback.onSuccess(permalink, kbArticle.title, kbArticle.summary)
    }

    override fun onException(e: ZDPortalException) {}
}
