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

        /** The chat asks for article details through its own callback; the answer comes from the permalink lookup. */
        default void getArticleDetails(String articleLink, ZDAsapGcHookProvider.GetArticleDetailsInterface callback) {
            getArticleDetails(articleLink, (permalink, title, summary) ->
                    callback.onGetArticleDetailsSuccess(new ZDArticleEntity(title, summary, articleLink)));
        }

        default java.util.List<ZDArticleEntity> getArticlesBySubject(String subject) { return null; }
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
