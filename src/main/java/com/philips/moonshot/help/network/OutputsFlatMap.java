/*
 * Stateless singleton that expands an AskResponse into its OutputGroup items, emitting none when
 * the response has no outputs.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.response.AskResponse;

final class OutputsFlatMap implements rx.functions.Func1 {
    private static final OutputsFlatMap INSTANCE = new OutputsFlatMap();

    private OutputsFlatMap(){}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return rx.Observable.from((Iterable) (AskResponse) obj);
    }
}
