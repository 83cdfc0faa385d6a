// Stand-in for the Zoho desk conversation SDK's message view listener (not served by any registry).
package com.zoho.desk.conversation;

public class ZDEditorUtils {
    public interface EditorListener {
        String editorTextColor();
        String showMoreTextColor();
        String bubbleBackground();
        String bubbleDirection();
    }
}
