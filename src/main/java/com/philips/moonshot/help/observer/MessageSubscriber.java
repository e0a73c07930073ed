package com.philips.moonshot.help.observer;

import android.os.Handler;
import android.os.Looper;

import com.philips.moonshot.help.message.Message2;
import com.philips.moonshot.help.message.MessageStatus;
import com.philips.moonshot.help.message.MessageType;
import com.philips.moonshot.help.ui.MessageAdapter;

import d.e_2;

/**
 * Feeds parsed messages to the MessageAdapter. Errors and completion are only logged.
 */
public class MessageSubscriber extends e_2<Message2> {
    MessageAdapter view;

    Handler handler;

    public MessageSubscriber(final MessageAdapter view){
        this.view = view;
        // Bound to the main looper, so view changes run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void a() {
        e.a.a_2.b("onCompleted");
    }

    @Override
    public void a(Throwable error) {
        e.a.a_2.b(error, "Subscribe message failure");
    }

    @Override
    public void a(Message2 message) {
        // OUTGOING is marked SENT before the post, so the adapter already sees it as sent.
        if (message.getType() == MessageType.OUTGOING) {
            message.setStatus(MessageStatus.SENT);
            handler.post(OutgoingRunnable.create(this, message));
        } else {
            handler.post(IncomingRunnable.create(this, message));
        }
    }
}
