/*
 * Shows the Unicare activation web page with a count of days left and buttons to activate now or
 * later, passing each choice to the hosting context. onAttach takes the host as
 * ActivationListener. onCreateView binds the views, injects UnicareManager, NetworkHelper and
 * ActivationInfo, reads the settings flag from the arguments and loads the page. When the manager
 * has no URL yet, it fetches the URLs and reloadPage loads the page once they arrive. t() tells
 * the listener the screen was shown and fills in the days left from the expiry date, or hides the
 * countdown and the later button when there is no expiry date.
 */
package com.philips.moonshot.partner.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.service.unicare.UnicareManager;
import com.philips.moonshot.common.util.DayCounter;
import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.partner.model.ActivationInfo;

import java.util.Date;

import logging.core.Logger;

public class UnicareActivationFragment extends Fragment {

    @Inject
    UnicareManager unicareManager;
    @Inject
    NetworkHelper networkHelper;
    @InjectView(R.id.unicare_validity_days_left_text)
    TextView validityDaysLeftText;
    @InjectView(R.id.unicare_activate_webView)
    WebView activateWebView;
    @InjectView(R.id.id_btn_unicare_delay_activation)
    Button activateLaterButton;
    @InjectView(R.id.id_btn_unicare_activate)
    Button activateNowButton;

    private ActivationListener listener;
    /**
     * Overwritten in onCreateView from the arguments; it picks both the URL and the styling.
     */
    private boolean fromSettings = false;
    @Inject
    ActivationInfo activation;

    /**
     * onCreateView reads the same "FROM_SETTINGS_ARG" key, so the fragment must be built here;
     * without setArguments, getArguments() returns null and onCreateView fails.
     */
    public static UnicareActivationFragment newInstance(boolean fromSettings) {
        UnicareActivationFragment fragment = new UnicareActivationFragment();
        Bundle args = new Bundle();
        args.putBoolean("FROM_SETTINGS_ARG", fromSettings);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadActivationPage() {
        String activationUrl;

        if (fromSettings) {
            activationUrl = unicareManager.getSettingsActivationUrl();
        } else {
            activationUrl = unicareManager.getActivationUrl();
        }

        // When the manager has no URL yet, reloadPage is registered before loadUrls is called, so
        // the page is loaded again once the fetch completes.
        if (activationUrl == null) {
            // Reload the page once the URLs have been fetched
            unicareManager.setOnUrlsLoadedListener(this::reloadPage);
            unicareManager.loadUrls();
        }

        activateWebView.getSettings().setJavaScriptEnabled(true);
        activateWebView.loadUrl(activationUrl);
    }

    /**
     * Makes the same settings-or-default choice as loadActivationPage, reading the URL fresh from
     * the manager at callback time.
     */
    final void reloadPage() {
        activateWebView.loadUrl(fromSettings ? unicareManager.getSettingsActivationUrl() : unicareManager.getActivationUrl());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_unicare_activation, container, false);
        // Views and injected members must be in place before the flag is read and
        // loadActivationPage uses unicareManager and activateWebView.
        ButterKnife.inject(this, view);
        MoonshotApp.get(getActivity()).inject(this);
        fromSettings = getArguments().getBoolean("FROM_SETTINGS_ARG");

        // Only the non-settings flow is restyled with a white background and black text; the
        // settings flow keeps the layout's own colours.
        if (fromSettings == false) {
            view.setBackgroundColor(Color.WHITE);
            validityDaysLeftText.setTextColor(Color.BLACK);

            activateLaterButton.setTextColor(Color.BLACK);
            //noinspection deprecation
            activateLaterButton.setBackground(l().getDrawable(R.drawable.btn_transparent_blue_border));
        }
        getActivity().setTitle(R.string.gh_unicare_screen_title_text);
        loadActivationPage();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both click handlers and t() call the listener, so the host must implement
        // ActivationListener or attaching fails.
        if (!(context instanceof ActivationListener))
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");

        listener = (ActivationListener) context;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public void d() {
        super.d();
        // The click handlers and t() dereference listener, so they rely on running between
        // onAttach and this point.
        listener = null;
    }

    @OnClick(R.id.id_btn_unicare_delay_activation)
    void onActivateLaterClicked() {
        listener.onActivateLater();
    }

    @OnClick(R.id.id_btn_unicare_activate)
    void onActivateNowClicked() {
        listener.onActivateNow();
    }

    @Override
    public void t() {
        super.t();
        listener.onActivationScreenShown();


        Date now = new Date();
        Date expiryDate = activation.getExpiryDate();

        if(expiryDate != null) {
            try {

                // An expiry at or before now leaves daysLeft at 0. For example, a date that has
                // already passed shows 0 days rather than a negative count.
                int daysLeft = 0;
                if (expiryDate.after(now)) {
                    daysLeft = DayCounter.daysBetween(now, expiryDate);
                }
                validityDaysLeftText.setText(String.format(l().getString(R.string.gh_unicare_activate_later_msg), daysLeft));
                activateNowButton.setText(a(R.string.gh_unicare_activate_now_btn));
            } catch (Exception e) {
                // A formatting failure is only logged, so the text keeps whatever the layout set.
                Logger.error(e, "Exception formatting Unicare days left message");
            }
        }
        else {
            // With no expiry date there is nothing to count down, so the countdown and the later
            // option are hidden and the activate button takes the yes label.
            validityDaysLeftText.setVisibility(View.GONE);
            activateLaterButton.setVisibility(View.GONE);
            activateNowButton.setText(a(com.philips.moonshot.R.string.permission_info_dialog_button_yes));
        }
    }
}
