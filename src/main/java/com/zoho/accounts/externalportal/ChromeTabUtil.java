/*
 * Opens a URL in a Custom Tab of an installed browser, and falls back to WebViewActivity when no
 * browser binds, when IAMClientSDK asks for a web view, or when no activity can show the tab. The
 * constructor picks the toolbar colour and binds right away. On connection it stores the client,
 * lets the ServiceCallback launch the tab, warms up the browser, hints the URL through the
 * session, and then unbinds, which drops the client, session, connection and callback. The browser
 * is picked from the packages that handle a web VIEW intent and also expose the Custom Tabs
 * service.
 */
package com.zoho.accounts.externalportal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

class ChromeTabUtil {

    private Context context;
    private CustomTabsClient tabClient;
    private CustomTabsServiceConnection connection;
    private String browserPackageName;
    private String url;
    private CustomTabsSession session;
    private int color;
    private ServiceCallback callback;

    /**
     * A colour of -1, which is ChromeTabActivity's default when no colour extra is given, means
     * the theme's "colorPrimary" resource is used instead.
     */
    ChromeTabUtil(Context context, String url, int color, ServiceCallback callback) {
        this.context = context;
        this.url = url;
        if (color != -1)
            this.color = color;
        else
            this.color = ContextCompat.getColor(context,Util.getColorID("colorPrimary", context));
        this.callback = callback;
        bind();
    }


    /**
     * Creates at most one session per bound client. It returns null while unbound, so the tab is
     * then built without a session.
     */
    private CustomTabsSession getSession() {
        if (tabClient == null) {
            session = null;
        } else if (session == null) {
            session = tabClient.newSession(new CustomTabsCallback() {
                @Override
                public void onNavigationEvent(int navigationEvent, Bundle extras) {
                }
            });
        }
        return session;
    }


    interface ServiceCallback {
        void connected(CustomTabsClient customTabsClient);

        void disconnected();
    }


    void bind() {
        // Binding is skipped when a client is already connected.
        if (tabClient != null) return;
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                // After unBind the callback is null, so a late connection event does nothing.
                if (callback == null) { return; }
                tabClient = customTabsClient;
                callback.connected(customTabsClient);
                customTabsClient.warmup(0);
                CustomTabsSession session = getSession();
                if (session != null) session.mayLaunchUrl(Uri.parse(url), null, null);
                // Released as soon as the tab has been launched and the URL hinted. The steps
                // above all run during this single connection event.
                unBind();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                tabClient = null;
                context = null;
                if (callback != null) {
                    callback.disconnected();
                }
            }
        };


        List<CustomTabBrowser> installedBrowsers = getCustomTabsPackages(context);
        browserPackageName = getBrowserName(installedBrowsers);
        try {
            // A null package, or a bind that returns false, leads to the web-view fallback. Errors
            // raised while unbinding are swallowed inside unBind.
            boolean chromeBinding = browserPackageName != null && CustomTabsClient.bindCustomTabsService(context,browserPackageName,connection);
            if (!chromeBinding) {
                unBind();
                connection = null;
                if (context instanceof Activity) {
                    ((ChromeTabActivity) context).setUserClosing();
                    ((Activity) context).finish();
                }
                // The application context is used, because the activity may already be finishing.
                launchWebView(context.getApplicationContext(), url);
                context = null;
            }
        } catch (Exception exception) {
            // Do nothing
        }

    }

    private String getBrowserName(List<CustomTabBrowser> installedBrowsers) {
        if(! installedBrowsers.isEmpty()) {
            return getOtherBrowser(installedBrowsers);
        } else {
            return null;
        }
    }

    /**
     * When the config prefers it, the one hard-coded package wins if that package is present.
     * Otherwise the first default browser wins, and failing that the first entry. For example,
     * with [A (default), the hard-coded package], the result is the hard-coded package when the
     * config is true and A when it is false.
     */
    private String getOtherBrowser(List<CustomTabBrowser> installedBrowsers) {
        String defaultBrowserPackageName = null;
        String chromeBrowserPackageName = null;
        for(CustomTabBrowser browser : installedBrowsers) {
            if("com.android.chrome".equals(browser.getPackageName())) {
                chromeBrowserPackageName = browser.getPackageName();
            }
            if(browser.isDefault() && defaultBrowserPackageName == null)
                defaultBrowserPackageName = browser.getPackageName();
        }
        if( IAMConfig.getInstance().getChromeAsDefaultCustomTab() && chromeBrowserPackageName != null) {
            return chromeBrowserPackageName;
        } else {
            if(defaultBrowserPackageName != null)
                return defaultBrowserPackageName;
            else
                return installedBrowsers.get(0).getPackageName();
        }
    }

    private void clearReferences() {
        this.tabClient = null;
        this.session = null;
        this.connection = null;
        this.callback = null;
    }

    void unBind() {
        // Returns early when there is no connection, so repeated calls are harmless.
        if (connection == null) return;
        try {
            context.unbindService(connection);
        } catch (Exception ignored) {

        }
        clearReferences();
    }

    private CustomTabsIntent buildCustomTabsIntent() {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(getSession());
        intentBuilder.setShowTitle(true);
        intentBuilder.setToolbarColor(color);
        return intentBuilder.build();
    }

    void launchChromeTab() {
        // When the SDK's force-web-view flag is set, the Custom Tab is skipped entirely.
        launchChromeTab(IAMClientSDK.getInstance(context).isForceWebView());
    }

    void launchChromeTab(boolean isWebViewFallback) {
        try {
            if (!isWebViewFallback) {
                CustomTabsIntent customTabsIntent = buildCustomTabsIntent();
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                customTabsIntent.launchUrl(context, Uri.parse(url));
            } else {
                launchWebView(context.getApplicationContext(), url);
            }
        } catch (ActivityNotFoundException ex) {
            // When no activity can handle the Custom Tabs intent, the web-view path is used.
            launchWebView(context.getApplicationContext(), url);
        }
    }
    private void launchWebView(Context context, String url) {
        Intent webViewIntent = new Intent(context, WebViewActivity.class);
        // NEW_TASK is required because an application context starts this activity.
        webViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webViewIntent.putExtra("com.zoho.accounts.url", url);
        context.startActivity(webViewIntent);
    }

    /**
     * Lists every activity that handles an https VIEW intent for a sample URL. It keeps those
     * whose package also resolves the Custom Tabs service action, and marks the one that matches
     * the default handler. A null context gives an empty list, and getBrowserName then returns
     * null.
     */
    private static ArrayList<CustomTabBrowser> getCustomTabsPackages(Context context) {
        ArrayList<CustomTabBrowser> packagesSupportingCustomTabs = new ArrayList<>();
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example"));
            List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);
            ResolveInfo resolveInfo = pm.resolveActivity(activityIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolvedActivityList != null && !resolvedActivityList.isEmpty()) {
                for (ResolveInfo info : resolvedActivityList) {
                    Intent serviceIntent = new Intent();
                    serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                    serviceIntent.setPackage(info.activityInfo.packageName);
                    if (pm.resolveService(serviceIntent, 0) != null) {
                        String defaultPackageInfo = null;
                        if (resolveInfo != null && resolveInfo.activityInfo != null)
                            defaultPackageInfo = resolveInfo.activityInfo.packageName;
                        if (defaultPackageInfo != null && defaultPackageInfo.equals(info.activityInfo.packageName)) {
                            packagesSupportingCustomTabs.add(new CustomTabBrowser(info.activityInfo.packageName, true));
                        } else {
                            packagesSupportingCustomTabs.add(new CustomTabBrowser(info.activityInfo.packageName));
                        }
                    }
                }
            }
        }
        return packagesSupportingCustomTabs;
    }
}
