// Stand-in for the Zoho Desk ASAP SDK's chat entry-point interface (not served by any registry).
package com.zoho.desk.asap.common.utils;

import android.app.Activity;

public interface ZDPDeskChatInterface {
    void startChat(Activity activity);
    void startZIABot(Activity activity);
    void startBusinessMessenger(Activity activity);
}
