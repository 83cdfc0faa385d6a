/*
 * Describes an outgoing PEX request to a service URL, with an HTTP method, an optional cookie
 * header and an operation string built from these fields.
 */
package com.zoho.wms.common.pex;

import com.zoho.wms.common.WmsService;

import java.util.Enumeration;
import java.util.Hashtable;

public class PEXRequest extends PEXEvent{

    private String prd;
	private String url;
	private String method = "GET";
	private String type = "req";
	private Hashtable cookies = new Hashtable();
	public PEXRequest( WmsService prd,String url,Object data) {
		super(PEXTypes.REQUEST, data);
		this.prd = prd.getPrd();
		this.url = url;
	}
	/**
	 * The event type here is always PROG_REQUEST, but the operation prefix becomes "preq" only
	 * when progressive is true.
	 */
	public PEXRequest( WmsService prd,String url,Object data, boolean progressive) {
		super(PEXTypes.PROG_REQUEST, data);
		this.prd = prd.getPrd();
		this.url = url;
		if(progressive){
			type = "preq";
		}
	}
	public void setMethod(String httpmethod){
		this.method = httpmethod;
	}
	/**
	 * The whole cookie string is rebuilt on each call as key=value; pairs, and a repeated key
	 * replaces its earlier value. Hashtable order is not fixed, so pair order may vary.
	 */
	public void addCookie(String key, String value){
		cookies.put(key, value);
		Enumeration en = cookies.keys();
		StringBuilder sb = new StringBuilder();
		while(en.hasMoreElements()){
			String ckey = (String) en.nextElement();
			sb.append(ckey).append("=").append(cookies.get(ckey)).append(";");
		}
		this.setCookie(sb.toString());
	}
	@Override
	protected String getOperation() {
		// For example, service code "abc", url "/x" and the defaults give "req.GET@abc:/x".
		return type+"."+method+"@"+prd+":"+url;
	}
	@Override
	protected String getName() {
		return url;
	}


}
