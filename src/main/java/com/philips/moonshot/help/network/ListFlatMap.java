/*
 * Stateless singleton that emits each Message of a parsed list in order, as the last flattening
 * step of AskService.ask; input that is not a List fails with ClassCastException.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.Message;

import java.util.List;

final class ListFlatMap implements rx.functions.Func1 {
    private static final ListFlatMap INSTANCE = new ListFlatMap();

    private ListFlatMap(){}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return rx.Observable.from((Iterable) (List<Message>) obj);
    }
}
