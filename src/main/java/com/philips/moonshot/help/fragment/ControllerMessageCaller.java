/*
 * Adapts an AskService into an Rx action that passes each message to ask. The service is fixed
 * when the action is created, and SendMessageFunction creates a new one for each send.
 */
package com.philips.moonshot.help.fragment;

import com.philips.moonshot.help.message.BaseMessage;
import com.philips.moonshot.help.network.AskService;

final class ControllerMessageCaller implements rx.functions.Action1<BaseMessage> {
    private final AskService controller;

    private ControllerMessageCaller(AskService controller) {
        this.controller = controller;
    }

    public static rx.functions.Action1<BaseMessage> create(AskService controller) {
        return new ControllerMessageCaller(controller);
    }

    @Override
    public void call(BaseMessage baseMessage) {
        controller.ask(baseMessage);
    }
}
