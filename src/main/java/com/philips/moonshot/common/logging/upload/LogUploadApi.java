/*
 * Declares the Retrofit call that posts a user's log bytes to that user's log path and returns the
 * reply as an Rx Observable.
 */
package com.philips.moonshot.common.logging.upload;

import com.philips.moonshot.common.network.EndPointQualifier;
import com.philips.moonshot.common.network.EndPointType;
import com.philips.moonshot.common.network.NetworkHelper;

import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedByteArray;

@EndPointQualifier(endPoint = EndPointType.FILE_LOGGER)
public interface LogUploadApi {

    /**
     * The body bytes are sent as given, so callers must pass gzip-compressed data to match this
     * header.
     */
    @Headers("Content-Encoding: gzip")
    @POST("/users/{userId}/log")
    rx.Observable<NetworkHelper> uploadLogs(@Path("userId") String userId, @Body TypedByteArray message);
}
