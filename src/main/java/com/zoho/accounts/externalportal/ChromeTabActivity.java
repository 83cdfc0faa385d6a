/*
 * Trampoline activity that opens the URL from its intent in a Custom Tab and turns the user
 * closing that tab into a user_cancelled failure. onCreate builds a ChromeTabUtil. Once the
 * service connects, the activity registers itself with IAMClientSDK and launches the tab. When the
 * activity resumes after the launch it finishes. onDestroy unbinds, clears the registration and,
 * unless the close was marked as not user-initiated, fails the stored token callback with
 * user_cancelled.
 */
package com.zoho.accounts.externalportal;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;

import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;

public class ChromeTabActivity extends AppCompatActivity {

    private ChromeTabUtil chromeTabUtil = null;


    /**
     * Defaults to true, so any destroy is reported as a cancel unless setUserClosing,
     * finishActivity or the intent extra clears it.
     */
    private boolean isUserClosing = true;
    /**
     * Set once the tab is launched, so the next onResume, which happens when the user comes back
     * from the tab, finishes this activity.
     */
    private boolean isReturning = false;

    void setUserClosing() {
        isUserClosing = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chrome_tab);
        Intent intent = getIntent();
        // Without a URL this activity finishes at once, and onDestroy then reports user_cancelled
        // unless the extra was false.
        isUserClosing = intent.getBooleanExtra("isUserClosing", true);
        String url = intent.getStringExtra("com.zoho.accounts.url");
        if (url != null && !url.isEmpty()) {

            int color = intent.getIntExtra("com.zoho.accounts.color", -1);

            chromeTabUtil = new ChromeTabUtil(this, url, color, new ChromeTabUtil.ServiceCallback() {
                @Override
                public void connected(CustomTabsClient customTabsClient) {
                    IAMClientSDK.setChromeTabActivity(ChromeTabActivity.this);
                    chromeTabUtil.launchChromeTab();
                    isReturning = true;
                }

                @Override
                public void disconnected() {
                    // In disconnected state currently no action needs to be performed.
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isReturning) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chromeTabUtil != null) {
            chromeTabUtil.unBind();
            chromeTabUtil = null;
        }
        IAMClientSDK.setChromeTabActivity(null);
        if (isUserClosing) {
            IAMTokenCallback iamTokenCallback = IAMClientSDK.getTokenCallback();
            if (iamTokenCallback != null) {
                iamTokenCallback.onTokenFetchFailed(IAMErrorCodes.user_cancelled);
            }
        }
    }


    /**
     * Relaunches itself with CLEAR_TOP and the extra set to false, so the running instance closes
     * without reporting a cancel. If a new instance is created, it carries no URL and finishes
     * immediately without reporting.
     */
    void finishActivity(){
        isUserClosing=false;
        Intent intent = new Intent(this, ChromeTabActivity.class);
        intent.putExtra("isUserClosing", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

    }
}
