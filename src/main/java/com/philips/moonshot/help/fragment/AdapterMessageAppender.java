/*
 * Wraps a MessageAdapter as an Rx action, so a message stream can push each item into the chat
 * list. ChatFragment uses it to show an outgoing message before it is sent.
 */
package com.philips.moonshot.help.fragment;

import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.ui.MessageAdapter;

final class AdapterMessageAppender implements rx.functions.Action1<BaseMessage> {

    private final MessageAdapter adapter;

    private AdapterMessageAppender(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1<BaseMessage> create(MessageAdapter adapter) {
        return new AdapterMessageAppender(adapter);
    }

    @Override
    public void call(BaseMessage o) {
        adapter.addMessage(o);
    }
}
