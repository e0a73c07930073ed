/*
 * Adapts a HelpAndFaqActivity to LegalUrlStore.Listener: when the store reports that its
 * configuration was applied, the activity's updatePage is called. Instances come only from create.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.common.legal.LegalUrlStore;

final class HelpAndFaqCallback implements LegalUrlStore.Listener {
  private final HelpAndFaqActivity activity;

  private HelpAndFaqCallback(HelpAndFaqActivity activity) {
    this.activity = activity;
  }

  public static LegalUrlStore.Listener create(HelpAndFaqActivity activity) {
    return new HelpAndFaqCallback(activity);
  }

  @Override
  public void onConfigApplied() {
    this.activity.updatePage();
  }
}
