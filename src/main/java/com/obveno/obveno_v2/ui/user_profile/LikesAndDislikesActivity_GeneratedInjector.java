/*
 * Declares the one method that injects dependencies into LikesAndDislikesActivity.
 */
package com.obveno.obveno_v2.ui.user_profile;

public interface LikesAndDislikesActivity_GeneratedInjector {
  void injectLikesAndDislikesActivity(LikesAndDislikesActivity likesAndDislikesActivity);
}
