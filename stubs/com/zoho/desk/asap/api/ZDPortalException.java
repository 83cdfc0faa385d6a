// Stand-in for the Zoho Desk ASAP SDK's API exception (not served by any registry).
package com.zoho.desk.asap.api;

public class ZDPortalException extends Exception {
    public ZDPortalException(String message) { super(message); }
}
