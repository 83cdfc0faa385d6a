/*
 * Keeps one shared handler that reads stored users and tokens through DBHelper, refreshes access
 * tokens with a refresh_token grant, and runs scope enhancement with an update_scopes_token grant.
 * getInstance must be called before any other method, because it sets the static context and DB
 * helper that every later call reads. Each network step runs off the main thread when the caller
 * is on it: a one-shot single-thread executor does the request, and a main-looper Handler posts
 * the result back. Off the main thread the same step runs inline on the caller's thread. Results
 * reach callers through IAMTokenCallback, and a successful scope enhancement yields a URL that is
 * either opened in ChromeTabActivity or handed to an IAMUrlCallback.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.IAMUrlCallback;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

class AccountsHandler {


    /**
     * Static like the instance, and replaced on every getInstance call, so the helper and context
     * from the most recent caller are what all later calls use.
     */
    private static DBHelper dbHelper;
    private static Context mContext;
    private static AccountsHandler accountsHandler;
    /**
     * Monitor held by internalGetToken while it reads the stored row and starts a refresh.
     */
    private final Object lock = new Object();
    /**
     * Subtracted from the lifetime in calculateExpiry when forWMS is set, so those tokens count as
     * expired earlier than the server's value alone would give.
     */
    private static final long OFFSET_FOR_WMS = 420000; // 7mins;

    /**
     * Creates the instance lazily on the first call only, but overwrites mContext and dbHelper on
     * every call.
     */
    public static AccountsHandler getInstance(Context context)
    {
        if (accountsHandler == null)
        {
            accountsHandler = new AccountsHandler();
        }

        mContext = context;
        dbHelper = DBHelper.getInstance(context);


        return accountsHandler;
    }


    /**
     * Wraps the caller's callback. When the user-model migration is still pending and the
     * placeholder user exists, a completed fetch is handed to migrationForTempToUser instead of
     * going straight to the caller.
     */
    void getAuthToken(final String portalId, final String zuid, final IAMTokenCallback callback, boolean forceRefresh, boolean forWMS) {


        // The stored token row is handed to the private overload, which decides between returning
        // the cached token and refreshing it.
        UserWithToken userWithToken = dbHelper.getUserWithToken(portalId, zuid);

        getAuthToken(portalId, zuid, userWithToken.getTokenTable(), new IAMTokenCallback() {
            @Override
            public void onTokenFetchInitiated() {
                if (callback != null)
                    callback.onTokenFetchInitiated();

            }

            @Override
            public void onTokenFetchComplete(IAMToken token) {
                // While the user-model migration is pending, a placeholder user stored under the
                // literal zuid "zohouserZuid" diverts the completed fetch into the migration path.
                if (Util.isNotMigratedForUserModel(mContext) && dbHelper.getUser(portalId, "zohouserZuid") != null) {
                    migrationForTempToUser(portalId, callback);
                } else {
                    if (callback != null)
                        callback.onTokenFetchComplete(token);
                }
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes errorCode) {
                if (callback != null)
                    callback.onTokenFetchFailed(errorCode);
            }
        }, forceRefresh, forWMS);
    }


    /**
     * Registers a real user from the stored token row and the placeholder's client credentials. On
     * success it deletes the placeholder and sets the stored flag "migration_3_4" to false. On
     * failure the placeholder and the flag are left as they were.
     */
    private void migrationForTempToUser(String portalID, IAMTokenCallback callback) {
        TokenTable tokenTable = dbHelper.getToken(portalID);
        User temp = dbHelper.getUser(portalID, "zohouserZuid");

        if (temp != null) {

            IAMClientSDK.getInstance(mContext).getUserInfoAndAddDB(tokenTable.token, temp.clientId, temp.getClientSecret(), tokenTable.refreshToken, tokenTable.expiry, tokenTable.tokenType, new IAMTokenCallback() {
                @Override
                public void onTokenFetchInitiated() {

                }

                @Override
                public void onTokenFetchComplete(IAMToken token) {
                    dbHelper.deleteUser(portalID, "zohouserZuid");
                    new NewSharedPref(mContext).setBooleanIntoStoredPref("migration_3_4", false);
                    if (callback != null)
                        callback.onTokenFetchComplete(token);
                }

                @Override
                public void onTokenFetchFailed(IAMErrorCodes errorCode) {
                    // A failed user-info fetch is still reported to the caller as a completed
                    // fetch, carrying the token and expiry already stored.
                    if (callback != null)
                        callback.onTokenFetchComplete(new IAMToken(tokenTable.token, tokenTable.expiry));
                }
            });

        }
    }


    /**
     * Always signals onTokenFetchInitiated first. It refreshes when forced or when the stored row
     * has expired, and otherwise returns the stored token. If tokenTable is null and no refresh is
     * forced, no completion or failure callback follows. A forced refresh with a null row throws
     * inside refreshAccessToken, and getRefreshToken turns that exception into an error token.
     */
    private void getAuthToken(final String portalId, final String zuid, final TokenTable tokenTable, final IAMTokenCallback callback, boolean forceRefresh, final boolean forWMS) {
        if (callback != null) {
            callback.onTokenFetchInitiated();
        }

        if (forceRefresh || (tokenTable != null && tokenTable.hasExpired())) {
            if (Util.isMainThread()) {
                // A fresh executor for each call. The posted runnable delivers the token on the
                // main thread and then shuts the executor down, so no worker thread outlives the
                // request.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(() -> {
                    IAMToken token = getRefreshToken(portalId, zuid, tokenTable, forWMS);
                    handler.post(() -> {
                        sendTokenToApp(token, callback);
                        executor.shutdownNow();
                    });
                });

            } else {
                // Already on a background thread, so the refresh blocks here and the callback runs
                // on this same thread.
                IAMToken token = getRefreshToken(portalId, zuid, tokenTable, forWMS);
                sendTokenToApp(token, callback);
            }
        } else {
            if (callback != null && tokenTable != null)
                callback.onTokenFetchComplete(new IAMToken(tokenTable.token, tokenTable.expiry));
        }

    }

    /**
     * Routes the token by its status. IAMErrorCodes.OK goes to onTokenFetchComplete, and any other
     * status goes to onTokenFetchFailed with that status.
     */
    private void sendTokenToApp(IAMToken token, IAMTokenCallback callback) {
        if (callback != null) {
            if (token.getStatus() == IAMErrorCodes.OK)
                callback.onTokenFetchComplete(token);
            else
                callback.onTokenFetchFailed(token.getStatus());
        }
    }

    /**
     * Turns any exception from the refresh into an IAMToken that carries the error code mapped
     * from the exception message, so callers only ever receive a token object.
     */
    private IAMToken getRefreshToken(String portalId, String zuid, TokenTable tokenTable, boolean forWMS) {
        try {
            return refreshAccessToken(portalId, zuid, tokenTable, forWMS);
        } catch (Exception e) {
            return new IAMToken(Util.getErrorCode(e.getMessage()));
        }
    }


    /**
     * Client id and secret come from the user row read here, while the refresh token comes from
     * the tokenTable argument. A response with access_token is stored and returned with its
     * computed expiry. Otherwise the "error" field is mapped to a code, or the network-error name
     * is used when that field is absent. A null refresh token gives a no-user error code without
     * any request being made.
     */
    private IAMToken refreshAccessToken(String portalId, String zuid, TokenTable tokenTable, boolean forWMS) throws Exception {
        String authToken;
        long expiryInMillis;

        UserWithToken tokenTables = dbHelper.getUserWithToken(portalId, zuid);
        String refreshToken = tokenTable.getRefreshToken();

        if (refreshToken != null) {

            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("client_id", tokenTables.getUser().clientId);
            paramsMap.put("client_secret", tokenTables.getUser().getClientSecret());
            paramsMap.put("refresh_token", refreshToken);
            paramsMap.put("grant_type", "refresh_token");

            IAMNetworkResponse iamNetworkResponse = NetworkingUtil.getInstance().requestUrlConnection(URLUtil.getIAMOAuthTokenURLForPortalID(mContext, portalId), paramsMap, null);

            JSONObject response = iamNetworkResponse.getResponse();

            if (response.has("access_token")) {
                authToken = response.getString("access_token");

                expiryInMillis = calculateExpiry(response.getLong("expires_in"), forWMS);

                // The new token is written back so that later calls see a fresh, unexpired row
                // instead of refreshing again.
                dbHelper.updateToken(tokenTable.portalId, zuid, tokenTable.scopes, authToken, expiryInMillis);
                return new IAMToken(authToken, expiryInMillis);
            } else {
                String error = response.has("error") ? response.getString("error") : IAMErrorCodes.NETWORK_ERROR.getName();
                IAMErrorCodes errorCodes = Util.getErrorCode(error);
                return new IAMToken(errorCodes);
            }
        } else {
            return new IAMToken(Util.getNoUserErrorCode("No refresh token available in DB - refreshAccessToken"));
        }
    }


    /**
     * The lifetime is added to currentTimeMillis as is, so it is treated as milliseconds. For
     * example, with a lifetime of 3600000 the result is now + 3600000, or now + 3180000 when
     * forWMS is true, because OFFSET_FOR_WMS is removed first.
     */
    static long calculateExpiry(long originalExpiryInMillis, boolean forWMS) {
        if (forWMS) {
            return System.currentTimeMillis() + (originalExpiryInMillis - OFFSET_FOR_WMS);
        }
        return System.currentTimeMillis() + (originalExpiryInMillis);
    }


    /**
     * Stores the caller's callback on IAMClientSDK, then requests a scope token and hands the
     * response to notifyEnhanceTokenToApp. The request runs on a worker thread when called from
     * the main thread, and the notification is posted back to the main thread.
     */
    void internalEnhanceScope(final Context context, final String portalID, final String zuid, final String newScopes, final HashMap<String, String> extraParams, final IAMTokenCallback callback, final boolean forWMS, IAMUrlCallback urlCallback, boolean isRedirectedToChrome) {

        IAMClientSDK.getInstance(mContext);
        // Stored statically so that ChromeTabActivity.onDestroy can report user_cancelled to this
        // same callback if the browser flow is closed by the user.
        IAMClientSDK.setTokenCallback(callback);
        try {
            if (Util.isMainThread()) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(() -> {
                    IAMNetworkResponse iamNetworkResponse = enhanceScope(context, portalID, zuid, newScopes);
                    handler.post(() -> notifyEnhanceTokenToApp(context, portalID, zuid, iamNetworkResponse, newScopes, extraParams, callback, forWMS, urlCallback, isRedirectedToChrome));
                    // Runs on the worker right after posting. The notification already queued on
                    // the main looper still runs.
                    executor.shutdownNow();
                });
            } else {
                IAMNetworkResponse iamNetworkResponse = enhanceScope(context, portalID, zuid, newScopes);
                notifyEnhanceTokenToApp(context, portalID, zuid, iamNetworkResponse, newScopes, extraParams, callback, forWMS, urlCallback, isRedirectedToChrome);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
            }
        }


    }


    /**
     * Returns null when there is no refresh token or when anything throws. A null response makes
     * the isSuccess call in notifyEnhanceTokenToApp throw, and its catch then reports the failure
     * through the callback.
     */
    private IAMNetworkResponse enhanceScope(Context context, String portalID, String zuid, final String newScopes) {

        try {

            UserWithToken tokenTable = dbHelper.getUserWithToken(portalID, zuid);
            String refreshToken = tokenTable.getTokenTable().getRefreshToken();
            if (refreshToken != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("client_id", tokenTable.getUser().clientId);
                params.put("client_secret", tokenTable.getUser().getClientSecret());
                params.put("grant_type", "update_scopes_token");
                params.put("scope", newScopes);
                params.put("refresh_token", refreshToken);
                return NetworkingUtil.getInstance().requestUrlConnection(URLUtil.getScopeTokenUrl(IAMClientSDK.getInstance(context).getAccountsPortalBaseUrl(), portalID), params, null);


            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Decides how the response is used. A non-empty access_token leads to the enhance URL. An
     * "error" field, or a "failure" status with a reason, is mapped to callback outcomes. A
     * non-success response passes on its own error code.
     */
    private void notifyEnhanceTokenToApp(Context context, String portalID, String zuid, IAMNetworkResponse iamNetworkResponse, String newScopes, HashMap<String, String> extraParams, IAMTokenCallback callback, boolean forWMS, IAMUrlCallback urlCallback, boolean isRedirectedToChrome) {
        try {
            if (iamNetworkResponse.isSuccess()) {
                JSONObject responseObject = iamNetworkResponse.getResponse();
                String scopeToken = responseObject.optString("access_token");

                if (!scopeToken.isEmpty()) {
                    // The scope and portal are recorded on the SDK before the URL is opened or
                    // returned.
                    IAMClientSDK.getInstance(context).setSpecialCaseScope(newScopes);
                    IAMClientSDK.getInstance(context).setSpecialCaseUser(portalID);

                    String url = URLUtil.getIAMOAuthScopeEnhanceURL(context, IAMClientSDK.getInstance(context).getAccountsPortalBaseUrl(), portalID, newScopes, scopeToken, extraParams, zuid);

                    if (isRedirectedToChrome) {
                        Intent chromeTabIntent = new Intent(mContext, ChromeTabActivity.class);
                        // NEW_TASK is set because mContext need not be an Activity.
                        chromeTabIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Util.startChromeTabActivity(chromeTabIntent, url, mContext, 0);
                    } else {
                        if (urlCallback != null)
                            urlCallback.onUrlFetchComplete(url);
                    }

                } else if (responseObject.has("error")) {

                    String error = responseObject.optString("error");
                    // An already-enhanced scope records the current app version code as the
                    // enhanced version before reporting scope_already_enhanced.
                    if ("scope_already_enhanced".equals(error)) {
                        int appVersion;
                        appVersion = Util.getAppVersionCode(mContext);
                        dbHelper.updateEnhancedVersion(portalID, zuid, appVersion);
                        callback.onTokenFetchFailed(IAMErrorCodes.scope_already_enhanced);
                    } else
                        callback.onTokenFetchFailed(IAMErrorCodes.general_error);

                } else if ("failure".equals(responseObject.optString("status"))) {
                    String reason = responseObject.optString("reason");
                    // "scope_enhanced" means the scopes were granted without any browser step. The
                    // version and scopes are stored, and a fresh token is then fetched through
                    // internalGetToken, which delivers the result to the same callback.
                    if ("scope_enhanced".equalsIgnoreCase(reason)) {
                        int appVersion;
                        appVersion = Util.getAppVersionCode(mContext);
                        dbHelper.updateEnhancedVersion(portalID, zuid, appVersion);
                        IAMClientSDK.getInstance(mContext).updateUserScope(portalID, newScopes, zuid);
                        internalGetToken(portalID, zuid, callback, forWMS);
                    } else if ("scope_already_enhanced".equalsIgnoreCase(reason)) {
                        int appVersion;
                        appVersion = Util.getAppVersionCode(mContext);
                        dbHelper.updateEnhancedVersion(portalID, zuid, appVersion);
                        callback.onTokenFetchFailed(IAMErrorCodes.scope_already_enhanced);

                    } else
                        callback.onTokenFetchFailed(IAMErrorCodes.general_error);
                } else {
                    callback.onTokenFetchFailed(IAMErrorCodes.general_error);
                }

            } else {
                IAMErrorCodes errorCodes = iamNetworkResponse.getIamErrorCodes();
                callback.onTokenFetchFailed(errorCodes);
            }

        } catch (final Exception e) {
            if (callback != null) {
                callback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
            }
        }
    }


    /**
     * Unlike getAuthToken, this always refreshes and does no expiry check. It also sends no
     * onTokenFetchInitiated. Exceptions thrown during the refresh are turned into error tokens,
     * and exceptions thrown outside it are reported as failures.
     */
    void internalGetToken(final String portalID, final String zuid, final IAMTokenCallback callback, final boolean forWMS) {
        try {
            UserWithToken tokenTable = dbHelper.getUserWithToken(portalID, zuid);
            synchronized (lock){

                if (Util.isMainThread()) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executor.execute(() -> {
                        IAMToken iamToken = null;
                        try {
                            iamToken = refreshAccessToken(portalID, zuid, tokenTable.getTokenTable(), forWMS);
                        } catch (Exception e) {
                            iamToken = new IAMToken(Util.getErrorCode(e.getMessage()));
                        }
                        IAMToken finalIamToken = iamToken;
                        handler.post(() -> {
                            if (finalIamToken != null) sendTokenToApp(finalIamToken, callback);
                            executor.shutdownNow();
                        });
                    });
                } else {
                    IAMToken iamToken = refreshAccessToken(portalID, zuid, tokenTable.getTokenTable(), forWMS);
                    sendTokenToApp(iamToken, callback);
                }
            }

        } catch (Exception e) {
            if (callback != null) {
                callback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
            }
        }
    }


}
