/*
 * Sends a ResetPasswordRequest body to passwordWithSmsCode with a PUT. The body is read when the
 * request runs, not copied at construction.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.ResetPasswordRequest;

public class ResetPasswordWithSmsRequest extends UncacheableRequest<NetworkHelper, UserApi> {

    /**
     * Package-private and not final, so code in this package can replace the body before
     * execution.
     */
    ResetPasswordRequest body;

    public ResetPasswordWithSmsRequest(ResetPasswordRequest body) {
        super(NetworkHelper.class, UserApi.class);
        this.body = body;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().resetPasswordWithSms(body);
    }
}
