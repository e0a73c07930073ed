/*
 * Deletes a user account through deleteUser, sending wipeData as a query flag alongside the user
 * id.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;

public class DeleteUserRequest extends UncacheableRequest<NetworkHelper, UserApi> {

    /**
     * These fields are package-private and not final, so code in this package can change them
     * before the request runs.
     */
    String userId;
    boolean wipeData;

    public DeleteUserRequest(String userId, boolean wipeData) {
        super(NetworkHelper.class, UserApi.class);
        this.userId = userId;
        this.wipeData = wipeData;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().deleteUser(userId, wipeData);
    }
}
