/*
 * Runs Google sign-in as a short-lived activity. It reads the Google client ID from the intent,
 * requests the email and an ID token, and launches Google's sign-in screen. The ID token from the
 * result goes to IAMClientSDK.getAuthTokenForNativeGoogle. Each failure is reported through the
 * SDK token callback's onTokenFetchFailed, and the activity finishes on success and on failure.
 */
package com.zoho.accounts.externalportal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSigninActivitys extends Activity {

    GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra key must match, character for character, the key the launching code uses.
        String googleClientId = getIntent().getStringExtra("google client id");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(googleClientId)
                .build();

// Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The sign-in screen launches here, after onCreate has built the client.
        signIn();
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The code 1002 is the value onActivityResult checks.
        startActivityForResult(signInIntent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs before the request code is checked, so the callback hears of initiation even
        // when a failure follows.
        IAMClientSDK.getTokenCallback().onTokenFetchInitiated();
// Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == 1002) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            Log.e("Request code failed");
            throwFailure("Request code failed");
        }

    }

    private void throwFailure(String errorString) {
        // Maps the message to an error code through Util.getErrorCode before reporting it.
        throwFailure(Util.getErrorCode(errorString));
    }

    private void throwFailure(IAMErrorCodes errorCode) {
        IAMClientSDK.getTokenCallback().onTokenFetchFailed(errorCode);
        finish();
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // This holds the Google ID token requested in onCreate, which is what the SDK exchange
            // receives.
            String authCode = account.getIdToken();

            if (authCode != null) {
                IAMClientSDK.getInstance(GoogleSigninActivitys.this).getAuthTokenForNativeGoogle(authCode);
                finish();
            } else {
                Log.e("Could not able to get the token");
                throwFailure("Could not able to get the token");
            }

        } catch (ApiException e) {
            // A cancelled sign-in maps straight to user_cancelled, and any other status code is
            // reported through its message.
            if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED == e.getStatusCode()) {
                throwFailure(IAMErrorCodes.user_cancelled);
            } else {
                String msg = "signInResult:failed code=" + e.getMessage();
                Log.e(msg);
                throwFailure(msg);
            }
        } catch (Exception e) {
            // Catches every other error, such as a null account.
            String msg = "signInResult:failed code=" + e.getMessage();
            Log.e(msg);
            throwFailure(msg);
        }
    }
}
