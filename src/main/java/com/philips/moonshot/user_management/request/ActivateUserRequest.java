package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.VerificationCodeRequest;

/**
 * Posts the verification code body to activateWithSMSCode. The body is held by reference and read
 * only when loadDataFromNetwork runs.
 */
public class ActivateUserRequest extends UncacheableRequest<NetworkHelper, UserApi> {

    private VerificationCodeRequest body;

    public ActivateUserRequest(VerificationCodeRequest body) {
        super(NetworkHelper.class, UserApi.class);
        this.body = body;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().activateUser(body);
    }

}
