/*
 * Contract shared by every card binder: resolveFormat maps a model to a format id, createView
 * builds a view for that id, and bind fills a view and returns a CardPresenter. The presenter's
 * ready listener reports when its asynchronous work is done.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.content.Context;

import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

public interface NewsfeedCardBinder<CARD_VIEW extends NewsfeedCardView, CARD_MODEL extends Card> {

    public abstract class CardPresenter<CARD_VIEW> {
        protected CARD_VIEW view;
        protected ReadyListener<CARD_VIEW> listener;

        public CardPresenter(CARD_VIEW view){
            this.view = view;
        }

        public abstract void load();
        public abstract boolean isReady();
        public CARD_VIEW getView() {
            return view;
        }

        public void setListener(ReadyListener<CARD_VIEW> listener) {
            this.listener = listener;
            // A listener attached after the presenter is already ready is called immediately, so a
            // late listener still hears about it.
            if(isReady() && listener!=null) {
                listener.onReady(view);
            }
        }

        public interface ReadyListener<CARD_VIEW> {
            void onReady(CARD_VIEW view);
        }
    }

    int resolveFormat(CARD_MODEL model);

    CardPresenter<CARD_VIEW> bind(CARD_VIEW view, CARD_MODEL model);

    CARD_VIEW createView(Context context, int formatId);
}
