/*
 * Retrofit declarations for registering a push address with the TPNS endpoint chosen by
 * EndPointQualifier. Both methods POST the same path and TpnsRegistration body, with an Accept
 * value from the caller. addAddressesAuthorized differs only in also sending an Authorization
 * header.
 */
package com.philips.moonshot.gcm_notifications.tpns.api;

import com.philips.moonshot.common.network.EndPointQualifier;
import com.philips.moonshot.common.network.EndPointType;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.gcm_notifications.tpns.model.TpnsRegistration;

import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

@EndPointQualifier(endPoint = EndPointType.TPNS)
public interface TpnsApi {

    @POST("/{userId}/Messages/Addresses")
    NetworkHelper addAddresses(@Path("userId") String userId, @Header("Accept") String accept, @Body TpnsRegistration registration);

    @POST("/{userId}/Messages/Addresses")
    NetworkHelper addAddressesAuthorized(@Path("userId") String userId, @Header("Accept") String accept, @Header("Authorization") String authorization, @Body TpnsRegistration registration);
}
