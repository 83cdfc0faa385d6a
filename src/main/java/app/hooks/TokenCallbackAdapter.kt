/*
 * Adapts the portal's token callback to the chat SDK's token hook: a fetched token is passed
 * straight on, and a failed fetch sends the chat in as a guest.
 */
package app.hooks

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.gc.gc_base.ZDChatCallback

class TokenCallbackAdapter(
    private val tokenHook: ZDChatCallback.ZDTokenHook
) : ZDPortalCallback.ZDPortalTokenCallback {
    override fun onTokenSuccess(token: String) {
        tokenHook.onTokenReceived(token)
    }

    /**
     * A failed fetch falls back to the guest path.
     */
    override fun onException(e: ZDPortalException) {
        tokenHook.goAsGuest()
    }
}
