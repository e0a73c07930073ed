/*
 * Deletes one card of a user by calling the delete endpoint from a request that is never cached;
 * the response is read as a NetworkHelper.
 */
package com.philips.moonshot.newsfeed.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.newsfeed.api.NewsfeedApi;

public class DeleteCardRequest extends UncacheableRequest<NetworkHelper, NewsfeedApi> {

    /**
     * Both ids go straight into the URL path.
     */
    private String userId;
    private String cardId;

    public DeleteCardRequest(String userId, String cardId) {
        super(NetworkHelper.class, NewsfeedApi.class);

        this.userId = userId;
        this.cardId = cardId;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        return getService().deleteCard(userId, cardId);
    }
}
