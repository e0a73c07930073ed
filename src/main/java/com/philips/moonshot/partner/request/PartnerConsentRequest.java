/*
 * Carries a user id and consent body and, when run by the request executor, sends them through the
 * partner service's updateConsent call. loadDataFromNetwork delegates to fetch, and the result
 * type is NetworkHelper.
 */
package com.philips.moonshot.partner.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.partner.model.ConsentRequest;
import com.philips.moonshot.partner.api.PartnerService;

public class PartnerConsentRequest extends UncacheableRequest<NetworkHelper, PartnerService> {
    String userId;
    ConsentRequest consent;

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return fetch();
    }

    public PartnerConsentRequest(String userId, ConsentRequest consent) {
        super(NetworkHelper.class, PartnerService.class);
        this.userId = userId;
        this.consent = consent;
    }

    public NetworkHelper fetch() {
        return getService().updateConsent(userId, consent);
    }
}
