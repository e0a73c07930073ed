/*
 * Adds a message to the view as a new item. MessageSubscriber posts it to the main looper for
 * every message that is not OUTGOING, and it reaches the view through the subscriber's
 * package-private field.
 */
package com.philips.moonshot.help.observer;

import com.philips.moonshot.help.message.Message;

final class IncomingRunnable implements Runnable {

    private final MessageSubscriber presenter;
    private final Message message;

    private IncomingRunnable(MessageSubscriber messageSubscriber, Message message){
        this.presenter = messageSubscriber;
        this.message = message;
    }

    public static Runnable create(MessageSubscriber messageSubscriber, Message message){
        return new IncomingRunnable(messageSubscriber, message);
    }

    @Override
    public void run() {
        presenter.view.addMessage(message);
    }

}
