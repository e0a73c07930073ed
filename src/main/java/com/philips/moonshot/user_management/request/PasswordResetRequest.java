/*
 * Sends an EmailPayload to passwordResetRequest through the synchronous UserApi call and returns
 * its NetworkHelper result. The body is held by reference and read only when the request runs.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.EmailPayload;

public class PasswordResetRequest extends UncacheableRequest<NetworkHelper, UserApi> {

    private EmailPayload body;

    public PasswordResetRequest(EmailPayload body) {
        super(NetworkHelper.class, UserApi.class);
        this.body = body;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().requestPasswordReset(body);
    }

}
