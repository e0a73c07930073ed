package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

/**
 * Maps a DBUserProfile to whatever buildProfileUpdate returns for the held activity; other input
 * types throw ClassCastException.
 */
final class UserProfileFunction implements rx.functions.Func1 {
  private final UpdateMyPhilipsUserInfoActivity activity;

  private UserProfileFunction(UpdateMyPhilipsUserInfoActivity activity) { 
    this.activity = activity;
  }

  public static rx.functions.Func1 create(UpdateMyPhilipsUserInfoActivity activity) { 
    return new UserProfileFunction(activity);
  }

  @Override
  public Object call(Object profile) {
    return UpdateMyPhilipsUserInfoActivity.buildProfileUpdate(activity, (DBUserProfile) profile);
  }
}
