/*
 * Shows the sign-in page from the "com.zoho.accounts.url" extra in a WebView and shows the
 * progress bar while a page loads. When navigation reaches the configured redirect URL, it hands
 * control to IAMClientSDK.handleRedirection. While the activity is open it listens through the SMS
 * Retriever API for an OTP and writes it into the page element with id "otp". If the activity is
 * destroyed before the redirect is reached, onDestroy reports user_cancelled to the SDK's token
 * callback.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback;
import com.zoho.accounts.externalportal.listeners.SmsListner;

import org.json.JSONObject;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Cleared only when the redirect URL is reached, so onDestroy can tell a finished sign-in from
     * a cancelled one.
     */
    private boolean isUserClosing = true;
    private WebView webView = null;
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        IAMTokenCallback callback = IAMClientSDK.getTokenCallback();
        if(isUserClosing && callback != null){
            callback.onTokenFetchFailed(IAMErrorCodes.user_cancelled);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String url = getIntent().getStringExtra("com.zoho.accounts.url");
        startSMSListener();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        webView = findViewById(R.id.wvWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        ProgressBar progressBar = findViewById(R.id.pbProgress);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is on the URL prefix. The redirect URL is stored as this activity's
                // intent data so handleRedirection can read it. The super call returns false, so
                // the WebView still loads the redirect URL.
                if(url.startsWith(URLUtil.getRedirectURL(getApplicationContext()))) {
                    getIntent().setData(Uri.parse(url));
                    isUserClosing = false;
                    IAMClientSDK.getInstance(getApplicationContext()).handleRedirection(WebViewActivity.this);

                }
                return super.shouldOverrideUrlLoading(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The receiver is registered only after the retriever starts successfully. If starting fails,
     * no OTP is filled in and the user must type it.
     */
    void startSMSListener(){
        SmsRetrieverClient smsRetrieverClient = SmsRetriever.getClient(this);

        Task<Void> tasks = smsRetrieverClient.startSmsRetriever();

        tasks.addOnSuccessListener(unused -> {
            registerSMSReceiver();
        });
    }



    void registerSMSReceiver(){
        SmsBroadcastReciever smsBroadcastReciever = new SmsBroadcastReciever();
        smsBroadcastReciever.setSmsListener(new SmsListner() {
            @Override
            public void onOtpReceived(String otp) {
                // The OTP is passed as a quoted JS string literal
                String js = "javascript:document.getElementById('otp').value=" + JSONObject.quote(otp);
                webView.loadUrl(js);
                // The receiver is unregistered after the first OTP or after the timeout, so it
                // handles at most one message.
                unregisterReceiver(smsBroadcastReciever);
            }

            @Override
            public void onOtpTimeout() {
                unregisterReceiver(smsBroadcastReciever);
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // SEND_PERMISSION limits delivery to senders that hold that permission. RECEIVER_EXPORTED
        // is needed because the broadcast comes from another app's process.
        registerReceiver(smsBroadcastReciever, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
    }
}
