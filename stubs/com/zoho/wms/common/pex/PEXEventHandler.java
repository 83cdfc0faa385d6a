// Stand-in for the Zoho WMS messaging library's event handler (not served by any registry).
package com.zoho.wms.common.pex;

public interface PEXEventHandler { }
