/*
 * Declares the consent endpoints as Retrofit calls. Each path placeholder is filled from the
 * matching @Path argument. updateConsent sends the model as the PUT body, and getConsent returns
 * the stored model for the same user and code.
 */
package com.philips.moonshot.consent_mds.service;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.consent_mds.model.ConsentStatusModel;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface ConsentService {

    @PUT("/api/users/{userId}/consent/{consentCode}")
    NetworkHelper updateConsent(@Path("userId") String userId, @Path("consentCode") String consentCode, @Body ConsentStatusModel consentStatus);

    @GET("/api/users/{userId}/consent/{consentCode}")
    ConsentStatusModel getConsent(@Path("userId") String userId, @Path("consentCode") String consentCode);
}
