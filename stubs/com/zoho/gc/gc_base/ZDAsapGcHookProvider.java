// Stand-in for the Zoho Guided Conversations SDK's article callback holder (not served by any registry).
package com.zoho.gc.gc_base;

public class ZDAsapGcHookProvider {
    public interface GetArticleDetailsInterface {
        void onGetArticleDetailsSuccess(ZDArticleEntity entity);
        void onGetArticleDetailsFailed();
    }
}
