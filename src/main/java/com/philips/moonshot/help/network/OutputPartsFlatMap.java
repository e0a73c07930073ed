/*
 * Stateless singleton that expands one OutputGroup into a stream of its OutputPart items for
 * AskService.ask, emitting none when the group has no parts.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.response.OutputGroup;

final class OutputPartsFlatMap implements rx.functions.Func1 {
    private static final OutputPartsFlatMap INSTANCE = new OutputPartsFlatMap();

    private OutputPartsFlatMap(){}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return rx.Observable.from((Iterable) (OutputGroup) obj);
    }
}
