package com.philips.moonshot.upgrade;

import android.content.Context;

import com.adobe.mobile.m;

import d.c.b_2;
import e.a.a_2;

/**
 * Stateless, so one shared instance serves all calls. On failure it makes the same null call as
 * the consent-off branch.
 */
final class ConsentErrorAction implements b_2 {
    private static final ConsentErrorAction INSTANCE = new ConsentErrorAction();

    private ConsentErrorAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object o) {
        a_2.b((Throwable) o, "error setting analytics consent");
        m.a((Context) null);
    }
}
