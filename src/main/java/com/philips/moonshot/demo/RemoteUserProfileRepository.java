/*
 * Adapts the user-management profile repository to this package's UserProfileRepository interface.
 * Reads convert the boolean flag into a single fetch source, and updates pass straight through to
 * the delegate.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.data_model.database.user.DBUserProfile;

import java.util.EnumSet;

/**
 * {@link UserProfileRepository} that delegates to the user management profile repository.
 */
public class RemoteUserProfileRepository extends UserProfileRepository {

    /**
     * Every call on this class goes to this delegate. It is set only in the constructor.
     */
    private com.philips.moonshot.user_management.session.UserProfileRepository userManagement;

    /**
     * There is no null check, so a null delegate fails on the first getProfile or
     * getProfileWithUpdate call.
     */
    public RemoteUserProfileRepository(final com.philips.moonshot.user_management.session.UserProfileRepository userManagement) {
        this.userManagement = userManagement;
    }

    @Override
    public rx.Observable<DBUserProfile> getProfile(String userId, final boolean cached) {
        // Builds a one-element EnumSet, so each call names exactly one fetch source and never
        // both.
        EnumSet<com.philips.moonshot.user_management.session.UserProfileRepository.FetchSource> fetchSource = cached ? EnumSet.of(com.philips.moonshot.user_management.session.UserProfileRepository.FetchSource.REMOTE) : EnumSet.of(com.philips.moonshot.user_management.session.UserProfileRepository.FetchSource.LOCAL);
        return userManagement.getProfile(userId, fetchSource);
    }

    @Override
    public rx.Observable<DBUserProfile> getProfileWithUpdate(String userId, rx.functions.Func1<DBUserProfile, DBUserProfile> update) {
        // The update function and user id are passed through unchanged; the delegate's Observable
        // is returned as is.
        return userManagement.updateProfile(userId, update);
    }
}
