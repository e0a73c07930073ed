/*
 * Loads the user's UserTargets map through TargetApi.getTargets as an uncacheable request, with
 * UserTargets.class as its result class.
 */
package com.philips.moonshot.my_target.request;

import com.philips.moonshot.my_target.model.UserTargets;

/**
 * Request for {@link UserTargets}
 */
public class TargetsRequest extends UserRequest<UserTargets> {

    public TargetsRequest(String userId) {
        super(UserTargets.class, userId);
    }

    @Override
    public UserTargets loadDataFromNetwork() {
        return fetchTargets();
    }

    public UserTargets fetchTargets() {
        return getService().getTargets(userId);
    }
}
