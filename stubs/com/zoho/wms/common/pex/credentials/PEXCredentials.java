// Stand-in for the Zoho WMS messaging library's credentials base class (not served by any registry).
package com.zoho.wms.common.pex.credentials;

import java.util.Hashtable;

public class PEXCredentials {
    private final String key;
    private final int type;
    private final Hashtable<String, String> info = new Hashtable<>();

    public PEXCredentials(String key, int type) { this.key = key; this.type = type; }

    public String getKey() { return key; }
    public int getType() { return type; }
    public Hashtable<String, String> getInfo() { return info; }
    protected void addInfo(String name, String value) { info.put(name, value); }
}
