// Stand-in for the Zoho WMS messaging library's task type (not served by any registry).
package com.zoho.wms.common.pex;

public class PEXTaskTypes {
    private final String name;

    public PEXTaskTypes(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
