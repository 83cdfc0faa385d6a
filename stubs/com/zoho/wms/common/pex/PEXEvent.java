// Stand-in for the Zoho WMS messaging library's event base class (not served by any registry).
package com.zoho.wms.common.pex;

public abstract class PEXEvent {
    private final int type;
    private final Object data;
    private String cookie;
    private PEXEventHandler handler;

    protected PEXEvent(int type, Object data) { this.type = type; this.data = data; }

    public int getType() { return type; }
    public Object getData() { return data; }
    public String getCookie() { return cookie; }
    public void setCookie(String cookie) { this.cookie = cookie; }
    public PEXEventHandler getHandler() { return handler; }
    public void setHandler(PEXEventHandler handler) { this.handler = handler; }

    protected abstract String getOperation();
    protected abstract String getName();
}
