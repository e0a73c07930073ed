/*
 * Sends a password change for one user through changePassword, passing the caller's Authorization
 * value, the user id and a model body.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;

public class ChangePasswordRequest extends UncacheableRequest<NetworkHelper, UserApi> {
    private final String authorization;

    private final String userId;

    /**
     * Fully qualified because this class has the same simple name as the model body it sends.
     */
    private com.philips.moonshot.user_management.model.ChangePasswordRequest body;

    public ChangePasswordRequest(String authorization, String userId, com.philips.moonshot.user_management.model.ChangePasswordRequest body) {
        super(NetworkHelper.class, UserApi.class);
        this.body = body;
        this.authorization = authorization;
        this.userId = userId;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        // The arguments go in userId, authorization, body order, matching the UserApi parameter
        // order.
        return getService().changePassword(userId, authorization, body);
    }
}
