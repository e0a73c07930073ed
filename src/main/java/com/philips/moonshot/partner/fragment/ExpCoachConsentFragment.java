/*
 * Shows the partner's terms in a web view and lets the user accept them once a switch is turned
 * on. onCreateView inflates the layout, binds the views, then injects dependencies. It loads the
 * terms page at once, or, when the url is not cached yet, through ConsentRefreshCallback after
 * legalUrlStore applies its config. TermsSwitchListener calls updateSendButton on each switch
 * change, so the accept button is enabled only while the switch is checked. The hosting activity
 * implements ConsentListener and is told when the screen resumes and when the terms are accepted.
 */
package com.philips.moonshot.partner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.webview.LoadingWebview;
import com.philips.moonshot.partner.model.PartnerPreferences;

/**
 * Display information to the user about service he can consent to by showing to him
 * the T&C offered by the partner.
 */
public class ExpCoachConsentFragment extends Fragment {
    /**
     * These three fields are set by field injection in onCreateView and are null before it.
     */
    RestAdapterCache networkService;
    LegalUrlStore legalUrlStore;
    PartnerPreferences partnerSettings;

    @InjectView(R.id.expCoach_consent_webView)
    LoadingWebview consentWebView;

    @InjectView(R.id.expCoach_term_conditions_switch)
    Switch tcSwitch;

    @InjectView(R.id.id_btn_expCoach_accept_consent)
    Button sendConsentButton;

    /**
     * Set only between onAttach and onDetach, and stays null when the host does not implement
     * ConsentListener.
     */
    private ConsentListener listener;

    public interface ConsentListener {
        void onConsentAccepted();

        void onScreenResumed();
    }

    /**
     * No arguments bundle is needed; the screen always shows the same terms url.
     */
    public static ExpCoachConsentFragment newInstance() {
        return new ExpCoachConsentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expcoach_consent, container, false);
        ButterKnife.inject(this, view);
        // Must run before loadConsentPage, which reads legalUrlStore.
        MoonshotApp.daggerComponent.inject(this);
        getActivity().setTitle(R.string.terms_and_conditions);
        loadConsentPage();
        bindTermsSwitch();
        updateSendButton(); // button stays disabled until the terms switch is checked
        return view;
    }

    /**
     * When the terms url is not cached, ConsentRefreshCallback loads the web view after the
     * config is applied.
     */
    private void loadConsentPage() {
        String url = legalUrlStore.getExpCoachTcIntroUrl();
        if (url == null) {
            // The callback keeps a reference to this fragment for as long as legalUrlStore holds
            // it.
            legalUrlStore.setListener(ConsentRefreshCallback.create(this));
            legalUrlStore.load();
            return;
        }
        consentWebView.loadPage(url);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConsentListener) {
            listener = (ConsentListener) context;
        } else {
            timber.log.Timber.e("Exception! must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is told each time the screen comes back to the front, not only the first time.
        listener.onScreenResumed();
    }

    @OnClick(R.id.id_btn_expCoach_accept_consent)
    void onActivateNowClicked() {
        // The pop-consent flag is cleared before the host is notified, so it already reads false
        // when onConsentAccepted runs.
        partnerSettings.setExpCoachPopConsent(false);
        listener.onConsentAccepted();
    }

    private void bindTermsSwitch() {
        tcSwitch.setOnCheckedChangeListener(TermsSwitchListener.create(this));
    }

    /**
     * Runs once from onCreateView and then on each switch change; turning the switch off again
     * disables the button.
     */
    final void updateSendButton() {
        sendConsentButton.setEnabled(tcSwitch.isChecked());
    }
}
