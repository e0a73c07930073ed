package com.philips.moonshot.help.fragment;

import com.philips.moonshot.help.message.BaseMessage;

/**
 * Starts a new chain for one message that hands it to the controller; chatController is read when
 * a() runs.
 */
final class SendMessageFunction implements d.c.e_2<BaseMessage, d.a_2<BaseMessage>> {

    private final ChatFragment fragment;

    private SendMessageFunction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static d.c.e_2<BaseMessage, d.a_2<BaseMessage>> create(ChatFragment fragment) {
        return new SendMessageFunction(fragment);
    }

    @Override
    public d.a_2<BaseMessage> a(BaseMessage baseMessage) {
        return d.a_2.b(baseMessage)
                .b(ControllerMessageCaller.create(fragment.chatController))
                .b(d.h.e_2.d());
    }
}
