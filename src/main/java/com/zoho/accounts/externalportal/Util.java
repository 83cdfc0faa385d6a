/*
 * Holds small shared helpers used across the SDK: encoding and parsing query strings, looking up
 * resource ids by name, mapping server error strings to IAMErrorCodes, reading the app version
 * code, checking for the main thread, and starting the custom-tab activity with its URL and color
 * extras.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

class Util {

    static final String RESOURCE_TYPE_STRING = "string";
    static final String RESOURCE_TYPE_COLOR = "color";
    /**
     * Only the values are encoded; keys stay unchanged and a trailing "&" is kept. Example: "a=x
     * y&t=a=b" gives "a=x+y&t=a%3Db&", because the split limit of 2 keeps "=" inside a value. A
     * pair with no "=" throws on keyValue[1], is caught, and null is returned.
     */
    static String encodeParams(String params){
        String[] param = params.split("&");
        StringBuilder enc_param = new StringBuilder();
        try{
            for(String p : param){
                String[] keyValue  = p.split("=", 2);
                enc_param.append(keyValue[0]).append("=").append(encode(keyValue[1])).append("&");
            }
            return enc_param.toString();
        }
        catch (Exception e){
            Log.e("Exception while param encoding");
        }
        return  null;
    }

    /**
     * A null input gives null. UTF-8 is a charset every Java platform must support, so the catch
     * is not reached in practice.
     */
    static String encode(String param){
        if(param != null) {
            try {
                return URLEncoder.encode(param, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Exception while string encoding");
            }
        }
        return null;
    }

    static boolean isNotMigratedForUserModel(Context context){
        // The null check keeps the stored Boolean from failing on unboxing. The result is true
        // only when the flag exists and is true.
        return new NewSharedPref(context).getBooleanFromStoredPref("migration_3_4")!=null && new NewSharedPref(context).getBooleanFromStoredPref("migration_3_4");
    }

    static int getStringID(String name,Context mContext){
        return  mContext.getResources().getIdentifier(name,RESOURCE_TYPE_STRING,mContext.getPackageName());
    }

    static int getColorID(String name,Context mContext){
        return  mContext.getResources().getIdentifier(name,RESOURCE_TYPE_COLOR,mContext.getPackageName());
    }

    /**
     * The match on getName ignores case. A null or unknown code falls through to general_error.
     */
    static IAMErrorCodes getErrorCode(String errorCode){
        for(IAMErrorCodes error : IAMErrorCodes.values()){
            if(error.getName().equalsIgnoreCase(errorCode)){
                return error;
            }
        }
        return IAMErrorCodes.general_error;
    }

    /**
     * Returns 0 for a null context or a package the PackageManager cannot find.
     */
    public static int getAppVersionCode(Context context){
        int versionCode = 0;
        if(context != null){
            String packageName = context.getPackageName();
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                versionCode = packageInfo.versionCode;

            } catch (PackageManager.NameNotFoundException e) {
                versionCode = 0;
            }
        }

        return versionCode;
    }


    static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this intent. setFlags
     * replaces any flags the caller already set on the intent.
     */
    static void startChromeTabActivity(Intent intent, String tokenUrl, Context context, int colorID){
        intent.putExtra("com.zoho.accounts.url",tokenUrl);
        intent.putExtra("com.zoho.accounts.color",colorID);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * The message is ignored; no_user is always returned.
     */
    static  IAMErrorCodes getNoUserErrorCode(String message){
        return IAMErrorCodes.no_user;
    }
    /**
     * The split has no limit, so "b=x=y" gives three parts and is dropped. "c=" gives one part
     * after the trailing empty string is removed, so it is dropped too. Values are not decoded.
     * Example: "a=1&b=x=y&c=" gives {a=1}.
     */
    static HashMap<String,String> getParamMap(String params){
        HashMap<String,String> paramMap = new HashMap<>();
        if(params != null && !params.trim().isEmpty()){
            String[] eachParam = params.split("&");
            for(String param : eachParam){
                String[] eachParameter = param.split("=");
                if(eachParameter.length == 2){
                    String key = eachParameter[0];
                    String value = eachParameter[1];
                    paramMap.put(key,value);
                }
            }
        }
        return paramMap;
    }

    /**
     * Uri.Builder encodes each pair, but getQuery returns the decoded query, so values come back
     * unencoded.
     */
    static String getParamString(HashMap<String,String> paramMap){
        if(paramMap != null){
            Uri.Builder builder = new Uri.Builder();
            Set<String> keySets = paramMap.keySet();
            for (String key: keySets){
                if(key != null && paramMap.get(key) != null){
                    builder.appendQueryParameter(key,paramMap.get(key));
                }
            }
            return builder.build().getQuery();
        }
        return null;
    }
}
