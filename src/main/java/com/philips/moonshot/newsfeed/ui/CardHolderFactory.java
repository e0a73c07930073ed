/*
 * Builds view holders for one card format. The adapter creates one instance per format in
 * registerCardFactory and looks it up by view type. Each new view comes from the binder, is
 * announced to the adapter's listener if one is set, and is paired with the binder so bindHolder
 * can later bind cards into it.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;
import android.util.Pair;

import com.philips.moonshot.newsfeed.cardbinding.NewsfeedCardBinder;
import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

final class CardHolderFactory implements NewsFeedAdapter.ItemViewHolder.ViewHolderFactory {
    private final NewsFeedAdapter adapter;
    private final NewsfeedCardBinder cardBinder;

    private CardHolderFactory(NewsFeedAdapter adapter, NewsfeedCardBinder binder) {
        this.adapter = adapter;
        this.cardBinder = binder;
    }

    public static NewsFeedAdapter.ItemViewHolder.ViewHolderFactory create(NewsFeedAdapter adapter, NewsfeedCardBinder binder) {
        return new CardHolderFactory(adapter, binder);
    }

    @Override
    public NewsFeedAdapter.ItemViewHolder create(Context context, int viewType) {
        // viewType is the format id returned by the binder's resolveFormat, so the binder builds
        // the layout matching that format.
        NewsfeedCardView view = cardBinder.createView(context, viewType);
        // The listener is read when the view is created, so a listener set later is not told about
        // views that already exist.
        if (adapter.listener != null) {
            adapter.listener.onCardCreated(view);
        }
        return new NewsFeedAdapter.ItemViewHolder(new Pair<NewsfeedCardView, NewsfeedCardBinder<NewsfeedCardView, Card>>(view, cardBinder));
    }
}
