/*
 * Wraps a task type and its header table in a PEXTask, attaches the caller's event handler and
 * passes the task to ZohoMessenger.process for the given user. If the handler is null, the task is
 * built but never sent and no exception is raised.
 */
package com.zoho.messenger.comm;

import com.zoho.messenger.api.ZohoMessenger;
import com.zoho.wms.common.exception.WMSCommunicationException;
import com.zoho.wms.common.pex.PEXEventHandler;
import com.zoho.wms.common.pex.PEXException;
import com.zoho.wms.common.pex.PEXTask;
import com.zoho.wms.common.pex.PEXTaskTypes;

import java.util.Hashtable;

public class WMSPEXTask {
    
    public void process(String userid, Hashtable header, PEXTaskTypes types, PEXEventHandler handler) throws PEXException, WMSCommunicationException {
        PEXTask task = new PEXTask(types, header);

        if (handler != null) {
            task.setHandler(handler);
            ZohoMessenger.process(userid, task);
        }
    }

    /**
     * Same as the four-argument form, but the flag picks a progressive or plain operation string
     * inside PEXTask.
     */
    public void process(String userid, Hashtable header, PEXTaskTypes types, PEXEventHandler handler, boolean isprogressive) throws PEXException, WMSCommunicationException {
        PEXTask task = new PEXTask(types, header, isprogressive);

        if (handler != null) {
            task.setHandler(handler);
            ZohoMessenger.process(userid, task);
        }
    }
}
