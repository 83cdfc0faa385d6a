// Stand-in for the Zoho WMS messaging library's service descriptor (not served by any registry).
package com.zoho.wms.common;

public class WmsService {
    private final String prd;

    public WmsService(String prd) { this.prd = prd; }

    public String getPrd() { return prd; }
}
