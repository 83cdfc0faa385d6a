/*
 * Builds the URLs for the accounts portal's OAuth endpoints under
 * "/accounts/op/<portalID>/oauth/v2". The base URL, client id, scopes and redirect URL come from
 * the IAMClientSDK instance. Authorization and scope-enhance URLs get their query from
 * appendParamMap, which encodes each pair through Uri.Builder. The remote-auth URL and raw
 * extraParams strings are joined as given. The class also reads optional string resources by name
 * and produces an AES-encrypted JSON description of the device for app verification.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.zoho.accounts.externalportal.database.User;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

class URLUtil {

    /**
     * extraparamMap is applied after the defaults, so a matching key replaces the default; passing
     * "scope", for example, overrides the SDK's scopes.
     */
    static String getIAMOAuthURL(Context context,String state, Map<String, String> extraparamMap, String portalID){
        HashMap<String,String> params = getIAMOAuthURLParamMap(context,state);
        if (extraparamMap != null && !extraparamMap.isEmpty())
            params.putAll(extraparamMap);
        String uri = "/accounts/op/" + portalID + "/oauth/v2/mobile/auth?";
        return appendParamMap(Uri.parse(getAccountsURL(context)+uri), params).toString();
    }

    /**
     * extraParams is appended after "&" without encoding, so it must already be an encoded query
     * fragment. A key that repeats a default appears twice instead of replacing it.
     */
    static String getIAMOAuthURLForPortalID(Context context,String state,String extraParams, String portalID){
        HashMap<String,String> params = getIAMOAuthURLParamMap(context,state);
        String uri = "/accounts/op/" + portalID + "/oauth/v2/mobile/auth?";
        String url = appendParamMap(Uri.parse(getAccountsURL(context)+uri), params).toString();
        if(extraParams != null)
        {
            url += "&"+extraParams;
        }
        return  url;
    }

    /**
     * The query parameters come out in HashMap iteration order, not in the order they are put
     * here.
     */
    private static HashMap<String, String> getIAMOAuthURLParamMap(Context context, String state) {
        IAMClientSDK sdk = IAMClientSDK.getInstance(context);

        HashMap<String, String> params = new HashMap<>();
        params.put("scope", sdk.getScopes());
        params.put("client_id", sdk.getClientID());
        params.put("redirect_uri", getRedirectURL(context));
        params.put("response_type", "code");
        params.put("state", state);
        params.put("access_type", "offline");
        params.put("newmobilepage", "true");
        params.put("forcelogout", "true");
        params.put("servicename", sdk.getServiceName());
        return params;
    }

    /**
     * Nothing is encoded, so the scopes, client secret and token must already be URL-safe. With
     * isJWTTokenSent true the URL ends "&jwt_token=<token>", otherwise "&user_token=<token>".
     */
    static String getRemoteAuthURLForPortalID(Context context,String token,String portalID,boolean isJWTTokenSent){
        IAMClientSDK sdk = IAMClientSDK.getInstance(context);
        String url;
        String authenticationToken;
        if(isJWTTokenSent) {
            authenticationToken = "&jwt_token=" + token;
        }else {
            authenticationToken = "&user_token=" + token;
        }
        url = "/accounts/op/" + portalID + "/oauth/v2/mobile/remote/auth?" + "scope=" + sdk.getScopes() + "&" + "client_id=" + sdk.getClientID() + "&grant_type=client_mobile_sso" + "&client_secret=" + sdk.getClientSecret() + authenticationToken;
        return getAccountsURL(context) + url;
    }

    static String getIAMOAuthTokenURLForPortalID(Context context,String portalID){
        return getAccountsURL(context) + "/accounts/op/" + portalID + "/oauth/v2/token";
    }
    static String getIAMOGoogleNativeSigninURL(Context context, String portalID){
        return getAccountsURL(context) + "/accounts/op/" + portalID + "/oauth/v2/native/token";
    }

    /**
     * Example: the token URL ".../oauth/v2/token" becomes ".../oauth/v2/token/revoke".
     */
    static String getIAMRevokeURLForPortalID(Context context,String portalID){
        return getIAMOAuthTokenURLForPortalID(context,portalID) + "/revoke";
    }

    static String getAccountsURL(Context context){
        return IAMClientSDK.getInstance(context).getAccountsPortalBaseUrl();
    }
    /**
     * getIdentifier returns 0 when no string resource has that name, and that case returns null
     * here instead of throwing.
     */
    static String getAccountsURLFromXML(Context context){
        int id = Util.getStringID("iam_portal_url",context);
        if(id != 0){
            return context.getResources().getString(id);
        }
        return null;
    }
    static String getRedirectURL(Context context){
        return IAMClientSDK.getInstance(context).getRedirUrl();
    }
    static String getRedirectURLFromXML(Context context){
        int id = Util.getStringID("redir_url",context);
        if(id != 0){
            return context.getResources().getString(id);
        }
        return null;
    }

    /**
     * The general form of the two lookups above, for any string resource name.
     */
    static String getFromXML(Context context,String key){
        int id = Util.getStringID(key,context);
        if(id != 0){
            return context.getResources().getString(id);
        }
        return null;
    }

    public static String appendParamMap(String baseUrl,Map<String,String> params){
        return appendParamMap(Uri.parse(baseUrl),params).toString();
    }
    /**
     * A pair whose key or value is null is skipped, so a missing state or scope drops the
     * parameter instead of sending "null". Any query already in baseUrl is kept.
     */
    public static Uri appendParamMap(Uri baseUrl, Map<String,String> params){
        Uri.Builder builder = baseUrl.buildUpon();
        if(params != null){
            Set<String> keySets = params.keySet();
            for(String key : keySets){
                if(key == null || params.get(key) == null){
                    continue;
                }
                builder.appendQueryParameter(key,params.get(key));
            }
        }
        return builder.build();
    }

    static String getScopeTokenUrl(String tokenUrl, String portalID) {
        return  Uri.parse(tokenUrl + "/accounts/op/" + portalID + "/oauth/v2/token/scopeenhance").toString();
    }

    static String getUserInfoUrl(String accountsURL, String portalID) {
        return  Uri.parse(accountsURL + "/accounts/op/" + portalID+"/oauth/v2/user/info").toString();
    }

    /**
     * A stored user must exist for portalID and zuid, because its clientId is read directly. The
     * fixed keys are put after extraParams, so extras cannot override response_type, client_id,
     * redirect_uri, scope or enhance_token.
     */
    static String getIAMOAuthScopeEnhanceURL(Context context, String accountsUrl, String portalID, String additionalscope, String scopetoken, HashMap<String, String> extraParams, String zuid) {
        User portalUser = DBHelper.getInstance(context).getUser(portalID,zuid);
        HashMap<String, String> iamOAuthURLParamMap = new HashMap<>();

        if(extraParams != null && !extraParams.isEmpty()){
            iamOAuthURLParamMap.putAll(extraParams);
        }
        iamOAuthURLParamMap.put("response_type", "update_scopes");
        iamOAuthURLParamMap.put("client_id", portalUser.clientId);
        iamOAuthURLParamMap.put("redirect_uri", getRedirectURL(context));
        iamOAuthURLParamMap.put("scope", additionalscope);
        iamOAuthURLParamMap.put("enhance_token",scopetoken);
        String uri =  "/accounts/op/" + portalID + "/oauth/v2/token/addextrascope";
        return appendParamMap(Uri.parse(accountsUrl + uri), iamOAuthURLParamMap).toString();
    }

    /**
     * A JSONException from put is ignored. The millisecond timestamp makes each encrypted value
     * different. deviceName joins model and brand with no separator, for example "Pixel 7" and
     * "google" give "Pixel 7google".
     */
    static  String getAppVerifyParams(Context context){
        String deviceModel = Build.MODEL;
        String deviceBrand = Build.BRAND;
        String packageName = context.getPackageName();
        String deviceName = deviceModel+deviceBrand;
        JSONObject appVerifyParams = new JSONObject();
        try {
            appVerifyParams.put("deviceModel", deviceModel);
            appVerifyParams.put("packageName", packageName);
            appVerifyParams.put("devicebrand", deviceBrand);
            appVerifyParams.put("deviceName", deviceName);
            appVerifyParams.put("timestamp", System.currentTimeMillis());
        }catch (JSONException e){
        }
        return CryptoUtil.encryptWithAES(appVerifyParams.toString(),context);
     }

}
