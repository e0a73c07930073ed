/*
 * Side step in the ask pipeline that copies each response's session id onto the AskService, so the
 * next AskFunc request continues that session; a null id is copied as well.
 */
package com.philips.moonshot.help.network;

import com.philips.moonshot.help.message.response.AskResponse;

final class OutputsAction implements rx.functions.Action1 {

    private final AskService service;

    private OutputsAction(AskService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(AskService askService) {
        return new OutputsAction(askService);
    }

    @Override
    public void call(Object obj) {
        service.sessionId = ((AskResponse) obj).getSessionId();
    }
}
