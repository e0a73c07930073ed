/*
 * Keeps the feed in one sorted map from ItemKey to ItemEntry, so a list position is simply an
 * entry's rank in key order. The order is the header first, then for each day a date separator
 * followed by that day's cards, newest day first, with the optional web view item last. addCard
 * also registers a holder factory for the card's format, and getItemViewType and
 * onCreateViewHolder use the same integer ids to find it. A CardFilter hides cards whose accept
 * returns true; they are parked in hiddenCards so setFilter can bring them back.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.ViewGroup;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.newsfeed.cardbinding.NewsfeedCardBinder;
import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.request.CardList;
import com.philips.moonshot.newsfeed.ui.card.NewsFeedKolView;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

import java.security.InvalidParameterException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class NewsFeedAdapter extends RecyclerView.Adapter<NewsFeedAdapter.ItemViewHolder> {
    public interface NewsFeedListener {
        void onCardCreated(NewsfeedCardView view);
        void onCardAttached(NewsfeedCardView cardView, Card card, int position);
        void onCardDetached(NewsfeedCardView cardView, Card card, int position);
    }

    /**
     * Filled in by injection at the end of the constructor. The header's tab listener reads it to
     * check the network before showing the web view item.
     */
    @Inject DeviceInfo deviceInfo;

    /**
     * Maps a view type id to the factory that builds its holder. Static ids come from the
     * separator, header and web view classes, and card ids come from each binder's resolveFormat.
     */
    private HashMap<Integer, ItemViewHolder.ViewHolderFactory> factories = new HashMap<>();
    /**
     * Holds the latest presenter bound to each card view, so rebinding a recycled view can reach
     * the presenter it replaces.
     */
    private HashMap<NewsfeedCardView, NewsfeedCardBinder.CardPresenter> cardPresenters = new HashMap<>();

    /**
     * Ordering comes only from ItemKey.compareKeys. That method decides both the list order and
     * which keys count as the same entry.
     */
    private SortedMap<ItemKey, ItemEntry> entries = new TreeMap<>();
    /**
     * Holds cards withheld by the current filter. They have no entry in the map until setFilter
     * re-adds them.
     */
    private Set<Card> hiddenCards = new HashSet<>();
    NewsFeedListener listener;
    /**
     * Null means every card is shown. Otherwise a true result from accept hides the card.
     */
    private CardFilter filter;

    protected interface CardFilter {
        boolean accept(Card card, ItemEntry.ItemType type);
    }

    protected static class ItemEntry {
        public enum ItemType {HEADER, SEPARATOR, CARD, WEBVIEW}

        public ItemType type;
        public Card card;

        public ItemEntry(ItemEntry.ItemType type, Card card) {
            this.type = type;
            this.card = card;
        }

        static ItemEntry ofHeader() {
            return new ItemEntry(ItemType.HEADER, null);
        }

        static ItemEntry ofSeparator() {
            return new ItemEntry(ItemType.SEPARATOR, null);
        }

        static ItemEntry ofCard(Card card) {
            return new ItemEntry(ItemType.CARD, card);
        }

        static ItemEntry ofWebView() {
            return new ItemEntry(ItemType.WEBVIEW, null);
        }
    }

    protected class ItemKey implements Comparable {
        Date date;
        String title;
        int priority;

        @Override
        public int compareTo(Object another) {
            return compareKeys( (ItemKey) another );
        }

        ItemKey(Date date,String title, int priority) {
            this.date = date;
            this.title = title;
            this.priority = priority;
        }

        /**
         * Dates compare in reverse, so newer items come first. On equal dates, an equal title
         * makes the keys equal whatever their priorities. Otherwise the larger priority value
         * sorts first, and only equal priorities fall back to title order. For example, two cards
         * both dated 10:00 with priorities 5 and 2 appear in the order 5, then 2.
         */
        public int compareKeys(ItemKey another) {
            int res = date.compareTo(another.date);
            res *= -1;

            if (res == 0) {

                if (title.equals(another.title)) {
                    res = 0;
                }
                else if (priority < another.priority) {
                    res = 1;
                }
                else if (priority > another.priority) {
                    res = -1;
                }
                else {
                    res = title.compareTo(another.title);
                }
            }

            return res;
        }

        /**
         * Identity equality is kept. The TreeMap finds keys through compareTo only, so a freshly
         * built key still locates an existing entry.
         */
        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Each constructor sets exactly one view field plus itemType and leaves the other view fields
     * null. card and position are written by bindHolder.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        int position;
        Card card;
        NewsfeedDateSeparatorView separatorView;
        NewsfeedHeaderView headerView;
        NewsFeedKolView kolView;

        Pair<NewsfeedCardView, NewsfeedCardBinder<NewsfeedCardView, Card>> cardPair;
        ItemEntry.ItemType itemType;

        public interface ViewHolderFactory {
            ItemViewHolder create(Context context, int viewType);
        }

        public ItemViewHolder(NewsfeedDateSeparatorView view) {
            super(view);
            separatorView = view;
            itemType = ItemEntry.ItemType.SEPARATOR;
        }

        public ItemViewHolder(NewsfeedHeaderView headerView) {
            super(headerView);
            this.headerView = headerView;
            itemType = ItemEntry.ItemType.HEADER;
        }

        public ItemViewHolder(NewsFeedKolView kolView) {
            super(kolView);
            this.kolView = kolView;
            itemType = ItemEntry.ItemType.WEBVIEW;
        }

        public ItemViewHolder(Pair<NewsfeedCardView, NewsfeedCardBinder<NewsfeedCardView, Card>> pair)
        {
            super(pair.first);
            cardPair = pair;
            itemType = ItemEntry.ItemType.CARD;
        }
    }

    /**
     * Factories and the header entry exist before any view is requested. deviceInfo is available
     * only once inject returns.
     */
    public NewsFeedAdapter(Context context) {
        registerStaticFactories();
        addHeaderEntry();
        MoonshotApp.daggerComponent.inject(this);
    }

    /**
     * Called for every added card, even one the filter hides, so a factory exists for the card's
     * format when it is shown later. An existing factory for the same format is kept.
     */
    private void registerCardFactory(Card card) {
        NewsfeedCardBinder<NewsfeedCardView, Card> binder = card.getType().binder;
        if (factories.get(binder.resolveFormat(card)) == null) {
            factories.put(binder.resolveFormat(card), CardHolderFactory.create(this, binder));
        }
    }

    private void registerStaticFactories() {
        factories.put(NewsfeedDateSeparatorView.getResId(), DateSeparatorHolderFactory.instance());
        factories.put(NewsfeedHeaderView.getResId(), HeaderHolderFactory.create(this));
        factories.put(NewsFeedKolView.getResId(), KolHolderFactory.instance());
    }

    private boolean putCardEntry(Card card) {
        return entries.put(cardKey(card), ItemEntry.ofCard(card)) == null;
    }

    /**
     * The separator's date is the last millisecond of the card's day, so in reversed date order it
     * sorts before all of that day's cards. The empty title and maximum priority make it win ties
     * on the date.
     */
    private ItemKey separatorKey(Card card) {
        return new ItemKey(endOfDay(card.getDate()), "", Integer.MAX_VALUE);
    }

    private boolean putSeparatorEntry(Card card) {
        return entries.put(separatorKey(card), ItemEntry.ofSeparator()) == null;
    }

    /**
     * The largest possible date keeps the header at position 0.
     */
    private void addHeaderEntry() {
        entries.put(new ItemKey(new Date(Long.MAX_VALUE), "", Integer.MAX_VALUE), ItemEntry.ofHeader() );
    }

    final void addWebViewItem() {
        // The smallest possible date places the web view after every card and separator.
        entries.put(new ItemKey(new Date(Long.MIN_VALUE), "", Integer.MIN_VALUE), ItemEntry.ofWebView());
        notifyDataSetChanged();
    }

    final void removeWebViewItem() {
        // Removal builds an equal key, because the lookup goes through compareKeys.
        entries.remove(new ItemKey(new Date(Long.MIN_VALUE), "", Integer.MIN_VALUE));
        notifyDataSetChanged();
    }

    public void addAll(CardList cardList) {
        // A null list adds nothing.
        if (cardList != null) {
            for (Card card : cardList) {
                addCard(card);
            }
        }
    }

    public void clear() {
        entries.clear();
        hiddenCards.clear();
        addHeaderEntry();
        notifyDataSetChanged();
    }

    /**
     * A card the filter accepts is only recorded as hidden and gets no list entry. Otherwise,
     * putting a card whose key already exists replaces that entry and is reported as a change, not
     * an insertion. The day's separator is inserted for the first card of that day and reported as
     * changed for later ones.
     */
    public void addCard(Card card) {
        registerCardFactory(card);
        if (filter != null && filter.accept(card, ItemEntry.ItemType.CARD)) {
            hiddenCards.add(card);
        } else {
            if (putCardEntry(card)) {
                notifyItemInserted(indexOfKey(cardKey(card)));
            } else {
                notifyItemChanged(indexOfKey(cardKey(card)));
            }

            if (putSeparatorEntry(card)) {
                notifyItemInserted(indexOfKey(separatorKey(card)));
            } else {
                notifyItemChanged(indexOfKey(separatorKey(card)));
            }
        }
    }

    public void removeCard(Card card) {
        hiddenCards.remove(card);
        ItemKey key = cardKey(card);
        if (entries.containsKey(key)) {
            // The card's position is taken before removal. The separator's position below is taken
            // afterwards, so it refers to the shrunk list.
            int cardPos = indexOfKey(key);
            entries.remove(key);
            notifyItemRemoved(cardPos);

            // check if it is last card for current date to remove corresponding separator
            ItemKey separatorKey = separatorKey(card);
            int separatorPos = indexOfKey(separatorKey);
            // The entry just after the separator is the day's first remaining card, if the day
            // still has one. Example: a day holds cards A and B. Removing A leaves B after the
            // separator, both end-of-day dates match, and the separator stays. Removing B too
            // leaves the next day's separator, the web view or nothing there, so the separator is
            // removed.
            Map.Entry<ItemKey, ItemEntry> nextKey = getEntryAt(separatorPos + 1);
            if (nextKey != null && endOfDay(nextKey.getKey().date).compareTo(endOfDay(card.getDate())) == 0) {
                // current separator is not last for new key date
                return;
            }

            entries.remove(separatorKey);
            notifyItemRemoved(separatorPos);
        }
    }

    public void hideCard(Card card) {
        // Acts only when the current filter would hide the card. The card is then taken off the
        // list and kept so it can be re-added later.
        if (filter != null && filter.accept(card, ItemEntry.ItemType.CARD)) {
            removeCard(card);
            hiddenCards.add(card);
        }
    }

    public Date getFirstCardDate() {
        Date result = null;
        // Entries run newest first, so the first card found carries the newest card date.
        for (ItemEntry entry : entries.values()) {
            if (entry.type == ItemEntry.ItemType.CARD) {
                result = entry.card.getDate();
                break;
            }
        }

        return result;
    }

    public Date getLastCardDate() {
        // The last entry is the oldest card, because a separator always precedes its cards. When
        // the web view item or only the header sits at the end, null is returned.
        ItemKey key = entries.lastKey();
        if (key == null) {
            return null;
        }

        ItemEntry entry = entries.get(key);
        if (entry.type == ItemEntry.ItemType.CARD) {
            return entry.card.getDate();
        }

        return null;
    }

    /**
     * A null filter re-adds every hidden card. Otherwise, visible cards the filter accepts are
     * collected first and removed only after the loop, so the map is not changed while it is being
     * iterated. Previously hidden cards are then either kept hidden or re-added, and the collected
     * set becomes the new hidden set.
     */
    void setFilter(CardFilter filter) {
        this.filter = filter;

        if (filter == null) {
            for (Card card : hiddenCards) {
                addCard(card);
            }
            hiddenCards.clear();
        } else {
            Set<Card> hide = new HashSet<>();
            for (ItemEntry entry : entries.values()) {
                if (entry.type == ItemEntry.ItemType.CARD && filter.accept(entry.card, entry.type)) {
                    hide.add(entry.card);
                }
            }

            for (Card card : hide) {
                removeCard(card);
            }

            for (Card card : hiddenCards) {
                if (filter.accept(card, ItemEntry.ItemType.CARD)) {
                    hide.add(card);
                } else {
                    addCard(card);
                }
            }

            hiddenCards = hide;
        }
    }

    /**
     * Walks the entries in key order, which takes linear time. Returns null when the position is
     * past the end.
     */
    private Map.Entry<ItemKey, ItemEntry> getEntryAt(int position) {
        for (Map.Entry<ItemKey, ItemEntry> item : entries.entrySet()) {
            if (position-- == 0) {
                return item;
            }
        }

        return null;
    }

    /**
     * Linear search using compareKeys. Returns null, not -1, when the key is absent.
     */
    private Integer indexOfKey(ItemKey key) {
        int index = 0;
        for (ItemKey k : entries.keySet()) {
            if (k.compareKeys(key) == 0) {
                return  index;
            }
            index += 1;
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Map.Entry<ItemKey, ItemEntry> entry = getEntryAt(position);

        switch (entry.getValue().type) {
            case HEADER:
                return NewsfeedHeaderView.getResId();
            case SEPARATOR:
                return NewsfeedDateSeparatorView.getResId();
            case CARD:
                return entry.getValue().card.getType().binder.resolveFormat(entry.getValue().card);
            case WEBVIEW:
                return NewsFeedKolView.getResId();
            default:
                throw new IllegalStateException("Not handled item type in Newsfeed list");
        }
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemViewHolder.ViewHolderFactory factory = factories.get(viewType);
        if (factory == null) {
            throw new InvalidParameterException("Unexpected view type in Newsfeed list");
        }

        return factory.create(parent.getContext(), viewType);
    }

    public void bindHolder(ItemViewHolder holder, int position) {
        // The holder's current adapter position replaces the position argument.
        position = holder.getAdapterPosition();

        Map.Entry<ItemKey, ItemEntry> entry = getEntryAt(position);

        holder.card = null;
        holder.position = position;
        switch (entry.getValue().type) {
            case SEPARATOR:
                holder.separatorView.setDate(endOfDay(entry.getKey().date));
                break;
            case CARD:
                holder.card = entry.getValue().card;
                // Binding may return a presenter for the view. If the presenter stored earlier for
                // that view had not become ready, load is called on it before the new one replaces
                // it in the map.
                NewsfeedCardBinder.CardPresenter presenter = holder.cardPair.second.bind(holder.cardPair.first, entry.getValue().card);
                if (presenter != null) {
                    NewsfeedCardBinder.CardPresenter previous = cardPresenters.get(presenter.getView());
                    if (previous != null && !previous.isReady()) {
                        previous.load();
                    }
                    ((HashMap) cardPresenters).put(presenter.getView(), presenter);
                    presenter.setListener(CardBoundCallback.instance());
                }
                break;
            case WEBVIEW:
                holder.kolView.load();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public void attachHolder(ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Only card holders are reported. card and position are the values written by the last
        // bind.
        if (listener != null && holder.cardPair != null) {
            listener.onCardAttached(holder.cardPair.first, holder.card, holder.position);
        }
    }

    public void detachHolder(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (listener != null && holder.cardPair != null) {
            listener.onCardDetached(holder.cardPair.first, holder.card, holder.position);
        }
    }

    /**
     * Moves to midnight, adds one day, then subtracts 1 ms, using the default time zone. So 14:30
     * on a day becomes 23:59:59.999 of that same day.
     */
    private Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, 1);

        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    void setListener(NewsFeedListener listener) {
        this.listener = listener;
    }

    /**
     * Two cards with the same date and card id map to the same entry, so adding the second one
     * replaces the first.
     */
    private ItemKey cardKey(Card card) {
        return new ItemKey(card.getDate(), card.getCardId(), card.getPosition());
    }

    /**
     * The RecyclerView callbacks from here on only delegate to the package methods above.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(ItemViewHolder holder) {
        attachHolder(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ItemViewHolder holder) {
        detachHolder(holder);
    }
}
