/*
 * Declares the one method through which a Dagger component injects the fields of a
 * ContentCategoryDetailActivity.
 */
package com.obveno.obveno_v2.ui.content_category;

public interface ContentCategoryDetailActivity_GeneratedInjector {
  void injectContentCategoryDetailActivity(ContentCategoryDetailActivity contentCategoryDetailActivity);
}
