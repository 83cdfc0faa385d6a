/*
 * Runs a Google sign-in that requests an ID token for the client id passed in the intent, then
 * hands the token to IAMClientSDK. onCreate builds the sign-in client, and onPostCreate starts the
 * flow, signing out any last signed-in account first. onActivityResult turns the returned task
 * into either a token exchange or a failure code. Every outcome goes to the SDK's shared token
 * callback, and the activity finishes after both success and failure.
 */
package com.zoho.accounts.externalportal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task

class GoogleSignInActivity : Activity() {

    lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present: it is unwrapped with !! when the ID token is requested.
        val clientId = intent.getStringExtra("google client id")
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(clientId!!)
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * If a Google account is already signed in, sign-out is requested first and sign-in is started
     * right after.
     */
    private fun doSignInSignOut() {
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account == null) {
            signIn()
        } else {
            doGoogleSignOut()
        }
    }

    private fun doGoogleSignOut() {
        mGoogleSignInClient.signOut()
        signIn()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        doSignInSignOut()
    }

    private fun signIn() {
        // 1002 is the request code onActivityResult checks; any other code is reported as
        // google_sign_in_request_code_failed.
        startActivityForResult(mGoogleSignInClient.signInIntent, 1002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called for every result, before the request code is checked, so even failures are
        // preceded by onTokenFetchInitiated; a null SDK callback here throws.
        IAMClientSDK.getTokenCallback()!!.onTokenFetchInitiated()
        if (requestCode == 1002) {
            val task: Task<GoogleSignInAccount?> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            throwFailure(IAMErrorCodes.google_sign_in_request_code_failed)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when the task failed, which routes to the status
            // mapping below.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = account!!.idToken
            // Only a non-null ID token is exchanged; on that path the activity finishes without
            // calling the callback itself.
            if (idToken != null) {
                IAMClientSDK.getInstance(this).getAuthTokenForNativeGoogle(idToken)
                this.finish()
            } else {
                throwFailure(IAMErrorCodes.google_sign_in_authCode_failed)
            }
        } catch (ex: ApiException) {
            // Network errors and user cancellation map to their own codes; every other status, and
            // any other exception, ends up as google_sign_in_failed.
            if (CommonStatusCodes.NETWORK_ERROR == ex.statusCode) {
                throwFailure(IAMErrorCodes.NETWORK_ERROR)
            } else if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED == ex.statusCode) {
                throwFailure(IAMErrorCodes.user_cancelled)
            } else {
                throwFailure(ex)
            }
        } catch (ex: Exception) {
            throwFailure(ex)
        }
    }

    /**
     * Reports google_sign_in_failed, looked up by name through Util.getErrorCode, whatever the
     * exception.
     */
    private fun throwFailure(exception: Throwable) {
        throwFailure(Util.getErrorCode(IAMErrorCodes.google_sign_in_failed.name))
    }

    private fun throwFailure(errorCodes: IAMErrorCodes) {
        // The callback is optional here; the activity finishes either way.
        IAMClientSDK.getTokenCallback()?.onTokenFetchFailed(errorCodes)
        finish()
    }
}
