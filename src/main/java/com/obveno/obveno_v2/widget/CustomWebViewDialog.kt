/*
 * Shows a full-screen dialog that hosts a WebView, enables JavaScript and DOM storage, and reports
 * SAML query data to a Listener. setUrl stores the URL, and initializeViews, run from onStart,
 * loads it if the WebView has no page yet. The WebViewClient keeps every navigation inside the
 * same WebView. When a navigated URL carries both SAMLRequest and RelayState, it passes them to
 * the listener. The back key and onBackPressWebView step back through the page history before
 * anything else handles back.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.databinding.DialogCustomWebviewBinding
import com.obveno.obveno_v2.util.ColorUtil

class CustomWebViewDialog : DialogFragment() {

    interface Listener {
        fun onButtonClick()

        fun onClose(dialog: CustomWebViewDialog)

        fun onHelpAndSupportDataCapture(dialog: CustomWebViewDialog, samlRequest:String, relayState: String)
    }

    private lateinit var listener: Listener
    private lateinit var binding: DialogCustomWebviewBinding
    private lateinit var drawable: Drawable
    private lateinit var hint: String
    private lateinit var buttonText: String
    private lateinit var title : String
    /**
     * Must be set through setUrl before onStart, because initializeViews reads it when the WebView
     * has no URL yet.
     */
    private lateinit var url: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_primary)
        binding = DialogCustomWebviewBinding.inflate(inflater, container, false)
        setupColors()
        return binding.root
    }

    private fun setupColors(){

        //Close button
        binding.cvClose.setCircleColor(ColorUtil.HOME_BUTTON_COLOR,activity!!)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = Dialog(activity!!, R.style.DialogInterstitialTheme)
        if (d.window != null) {
            d.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        }
        return d
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initializeViews()
    }

    fun setUrl(url : String){
        this.url = url
        // If setUrl runs before onCreateView, reading binding throws, and the catch swallows it.
        // The URL stays stored and is loaded later by initializeViews.
        try {
            binding.wvContent.loadUrl(url)
        }catch (e: Exception){
        }
    }

    private fun initializeViews(){
        binding.btnClose.setOnClickListener {
            listener.onClose(this)
        }

        // A null url means nothing has loaded yet, so a later onStart, such as one after returning
        // from the background, does not reload the current page.
        if (binding.wvContent.url == null) binding.wvContent.loadUrl(url)
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvContent.settings.setSupportMultipleWindows(false)
        binding.wvContent.settings.loadWithOverviewMode = true
        binding.wvContent.settings.domStorageEnabled = true

        binding.wvContent.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of passing it to another app.
                view!!.loadUrl(request!!.url.toString())

                // getQueryParameter returns null for a missing parameter, and toString turns that
                // into the string "null". For example, "?SAMLRequest=abc" with no RelayState gives
                // relayState "null", so the listener is not called.
                val samlRequest = request.url.getQueryParameter("SAMLRequest").toString()
                val relayState = request.url.getQueryParameter("RelayState").toString()

                if (samlRequest != "null" && relayState != "null")
                {
                    Log.d("Quill",samlRequest)
                    Log.d("Quill",relayState)
                    listener.onHelpAndSupportDataCapture(this@CustomWebViewDialog, samlRequest, relayState)
                }
                return true
            }

        }

        binding.wvContent.setOnKeyListener( object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-up is consumed, and only while there is history. Otherwise the
                // method returns false and the event goes on to the dialog's own handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) {
                        if (binding.wvContent.canGoBack()) {
                            binding.wvContent.goBack()
                            return true
                        }
                    }
                }
                return false
            }

        })
    }

    /**
     * For callers that handle back themselves. It does nothing when there is no history.
     */
    fun onBackPressWebView(){
        if (binding.wvContent.canGoBack()) {
            binding.wvContent.goBack()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateFields(drawable: Drawable?, title: String, fieldHint: String, buttonText: String) {
        // Throws a NullPointerException on a null drawable.
        this.drawable = drawable!!
        this.title = title
        hint = fieldHint
        this.buttonText = buttonText
    }

    /**
     * True only for a non-empty string that matches Android's EMAIL_ADDRESS pattern.
     */
    private fun String.isEmailValid(): Boolean {
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

}
