/*
 * Hosts a WebView that loads a bundled HTML page and shows message text through that page's
 * JavaScript. Every constructor runs initEditor, which wires the view and chrome clients, enables
 * JavaScript, exposes a bridge named ZDAndroid and loads the page. setContent always stores the
 * text. It calls the page's appendText only when editorReady is true; otherwise the text just
 * stays in content.
 */
package com.zoho.desk.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zoho.desk.conversation.util.ZDResourceUtil;

import org.json.JSONObject;

public class ZDRichTextEditor extends WebView {

    /**
     * Holds the latest text passed to setContent, whether or not it has reached the page.
     */
    public String content = "";
    public final EditorWebViewClient webViewClient = new EditorWebViewClient(this);
    /**
     * Gates setContent: while false, text is only stored and no script runs.
     */
    public boolean editorReady = false;
    public ZDEditorUtils.EditorListener editListener = new EmptyEditorListener();

    public ZDRichTextEditor(Context context) {
        super(context);
        this.initEditor();
    }

    public ZDRichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initEditor();
    }

    public ZDRichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initEditor();
    }

    public ZDRichTextEditor(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        this.initEditor();
    }

    /**
     * JavaScript and the ZDAndroid bridge are set up before loadUrl, so the page can reach the
     * bridge once it loads.
     */
    public final void initEditor() {
        this.setWebViewClient(this.webViewClient);
        this.setWebChromeClient(new EditorChromeClient(this));
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        this.addJavascriptInterface(new EditorJsBridge(this), "ZDAndroid");
        loadUrl("file:///android_asset/ZDMessageView.html");
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        if(this.editorReady) {
            this.content = content;
            // Each argument is JSON-quoted, so quotes, backslashes and newlines in the text form a
            // valid JavaScript string literal; the other two are the labels rendered for SHOW_MORE
            // and SHOW_LESS.
            String[] params = {JSONObject.quote(content), JSONObject.quote(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SHOW_MORE)), JSONObject.quote(ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SHOW_LESS))};
            // Builds "javascript:appendText(arg1,arg2,arg3)"
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:").append("appendText").append("(");
            // The separator is empty before the first argument and a comma after it, so three
            // params give appendText(a,b,c) with no trailing comma.
            String cm = "";
            for(String s: params) {
                sb.append(cm).append(s);
                cm = ",";
            }
            sb.append(")");
            // The result callback is null, so any value the script returns is discarded.
            this.evaluateJavascript(sb.toString(), null);
        } else {
            // Not ready yet: the text is only kept, and this method does not send it later.
            this.content = content;
        }
    }

    public void setOnEditListener(ZDEditorUtils.EditorListener editListener) {
        this.editListener = editListener;
    }
}
