/*
 * Defines the PEX event type codes and maps a type prefix to its code.
 */
package com.zoho.wms.common.pex;

public class PEXTypes {
    public static final int UN_SUPPORTED = -1;
	public static final int TASK_ENGINE = 1;
	public static final int PROG_TASK_ENGINE = 2;
	public static final int REQUEST = 3;
	public static final int PROG_REQUEST = 4;
	public static final int REAUTH_TASK = 5;
	/**
	 * "teg" must match exactly; the other types match by prefix. A null type throws
	 * NullPointerException.
	 */
	public static int getCode(String type){
		if( type.equals("teg")){
			return TASK_ENGINE;
		}else if(type.startsWith("pteg")){
			return PROG_TASK_ENGINE;
		}else if(type.startsWith("req")){
			return REQUEST;
		}else if(type.startsWith("preq")){
			return PROG_REQUEST;
		}
		return UN_SUPPORTED;
	}
}
