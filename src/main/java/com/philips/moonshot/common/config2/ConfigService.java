/*
 * Declares a Retrofit service on the WEB_PAGES endpoint. It fetches one of two JSON config
 * documents and hands each parsed ContentConfig to the caller's Callback instead of returning it.
 */
package com.philips.moonshot.common.config2;

import com.philips.moonshot.common.content.ContentConfig;
import com.philips.moonshot.common.network.EndPointQualifier;
import com.philips.moonshot.common.network.EndPointType;

import retrofit.Callback;
import retrofit.http.GET;

@EndPointQualifier(endPoint = EndPointType.WEB_PAGES)
public interface ConfigService {
	
    @GET("/config-mob-cq5.json")
    void getConfigCq5(Callback<ContentConfig> callback);
	
	@GET("/config-mob-hh-cq5.json")
	void getConfigHhCq5(Callback<ContentConfig> callback);
}
