// Stand-in for the Zoho WMS messaging library's exception (not served by any registry).
package com.zoho.wms.common.pex;

public class PEXException extends Exception {
    public PEXException(int code) { super(PEXErrorCodes.getMessage(code)); }
}
