/*
 * Lets a signed-in user change their password. The screen collects the current, new and
 * confirmation entries, checks them locally, and sends them to ProfileViewModel with the user's
 * token, id and the credential type taken from the launching intent. Observers set up in onCreate
 * cache the current user, mirror the loading state and toast errors. On a successful change they
 * clear the local database and return the user to login, finishing this screen. The submit button
 * does nothing until a current user has been observed.
 */
package com.obveno.obveno_v2.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.AppDatabase
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityChangeCredentialsBinding
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.ui.login.LoginActivity
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeCredentialActivity : Hilt_ChangeCredentialActivity() {

    /**
     * Credential type read from the launching intent and passed unchanged to putChangeCredential.
     */
    private var type: String? = null
    private lateinit var binding: ActivityChangeCredentialsBinding
    /**
     * Filled from viewModel.currentUser; while it is null, taps on the submit button are ignored.
     */
    private var currentUser: User? = null
    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Obtained at the end of onCreate and used only to clear all tables after a successful change.
     */
    var db: AppDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned first because the observers, setupColors and setupListeners all
        // write through it.
        binding = putContentView(R.layout.activity_change_credentials)
        setupObservers()
        getExtras()
        setupColors()
        setupListeners()
        db = AppDatabase.getDatabase(this)
    }

    override fun initialize() {
        super.initialize()
        val str = getString(R.string.str_change_password)
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(str))
    }

    private fun setupColors() {
        binding.color = ColorUtil.CTA_BUTTON_COLOR
    }

    private fun getExtras() {
        if (intent.hasExtra("INTENT_CHANGE_CREDENTAIL_TYPE")) {
            type = intent.getStringExtra("INTENT_CHANGE_CREDENTAIL_TYPE")
        }
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this, Observer {
            if (it != null) {
                currentUser = it
            }
        })
        // On true, the success toast is shown, table clearing is launched on a coroutine without
        // waiting for it, and login is opened right away.
        viewModel.changeCredetialDone.observe(this, Observer {
            if (it == true) {
                "Success".toast(this)
                // Wipe locally stored data before returning to login
                GlobalScope.launch {
                    db!!.clearAllTables()
                }
                openLoginActivity()
            }
        })
        viewModel.isLoading.observe(this, Observer {
            // Both true and false are applied, so the indicator clears when loading ends.
            binding.isLoading = it == true
        })
        // Null or empty messages are skipped, so resetting the error does not produce a blank
        // toast.
        viewModel.errorMsg.observe(this, Observer {
            if (!it.isNullOrEmpty())
                it.toast(this)
        })
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.contButton.btnCommon.setOnClickListener(onAddClickListener)
    }


    /**
     * Sends the three fields exactly as typed; the outcome arrives later through
     * changeCredetialDone or errorMsg rather than as a return value.
     */
    private val onAddClickListener = View.OnClickListener {
        if (currentUser != null && isValid()) {
            viewModel.putChangeCredential(
                currentUser!!.token,
                currentUser!!.user_id,
                type!!,
                binding.etCurrentPassword.text.toString(),
                binding.etNewPassword.text.toString(),
                binding.etVerifyPassword.text.toString()
            )
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast appears. For
     * example, an empty current password with mismatched new and verify fields reports only the
     * empty field. The match test compares exact strings, so "abc" against "abc " fails.
     */
    protected fun isValid(): Boolean {
        if (binding.etCurrentPassword.text.toString().length == 0) {
            val str = getString(R.string.str_current_password_empty)
            str.toast(this)
            return false
        }
        if (binding.etNewPassword.text.toString().length == 0) {
            val str = getString(R.string.str_new_password_empty)
            str.toast(this)
            return false
        }
        if (binding.etVerifyPassword.text.toString().length == 0) {
            val str = getString(R.string.str_verify_new_password_empty)
            str.toast(this)
            return false
        }
        if (binding.etNewPassword.text.toString() != binding.etVerifyPassword.text.toString()) {
            val str = getString(R.string.str_verify_new_password_not_match)
            str.toast(this)
            return false
        }
        return true
    }

    /**
     * finish removes this screen, so pressing back on login does not return here.
     */
    private fun openLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }
}
