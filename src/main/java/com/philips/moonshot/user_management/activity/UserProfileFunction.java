/*
 * Maps each DBUserProfile to whatever UpdateMyPhilipsUserInfoActivity.buildProfileUpdate returns
 * for the held activity, returned as Object; a value of another type throws ClassCastException at
 * the cast.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

final class UserProfileFunction implements d.c.e_2 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserProfileFunction(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static d.c.e_2 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserProfileFunction(activity);
  }

  @Override
  public Object a(Object profile) {
    return UpdateMyPhilipsUserInfoActivity.buildProfileUpdate(activity, (DBUserProfile) profile);
  }
}
