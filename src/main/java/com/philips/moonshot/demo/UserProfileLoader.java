/*
 * Adapts the user_management repository to LocalUserProfileRepository by turning a boolean into a
 * single fetch source and forwarding the call.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.util.EnumSet;

public class UserProfileLoader extends LocalUserProfileRepository {

    private UserProfileRepository userManager;

    public UserProfileLoader(UserProfileRepository userManager) {

        this.userManager = userManager;
    }


    @Override
    public rx.Observable<DBUserProfile> getProfile(String userId, boolean shouldFetchFromServer) {
        // true maps to REMOTE only and false to LOCAL only, so the two sources are never requested
        // together.
        EnumSet<UserProfileRepository.FetchSource> dbSourceFlag = shouldFetchFromServer ? EnumSet.of(UserProfileRepository.FetchSource.REMOTE) : EnumSet.of(UserProfileRepository.FetchSource.LOCAL);
        return userManager.getProfile(userId, dbSourceFlag);
    }

}
