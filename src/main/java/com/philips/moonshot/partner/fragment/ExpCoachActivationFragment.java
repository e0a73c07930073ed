package com.philips.moonshot.partner.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.ui.webview.LoadingWebview;
import com.philips.moonshot.partner.model.PartnerPreferences;

import java.util.Date;

/**
 * Shows the partner's activation page and lets the user activate now or later.
 */
public class ExpCoachActivationFragment extends Fragment {
    RestAdapterCache networkService;
    PartnerPreferences partnerSettings;
    LegalUrlStore legalUrlStore;

    // true when opened from settings: the activation url is shown instead of the intro url
    boolean fromSettings = false;

    @InjectView(R.id.id_btn_expcoach_delay_activation)
    Button activateLaterButton;
    @InjectView(R.id.id_btn_expcoach_activate)
    Button activateNowButton;

    @InjectView(R.id.expcoach_activate_webView)
    LoadingWebview activateWebView;

    @InjectView(R.id.expcoach_validity_days_left_text)
    TextView validityDaysLeftText;

    private ActivationListener listener;

    public interface ActivationListener {
        /**
         * Called when the user taps Activate Now.
         */
        void onActivateNow();

        /**
         * Called when the user taps Activate Later.
         */
        void onActivateLater();

        /**
         * Called when the screen is resumed.
         */
        void onActivationScreenResumed();
    }

    /**
     * The flag goes into the arguments Bundle so it survives the fragment being recreated.
     * onCreateView reads it back under the same key.
     */
    public static ExpCoachActivationFragment newInstance(boolean fromSettings) {
        ExpCoachActivationFragment fragment = new ExpCoachActivationFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("FROM_SETTINGS_ARG", fromSettings);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expcoach_activation, container, false);
        ButterKnife.inject(this, view);
        // Field injection happens here, so networkService, partnerSettings and legalUrlStore stay
        // null until the view is created. updateWebView below depends on legalUrlStore.
        MoonshotApp.daggerComponent.inject(this);

        // Precondition: the fragment is built through newInstance, because only that sets the
        // arguments Bundle.
        fromSettings = getArguments().getBoolean("FROM_SETTINGS_ARG");
        if (!fromSettings) {
            // define background and text colors only when not opened from settings
            view.setBackgroundColor(Color.WHITE);
            validityDaysLeftText.setTextColor(Color.BLACK);
            activateLaterButton.setTextColor(Color.BLACK);
            Drawable border = getResources().getDrawable(R.drawable.btn_transparent_blue_border);
            activateLaterButton.setBackground(border);
        }
        getActivity().setTitle(R.string.gh_unicare_screen_title_text);
        updateWebView();
        return view;
    }

    /**
     * Picks the url from fromSettings. If that url is not cached yet, it registers
     * ActivationRefreshCallback and starts a load, so the page is loaded once the config is
     * applied.
     */
    private void updateWebView() {
        String url;
        if (fromSettings) {
            url = legalUrlStore.getExpCoachActivationUrl();
        } else {
            url = legalUrlStore.getExpCoachIntroUrl();
        }
        if (url == null) {
            legalUrlStore.setListener(ActivationRefreshCallback.create(this));
            legalUrlStore.load();
            return;
        }
        activateWebView.loadPage(url);
    }

    @OnClick(R.id.id_btn_expcoach_activate)
    void onActivateNowClicked() {
        listener.onActivateNow();
    }

    @OnClick(R.id.id_btn_expcoach_delay_activation)
    void onActivateLaterClicked() {
        // Choosing later clears the consent pop-up flag before the host is notified.
        partnerSettings.setExpCoachPopConsent(false);
        listener.onActivateLater();
    }

    /**
     * Precondition: the host activity implements ActivationListener. The click handlers and
     * onResume call listener without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivationListener) {
            listener = (ActivationListener) context;
        } else {
            timber.log.Timber.e("Exception! must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * With an end date, shows the remaining days. Without one, hides the days text and the later
     * button and relabels the primary button.
     */
    @Override
    public void onResume() {
        super.onResume();
        listener.onActivationScreenResumed();
        Date date = new Date();
        Date validityEndDate = partnerSettings.getExpCoachValidityEndDate();
        if (validityEndDate != null) {
            try {
                // An end date that is not after now gives 0 without calling daysBetween, so the
                // message never shows a negative count.
                int daysLeft = (validityEndDate.after(date)) ? DateUtils.daysBetween(date, validityEndDate) : 0;
                // get message, merged with calculated days left
                validityDaysLeftText.setText(String.format(getResources().getString(R.string.gh_unicare_activate_later_msg), daysLeft));
                // if validity end date set, set proper message showing remaining days
                activateNowButton.setText(getString(R.string.gh_unicare_activate_now_btn));
            } catch (Exception ex) {
                // A formatting failure is caught, so resume finishes and the days text keeps its
                // previous content.
                timber.log.Timber.e(ex, "Exception formatting ExpCoach days left message");
            }
        } else {
            // hide the day panel and "later" button
            validityDaysLeftText.setVisibility(View.GONE);
            activateLaterButton.setVisibility(View.GONE);
            activateNowButton.setText(getString(R.string.permission_info_dialog_button_yes));
        }
    }
}
