/*
 * Authorized variant of the TPNS registration request. It calls addAddressesAuthorized, which also
 * sends the caller's authorization string as the Authorization header. As in the unauthorized
 * request, passing TpnsApi.class to the superclass backs the cast in buildCall.
 */
package com.philips.moonshot.gcm_notifications.tpns.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.gcm_notifications.tpns.api.TpnsApi;
import com.philips.moonshot.gcm_notifications.tpns.model.TpnsRegistration;

public class TpnsAuthorizedRequest extends UncacheableRequest {
    private String userId;
    private TpnsRegistration registration;
    private String authorization;
    private String accept;

    @Override
    public Object loadDataFromNetwork() {
        return buildCall();
    }

    /**
     * The constructor takes authorization before accept, the reverse of the API method's order, so
     * call sites must not swap the two strings.
     */
    public TpnsAuthorizedRequest(String userId, String authorization, String accept, TpnsRegistration registration) {
        super(NetworkHelper.class, TpnsApi.class);
        this.userId = userId;
        this.registration = registration;
        this.authorization = authorization;
        this.accept = accept;
    }

    public NetworkHelper buildCall() {
        return ((TpnsApi) getService()).addAddressesAuthorized(userId, accept, authorization, registration);
    }
}
