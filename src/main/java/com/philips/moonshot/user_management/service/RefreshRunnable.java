/*
 * Runs on the main thread through postRefresh and posts a LocaleInfo event on the bus.
 */
package com.philips.moonshot.user_management.service;

final class RefreshRunnable implements Runnable {

    private final LocaleChangeService service;

    private RefreshRunnable(LocaleChangeService service) {
        this.service = service;
    }

    public static Runnable create(LocaleChangeService service) {
        return new RefreshRunnable(service);
    }

    @Override public void run() {
        // Device values are read when the runnable runs, not when it was posted.
        LocaleChangeService.LocaleInfo locale = new LocaleChangeService.LocaleInfo(service.localeInfo.getLocaleInfo(), service.localeInfo.getLanguageCode());
        service.eventBus.post(locale);
    }
}
