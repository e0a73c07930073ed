/*
 * Sends one card's metadata to the server through a request that is never cached, addressing the
 * card by the user id and the card's id.
 */
package com.philips.moonshot.newsfeed.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.newsfeed.api.NewsfeedApi;
import com.philips.moonshot.newsfeed.model.card.Card;

public class CardMetadataRequest extends UncacheableRequest<NetworkHelper, NewsfeedApi> {

    private String userId;
    private Card metadata;

    public CardMetadataRequest(String userId, Card metadata) {
        super(NetworkHelper.class, NewsfeedApi.class);

        this.userId = userId;
        this.metadata = metadata;
    }

    @Override
    public NetworkHelper loadDataFromNetwork() {
        // The body is the envelope produced by toEducationalCard, whatever the card's own type.
        return getService().updateCardMetadata(userId, metadata.getCardId(), metadata.toEducationalCard());
    }
}
