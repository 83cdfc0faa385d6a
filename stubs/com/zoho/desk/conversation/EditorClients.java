// Stand-in for the Zoho desk conversation SDK's message view clients (not served by any registry).
package com.zoho.desk.conversation;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class EditorWebViewClient extends WebViewClient {
    private final ZDRichTextEditor editor;

    EditorWebViewClient(ZDRichTextEditor editor) { this.editor = editor; }

    @Override public void onPageFinished(WebView view, String url) {
        editor.editorReady = true;
        editor.setContent(editor.content);
    }
}

class EditorChromeClient extends WebChromeClient {
    EditorChromeClient(ZDRichTextEditor editor) { }
}

class EditorJsBridge {
    private final ZDRichTextEditor editor;

    EditorJsBridge(ZDRichTextEditor editor) { this.editor = editor; }

    @JavascriptInterface public String editorTextColor() { return editor.editListener.editorTextColor(); }
    @JavascriptInterface public String showMoreTextColor() { return editor.editListener.showMoreTextColor(); }
    @JavascriptInterface public String bubbleBackground() { return editor.editListener.bubbleBackground(); }
    @JavascriptInterface public String bubbleDirection() { return editor.editListener.bubbleDirection(); }
}
