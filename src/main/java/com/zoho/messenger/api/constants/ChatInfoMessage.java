/*
 * Fixed set of chat-info message kinds, each a shared instance wrapping one numeric code.
 */
package com.zoho.messenger.api.constants;

public class ChatInfoMessage {

    public static final ChatInfoMessage TYPING = new ChatInfoMessage(104);
    public static final ChatInfoMessage IDLE = new ChatInfoMessage(105);
    public static final ChatInfoMessage HAS_ENTERED_TEXT = new ChatInfoMessage(110);
    private int type = 12;

    /**
     * Package-private, so code outside this package can only use the three constants.
     */
    ChatInfoMessage(int numericType) {
        this.type = numericType;
    }

    public int getNumericType() {
        return type;
    }

}
