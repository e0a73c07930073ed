/*
 * Posts a RequestQuestionAnswers, which holds a mobile number and answers, to resetPasswordMobile.
 * The body is held by reference and read only when the request runs.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.RequestQuestionAnswers;

public class ResetPasswordMobileRequest extends UncacheableRequest<NetworkHelper, UserApi> {

    private RequestQuestionAnswers body;

    public ResetPasswordMobileRequest(RequestQuestionAnswers body) {
        super(NetworkHelper.class, UserApi.class);
        this.body = body;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().resetPasswordMobile(body);
    }

}
