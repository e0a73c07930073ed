/*
 * Adapts a MoonshotBaseActivity into an AuthTokenStore.AuthListener by forwarding each
 * onAuthChanged value unchanged to the activity, which it holds by a strong reference.
 */
package com.philips.moonshot.common.activity;

import com.philips.moonshot.common.app_util.AuthTokenStore;

final class BaseActivityCallback implements AuthTokenStore.AuthListener {
  private final MoonshotBaseActivity activity;

  private BaseActivityCallback(MoonshotBaseActivity activity) {
    this.activity = activity;
  }

  public static AuthTokenStore.AuthListener create(MoonshotBaseActivity activity) {
    return new BaseActivityCallback(activity);
  }

  @Override public void onAuthChanged(boolean authenticated) {
    activity.onAuthChanged(authenticated);
  }
}
