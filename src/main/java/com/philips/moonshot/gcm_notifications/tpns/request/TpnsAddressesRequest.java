/*
 * Request that registers a user's push address through TpnsApi.addAddresses, without an
 * Authorization header. Passing TpnsApi.class to the superclass is what makes the cast of
 * getService() in buildCall hold. loadDataFromNetwork returns the NetworkHelper that buildCall
 * produces.
 */
package com.philips.moonshot.gcm_notifications.tpns.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.gcm_notifications.tpns.api.TpnsApi;
import com.philips.moonshot.gcm_notifications.tpns.model.TpnsRegistration;

public class TpnsAddressesRequest extends UncacheableRequest {
    private String userId;
    private TpnsRegistration registration;
    private String accept;

    @Override
    public Object loadDataFromNetwork() {
        return buildCall();
    }

    public TpnsAddressesRequest(String userId, String accept, TpnsRegistration registration) {
        super(NetworkHelper.class, TpnsApi.class);
        this.userId = userId;
        this.registration = registration;
        this.accept = accept;
    }

    public NetworkHelper buildCall() {
        return ((TpnsApi) getService()).addAddresses(userId, accept, registration);
    }
}
