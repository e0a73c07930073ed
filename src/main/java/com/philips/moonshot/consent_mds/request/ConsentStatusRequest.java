package com.philips.moonshot.consent_mds.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.consent_mds.model.ConsentStatusModel;
import com.philips.moonshot.consent_mds.service.ConsentService;

/**
 * Builds the PUT that stores one consent status for a user. The three values are captured at
 * construction and sent unchanged when loadDataFromNetwork runs.
 */
public class ConsentStatusRequest extends UncacheableRequest {

    private String userId;
    private String consentCode;
    private ConsentStatusModel consentStatus;

    public ConsentStatusRequest(String userId, String consentCode, ConsentStatusModel consentStatus) {
        super(NetworkHelper.class, ConsentService.class);
        this.userId = userId;
        this.consentCode = consentCode;
        this.consentStatus = consentStatus;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        // The cast holds only because ConsentService.class is the service type passed to super.
        return ((ConsentService) getService()).updateConsent(userId, consentCode, consentStatus);
    }
}
