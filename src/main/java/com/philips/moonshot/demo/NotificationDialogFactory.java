/*
 * Adapts AppModule.provideNotificationDialog to dagger's Factory interface: get() delegates to
 * create(), so every request reaches the module again.
 */
package com.philips.moonshot.demo;

import com.philips.moonshot.common.hook.ActionHandler;

import dagger.internal.Factory;

public final class NotificationDialogFactory
  implements Factory {

    private final AppModule module;

    /**
     * Returns Object because the class implements the raw Factory type; the value is still the
     * ActionHandler built by create().
     */
    @Override
    public Object get() {
        return create();
    }

    /**
     * The null check runs only when assertions are enabled; otherwise a null module fails on the
     * first create().
     */
    public NotificationDialogFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Calls provideNotificationDialog again on each call. A null handler throws
     * NullPointerException rather than reaching the caller.
     */
    public ActionHandler create() {
        ActionHandler actionHandler = module.provideNotificationDialog();
        if (actionHandler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return actionHandler;
    }

    public static Factory<ActionHandler> create(AppModule module) {
        return new NotificationDialogFactory(module);
    }
}
