/*
 * Final consumer of the ask pipeline. It hands each Message to the MessageAdapter on the main
 * thread, sending outgoing messages to updateMessage and all others to addMessage; completion and
 * errors are only logged.
 */
package com.philips.moonshot.help.observer;

import android.os.Handler;
import android.os.Looper;

import com.philips.moonshot.help.message.Message;
import com.philips.moonshot.help.message.MessageStatus;
import com.philips.moonshot.help.message.MessageType;
import com.philips.moonshot.help.ui.MessageAdapter;

import rx.Subscriber;

public class MessageSubscriber extends Subscriber<Message> {
    MessageAdapter view;

    Handler handler;

    public MessageSubscriber(final MessageAdapter view){
        this.view = view;
        // Bound to the main looper, so posted runnables run on the UI thread whichever thread
        // calls onNext.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCompleted() {
        timber.log.Timber.d("onCompleted");
    }

    @Override
    public void onError(Throwable error) {
        timber.log.Timber.e(error, "Subscribe message failure");
    }

    @Override
    public void onNext(Message message) {
        if (message.getType() == MessageType.OUTGOING) {
            // The status is set before posting, so the view already sees SENT when updateMessage
            // runs.
            message.setStatus(MessageStatus.SENT);
            handler.post(OutgoingRunnable.create(this, message));
        } else {
            handler.post(IncomingRunnable.create(this, message));
        }
    }
}
