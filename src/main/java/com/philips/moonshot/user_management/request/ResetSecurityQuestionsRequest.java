/*
 * Replaces a user's security question answers by sending a RequestResetSecurityQuestions body to
 * the securityquestions answers endpoint for the given user id. That body carries a password
 * together with the answers.
 */
package com.philips.moonshot.user_management.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.RequestResetSecurityQuestions;

public class ResetSecurityQuestionsRequest extends UncacheableRequest<NetworkHelper, UserApi> {

    private String userId;
    private RequestResetSecurityQuestions body;

    public ResetSecurityQuestionsRequest(String userId, RequestResetSecurityQuestions body) {
        super(NetworkHelper.class, UserApi.class);
        this.userId = userId;
        this.body = body;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        // The user id fills the {userId} segment of /api/securityquestions/answers/{userId}.
        return getService().resetSecurityQuestions(userId, body);
    }

}
