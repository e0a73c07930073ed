package com.philips.moonshot.partner.fragment;

import com.philips.moonshot.common.legal.LegalUrlStore;

/**
 * Once legalUrlStore's config is applied, loads the terms url into the consent web view. Reads the
 * fragment's package-private fields directly.
 */
final class ConsentRefreshCallback implements LegalUrlStore.Listener {
    private final ExpCoachConsentFragment fragment;

    private ConsentRefreshCallback(final ExpCoachConsentFragment fragment) {
        this.fragment = fragment;
    }

    public static LegalUrlStore.Listener create(ExpCoachConsentFragment fragment) {
        return new ConsentRefreshCallback(fragment);
    }

    @Override
    public void onConfigApplied() {
        fragment.consentWebView.loadPage(fragment.legalUrlStore.getExpCoachTcIntroUrl());
    }
}
