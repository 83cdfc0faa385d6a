// Stand-in for the Zoho Guided Conversations SDK's callback interfaces (not served by any registry).
package com.zoho.gc.gc_base;

import android.app.Activity;

public interface ZDChatCallback {
    interface ZDAsapHook {
        interface ZDArticleSuccess { void onSuccess(String permalink, String title, String summary); }
        interface ZDTicketSuccess { }

        void showKbDetails(Activity activity, String permaLink);
        void showSaleIqChat(Activity activity);
        void showSubmitTicket(Activity activity, String departmentId, String categoryId, ZDTicketSuccess success);
        void getArticleDetails(String articleLink, ZDArticleSuccess success);
        boolean isSaleIqEnabled();
    }

    interface ZDClearDataCallback {
        void onSuccess();
        void onFailed(Exception e);
    }

    interface ZDTokenHook {
        void onTokenReceived(String token);
        void goAsGuest();
    }

    interface ZDHook<T> { void invoke(T hooks); }
}
