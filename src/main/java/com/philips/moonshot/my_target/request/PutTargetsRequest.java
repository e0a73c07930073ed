/*
 * Uploads a user's UserTargets with a PUT through TargetApi.putTargets and returns the raw
 * Response, using the uncacheable UserRequest base.
 */
package com.philips.moonshot.my_target.request;

import com.philips.moonshot.my_target.model.UserTargets;

import retrofit.client.Response;

/**
 * Request for creating (updating) targets
 */
public class PutTargetsRequest extends UserRequest<Response> {

    private final UserTargets targets;

    public PutTargetsRequest(String userId, UserTargets targets) {
        super(Response.class, userId);

        // The map is kept by reference, so changes made to it before the request runs are sent
        // too.
        this.targets = targets;
    }

    @Override
    public Response loadDataFromNetwork() {
        return putTargets();
    }

    public Response putTargets() {
        return getService().putTargets(userId, targets);
    }
}
