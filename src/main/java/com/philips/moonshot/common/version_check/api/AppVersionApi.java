/*
 * Retrofit endpoint that fetches the app version config as an rx Observable of AppVersionResponse.
 */
package com.philips.moonshot.common.version_check.api;

import com.philips.moonshot.common.version_check.model.AppVersionResponse;

import retrofit.http.GET;

public interface AppVersionApi {
    @GET("/api/config/app_versions")
    rx.Observable<AppVersionResponse> getAppVersions();
}
