package com.philips.moonshot.partner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.service.unicare.UnicareManager;
import com.philips.moonshot.common.network.NetworkHelper;

/**
 * Shows the terms page with a switch that gates the accept button. The host context must implement
 * ConsentListener, which onAttach checks.
 */
public class UnicareConsentFragment extends Fragment {

    @Inject
    UnicareManager unicareManager;
    @Inject
    NetworkHelper networkHelper;
    @InjectView(R.id.unicare_term_conditions_switch)
    Switch tcSwitch;
    @InjectView(R.id.id_btn_unicare_accept_consent)
    Button sendConsentButton;
    @InjectView(R.id.unicare_consent_webView)
    WebView consentWebView;

    private ConsentListener listener;

    /**
     * Accepting is possible only while the terms switch is checked.
     */
    private void updateSendButton() {
        sendConsentButton.setEnabled(tcSwitch.isChecked());
    }

    final void reloadPage() {
        consentWebView.loadUrl(unicareManager.getConsentUrl());
    }

    static public UnicareConsentFragment newInstance() {
        return new UnicareConsentFragment();
    }

    private void loadConsentPage() {
        String consentUrl;

        consentUrl = unicareManager.getConsentUrl();
        // With no URL known yet, reloadPage is registered and the fetch is started, so the page
        // loads once the URLs arrive.
        if (consentUrl == null) {
            // Reload the page once the URLs have been fetched
            unicareManager.setOnUrlsLoadedListener(this::reloadPage);
            unicareManager.loadUrls();
        }
        consentWebView.getSettings().setJavaScriptEnabled(true);
       consentWebView.loadUrl(consentUrl);
    }

    /**
     * Attach the change listener to the T&C switch.
     */
    private void bindSwitchListener() {
        tcSwitch.setOnCheckedChangeListener(this::onTcSwitchChanged);
    }

    /**
     * The event handler for the T&C switch. This method should be invoked whenever the value of the
     * switch changes. In this class is does this by means of it being bound to the switch.
     *
     * @param buttonView the switch
     * @param isChecked  true if the switch is checked.
     */
    private void onTcSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        updateSendButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_unicare_consent, container, false);
        ButterKnife.inject(this, view);
        MoonshotApp.get(getActivity()).inject(this);
        // Give Activity a title
        getActivity().setTitle(R.string.terms_and_conditions);

        loadConsentPage();

        // The listener is bound before the first update. The button then starts in step with the
        // switch, and every later change reaches it too.
        bindSwitchListener();
        updateSendButton();

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Checking at attach time lets the click handler use the listener directly. d() clears it
        // again.
        if (!(context instanceof ConsentListener))
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");

        listener = (ConsentListener) context;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public void d() {
        super.d();
        listener = null;
    }

    /**
     * Bound to the accept-consent button. The injector's binding text names this method, so a
     * rename must be made there as well.
     */
    @OnClick(R.id.id_btn_unicare_accept_consent)
    void onActivateNowClicked() {
        listener.onConsentAccepted();
    }

    @Override
    public void t() {
        super.t();
        listener.onConsentScreenShown();
    }
}
