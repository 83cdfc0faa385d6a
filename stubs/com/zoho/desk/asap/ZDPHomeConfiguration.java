// Stand-in for the Zoho Desk ASAP SDK's portal home configuration (not served by any registry).
package com.zoho.desk.asap;

public class ZDPHomeConfiguration {
    public final boolean liveChat, chatBot, answerBot, bm;

    ZDPHomeConfiguration(Builder b) { liveChat = b.liveChat; chatBot = b.chatBot; answerBot = b.answerBot; bm = b.bm; }

    public static class Builder {
        boolean liveChat, chatBot, answerBot, bm;

        public Builder isLiveChatEnabled(boolean v) { liveChat = v; return this; }
        public Builder isChatBotEnabled(boolean v) { chatBot = v; return this; }
        public Builder isAnswerBotEnabled(boolean v) { answerBot = v; return this; }
        public Builder isBMEnabled(boolean v) { bm = v; return this; }
        public ZDPHomeConfiguration build() { return new ZDPHomeConfiguration(this); }
    }
}
