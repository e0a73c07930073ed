/*
 * Declares one operation: injecting dependencies into an existing DBUserProfile.
 */
package com.philips.moonshot.data_model.dependency_injection;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

public interface UserProfileInjector {
    void inject(DBUserProfile userProfile);
}
