package com.philips.moonshot.partner.fragment;

import com.philips.moonshot.common.legal.LegalUrlStore;

/**
 * Reads the fragment's package-private fields directly, so it must stay in this package. It keeps
 * the fragment referenced for as long as legalUrlStore holds it.
 */
final class ActivationRefreshCallback implements LegalUrlStore.Listener {
    private final ExpCoachActivationFragment fragment;

    private ActivationRefreshCallback(final ExpCoachActivationFragment fragment) {
        this.fragment = fragment;
    }

    public static LegalUrlStore.Listener create(ExpCoachActivationFragment fragment) {
        return new ActivationRefreshCallback(fragment);
    }

    @Override
    public void onConfigApplied() {
        // Repeats updateWebView's choice between the activation and intro url; keep the two in
        // step.
        String url = fragment.fromSettings ?
                fragment.legalUrlStore.getExpCoachActivationUrl() :
                fragment.legalUrlStore.getExpCoachIntroUrl();
	    fragment.activateWebView.loadPage(url);
    }
}
