package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.EmailRequest;

/**
 * Posts the EmailRequest body to confirmationRequest. The body is kept by reference and read only
 * when loadDataFromNetwork runs.
 */
public class ConfirmationRequest extends UncacheableRequest<NetworkHelper, UserApi> {

    private EmailRequest body;

    public ConfirmationRequest(EmailRequest body) {
        super(NetworkHelper.class, UserApi.class);
        this.body = body;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().sendConfirmation(body);
    }

}
