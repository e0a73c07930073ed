package com.philips.moonshot.help.fragment;

import com.philips.moonshot.help.message.BaseMessage;

/**
 * Starts a new chain for one message that hands it to the controller; chatController is read when
 * call() runs.
 */
final class SendMessageFunction implements rx.functions.Func1<BaseMessage, rx.Observable<BaseMessage>> {

    private final ChatFragment fragment;

    private SendMessageFunction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1<BaseMessage, rx.Observable<BaseMessage>> create(ChatFragment fragment) {
        return new SendMessageFunction(fragment);
    }

    @Override
    public rx.Observable<BaseMessage> call(BaseMessage baseMessage) {
        return rx.Observable.just(baseMessage)
                .doOnNext(ControllerMessageCaller.create(fragment.chatController))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }
}
