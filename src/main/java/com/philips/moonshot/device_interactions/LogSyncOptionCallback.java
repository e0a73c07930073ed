/*
 * Completion listener tied to one log sync Option and one observer. When the device reports the
 * result of an action, it forwards the option, the observer and the SHNResult to
 * MonitorSyncService.access$8800.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.SHNCompletionListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;

final class LogSyncOptionCallback implements SHNCompletionListener {
    private final SHNCapabilityLogSynchronization.Option option;
    private final d.e_2 observer;

    private LogSyncOptionCallback(SHNCapabilityLogSynchronization.Option option, d.e_2 observer) {
        this.option = option;
        this.observer = observer;
    }

    public static SHNCompletionListener create(SHNCapabilityLogSynchronization.Option option, d.e_2 observer) {
        return new LogSyncOptionCallback(option, observer);
    }

    /**
     * Fires once for each completed action; the option and observer are fixed at creation, so a
     * new listener is needed for each option.
     */
    @Override
    public void onActionCompleted(final SHNResult result) {
        MonitorSyncService.access$8800(option, observer, result);
    }
}
