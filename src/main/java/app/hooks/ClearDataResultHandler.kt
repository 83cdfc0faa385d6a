/*
 * Implements the chat SDK's clear-data callback; success and failure are both accepted and
 * ignored.
 */
package app.hooks

import com.zoho.gc.gc_base.ZDChatCallback

class ClearDataResultHandler : ZDChatCallback.ZDClearDataCallback {
    override fun onSuccess() {
    }

    override fun onFailed(e: Exception) {
    }
}
