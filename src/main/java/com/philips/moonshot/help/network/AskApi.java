/*
 * Retrofit endpoint for the ask service: one GET to /ask with the API key, culture, session id,
 * shared user id and question as query parameters, returning the reply as an Observable.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.response.AskResponse;

import retrofit.http.GET;
import retrofit.http.Query;

public interface AskApi
{
    @GET("/ask")
    rx.Observable<AskResponse> ask(
            @Query("apiKey") String apiKey,
            @Query("culture") String culture,
            @Query("session.id") String sessionId,
            @Query("user.sharedid") String userId,
            @Query("q") String question);
}
