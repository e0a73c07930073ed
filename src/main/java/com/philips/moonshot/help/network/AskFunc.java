/*
 * Turns the culture value from the profile stream into the ask request for one message, reading
 * the service's current session id at the moment it runs.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.BaseMessage;

final class AskFunc implements rx.functions.Func1 {
    private final AskService service;
    private final String query;
    private final BaseMessage message;

    private AskFunc(AskService service, String userIdHex2, BaseMessage message) {
        this.service = service;
        // Holds the userIdHex2 value, which is sent as the user.sharedid parameter.
        this.query = userIdHex2;
        this.message = message;
    }

    public static rx.functions.Func1 create(AskService askService, String userIdHex2, BaseMessage message) {
        return new AskFunc(askService, userIdHex2, message);
    }

    @Override
    public Object call(Object obj) {
        // A new AskApi proxy is built on each call. The session id is read here, so it is null on
        // the first ask and later holds whatever OutputsAction last stored.
        return service.restAdapter.create(AskApi.class)
                .ask("YOUR_ASK_API_KEY",
                        (String) obj, //locale
                        service.sessionId,
                        query,
                        message.getText().toString()
                );
    }
}
