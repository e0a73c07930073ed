/*
 * Holds a user id and access token and, when executed, calls deleteSubscription on the partner
 * service with them, returning the NetworkHelper response. Both fields are final, so one request
 * targets exactly one user and token.
 */
package com.philips.moonshot.partner.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.partner.api.PartnerService;

public class PartnerUserRequest extends UncacheableRequest<NetworkHelper, PartnerService> {
    final String userId;
    final String accessToken;

    @Override
    public NetworkHelper loadDataFromNetwork() {
        // loadDataFromNetwork and fetch make the same service call.
        return fetch();
    }

    public PartnerUserRequest(String userId, String accessToken) {
        super(NetworkHelper.class, PartnerService.class);
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public NetworkHelper fetch() {
        return getService().deleteSubscription(userId, accessToken);
    }
}
