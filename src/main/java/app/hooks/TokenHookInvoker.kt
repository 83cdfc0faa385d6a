/*
 * Decides how the chat SDK authenticates when it asks for a token: only a signed-in user whose
 * login has the enhanced scope triggers a token fetch, answered through TokenCallbackAdapter.
 */
package app.hooks

import android.content.Context

import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.gc.gc_base.ZDChatCallback

class TokenHookInvoker(
    private val context: Context
) : ZDChatCallback.ZDHook<ZDChatCallback.ZDTokenHook> {
    override fun invoke(tokenHook: ZDChatCallback.ZDTokenHook) {
        // Signed-in users get a token; everyone else continues as a guest.
        if (ZohoDeskPortalSDK.getInstance(context).isUserSignedIn) {
            // A signed-in user whose login lacks the enhanced scope also goes as a guest, just
            // like a signed-out user.
            if (ZohoDeskAPIImpl.getInstance().isLoggedInAfterScopeEnhanced)
                ZohoDeskAPIImpl.getInstance().getToken(TokenCallbackAdapter(tokenHook))
            else
                tokenHook.goAsGuest()
        } else {
            tokenHook.goAsGuest()
        }
    }
}
