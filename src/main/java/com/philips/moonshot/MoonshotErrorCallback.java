package com.philips.moonshot;

import rx.functions.Action1;

/**
 * Stateless shared Rx error handler that passes every Throwable to MoonshotBaseApp.onConsentLoadFailed.
 */
final class MoonshotErrorCallback implements Action1 {
   private static final MoonshotErrorCallback instance = new MoonshotErrorCallback();

   private MoonshotErrorCallback() {
   }

   public static Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object o) {
      // The cast accepts only Throwable, which matches what an Rx error callback receives.
      MoonshotBaseApp.onConsentLoadFailed((Throwable)o);
   }
}
