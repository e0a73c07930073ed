/*
 * Declares the partner REST calls as a Retrofit interface, with each method mapped to one path
 * under /api/user/{userId}. The user id is put into the path, and any request model is sent as the
 * JSON body. Every call sends the header api-version: 2. The methods return values instead of
 * taking callbacks, so each call blocks the calling thread until the response arrives.
 */
package com.philips.moonshot.partner.api;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.partner.model.ConsentRequest;
import com.philips.moonshot.partner.model.OffboardRequest;
import com.philips.moonshot.partner.model.UserPartnerStatus;
import com.philips.moonshot.partner.model.VoucherRequest;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface PartnerService {

    @Headers("api-version: 2")
    @PUT("/api/user/{userId}/consent")
    NetworkHelper updateConsent(@Path("userId") String userId, @Body ConsentRequest consent);

    @Headers("api-version: 2")
    @POST("/api/user/{userId}/offboard")
    NetworkHelper offboardUser(@Path("userId") String userId, @Body OffboardRequest offboardRequest);

    /**
     * No body is sent; both ids go into the path, so user "u1" and partner "p2" give
     * /api/user/u1/businessPartner/p2/subscription.
     */
    @DELETE("/api/user/{userId}/businessPartner/{businessPartnerId}/subscription")
    @Headers("api-version: 2")
    NetworkHelper deleteSubscription(@Path("userId") String userId, @Path("businessPartnerId") String businessPartnerId);

    @GET("/api/user/{userId}/partnerStatus")
    @Headers("api-version: 2")
    UserPartnerStatus getPartnerStatus(@Path("userId") String userId);

    /**
     * Returns the raw Retrofit Response, so the caller reads the status and body itself instead of
     * getting a parsed model.
     */
    @Headers("api-version: 2")
    @POST("/api/user/{userId}/voucher/redeem")
    Response redeemVoucher(@Path("userId") String userId, @Body VoucherRequest voucher);
}
