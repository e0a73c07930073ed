/*
 * Empties ChatFragment's message input as a step in the send chain, after the text has been read.
 * The resulting text change disables the send button.
 */
package com.philips.moonshot.help.fragment;

import com.philips.moonshot.help.message.BaseMessage;

final class MessageInputClearer implements rx.functions.Action1<BaseMessage> {

    private final ChatFragment fragment;

    private MessageInputClearer(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1<BaseMessage> create(ChatFragment fragment) {
        return new MessageInputClearer(fragment);
    }

    @Override
    public void call(BaseMessage baseMessage) {
        fragment.messageInput.setText("");
    }
}
