/*
 * Casts each received value to DBUserProfile and passes it, with the held activity, to
 * UpdateMyPhilipsUserInfoActivity.onProfileLoaded; null passes the cast, and other types throw
 * ClassCastException.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class UserProfileConsumer implements d.c.b_2 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserProfileConsumer(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static d.c.b_2 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserProfileConsumer(activity);
  }

  @Override
  public void call(Object profile) {
    UpdateMyPhilipsUserInfoActivity.onProfileLoaded(activity, (DBUserProfile) profile);
  }
}
