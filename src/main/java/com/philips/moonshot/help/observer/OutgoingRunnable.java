/*
 * Passes an outgoing message back to the view for an update. MessageSubscriber marks it SENT
 * before posting this to the main looper, and the view is read through the subscriber's field when
 * it runs.
 */
package com.philips.moonshot.help.observer;

import com.philips.moonshot.help.message.Message;

final class OutgoingRunnable implements Runnable {
    private final MessageSubscriber presenter;
    private final Message message;

    private OutgoingRunnable(MessageSubscriber messageSubscriber, Message message){
        this.presenter = messageSubscriber;
        this.message = message;
    }

    public static Runnable create(MessageSubscriber messageSubscriber, Message message) {
        return new OutgoingRunnable(messageSubscriber, message);
    }

    @Override
    public void run() {
        presenter.view.updateMessage(message);
    }
}
