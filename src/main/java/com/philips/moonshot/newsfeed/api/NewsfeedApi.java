/*
 * Declares the Retrofit endpoints for a user's newsfeed cards: listing them in a time window,
 * deleting one, and replacing one card's metadata. The request classes call these methods
 * synchronously and get back the deserialized responses.
 */
package com.philips.moonshot.newsfeed.api;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.request.CardList;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface NewsfeedApi {

    /**
     * start and end are sent as preformatted query strings.
     */
    @GET("/api/users/{id}/cards")
    CardList getCards(@Path("id") String userId, @Query("start") String start, @Query("end") String end);

    @DELETE("/api/users/{id}/cards/{cardId}")
    NetworkHelper deleteCard(@Path("id") String userId, @Path("cardId") String cardId);

    @PUT("/api/users/{id}/cards/{cardId}/metadata")
    NetworkHelper updateCardMetadata(@Path("id") String userId, @Path("cardId") String cardId, @Body Card.Envelope metadata);

}
