// Stand-in for the Zoho messenger library's entry class (not served by any registry).
package com.zoho.messenger.api;

import com.zoho.messenger.api.handler.ChatInterface;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEvent;
import java.util.Hashtable;

public class ZohoMessenger {
    static final Hashtable<String, ChatInterface> handlers = new Hashtable<>();

    public static void setMessageHandler(String userId, ChatInterface handler) { handlers.put(userId, handler); }

    /** The stand-in has no messaging server to send to. */
    public static void process(String userId, PEXEvent event) throws WMSCommunicationException {
        if (!PEXLibrary.isConnected(userId)) throw new WMSCommunicationException("Not connected: " + userId);
    }
}
