/*
 * Fetches the card list for one date range as a network request that is never cached. It passes
 * the range's title and its UTC-formatted start and end to the list endpoint.
 */
package com.philips.moonshot.newsfeed.request;

import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.newsfeed.api.NewsfeedApi;

public class CardListRequest extends UncacheableRequest<CardList, NewsfeedApi> {

    private DateRange dateRange;

    public CardListRequest(DateRange dateRange) {
        super(CardList.class, NewsfeedApi.class);
        this.dateRange = dateRange;
    }

    @Override
    public CardList loadDataFromNetwork() {
        return getService().getCards(dateRange.getTitle(), dateRange.getFormattedStart(), dateRange.getFormattedEnd());
    }

}
