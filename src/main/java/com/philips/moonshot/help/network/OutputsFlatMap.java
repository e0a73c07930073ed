package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.response.AskResponse;

/**
 * Stateless, so one shared instance serves every call.
 */
final class OutputsFlatMap implements d.c.e_2 {
    private static final OutputsFlatMap INSTANCE = new OutputsFlatMap();

    private OutputsFlatMap(){}

    public static d.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        // Emits each OutputGroup of the response. A null output list emits nothing.
        return d.a_2.a((Iterable) (AskResponse) obj);
    }
}
