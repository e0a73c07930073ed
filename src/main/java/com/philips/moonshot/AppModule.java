/*
 * Supplies app-wide objects for the injection graph: each provide method builds a new instance
 * around the Application stored by the constructor, and provideSync also needs an AuthTokenStore
 * from its caller. No result is cached, so repeated calls give distinct objects.
 */
package com.philips.moonshot;

import android.app.Application;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.device_interactions.SyncStateNotifier;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.sync.SyncAlarmScheduler;

public class AppModule {
   private final Application application;

   public AppModule(Application application) {
      this.application = application;
   }

   public SyncAlarmScheduler provideSync(AuthTokenStore authTokenStore) {
      return new SyncAlarmScheduler(this.application, authTokenStore);
   }

   public MealEnergyPlanner provideMealEnergyPlanner() {
      return new MealEnergyPlanner(this.application);
   }

   public SyncStateNotifier provideSyncStateNotifier() {
      return new SyncStateNotifier();
   }
}
