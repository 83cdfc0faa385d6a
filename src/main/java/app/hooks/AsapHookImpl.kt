/*
 * Implements the chat SDK's ASAP hook. Requests to open an article, SaleIQ chat or ticket
 * submission are forwarded to handlers held on e.d, while article lookups go through the portal KB
 * API. getArticleDetails pulls a permalink out of the link and wraps the caller's callback in
 * ArticleDetailsAdapter, which reports back with the original link.
 */
package app.hooks

import android.app.Activity
import android.net.Uri

import com.zoho.desk.asap.api.ZDPortalKBAPI
import com.zoho.desk.asap.chatkit.util.e
import com.zoho.gc.gc_base.ZDChatCallback

import java.util.HashMap

class AsapHookImpl(private val saleIqEnabled: Boolean) : ZDChatCallback.ZDAsapHook {

    override fun showKbDetails(activity: Activity, permaLink: String) {
        e.d.openKbAction.invoke(activity, permaLink)
    }

    override fun showSaleIqChat(activity: Activity) {
        e.d.showSaleIqChat.invoke(activity)
    }

    override fun showSubmitTicket(
        activity: Activity,
        departmentId: String,
        categoryId: String,
        success: ZDChatCallback.ZDAsapHook.ZDTicketSuccess
    ) {
        e.d.showSubmitTicket.invoke(activity, departmentId, categoryId, success)
    }

    override fun getArticleDetails(articleLink: String, success: ZDChatCallback.ZDAsapHook.ZDArticleSuccess) {
        val map = HashMap<String, String>()
        val uri = Uri.parse(articleLink)
        // Article links carry the permalink as their last path segment.
        if (uri.path!!.contains("/articles/")) {
            map["permalink"] = uri.pathSegments[uri.pathSegments.size - 1]
        }
        // The adapter gets the full link rather than the extracted permalink, so the success
        // callback reports the same link it was asked about.
        ZDPortalKBAPI.getArticleDetailsWithPermalink(
            ArticleDetailsAdapter(articleLink, success),
            map
        )
    }

    override fun isSaleIqEnabled(): Boolean = saleIqEnabled
}
