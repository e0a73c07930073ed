/*
 * Registers a new user by posting the profile-with-answers body to /api/users. That call carries
 * the fixed api-version 2 header. The body is kept by reference until loadDataFromNetwork runs.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.RequestRegisterProfileWithQuestionAnswers;

public class RegisterUserRequest extends UncacheableRequest<NetworkHelper, UserApi> {
    private RequestRegisterProfileWithQuestionAnswers body;

    public RegisterUserRequest(RequestRegisterProfileWithQuestionAnswers body) {
        super(NetworkHelper.class, UserApi.class);
        this.body = body;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().registerUser(body);
    }

}
