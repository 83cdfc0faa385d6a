/*
 * Shows a full-screen dialog whose WebView opens a page by sending form data as an HTTP POST, and
 * keeps later navigation inside the same WebView. Callers give the target through setUrlAndParams
 * and a Listener through setListener before the dialog starts. onStart then sets up the WebView
 * and posts once per created view, guarded by viewsInitialized. The close button reports back
 * through Listener.onClose, and back presses step through the page history first.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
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

class CustomPostWebViewDialog : DialogFragment() {

    /**
     * url and postData must be set through setUrlAndParams before onStart, because initializeViews
     * reads both and an unset lateinit property throws.
     */
    private lateinit var url: String
    private lateinit var postData: String
    private lateinit var drawable: Drawable
    private lateinit var title: String
    private lateinit var hint: String
    private lateinit var buttonText: String
    private lateinit var listener: Listener

    private lateinit var binding: DialogCustomWebviewBinding
    private var viewsInitialized = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_primary)
        binding = DialogCustomWebviewBinding.inflate(inflater, container, false)
        // Reset for each newly inflated view so that the new WebView gets its own POST in onStart.
        viewsInitialized = false
        setupColors()
        return binding.root
    }

    private fun setupColors() {
        binding.cvClose.setCircleColor(ColorUtil.HOME_BUTTON_COLOR, activity!!)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the interstitial theme with window animations; the window is stretched to fill the
        // screen later, in onStart.
        val dialog = Dialog(activity!!, R.style.DialogInterstitialTheme)
        if (dialog.window != null)
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Runs on the first start of each view, so the page is not posted again when the dialog
        // comes back to the foreground.
        if (!viewsInitialized) {
            viewsInitialized = true
            initializeViews()
        }

    }

    fun setUrlAndParams(url: String, postData: String) {
        this.url = url
        this.postData = postData
        // Before onCreateView the binding is not set and reading it throws, so the exception is
        // dropped and initializeViews posts the stored values later; once the view exists, the new
        // page is posted at once.
        try {
            binding.wvContent.postUrl(url, postData.toByteArray())
        } catch (ignored: Exception) {
        }
    }


    private fun initializeViews() {
        binding.btnClose.setOnClickListener {
            listener.onClose(this)
        }

        // The POST body is the UTF-8 bytes of postData, which is the default charset of Kotlin's
        // toByteArray.
        binding.wvContent.postUrl(url, postData.toByteArray())
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvContent.settings.setSupportMultipleWindows(false)
        binding.wvContent.settings.loadWithOverviewMode = true
        binding.wvContent.settings.domStorageEnabled = true
        binding.wvContent.webViewClient = object : WebViewClient() {
            // Each link the page follows is loaded again here as a plain GET in this WebView, and
            // returning true tells WebView that the app has handled the request.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view!!.loadUrl(request!!.url.toString())
                return true
            }
        }
        // The back key walks the web history before it reaches the dialog
        binding.wvContent.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                if (binding.wvContent.canGoBack()) {
                    binding.wvContent.goBack()
                    return@OnKeyListener true
                }
            }

            // Any other key, and back when there is no earlier page, falls through to the dialog's
            // own handling.
            false
        })
    }


    /**
     * For callers that route back presses themselves; it does nothing when the WebView has no
     * earlier page.
     */
    fun onBackPressWebView() {
        if (binding.wvContent.canGoBack() == true) {
            binding.wvContent.goBack()
        }
    }


    /**
     * Must be called before the close button is tapped, since listener is lateinit.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * A null drawable throws here because of the non-null assertion.
     */
    fun updateFields(drawable: Drawable?, title: String, fieldHint: String, buttonText: String) {
        this.drawable = drawable!!
        this.title = title
        this.hint = fieldHint
        this.buttonText = buttonText
    }


    private fun String.isEmailValid(): Boolean {
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    interface Listener {
        fun onClose(dialog: CustomPostWebViewDialog)
        fun onButtonClick()
    }
}
