/*
 * Turns a password or SSO sign-in into a stored user, then into the next screen. onCreate wires
 * observers and listeners before checking its intent for a redirect, and onNewIntent repeats that
 * check. Either sign-in path sets isSigningIn; the current-user observer takes the first user that
 * then appears, startLookups records in lookupsStarted how many requests it fires, and the
 * lookupCountAuth observer compares the view model's count with that number before
 * openNextActivity reads userProfile. An errorMsg clears isSigningIn.
 */
package com.obveno.obveno_v2.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.local.pref.AppLocal
import com.obveno.obveno_v2.data.model.OidcProvider
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.data.model.UserProfile
import com.obveno.obveno_v2.databinding.ActivityLoginBinding
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.widget.CustomFieldDialog
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Signs in with username and password, or through the stored OIDC provider (its redirect comes
 * back to this activity with id_token and state). Once the user is stored, the lookups are all
 * started at once and the screen routes when lookupCountAuth has counted every one of them.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * viewModels() uses the default factory that Hilt_LoginActivity overrides, so LoginViewModel
     * comes from Hilt.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Set once by the current-user observer; while non-null it blocks further lookup starts.
     */
    private var currentUser: User? = null
    /**
     * Filled from currentUserProfile; a null profile leads openNextActivity to the plain menu.
     */
    private var userProfile: UserProfile? = null
    /**
     * First provider from the list; null hides the SSO button and makes redirects fall back to the
     * state_identifier parameter.
     */
    private var oidcProvider: OidcProvider? = null
    /**
     * Zero until startLookups runs, which keeps the lookupCountAuth observer from routing early.
     */
    private var lookupsStarted = 0
    // A user left in Room by an earlier session is not taken for this sign-in.
    private var isSigningIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivityUtil.renderFullScreen(this)
        setupObservers()
        setupListeners()
        // Covers an activity started by the SSO redirect itself; a normal launch has no id_token
        // and returns at once.
        handleSsoRedirect(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the redirect is delivered to the running instance, it is handled here the same way.
        handleSsoRedirect(intent)
    }

    private fun setupObservers() {
        viewModel.getLiveCurrentUser().observe(this) { user ->
            if (user != null && isSigningIn && currentUser == null) {
                currentUser = user
                startLookups(user)
            }
        }
        viewModel.getOidcProviders().observe(this) { providers ->
            oidcProvider = providers.firstOrNull()
            binding.btnSignInViaSSO.visibility = if (oidcProvider == null) View.GONE else View.VISIBLE
        }
        viewModel.currentUserProfile.observe(this) { userProfile = it }
        viewModel.lookupCountAuth.observe(this) {
            // Routes when the count reaches one less than lookupsStarted: a client starts 6
            // lookups and routes at 5, staff with a parent organisation start 18 and route at 17.
            if (lookupsStarted > 0 && it == lookupsStarted - 1) openNextActivity()
        }
        viewModel.isLoading.observe(this) { toggleLoading(it) }
        viewModel.errorMsg.observe(this) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                // Clearing the flag makes the current-user observer ignore a user stored after the
                // failure.
                isSigningIn = false
                toggleLoading(false)
                errorMsg.toast(this)
            }
        }
        viewModel.errorEntraMsg.observe(this) { errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                toggleLoading(false)
                errorMsg.toast(this)
            }
        }
        viewModel.recoverMsg.observe(this) { message ->
            toggleLoading(false)
            if (!message.isNullOrEmpty()) message.toast(this)
        }
    }

    private fun setupListeners() {
        binding.btnLogin.setOnClickListener {
            // Only the username is trimmed; the password is sent as typed.
            val username = binding.etUser.text.toString().trim()
            val password = binding.etPass.text.toString()
            if (username.isEmpty() || password.isEmpty()) {
                "Please enter your username and password.".toast(this)
            } else {
                isSigningIn = true
                viewModel.signIn(username, password, deviceId(), Build.MODEL)
            }
        }
        binding.btnSignInViaSSO.setOnClickListener {
            // With no provider or link the tap does nothing; otherwise the link opens through
            // ACTION_VIEW.
            oidcProvider?.authorization_link?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        binding.txtReset.setOnClickListener { openForgotPasswordDialog() }
    }

    private fun handleSsoRedirect(intent: Intent?) {
        val data = intent?.data ?: return
        // Without an id_token parameter the intent is not a redirect, and nothing changes.
        val idToken = data.getQueryParameter("id_token") ?: return
        isSigningIn = true
        // Missing state becomes an empty string; the name prefers the loaded provider, then
        // state_identifier, then an empty string.
        viewModel.signInViaEntraSSo(
            idToken,
            data.getQueryParameter("state") ?: "",
            oidcProvider?.name ?: data.getQueryParameter("state_identifier") ?: "",
            deviceId(),
            Build.MODEL
        )
    }

    private fun openForgotPasswordDialog() {
        val dialog = CustomFieldDialog()
        // The email field starts with whatever is typed in the username box.
        dialog.updateFields(
            ContextCompat.getDrawable(this, R.mipmap.ic_launcher),
            "Forgot password",
            "Email address",
            binding.etUser.text.toString(),
            "Reset"
        )
        dialog.setListener(object : CustomFieldDialog.Listener {
            override fun onButtonClick(dialog: CustomFieldDialog, value: String) {
                dialog.dismissAllowingStateLoss()
                // The typed value is sent as is, tagged "email", with no local check.
                viewModel.forgotPassword(value, "email")
            }
            override fun onClose(dialog: CustomFieldDialog) = dialog.dismissAllowingStateLoss()
            override val activity: AppCompatActivity get() = this@LoginActivity
        })
        dialog.show(supportFragmentManager, "ForgotPasswordDialog")
    }

    /**
     * Clients get the lookups of their connections; every other role those of its organisation,
     * with its parent organisation's services, qualifications and skills.
     */
    private fun startLookups(user: User) {
        val token = user.token
        val orgId = user.careorganization_id
        if (user.securityrole_id == SecurityRoles.PATIENT.id || user.securityrole_id == SecurityRoles.NEW_PATIENT.id) {
            // Both patient roles take this branch; 6 matches the calls below.
            lookupsStarted = 6
            viewModel.getConnections(token)
            viewModel.getLookupReportFormats(token)
            viewModel.getUserProfile(token, user.user_id)
            viewModel.getUserPatientList(token, user.user_id)
            viewModel.getLookupMediaItemCategories(token)
            viewModel.getActiveCareOrganizationUserList(token, orgId)
        } else {
            // A missing or non-numeric parent id gives null: "42" yields 42 and 18 lookups, while
            // null or "abc" yields 15.
            val parentOrgId = user.parentcareorganization_id?.toLongOrNull()
            // 15 counts the calls from getConnections to getCareOrganizationSettings, plus 3 for
            // the parent calls; adding or removing a call means changing these numbers.
            lookupsStarted = if (parentOrgId == null) 15 else 18
            viewModel.getConnections(token)
            viewModel.getLookupReportFormats(token)
            viewModel.getUserProfile(token, user.user_id)
            viewModel.getUserPatientList(token, user.user_id)
            viewModel.getLookupMediaItemCategories(token)
            viewModel.getActiveCareOrganizationUserList(token, orgId)
            viewModel.getActiveCarerVisitList(token)
            viewModel.getServicesByOrganization(token, orgId)
            viewModel.getCareOrganizationLocationList(token, orgId)
            viewModel.getLookupFundingSources(token)
            viewModel.getCareOrganizations(token)
            viewModel.getLookupQualifications(token, orgId)
            viewModel.getLookupSkills(token, orgId)
            viewModel.getCareOrganizationBranding(token, orgId)
            viewModel.getCareOrganizationSettings(token, orgId)
            parentOrgId?.let {
                viewModel.getServicesByOrganizationParentOrg(token, it)
                viewModel.getLookupQualificationsParentOrg(token, it)
                viewModel.getParentLookupSkills(token, it)
            }
        }
    }

    /**
     * A user still onboarding updates the profile first; one who skipped it gets the menu's
     * onboarding content, as from the splash screen.
     */
    private fun openNextActivity() {
        val onBoardingStatus = userProfile?.careorganization_users?.onboarding_status
        val intent = when {
            onBoardingStatus.equals("onboarding_currently", true) ->
                Intent(this, UpdateYourDetailsAfterLoginActivity::class.java)
            onBoardingStatus.equals("skipped_onboarding", true) ->
                Intent(this, MenuActivity::class.java).putExtra("EXTRA_IS_ON_BOARDING", true)
            else -> Intent(this, MenuActivity::class.java)
        }
        startActivity(intent)
        // finish() takes the login screen off the back stack, so Back from the next screen does
        // not return here.
        finish()
    }

    private fun toggleLoading(isLoading: Boolean) {
        binding.lottieLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.contContentHider.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.btnLogin.isEnabled = !isLoading
    }

    /** The device id sent with a sign-in, kept for the menu's push-token registration. */
    private fun deviceId(): String =
        (Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "").also { AppLocal.saveDeviceID(this, it) }
}
