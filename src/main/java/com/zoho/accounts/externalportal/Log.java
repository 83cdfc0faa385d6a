/*
 * Writes SDK messages to Android logcat under one tag, but only after setDebugMode has been
 * called; until then each logging method does nothing. setDebugMode only turns logging on, and no
 * method here turns it off.
 */
package com.zoho.accounts.externalportal;

/**
 * Utility class
 */
class Log {

	private static final String TAG = "IAMClientSDK";
	private static boolean isDebugModeOn = false;
	static void v(String msg){

		if (isDebugModeOn){
			android.util.Log.v(TAG, msg);
		}
	}
	
	static void d(String msg){

		if (isDebugModeOn){
			android.util.Log.d(TAG, msg);
		}

	}
	
	static void i(String msg){

		if (isDebugModeOn){
			android.util.Log.i(TAG, msg);
		}

	}
	
	static void w(String msg){

		if (isDebugModeOn){
			android.util.Log.w(TAG, msg);
		}
	}
	
	static void e(String msg){

		if (isDebugModeOn){
			android.util.Log.e(TAG, msg);
		}

	}
	
	static void networkLog(String msg){
		// Network messages go out at debug level, the same as d.
		if (isDebugModeOn){
			android.util.Log.d(TAG, msg);
		}
	}

	static void setDebugMode(){
		isDebugModeOn = true;
	}
	
}
