/*
 * Signs users of an Android app into an IAM accounts portal over OAuth, keeps their profiles and
 * tokens in a local database, and signs them out again. getInstance builds one shared instance and
 * restores the current portal ID and zuid from shared preferences. init must then be called to set
 * the client ID, secret, portal, scopes and URLs and to load the current user. Login opens
 * ChromeTabActivity on an OAuth URL, and the redirect returns through handleRedirection. That step
 * exchanges the code on a worker thread, fetches user info, stores the user and token rows, and
 * reports to the static tokenCallback. Token refresh and scope enhancement go to AccountsHandler,
 * and revoke calls the server before deleting the local user.
 */
package com.zoho.accounts.externalportal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.gson.Gson;
import com.zoho.accounts.externalportal.database.TokenTable;
import com.zoho.accounts.externalportal.database.User;
import com.zoho.accounts.externalportal.database.UserData;
import com.zoho.accounts.externalportal.database.UserWithToken;
import com.zoho.accounts.externalportal.listeners.CheckAndLogoutCallback;
import com.zoho.accounts.externalportal.listeners.EnhanceNeededListener;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.IAMUrlCallback;
import com.zoho.accounts.externalportal.listeners.IAMUserCallback;
import com.zoho.accounts.externalportal.listeners.OnLogoutListener;
import com.zoho.accounts.externalportal.prefutil.NewSharedPref;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every configuration setter writes through the static mInstance rather than this. The constructor
 * assigns mInstance before doing any work, so both refer to the same object, but a setter called
 * before the first getInstance would dereference null.
 */
public class IAMClientSDK {
    /**
     * These values come from init. getClientID, getPortalID and getServiceName return them through
     * Util.encode, while getScopes, getAccountsPortalBaseUrl and getRedirUrl return them as
     * stored.
     */
    private String clientID;
    private String clientSecret;
    private String portalID;
    private String serviceName;
    private String scopes;
    private String accountsPortalBaseUrl;
    private String redirUrl;
    /**
     * The zuid of the current user. setZuid mirrors it into the "current_zuid" preference so the
     * constructor can restore it after a restart.
     */
    private String zuid;

    /**
     * Only stored and returned by its accessors in this class.
     */
    private boolean forceWebView;
    /**
     * Replaced on every getInstance call, so it holds whichever context was passed most recently.
     */
    private Context mContext = null;
    private static IAMClientSDK mInstance = null;
    /**
     * A static callback shared by all login flows. Each presentLoginScreen, loadCustomURL,
     * startChromeTab or presentGoogleAccount call overwrites it, and the redirect and
     * code-exchange paths report to whatever it holds when they run. A second login started before
     * the first finishes therefore takes over the first one's result.
     */
    private static IAMTokenCallback tokenCallback = null;
    /**
     * The static current user. init, the constructor and setCurrentUser assign it, and clearUser
     * resets it to null.
     */
    private static User user = null;
    /**
     * Set together with specialCasePortalID through the package-private setters. handleRedirection
     * reads both only for a redirect carrying scope_enhanced, and clears both once it has used
     * them.
     */
    private static String specialCaseScope = null;
    private static String specialCasePortalID = null;
    /**
     * Written by enhanceToken and getIAMEnhanceTokenUrl. handleRedirection reads it later so the
     * token fetch after a scope enhancement uses the same WMS flag the enhancement was started
     * with.
     */
    private boolean forWMS = false;
    /**
     * Registered by the tab activity; handleRedirection closes it after every redirect it
     * processes.
     */
    private static ChromeTabActivity chromeTabActivity = null;

    /**
     * The constructor opens the database helper and restores the current user from the two
     * preference keys. mInstance is assigned before setCurrentUser because setZuid and setPortalID
     * write through the static reference. Any exception is swallowed, so a failed restore leaves
     * the user null instead of failing getInstance.
     */
    private IAMClientSDK(Context appContext) {
        forceWebView = false;
        mContext = appContext;
        mInstance = this;
        try {
            DBHelper.getInstance(mContext);
            // setCurrentUser also writes both values back into preferences, which here rewrites
            // the same values it just read.
            setCurrentUser(getCurrentPortalIDFromPreference(appContext), getCurrentZuidFromPreference(appContext));
        } catch (Exception e) {
        }
    }

    private void setForWMS(boolean mForWMS) {
        forWMS = mForWMS;
    }

    private boolean isForWMS() {
        return forWMS;
    }

    public void setClientID(String clientID) {
        IAMClientSDK.mInstance.clientID = clientID;
    }

    public String getClientID() {
        // getClientSecret reads this instance's field directly, while this getter reads through
        // mInstance. Both pass the value through Util.encode.
        return Util.encode(IAMClientSDK.mInstance.clientID);
    }

    public void setClientSecret(String clientSecret) {
        IAMClientSDK.mInstance.clientSecret = clientSecret;
    }

    public String getClientSecret() {
        return Util.encode(clientSecret);
    }

    /**
     * This is private, so only setCurrentUser changes the zuid, which keeps the field and the
     * preference in step.
     */
    private void setZuid(String zuid) {
        IAMClientSDK.mInstance.zuid = zuid;
        setZuidInPreference(zuid);
    }

    public void setZuidInPreference(String zuid) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        newSharedPref.setIntoStoredPref("current_zuid", zuid);
    }

    /**
     * The Context parameter shadows the field, which lets the constructor call this before any
     * other state is in place.
     */
    public String getCurrentZuidFromPreference(Context mContext) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        return newSharedPref.getFromStoredPref("current_zuid");
    }

    /**
     * Persisting the portal ID lets the constructor pick the same portal after a restart.
     */
    public void setPortalID(String portalID) {
        IAMClientSDK.mInstance.portalID = portalID;
        setPortalIDInPreference(portalID);
    }

    public String getPortalID() {
        return Util.encode(IAMClientSDK.mInstance.portalID);
    }

    public void setPortalIDInPreference(String portalID) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        newSharedPref.setIntoStoredPref("current_portal_Id", portalID);
    }

    public String getCurrentPortalIDFromPreference(Context mContext) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        return newSharedPref.getFromStoredPref("current_portal_Id");
    }

    public void setServiceName(String serviceName) {
        IAMClientSDK.mInstance.serviceName = serviceName;
    }

    public String getServiceName() {
        return Util.encode(IAMClientSDK.mInstance.serviceName);
    }

    /**
     * Scopes are kept raw and are also the scope string saved with each newly stored token in
     * getUserInfoAndAddDB.
     */
    public void setScopes(String scopes) {
        IAMClientSDK.mInstance.scopes = scopes;
    }

    public String getScopes() {
        return IAMClientSDK.mInstance.scopes;
    }

    void setSpecialCaseScope(String scope) {
        specialCaseScope = scope;
    }

    void setSpecialCaseUser(String portalID) {
        specialCasePortalID = portalID;
    }

    public static void setTokenCallback(IAMTokenCallback callback) {
        tokenCallback = callback;
    }

    public static IAMTokenCallback getTokenCallback() {
        return tokenCallback;
    }

    private void setContext(Context context) {
        this.mContext = context;
    }

    public String getAccountsPortalBaseUrl() {
        return accountsPortalBaseUrl;
    }

    public void setAccountsPortalBaseUrl(String accountsPortalBaseUrl) {
        this.accountsPortalBaseUrl = accountsPortalBaseUrl;
    }

    public String getRedirUrl() {
        return redirUrl;
    }

    public void setRedirUrl(String redirUrl) {
        this.redirUrl = redirUrl;
    }

    /**
     * handleRedirection reads this flag with a default of false. When it is true, the redirect
     * activity is left open rather than finished.
     */
    public void setIsCustomWebView(Boolean value) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        newSharedPref.setBooleanIntoStoredPref("is_custom_web_view", value);
    }

    public Boolean getIsCustomWebView(Boolean defaultValue) {
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        return newSharedPref.getBooleanFromStoredPref("is_custom_web_view", defaultValue);
    }

    public static void showLogs() {
        Log.setDebugMode();
    }

    static void setChromeTabActivity(ChromeTabActivity chromeTabActivity) {
        IAMClientSDK.chromeTabActivity = chromeTabActivity;
    }

    /**
     * The first call constructs the instance, which restores the saved user. Later calls only swap
     * in the new context, so configuration and the current user carry over between callers.
     */
    public static IAMClientSDK getInstance(Context appContext) {
        if (mInstance == null) {
            mInstance = new IAMClientSDK(appContext);
        } else {
            mInstance.setContext(appContext);
        }
        return mInstance;
    }

    /**
     * Initializes the SDK.
     *
     * @param accountsPortalBaseUrl    pass your accountsPortalBaseUrl
     * @param redirUrl                 pass your redirUrl
     * @param clientID                 pass your clientID
     * @param clientSecret             pass your clientSecret
     * @param portalID                 pass your portalID
     * @param scopes                   pass your iam scopes in comma seperated string ex:"iam_users_zohoone_all,iam_users_app1_read"
     */
    public void init(String accountsPortalBaseUrl, String redirUrl, String clientID, String clientSecret, String portalID, String scopes, String serviceName) {
        // Setting the portal ID also persists it. The user lookup below then uses the portalID
        // parameter, not the encoded getter.
        setAccountsPortalBaseUrl(accountsPortalBaseUrl);
        setRedirUrl(redirUrl);
        setClientID(clientID);
        setClientSecret(clientSecret);
        setPortalID(portalID);
        setScopes(scopes);
        setServiceName(serviceName);
        // The zuid is read straight into the field instead of going through setZuid, so the
        // preference is not rewritten here.
        zuid = getCurrentZuidFromPreference(mContext);
        // When Util.isNotMigratedForUserModel is false and a zuid is saved, the user is looked up
        // by portal and zuid. Otherwise the lookup is by portal alone.
        if (!Util.isNotMigratedForUserModel(mContext) && zuid != null) {
            user = DBHelper.getInstance(mContext).getUser(portalID, zuid);
        } else {
            user = DBHelper.getInstance(mContext).getUser(portalID);
        }
        NewSharedPref newSharedPref = new NewSharedPref(mContext);
        newSharedPref.migrateToMultiPortalIfNeeded();

        //Migration
        String data = newSharedPref.getFromStoredPref("com.zoho.accounts.data." + mInstance.getPortalID(), null);
        // Migration runs only when legacy data exists and the "migration_finished" flag is still
        // false. The migrated user replaces the one loaded above.
        if (data != null && !newSharedPref.getBooleanFromStoredPref("migration_finished", false)) {
            user = DBHelper.getInstance(mContext).migrationPrefToDb(mContext, mInstance);
        }

    }


    /**
     * Initializes the SDK with the portal details read from the app resources.
     *
     * @param scopes pass your iam scopes in comma seperated string
     */
    public void init(String scopes, String serviceName) {
        // Each value is read from the app resources by key name. A missing key yields whatever
        // URLUtil.getFromXML returns, which is passed straight to the full init.
        String accountsPortalBaseUrl = URLUtil.getFromXML(mContext, "iam_portal_url");
        String redirUrl = URLUtil.getFromXML(mContext, "redir_url");
        String clientID = URLUtil.getFromXML(mContext, "c_id");
        String portalID = URLUtil.getFromXML(mContext, "c_portal");
        String clientSecret = URLUtil.getFromXML(mContext, "c_secret");
        init(accountsPortalBaseUrl, redirUrl, clientID, clientSecret, portalID, scopes, serviceName);
    }

    /**
     * Initializes the SDK with the accounts and redirect URLs read from the app resources.
     *
     * @param clientID     pass your clientID
     * @param clientSecret pass your clientSecret
     * @param portalID     pass your portalID
     * @param scopes       pass your iam scopes in comma seperated string ex:"iam_users_zohoone_all,iam_users_app1_read"
     */
    public void init(String clientID, String clientSecret, String portalID, String scopes, String serviceName) {
        // Only the portal URL and redirect URL come from resources here; the rest are
        // caller-supplied.
        String accountsPortalBaseUrl = URLUtil.getAccountsURLFromXML(mContext);
        String redirUrl = URLUtil.getRedirectURLFromXML(mContext);
        init(accountsPortalBaseUrl, redirUrl, clientID, clientSecret, portalID, scopes, serviceName);
    }

    public List<String> getAllPortalList() {
        return DBHelper.getInstance(mContext).getAllPortal();
    }

    public List<User> getAllUsers() {
        return DBHelper.getInstance(mContext).getAllUsersList();
    }

    public List<User> getAllUsersListForThisPortal(String portalID) {
        return DBHelper.getInstance(mContext).getAllUsersForThisPortal(portalID);
    }

    /**
     * The OAuth state value is the Base64 of a random UUID string, cut to 20 characters. A UUID
     * string is 36 characters, so the Base64 text is 48 characters plus a trailing newline.
     * Keeping the first 20 means the newline is never included and substring cannot run past the
     * end.
     */
    public String getIAMAuthUrl(String extraparams, final String portalID) {
        String randome = new String(Base64.encode(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT));
        randome = randome.substring(0, 20);
        return URLUtil.getIAMOAuthURLForPortalID(mContext, randome, extraparams, portalID);
    }

    /**
     * Checks whether the current user is present in the database.
     *
     * @return true or false
     */
    public boolean isUserSignedIn() {
        // The in-memory user alone is not trusted. The method returns true only if a database row
        // still exists for that user's portal and zuid, so a row deleted elsewhere makes this
        // false.
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(mContext);
        if (iamClientSDK.getCurrentUser() != null) {
            User user = DBHelper.getInstance(mContext).getUser(iamClientSDK.getCurrentUser().portalId, iamClientSDK.getCurrentUser().ZUID);
            return user != null;
        } else {
            return false;
        }
    }

    public boolean isUserSignedIn(String portalID, String zuid) {
        User user = DBHelper.getInstance(mContext).getUser(portalID, zuid);
        return user != null;
    }

    /**
     * Call this from the activity that receives the OAuth redirect. onTokenFetchInitiated is sent
     * before the intent is inspected. An intent without data ends the method at that point, with
     * no activity closed.
     */
    public void handleRedirection(final Activity activity) {
        if (tokenCallback != null) {
            tokenCallback.onTokenFetchInitiated();
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            if (intent.getData() != null) {
                Uri uri = intent.getData();
                // The query holds the authorization code, so it is left out of the log
                Log.e(uri.buildUpon().clearQuery().build().toString());
                // An "error" query parameter goes straight to onTokenFetchFailed after mapping
                // through Util.getErrorCode. No token exchange is attempted.
                if (uri.getQueryParameter("error") == null) {
                    // A scope_enhanced redirect completes an enhancement started earlier. It needs
                    // the special-case portal and scope set beforehand; otherwise it fails with a
                    // no-user error.
                    if (uri.getQueryParameter("scope_enhanced") != null) {
                        if (specialCasePortalID != null && specialCaseScope != null) {
                            // Recording the current app version code as the enhanced version makes
                            // later isEnhanceNeeded calls compare versions instead of scope
                            // strings. The new scopes are stored before the token is fetched again
                            // for the current zuid.
                            int appVersion = Util.getAppVersionCode(mContext);
                            DBHelper.getInstance(mContext).updateEnhancedVersion(specialCasePortalID,
                                    getCurrentZuidFromPreference(mContext), appVersion);
                            updateUserScope(specialCasePortalID, specialCaseScope, getCurrentZuidFromPreference(mContext));
                            AccountsHandler.getInstance(mContext).internalGetToken(specialCasePortalID, getCurrentZuidFromPreference(mContext),
                                    tokenCallback,
                                    isForWMS());
                            // Clearing both values stops a later scope_enhanced redirect from
                            // reusing this enhancement's portal and scopes.
                            specialCaseScope = null;
                            specialCasePortalID = null;
                        } else {
                            if (tokenCallback != null) {
                                tokenCallback.onTokenFetchFailed(Util.getNoUserErrorCode("Cached user data is not available - scope_enhanced"));
                            }
                        }
                    } else {
                        // Without scope_enhanced, the redirect carries an authorization code. That
                        // code is exchanged for tokens with the redirect URL taken from the
                        // receiving activity.
                        String code = uri.getQueryParameter("code");
                        fetchOauthAndLogin(code, getClientID(), clientSecret, URLUtil.getRedirectURL(activity));
                    }
                } else {
                    if (tokenCallback != null) {
                        tokenCallback.onTokenFetchFailed(Util.getErrorCode(uri.getQueryParameter("error")));
                    }
                }
                // The tab activity is closed after success, error and scope-enhanced redirects
                // alike.
                if (chromeTabActivity != null) {
                    chromeTabActivity.finishActivity();
                }
                if (!getIsCustomWebView(false)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * call this function to start IAM Login Screen from Initial Login
     */
    public void presentLoginScreen(Context context, IAMTokenCallback tokenCallback, String params) {
        // This defaults to a black tab header and the current portal ID as returned by
        // getPortalID.
        presentLoginScreenForPortalID(context, tokenCallback, params, Color.BLACK, IAMClientSDK.getInstance(mContext).getPortalID());
    }

    /**
     * call this function to start IAM Login Screen from Initial Login
     */
    public void presentLoginScreen(Context context, IAMTokenCallback tokenCallback, String params, int color) {
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(mContext);
        presentLoginScreenForPortalID(context, tokenCallback, params, color, iamClientSDK.getPortalID());
    }

    /**
     * call this function to start IAM Login Screen from Initial Login
     */
    public void presentLoginScreen(Context context, IAMTokenCallback tokenCallback, int color, Map<String, String> param) {
        // Unlike the other overloads, this builds the URL from the raw portalID field and a
        // parameter map instead of a parameter string.
        IAMClientSDK.tokenCallback = tokenCallback;
        String randome = new String(Base64.encode(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT));
        randome = randome.substring(0, 20);
        String url = URLUtil.getIAMOAuthURL(mContext, randome, param, portalID);
        openChromeTab(context, url, color);
    }

    /**
     * call this function to load the given URL with the extra params appended
     */
    public void loadCustomURL(Context context, IAMTokenCallback tokenCallback, String url, int color, Map<String, String> params) {
        // Copying into a fresh map turns a null params argument into an empty one before
        // appending.
        IAMClientSDK.tokenCallback = tokenCallback;
        Map<String, String> finalParams = new HashMap<>();
        if (params != null) {
            finalParams.putAll(params);
        }
        String finalURL = URLUtil.appendParamMap(url, finalParams);
        openChromeTab(context, finalURL, color);
    }

    /**
     * call this function to load the given URL with the IAM login URL passed as the service URL
     */
    public void loadCustomURLWithServiceURL(Context context, IAMTokenCallback tokenCallback, String url, int color, Map<String, String> params) {
        // The OAuth login URL is built from the caller's params before "serviceurl" and "IAM_CID"
        // are added. Those two keys therefore appear on the outer URL but not inside the service
        // URL.
        IAMClientSDK.tokenCallback = tokenCallback;
        Map<String, String> finalParams = new HashMap<>();
        if (params != null) {
            finalParams.putAll(params);
        }
        String randome = new String(Base64.encode(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT));
        randome = randome.substring(0, 20);

        String serviceURL = URLUtil.getIAMOAuthURL(mContext, randome, params, portalID);
        finalParams.put("serviceurl", serviceURL);
        finalParams.put("IAM_CID", getClientID());


        String finalURL = URLUtil.appendParamMap(url, finalParams);
        openChromeTab(context, finalURL, color);
    }

    /**
     * call this to get token using this Token you can authenticat user in backend Application
     *
     * @param userToken  user token
     * @param tokenCallback the Implemented OAuthTokenCallback will return object of Token if it's success
     *                   callback will have error if failed
     */
    public void getRemoteToken(String userToken, String portalID, final IAMTokenCallback tokenCallback) {
        // This and the JWT variant reach the same remote-auth request and differ only in the
        // isJwtTokenSent flag.
        getRemoteTokenForPortalID(userToken, tokenCallback, portalID, false);
    }

    /**
     * @param jwtToken      JWT token
     * @param tokenCallback the Implemented OAuthTokenCallback will return object of Token if it's success
     *                   callback will have error if failed
     */
    public void getRemoteTokenWithJWTToken(String jwtToken, String portalID, final IAMTokenCallback tokenCallback) {
        getRemoteTokenForPortalID(jwtToken, tokenCallback, portalID, true);
    }

    /**
     * Starts the Chrome tab Custom activity
     *
     * @param activity from which the chrome Custom tab to be activated
     * @param authUrl  url that needed to be loaded
     * @param color    color given for tab header
     */
    public void startChromeTab(final Context activity, final String authUrl, final int color, IAMTokenCallback tokenCallback) {
        // The callback is installed before the tab starts so the later redirect has somewhere to
        // report. FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when an activity is
        // started from a non-Activity context.
        IAMClientSDK.tokenCallback = tokenCallback;

        final Intent widget = new Intent(activity, ChromeTabActivity.class);
        widget.putExtra("com.zoho.accounts.url", authUrl);
        widget.putExtra("com.zoho.accounts.color", color);
        widget.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(widget);
    }

    /**
     * Uses the callback passed in, which must not be null, and never touches the static one.
     * Failures here are reported on the worker thread. Success goes through getInternalUserInfo,
     * which posts to the main thread, so the two outcomes arrive on different threads.
     */
    public void getRemoteTokenForPortalID(final String tokenForAuthentication, final IAMTokenCallback tokenCallback, final String portalID, final boolean isJwtTokenSent) {
        tokenCallback.onTokenFetchInitiated();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            NetworkingUtil.Response res = NetworkingUtil.connectToPOSTData(URLUtil.getRemoteAuthURLForPortalID(mContext, tokenForAuthentication, portalID, isJwtTokenSent), null, null);
            JSONObject response;
            try {
                response = new JSONObject(res.getResponse());
                // Success needs both an access and a refresh token. A response that has neither
                // those nor "error" is reported as general_error.
                if (response.has("access_token") && response.has("refresh_token")) {
                    addAllDetailsToDBAndSendCallback(response, getClientID(), getClientSecret(), response.getString("token_type"), tokenCallback);
                } else {
                    if (response.has("error")) {
                        String errorKey = response.getString("error");
                        tokenCallback.onTokenFetchFailed(Util.getErrorCode(errorKey));
                    } else {
                        tokenCallback.onTokenFetchFailed(IAMErrorCodes.general_error);
                    }
                }
            } catch (JSONException jsonEx) {
                tokenCallback.onTokenFetchFailed(IAMErrorCodes.general_error);
            } catch (Exception ex) {
                tokenCallback.onTokenFetchFailed(IAMErrorCodes.NETWORK_ERROR);
            }
        });
        // shutdown lets the task already submitted run to completion, then lets the single worker
        // thread end.
        executor.shutdown();
    }

    /**
     * Gets the OauthToken of the given user through the callback
     */
    public void getTokenForPortalID(String portalID, String zuid, final IAMTokenCallback tokenCallback) {
        // This and the other getToken variants pass false as the fourth argument, which only
        // checkAndLogout sets to true. The fifth argument is the WMS flag.
        AccountsHandler.getInstance(mContext).getAuthToken(portalID, zuid, tokenCallback, false, false);
    }

    /**
     * use this to present google account
     *
     * @param tokenCallback       yourCustom implemented IAMTokenCallback
     * @param activity       fromm which Function is triggered
     * @param gSignIn_clientID pass google sign in client id for using google to login into IAM server
     */
    public void presentGoogleAccount(IAMTokenCallback tokenCallback, final Activity activity, final String gSignIn_clientID) {
        // The callback is made static first so whatever the Google sign-in activity triggers can
        // report through it.
        setTokenCallback(tokenCallback);
        activity.startActivity(new Intent(activity, GoogleSignInActivity.class).putExtra("google client id", gSignIn_clientID));
    }


    /**
     * Gets the OauthToken of the given user through the callback
     *
     * @param newScopes not used
     */
    public void getToken(String portalID, String zuid, String newScopes, final IAMTokenCallback tokenCallback) {
        // The newScopes argument is not passed on; the token is fetched exactly as in the
        // three-argument getToken.
        AccountsHandler.getInstance(mContext).getAuthToken(portalID, zuid, tokenCallback, false, false);
    }

    /**
     * Gets the OauthToken of the given user through the callback
     */
    public void getToken(String portalID, String zuid, final IAMTokenCallback tokenCallback, boolean forWMS) {
        AccountsHandler.getInstance(mContext).getAuthToken(portalID, zuid, tokenCallback, false, forWMS);
    }

    /**
     * Gets the OauthToken of the given user through the callback
     */
    public void getTokenForPortalID(String portalID, String zuid, String newScopes, final IAMTokenCallback tokenCallback) {
        AccountsHandler.getInstance(mContext).getAuthToken(portalID, zuid, tokenCallback, false, false);
    }


    public void getTokenForWMS(String portalID, String zuid, final IAMTokenCallback tokenCallback) {
        AccountsHandler.getInstance(mContext).getAuthToken(portalID, zuid, tokenCallback, false, true);
    }

    /**
     * The scopes argument is ignored here too; only the WMS flag differs from the plain getToken.
     */
    public void getTokenForWMS(String portalID, String zuid, String scopes, final IAMTokenCallback tokenCallback) {
        AccountsHandler.getInstance(mContext).getAuthToken(portalID, zuid, tokenCallback, false, true);
    }

    /**
     * Revokes the token from IAM servers
     *
     * @param portalId                                  pass your portalId
     * @param zuid                                      pass your zuid
     * @param activity                                  from which function triggered
     * @param googleAccount_iAMClientId                 pass client id to sign out the same from gsignin
     * @param logoutListener                            notified when the logout succeeds or fails
     */
    public void revoke(final String portalId, final String zuid, Activity activity, String googleAccount_iAMClientId, final OnLogoutListener logoutListener) {
        // Both public two-listener overloads default revokeOnlyIfApiSuccess to true, so the local
        // user is kept if the server call fails.
        revoke(activity, googleAccount_iAMClientId, portalId, zuid, logoutListener, true);
    }


    /**
     * Revokes the token from IAM servers
     *
     * @param portalId       pass your portalId
     * @param zuid           pass your zuid
     * @param logoutListener notified when the logout succeeds or fails
     */
    public void revoke(final String portalId, final String zuid, final OnLogoutListener logoutListener) {
        revoke(null, null, portalId, zuid, logoutListener, true);
    }

    /**
     * Revokes the token from IAM servers
     *
     * @param portalId       pass your portalId
     * @param zuid           pass your zuid
     * @param logoutListener notified when the logout succeeds or fails
     */
    public void revoke(final String portalId, final String zuid, final OnLogoutListener logoutListener, final boolean revokeOnlyIfApiSuccess) {
        revoke(null, null, portalId, zuid, logoutListener, revokeOnlyIfApiSuccess);
    }

    /**
     * If the user is not in the database, or has no token row, the listener is told of success
     * immediately and no request is sent. Otherwise the refresh token is revoked on a worker
     * thread and the result is handled on the main thread.
     */
    private void revoke(final Activity activity, final String googleAccount_iAMClientId, final String portalId, final String zuid, final OnLogoutListener logoutListener, final boolean revokeOnlyIfApiSuccess) {
        if (isUserSignedIn(portalId, zuid)) {
            UserWithToken userWithToken = DBHelper.getInstance(mContext).getUserWithToken(portalId, zuid);
            if (userWithToken != null) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(() -> {
                    String response;
                    try {
                        String refreshToken = userWithToken.getTokenTable().getRefreshToken();
                        String url = URLUtil.getIAMRevokeURLForPortalID(mContext, portalId);
                        // The refresh token is sent as the "token" query value. Any exception
                        // leaves the response null, which the main-thread step treats as a failed
                        // revoke.
                        response = NetworkingUtil.connectToGETData(url, "token=" + refreshToken, null).getResponse();
                    } catch (Exception e) {
                        response = null;
                    }

                    String finalResponse = response;
                    handler.post(() -> {
                        // Any non-null response body counts as a successful revoke; its content is
                        // not inspected.
                        if (finalResponse != null) {
                            NewSharedPref newSharedPref = new NewSharedPref(mContext);
                            // A successful revoke resets the "migration_3_4" flag to false.
                            newSharedPref.setBooleanIntoStoredPref("migration_3_4", false);
                            // On the Google path, onLogoutSuccess is sent later, from
                            // revokeGoogleAccount, once sign-out completes. On the plain path it
                            // is sent here, before clearUser runs, so the listener still sees the
                            // user as current and present in the database.
                            if (googleAccount_iAMClientId != null) {
                                revokeGoogleAccount(activity, googleAccount_iAMClientId, logoutListener);
                            } else {
                                if (logoutListener != null) {
                                    logoutListener.onLogoutSuccess();
                                }
                            }
                            clearUser(portalId, zuid);
                        } else {
                            // With revokeOnlyIfApiSuccess true, a failed call keeps the local user
                            // and reports onLogoutFailed. With it false, the user is cleared first
                            // and success is reported.
                            if (revokeOnlyIfApiSuccess) {
                                if (logoutListener != null) {
                                    logoutListener.onLogoutFailed();
                                }
                            } else {
                                clearUser(portalId, zuid);
                                if (logoutListener != null) {
                                    logoutListener.onLogoutSuccess();
                                }
                            }
                        }
                        // The worker has already finished by the time this post runs, so
                        // shutdownNow only releases the thread.
                        executor.shutdownNow();
                    });
                });
            } else {
                if (logoutListener != null) {
                    logoutListener.onLogoutSuccess();
                }
            }
        } else {
            if (logoutListener != null) {
                logoutListener.onLogoutSuccess();//revoking should not happen when the user is not logged in.
            }
        }
    }


    /**
     * Gets the OauthToken of the given user through the callback
     */
    public void getToken(String portalID, String zuid, final IAMTokenCallback tokenCallback) {
        AccountsHandler.getInstance(mContext).getAuthToken(portalID, zuid, tokenCallback, false, false);
    }


    /**
     * Returns the user currently set in the SDK.
     */
    public User getCurrentUser() {
        return user;
    }

    /**
     * Both values are persisted even if no matching user row exists. The in-memory user changes
     * only when the row is found, so an unknown pair leaves the previous user object in place
     * while preferences point at the new pair.
     */
    public void setCurrentUser(String portalID, String zuid) {
        setZuid(zuid);
        setPortalID(portalID);
        User userdata = DBHelper.getInstance(mContext).getUser(portalID, zuid);
        if (userdata != null) {
            setCurrentUser(userdata);
        }
    }

    public void setCurrentUser(User userdata) {
        user = userdata;
    }

    /**
     * A successful token fetch keeps the user with OK. Any failure is passed to the error-code
     * overload of checkAndLogout, which decides whether to sign the user out. userdata must not be
     * null.
     */
    public void checkAndLogout(final User userdata, final CheckAndLogoutCallback checkAndLogoutCallback) {
        AccountsHandler.getInstance(mContext).getAuthToken(userdata.portalId, userdata.ZUID, new IAMTokenCallback() {
            @Override
            public void onTokenFetchInitiated() {
            }

            @Override
            public void onTokenFetchComplete(IAMToken iamToken) {
                checkAndLogoutCallback.retainUser(IAMErrorCodes.OK);
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes iamErrorCode) {
                checkAndLogout(userdata, iamErrorCode, checkAndLogoutCallback);
            }
        }, true, false);
    }

    /**
     * The user's token is fetched or refreshed first, and the user-info request is sent with that
     * token's value.
     */
    public void getUserInfo(final String portalID, String zuid, final IAMUserCallback iamUserCallback) {
        getToken(portalID, zuid, new IAMTokenCallback() {
            @Override
            public void onTokenFetchInitiated() {
            }

            @Override
            public void onTokenFetchComplete(IAMToken newToken) {
                getInternalUserInfo(portalID, newToken.getToken(), iamUserCallback);
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                iamUserCallback.onFetchFailed(iamErrorCodes);
            }
        });
    }

    /**
     * Get the token enhanced with new scopes
     *
     * @param newScopes enhanced scopes
     */
    public void enhanceToken(final String newScopes, String portalID, String zuid, final HashMap<String, String> extraParams, final IAMTokenCallback callback) {
        enhanceToken(newScopes, portalID, zuid, extraParams, callback, false);

    }

    /**
     * Get the token enhanced with new scopes
     *
     * @param newScopes enhanced scopes
     */
    public void enhanceToken(final String newScopes, String portalID, String zuid, final HashMap<String, String> extraParams, final IAMTokenCallback callback, final boolean forWMS) {
        // Storing the flag on the singleton lets handleRedirection reuse it when the
        // scope_enhanced redirect returns. The trailing true differs from getIAMEnhanceTokenUrl,
        // which passes false with a URL callback.
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(mContext);
        iamClientSDK.setForWMS(forWMS);
        AccountsHandler.getInstance(mContext).internalEnhanceScope(mContext, portalID, zuid, newScopes, extraParams, callback, forWMS, null, true);
    }

    /**
     * Check whether the token needs to be enhanced with new scopes
     *
     * @param newScopes enhanced scopes
     */
    public void isEnhanceNeeded(String newScopes, String portalID, String zuid, final EnhanceNeededListener enhanceNeededListener) {
        // Without a stored token row, the listener receives null with general_error.
        UserWithToken userWithToken = DBHelper.getInstance(mContext).getUserWithToken(portalID, zuid);
        if (userWithToken == null) {
            notifyIsEnhancedTokenToApp(portalID, zuid, null, enhanceNeededListener);
            return;
        }
        TokenTable token = userWithToken.getTokenTable();

        // A nonzero enhancedVersion is the app version code recorded at the last enhancement or
        // check. Enhancement is needed only when the app has since been updated. For example,
        // recorded 40 with app version 41 gives true, and recorded 41 with app version 41 gives
        // false.
        int version = token.enhancedVersion;
        int appVersion = Util.getAppVersionCode(mContext);

        if (version != 0) {
            if (appVersion > version) {
                notifyIsEnhancedTokenToApp(portalID, zuid, true, enhanceNeededListener);
            } else {
                notifyIsEnhancedTokenToApp(portalID, zuid, false, enhanceNeededListener);
            }
        } else {
            // With no recorded version, the DBHelper.getOrderedScopes forms of the stored and
            // requested scopes are compared. Any difference means enhancement is needed.
            boolean isEnhancementNeeded = !DBHelper.getOrderedScopes(token.scopes).equals(DBHelper.getOrderedScopes(newScopes));
            notifyIsEnhancedTokenToApp(portalID, zuid, isEnhancementNeeded, enhanceNeededListener);
        }
    }

    /**
     * The WMS flag is reset to false before forWMS is read, so the enhancement here always runs
     * without WMS. The URL is delivered through urlCallback; the token callback only forwards
     * failures to it.
     */
    public void getIAMEnhanceTokenUrl(String newScopes, String portalID, String zuid, final HashMap<String, String> extraParams, final IAMUrlCallback urlCallback) {
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(mContext);
        iamClientSDK.setForWMS(false);
        AccountsHandler.getInstance(mContext).internalEnhanceScope(mContext, portalID, zuid, newScopes, extraParams, new IAMTokenCallback() {
            @Override
            public void onTokenFetchInitiated() {
            }

            @Override
            public void onTokenFetchComplete(IAMToken newToken) {
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                if (urlCallback != null) {
                    urlCallback.onUrlFetchFailed(iamErrorCodes);
                }
            }
        }, forWMS, urlCallback, false);
    }

    /**
     * In the unmigrated model, having no current user leads to the login screen with the default
     * tab color. An existing user has its token refreshed first, and the chooser opens only if
     * that succeeds. In the migrated model the chooser opens directly.
     */
    public void presentAccountChooser(final Activity activity, final IAMTokenCallback iamTokenCallback, final HashMap<String, String> parameters) {
        if (Util.isNotMigratedForUserModel(activity)) {
            if (getCurrentUser() == null) {
                int loginTabColor = ActivityCompat.getColor(activity, R.color.cp_login_default_tab_color);
                presentLoginScreen(activity, iamTokenCallback, loginTabColor, parameters);
            } else {
                getToken(getCurrentUser().portalId, getCurrentUser().ZUID, new IAMTokenCallback() {
                    @Override
                    public void onTokenFetchInitiated() {
                    }

                    @Override
                    public void onTokenFetchComplete(IAMToken iamToken) {
                        presentInternalAccountChooser(activity, iamTokenCallback, parameters);
                    }

                    @Override
                    public void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                        if (iamTokenCallback != null) {
                            iamTokenCallback.onTokenFetchFailed(iamErrorCodes);
                        }
                    }
                });
            }

        } else {
            presentInternalAccountChooser(activity, iamTokenCallback, parameters);
        }
    }

    /**
     * This installs the callback, builds a 20-character state value the same way as getIAMAuthUrl,
     * and opens the OAuth URL for the given portal.
     */
    private void presentLoginScreenForPortalID(Context context, IAMTokenCallback tokenCallback, String params, int color, String portalID) {
        IAMClientSDK.tokenCallback = tokenCallback;

        String randome = new String(Base64.encode(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT));
        randome = randome.substring(0, 20);
        String url = URLUtil.getIAMOAuthURLForPortalID(mContext, randome, params, portalID);
        openChromeTab(context, url, color);
    }


    /**
     * The parameter shadows the field, so the intent is built and started with the caller's
     * context.
     */
    private void openChromeTab(Context mContext, String url, int color) {
        Intent widget;
        widget = new Intent(mContext, ChromeTabActivity.class);
        widget.putExtra("com.zoho.accounts.url", url);
        widget.putExtra("com.zoho.accounts.color", color);
        widget.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(widget);
    }

    /**
     * Exchanges a Google ID token, sent as a Bearer JWT, for IAM tokens with the
     * native_mobile_token grant, using the raw client ID, secret, redirect URL and scopes. A
     * request exception is reported from the worker thread before returning. Otherwise the
     * response is parsed on the main thread.
     */
    void getAuthTokenForNativeGoogle(final String jwtToken) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            NetworkingUtil.Response response = null;
            try {
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put("authorization", "Bearer " + jwtToken);

                String params = "grant_type=native_mobile_token" +
                        "&" + "client_id=" + clientID +
                        "&" + "redirect_uri=" + redirUrl +
                        "&" + "client_secret=" + clientSecret +
                        "&" + "scope=" + scopes;
                String url = URLUtil.getIAMOGoogleNativeSigninURL(mContext, portalID);
                response = NetworkingUtil.connectToPOSTData(url, params, headerMap);

            } catch (Exception e) {
                Log.e(e.getMessage());
                if (tokenCallback != null) {
                    tokenCallback.onTokenFetchFailed(Util.getErrorCode(e.getMessage()));
                }
                executor.shutdown();
                return;
            }
            NetworkingUtil.Response finalResponse = response;
            handler.post(() -> {
                // The static tokenCallback is read when this post runs, so it reaches whichever
                // callback was installed last.
                checkJsonAndLoginCallback(finalResponse, tokenCallback);
                executor.shutdownNow();
            });
        });
    }

    private void fetchOauthAndLogin(final String code, final String clientId, final String clientSecret, final String redirUrl) {
        IAMClientSDK iamClientSDK = IAMClientSDK.getInstance(mContext);
        // The portal ID passed on is the Util.encode form returned by getPortalID.
        fetchOauthAndLoginForPortalID(code, clientId, clientSecret, redirUrl, iamClientSDK.getPortalID());
    }

    private void fetchOauthAndLoginForPortalID(final String code, final String clientId, final String clientSecret, final String redirUrl, final String portalID) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // The token request carries the client ID, redirect URI, client secret and
            // authorization code with the authorization_code grant, sent as a form body.
            String params = "client_id=" + clientId +
                    "&" + "redirect_uri=" + redirUrl +
                    "&" + "client_secret=" + clientSecret +
                    "&" + "code=" + code +
                    "&" + "grant_type=authorization_code";

            String url = URLUtil.getIAMOAuthTokenURLForPortalID(mContext, portalID);
            NetworkingUtil.Response res = NetworkingUtil.connectToPOSTData(url, params);
            handler.post(() -> {
                checkJsonAndLoginCallback(res, tokenCallback);
                executor.shutdownNow();
            });
        });
    }

    /**
     * The same rules apply as in getRemoteTokenForPortalID, but every failure is checked against a
     * null callback. For a JSONException, the exception message is mapped through
     * Util.getErrorCode, falling back to general_error when that yields null.
     */
    private void checkJsonAndLoginCallback(NetworkingUtil.Response res, IAMTokenCallback tokenCallback) {
        JSONObject response;
        try {
            response = new JSONObject(res.getResponse());
            if (response.has("access_token") && response.has("refresh_token")) {
                addAllDetailsToDBAndSendCallback(response, getClientID(), getClientSecret(), response.getString("token_type"), tokenCallback);
            } else {
                IAMErrorCodes errorCause;
                if (response.has("error")) {
                    String errorKey = response.getString("error");
                    errorCause = Util.getErrorCode(errorKey);
                } else {
                    errorCause = IAMErrorCodes.general_error;
                }
                if (tokenCallback != null) {
                    tokenCallback.onTokenFetchFailed(errorCause);
                }
            }
        } catch (JSONException jsonEx) {
            if (tokenCallback != null) {
                IAMErrorCodes errorCause = Util.getErrorCode(jsonEx.getMessage());
                if (errorCause == null) {
                    tokenCallback.onTokenFetchFailed(IAMErrorCodes.general_error);
                } else {
                    tokenCallback.onTokenFetchFailed(errorCause);
                }
            }
        } catch (Exception ex) {
            IAMErrorCodes errorCause = IAMErrorCodes.general_error;
            if (tokenCallback != null) {
                tokenCallback.onTokenFetchFailed(errorCause);
            }
        }
    }

    /**
     * Throws JSONException if expires_in, access_token, refresh_token or token_type is missing,
     * which the callers turn into general_error. The expiry value comes from
     * AccountsHandler.calculateExpiry with its flag set to false.
     */
    private void addAllDetailsToDBAndSendCallback(JSONObject response, String decryptedGaId, String decryptedClientSec, String tokenType, IAMTokenCallback callback) throws JSONException {
        Long calculatedExpiresIn = AccountsHandler.calculateExpiry(response.getLong("expires_in"), false);

        String accessToken = response.getString("access_token");

        String refreshToken = response.getString("refresh_token");
        getUserInfoAndAddDB(accessToken, decryptedGaId, decryptedClientSec, refreshToken, calculatedExpiresIn, tokenType, callback);
    }

    /**
     * Only invalid_code signs the user out. Every other code, including null, keeps the user and
     * is passed back through retainUser. The revoke runs with revokeOnlyIfApiSuccess false, so the
     * local user is cleared even if the server call fails.
     */
    protected void checkAndLogout(final User userdata, IAMErrorCodes iamErrorCodes, final CheckAndLogoutCallback checkAndLogoutCallback) {
        if (iamErrorCodes != null) {
            if (IAMErrorCodes.invalid_code.equals(iamErrorCodes)) {
                revoke(userdata.portalId, userdata.ZUID, new OnLogoutListener() {
                    @Override
                    public void onLogoutSuccess() {
                        checkAndLogoutCallback.logoutUser();
                    }

                    @Override
                    public void onLogoutFailed() {
                        clearUser(portalID, zuid);
                        checkAndLogoutCallback.logoutUser();
                    }
                }, false);
            } else {
                checkAndLogoutCallback.retainUser(iamErrorCodes);
            }
        } else {
            checkAndLogoutCallback.retainUser(iamErrorCodes);
        }

    }

    void updateUserScope(String portalId, String newScopes, String previousZuid) {
        DBHelper.getInstance(mContext).updateUserScopes(portalId, newScopes, previousZuid);
    }

    /**
     * A Google sign-in client is built with the same client ID so that sign-out applies to that
     * configuration. onLogoutSuccess is sent when the sign-out task completes, whether or not the
     * task succeeded.
     */
    private void revokeGoogleAccount(Activity activity, String gSignIn_clientID, final OnLogoutListener logoutListener) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(gSignIn_clientID)
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        mGoogleSignInClient.signOut().addOnCompleteListener(activity, task -> {
            if (logoutListener != null) {
                logoutListener.onLogoutSuccess();
            }
        });
    }

    /**
     * New tokens are stored only after user info has been fetched with the new access token,
     * because the token row is keyed by the zuid that user info returns. The user is saved and
     * made current before the token row is added, and the token is saved with the currently
     * configured scopes.
     */
    void getUserInfoAndAddDB(String accessToken, final String decryptedGaId, final String decryptedClientSec, final String refreshToken, final Long calculatedExpiresIn, final String tokenType, final IAMTokenCallback callback) {
        getInternalUserInfo(getPortalID(), accessToken, new IAMUserCallback() {
            @Override
            public void onFetchSuccessful(UserData userInfo) {
                addUserToDB(userInfo, getPortalID(), decryptedClientSec, decryptedGaId);
                TokenTable addedToken = addTokenToDB(accessToken, refreshToken, calculatedExpiresIn, tokenType, getScopes(), getPortalID(), userInfo.getZuid());
                if (callback != null) {
                    IAMToken iamToken = new IAMToken(addedToken.getAuthToken(), addedToken.getMillisRemaining());
                    callback.onTokenFetchComplete(iamToken);
                }
            }

            @Override
            public void onFetchFailed(IAMErrorCodes error) {
                if (callback != null) {
                    // The user-info error is converted back through its description before being
                    // passed to the token callback.
                    callback.onTokenFetchFailed(Util.getErrorCode(error.getDescription()));
                }
            }
        });
    }

    /**
     * A row is inserted only when none exists for this portal and zuid; an existing row is left
     * unchanged. The returned object is the one built here, not the stored row, and setCurrentUser
     * then persists the pair and loads the stored row as the current user.
     */
    private User addUserToDB(UserData userData, String portalID, String clientSecret, String clientID) {
        User user = new User();
        user.ZUID = userData.getZuid();
        user.portalId = portalID;
        user.setClientSecret(clientSecret);
        user.displayName = userData.getDisplayName();
        user.firstName = userData.getFirstName();
        user.lastName = userData.getLastName();
        user.email = userData.getEmail();
        user.clientId = clientID;
        User dbUser = DBHelper.getInstance(mContext).getUser(portalID, userData.getZuid());
        if (dbUser == null) {
            DBHelper.getInstance(mContext).addUser(user);
        }
        setCurrentUser(portalID, userData.getZuid());
        return user;
    }

    /**
     * The token row is keyed by portal and zuid, and the object built here is returned so the
     * caller can build IAMToken from it without reading the database again.
     */
    private TokenTable addTokenToDB(String token, String refreshAccessToken, Long calculatedExpiresIn, String type, String scopes, String portalID, String zuid) {
        TokenTable tokenTable = new TokenTable();
        tokenTable.token = token;
        tokenTable.refreshToken = refreshAccessToken;
        tokenTable.scopes = scopes;
        tokenTable.expiry = calculatedExpiresIn;
        tokenTable.portalId = portalID;
        tokenTable.ZUID = zuid;
        tokenTable.tokenType = type;
        DBHelper.getInstance(mContext).addToken(tokenTable);
        return tokenTable;
    }

    /**
     * The request uses the "Zoho-oauthtoken" authorization scheme on a worker thread, and the
     * result is handled on the main thread. A null token makes the method return without calling
     * the callback. A body that Gson cannot parse into UserData is reported as general_error.
     */
    private void getInternalUserInfo(String portalID, String token, final IAMUserCallback callback) {
        String url = URLUtil.getUserInfoUrl(IAMClientSDK.getInstance(mContext).getAccountsPortalBaseUrl(), portalID);
        if (token != null) {
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("authorization", "Zoho-oauthtoken " + token);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                IAMNetworkResponse iamNetworkResponse = NetworkingUtil.getInstance().requestUrlConnection(url, null, headers);
                handler.post(() -> {
                    try {
                        if (iamNetworkResponse.isSuccess()) {
                            UserData userInfo = new Gson().fromJson(iamNetworkResponse.getResponse().toString(), UserData.class);
                            callback.onFetchSuccessful(userInfo);
                            executor.shutdownNow();
                        } else {
                            callback.onFetchFailed(iamNetworkResponse.getIamErrorCodes());
                            executor.shutdownNow();
                        }
                    } catch (Exception invalidJsonException) {
                        //UserInfo json is invalid
                        callback.onFetchFailed(IAMErrorCodes.general_error);
                        executor.shutdownNow();
                    }
                });
            });
        }
    }

    /**
     * The in-memory current user is cleared before the row is deleted. The zuid and portal ID
     * preferences are left as they were.
     */
    private void clearUser(String portalID, String zuid) {
        flushInstance();
        DBHelper.getInstance(mContext).deleteUser(portalID, zuid);
    }

    private void flushInstance() {
        setCurrentUser(null);
    }

    /**
     * For example, with equal scopes, version 0 and app version 41, the false branch records 41.
     * The next check then takes the version path and returns false until the app version code
     * rises, after which it returns true even if the scopes are unchanged.
     */
    private void notifyIsEnhancedTokenToApp(String portalID, String zuid, Boolean isEnhanceNeeded, EnhanceNeededListener enhanceNeededListener) {
        if (isEnhanceNeeded == null) {
            enhanceNeededListener.isEnhanceNeeded(isEnhanceNeeded, IAMErrorCodes.general_error);
        } else if (!isEnhanceNeeded) {
            DBHelper.getInstance(mContext).updateEnhancedVersion(portalID, zuid, Util.getAppVersionCode(mContext));
            enhanceNeededListener.isEnhanceNeeded(false, IAMErrorCodes.scope_already_enhanced);
        } else {
            enhanceNeededListener.isEnhanceNeeded(true, IAMErrorCodes.OK);
        }
    }

    /**
     * The activity must be an AppCompatActivity, or the cast throws, and parameters must not be
     * null. The parameters are saved under "login_params", or that value is cleared when they are
     * empty, and the chooser receives the map read back from that saved string.
     */
    private void presentInternalAccountChooser(Activity activity, IAMTokenCallback iamTokenCallback, HashMap<String, String> parameters) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        if (!parameters.isEmpty()) {
            new NewSharedPref(mContext).setIntoStoredPref("login_params", Util.getParamString(parameters));
        } else {
            new NewSharedPref(mContext).setIntoStoredPref("login_params", null);
        }
        AccountChooserBottomSheetDialog.Companion.newInstance(activity, iamTokenCallback,
                Util.getParamMap(new NewSharedPref(mContext).getFromStoredPref("login_params"))).
                show(appCompatActivity.getSupportFragmentManager(), "");
    }


    public void setForceWebView(boolean forceWebView) {
        this.forceWebView = forceWebView;
    }

    public boolean isForceWebView() {
        return forceWebView;
    }

    /**
     * Nothing is stored on this instance; the flag goes to the builder returned by
     * IAMConfig.Builder.getBuilder().
     */
    public void setChromeAsDefaultCustomTab(boolean chromeAsCustomTab) {
        IAMConfig.Builder.getBuilder().setChromeAsDefaultCustomTab(chromeAsCustomTab);
    }

}
