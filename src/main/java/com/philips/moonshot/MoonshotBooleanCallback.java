/*
 * Rx callback bound to one MoonshotBaseApp that casts each emitted value to Boolean and passes it,
 * with that app, to applyAnalyticsConsent.
 */
package com.philips.moonshot;

import rx.functions.Action1;

final class MoonshotBooleanCallback implements Action1 {
   private final MoonshotBaseApp app;

   private MoonshotBooleanCallback(MoonshotBaseApp app) {
      this.app = app;
   }

   public static Action1 create(MoonshotBaseApp app) {
      return new MoonshotBooleanCallback(app);
   }

   @Override
   public void call(Object o) {
      MoonshotBaseApp.applyAnalyticsConsent(this.app, (Boolean)o);
   }
}
