/*
 * Wraps an off-board call: the constructor records the user id and body, and both
 * loadDataFromNetwork and fetch return the partner service's offboardUser response for them.
 */
package com.philips.moonshot.partner.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.partner.model.OffboardRequest;
import com.philips.moonshot.partner.api.PartnerService;

public class PartnerOffboardRequest extends UncacheableRequest<NetworkHelper, PartnerService> {
    String userId;
    OffboardRequest offboarding;

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return fetch();
    }

    public PartnerOffboardRequest(String userId, OffboardRequest offboarding) {
        // The result and service classes go to the superclass, matching the type parameters.
        super(NetworkHelper.class, PartnerService.class);
        this.userId = userId;
        this.offboarding = offboarding;
    }

    public NetworkHelper fetch() {
        return getService().offboardUser(userId, offboarding);
    }
}
