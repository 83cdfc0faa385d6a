/*
 * Declares the one method through which a Dagger component injects the fields of a
 * ContentCategoryActivity.
 */
package com.obveno.obveno_v2.ui.content_category;

public interface ContentCategoryActivity_GeneratedInjector {
  void injectContentCategoryActivity(ContentCategoryActivity contentCategoryActivity);
}
