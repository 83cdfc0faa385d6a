// Stand-in for the Zoho WMS messaging library's communication exception (not served by any registry).
package com.zoho.wms.common.exception;

public class WMSCommunicationException extends Exception {
    public WMSCommunicationException(String message) { super(message); }
}
