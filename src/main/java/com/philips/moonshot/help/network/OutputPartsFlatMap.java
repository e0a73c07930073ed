package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.response.OutputGroup;

/**
 * Stateless, so one shared instance serves every call.
 */
final class OutputPartsFlatMap implements d.c.e_2 {
    private static final OutputPartsFlatMap INSTANCE = new OutputPartsFlatMap();

    private OutputPartsFlatMap(){}

    public static d.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object obj) {
        // Emits each OutputPart of the group. A null parts list emits nothing.
        return d.a_2.a((Iterable) (OutputGroup) obj);
    }
}
