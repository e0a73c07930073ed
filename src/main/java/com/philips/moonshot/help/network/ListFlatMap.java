package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.Message2;

import java.util.List;

/**
 * Stateless, so one shared instance serves every call.
 */
final class ListFlatMap implements d.c.e_2 {
    private static final ListFlatMap INSTANCE = new ListFlatMap();

    private ListFlatMap(){}

    public static d.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        // Emits the parsed messages one by one, in list order.
        return d.a_2.a((Iterable) (List<Message2>) obj);
    }
}
