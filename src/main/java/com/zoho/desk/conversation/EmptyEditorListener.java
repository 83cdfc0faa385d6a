/*
 * Listener whose four style getters all return null; ZDRichTextEditor installs it at construction,
 * so its editListener starts out non-null.
 */
package com.zoho.desk.conversation;

public final class EmptyEditorListener implements ZDEditorUtils.EditorListener {

    @Override
    public final String editorTextColor() {
        return null;
    }

    @Override
    public final String showMoreTextColor() {
        return null;
    }

    @Override
    public final String bubbleBackground() {
        return null;
    }

    @Override
    public final String bubbleDirection() {
        return null;
    }
}
