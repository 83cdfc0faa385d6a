/*
 * Holds the numeric PEX error codes 101 to 108 and maps each to a readable message.
 */
package com.zoho.wms.common.pex;

public class PEXErrorCodes {
    public static final int NO_CONNECTION = 101;
	public static final int NOT_SUPPORTED = 102;
	public static final int REMOTE_SERVER_ERROR = 103;
	public static final int INVALID_DATA = 104;
	public static final int DECRYPTION_ERROR = 105;
	public static final int COMMON_ERROR = 106;
	public static final int INVALID_STATE = 107;
	public static final int INVALID_CREDENTIALS = 108;
        
        /**
         * COMMON_ERROR falls into the default branch, so it returns the same text as any unknown
         * code, for example 0 or 109.
         */
        public static String getMessage(int errorCode) {
		switch (errorCode) {
		case NO_CONNECTION:
			return "No Active Connection";
		case NOT_SUPPORTED:
			return "Un Supported Pex Operation";
		case REMOTE_SERVER_ERROR:
			return "Remote server Error";
		case INVALID_DATA:
			return "Invalid Data";
		case DECRYPTION_ERROR:
			return "Decryption error";
		case INVALID_STATE:
			return "Invalid State";
		case INVALID_CREDENTIALS:
			return "Invalid Credentials";
		case COMMON_ERROR:
			default:
			return "Common Error";
		}
	}
}
