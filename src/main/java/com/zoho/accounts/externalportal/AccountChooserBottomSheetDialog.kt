/*
 * Shows a bottom sheet listing the users stored by DBHelper and turns the choice into a token
 * request or a login screen. onViewCreated builds the list, wires the click callbacks and loads
 * the rows. Picking an account fetches a token through the callback given to newInstance. An empty
 * list or the sign-in-other-account row opens the login screen instead. Both hand-offs clear
 * userCancelled first, and onDismiss reports a user_cancelled failure only while that flag is
 * still set.
 */
package com.zoho.accounts.externalportal

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.accounts.externalportal.database.User
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.accounts.externalportal.prefutil.NewSharedPref
import java.util.HashMap

class AccountChooserBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Passed to the adapter once; populateAccounts clears and refills this same list rather than
     * replacing it, then calls notifyDataSetChanged.
     */
    private var accounts: ArrayList<User>? = null
    private var adapter: AccountsDialogListAdapter? = null
    private var progressBar: ProgressBar? = null
    /**
     * Set only by newInstance; the account-click handler unwraps it with !!, so it must be set
     * before an account is picked.
     */
    private var tokenCallback: IAMTokenCallback? = null
    /**
     * Swapped with rvRemoveAccount: the list is hidden while the remove-account panel shows, and
     * the cancel action swaps them back.
     */
    private var rvAccountList: RelativeLayout? = null
    private var rvRemoveAccount: RelativeLayout? = null
    /**
     * Activity passed to newInstance; presentLoginScreen reads the stored login params through it.
     */
    private var myContext: Context? = null
    /**
     * Account whose remove action was tapped, recorded when the remove panel opens.
     */
    private var removingAccount: User? = null
    /**
     * Starts true so any dismissal, including the one onPause forces, reports user_cancelled;
     * cleared just before handing off to a token fetch or the login screen.
     */
    private var userCancelled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.account_chooser_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(dialogView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(dialogView, savedInstanceState)
        progressBar = dialogView.findViewById(R.id.pbProgress)
        // May be null when there is no current user; it is passed on to the adapter as is.
        val currentUser = IAMClientSDK.getInstance(requireActivity()).currentUser
        val currentUserZUID = currentUser?.ZUID
        val client = IAMClientSDK.getInstance(activity)
        rvAccountList = dialogView.findViewById(R.id.account_list_layout)
        rvRemoveAccount = dialogView.findViewById(R.id.remove_account_layout)
        accounts = ArrayList()
        adapter = AccountsDialogListAdapter(
            context,
            accounts,
            currentUserZUID,
            object : AccountsDialogListAdapter.OnAccountClickedListener {
                override fun onAccountClicked(
                    userData: User
                ) {
                    // Order matters: the callback hears that a fetch started, and the SDK switches
                    // to the chosen account. The flag is cleared before dismissal so onDismiss
                    // does not also report a cancel.
                    tokenCallback!!.onTokenFetchInitiated()
                    client.setCurrentUser(userData.portalId, userData.ZUID)
                    userCancelled = false;
                    client.getToken(userData.portalId, userData.ZUID, tokenCallback!!)
                    dismissAllowingStateLoss()
                }

                override fun onAccountRemoved(userData: User) {
                    rvAccountList!!.visibility = View.GONE
                    rvRemoveAccount!!.visibility = View.VISIBLE
                    removingAccount = userData
                }
            })

        val rvAccountsList = dialogView.findViewById<RecyclerView>(R.id.rvAccountsList)
        rvAccountsList.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        rvAccountsList.adapter = adapter
        // Runs after the adapter is attached; if DBHelper returns no users, this goes straight to
        // the login screen and dismisses the sheet.
        populateAccounts()
        val loginIntoAnotherAccount =
            dialogView.findViewById<LinearLayout>(R.id.ll_sign_in_other_account)
        val backIcon = dialogView.findViewById<RelativeLayout>(R.id.rl_back_icon)
        val tvCancel = dialogView.findViewById<TextView>(R.id.cancel_action)
        tvCancel.setOnClickListener { v: View? ->
            rvAccountList!!.visibility = View.VISIBLE
            rvRemoveAccount!!.visibility = View.GONE
        }
        loginIntoAnotherAccount.setOnClickListener { v: View? -> presentLoginScreen() }
        // Leaves managing mode in the adapter and hides the back icon itself.
        backIcon.setOnClickListener { v: View? ->
            backIcon.visibility = View.INVISIBLE
            adapter!!.setManaging(false)
        }
    }

    /**
     * Reloads every user from DBHelper into the list, with the progress bar shown meanwhile, and
     * opens the login screen on an empty result. Any exception is caught and dropped, so the steps
     * after the failing one are skipped.
     */
    private fun populateAccounts() {
        try {
            progressBar!!.visibility = View.VISIBLE
            accounts?.clear()
            val dbHelper = DBHelper.getInstance(activity)
            accounts?.addAll(dbHelper.allUsersList)
            if (accounts!!.isEmpty()) presentLoginScreen()
            adapter!!.notifyDataSetChanged()
            progressBar!!.visibility = View.GONE
        } catch (ex: Exception) {
        }
    }

    /**
     * Clears userCancelled first so the dismissal below counts as a hand-off, not a cancel. Login
     * params come from the stored login_params preference, and the login screen reports to the
     * same tokenCallback. Errors from the dismiss are ignored.
     */
    private fun presentLoginScreen() {
        userCancelled = false
        val iamoAuth2SDK = IAMClientSDK.getInstance(activity)
        val param = Util.getParamMap(NewSharedPref(myContext).getFromStoredPref("login_params"))
        iamoAuth2SDK.presentLoginScreen(
            activity, tokenCallback,
            ContextCompat.getColor(requireContext(), R.color.cp_login_default_tab_color), param
        )
        try {
            dismissAllowingStateLoss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Dismisses whenever the fragment pauses; unless a hand-off already cleared userCancelled,
     * that dismissal reports user_cancelled.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With no callback, dismissal reports nothing.
        if (userCancelled && tokenCallback != null) {
            tokenCallback!!.onTokenFetchFailed(IAMErrorCodes.user_cancelled)
        }
    }

    companion object {

        /**
         * The only place shown that sets tokenCallback and myContext; params go into the arguments
         * bundle under the key params.
         */
        fun newInstance(
            activity: Activity?,
            tokenCallback: IAMTokenCallback?, params: HashMap<String, String>?
        ): AccountChooserBottomSheetDialog {
            val args = Bundle()
            args.putSerializable("params", params)
            val fragment = AccountChooserBottomSheetDialog()
            fragment.tokenCallback = tokenCallback
            fragment.arguments = args
            fragment.myContext = activity
            return fragment
        }
    }
}
