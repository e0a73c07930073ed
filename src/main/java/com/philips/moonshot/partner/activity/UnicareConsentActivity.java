/*
 * Hosts the Unicare activation and consent flow in a single fragment container and acts as the
 * listener for both fragments. onCreate reads the FROM_SETTINGS extra, shows
 * UnicareActivationFragment and decides whether back navigation is blocked. The listener methods
 * then switch to the consent fragment, change back blocking, close the screen or sync consent.
 * Giving consent shows a progress dialog and sends a ConsentRequest whose reply goes to
 * ConsentSyncCallback, and onStop cancels that dialog.
 */
package com.philips.moonshot.partner.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.screen.LayoutConfig;
import com.philips.moonshot.common.screen.ToolbarConfig;
import com.philips.moonshot.common.service.UserIdProvider;
import com.philips.moonshot.common.ui.dialog.ErrorDialogHelper;
import com.philips.moonshot.partner.fragment.ActivationListener;
import com.philips.moonshot.partner.fragment.ConsentListener;
import com.philips.moonshot.partner.fragment.UnicareActivationFragment;
import com.philips.moonshot.partner.fragment.UnicareConsentFragment;
import com.philips.moonshot.partner.model.ActivationInfo;
import com.philips.moonshot.partner.model.ConsentStatus;
import com.philips.moonshot.partner.request.ConsentRequest;

public class UnicareConsentActivity extends MoonshotWithToolbarActivity implements ActivationListener, ConsentListener {

    @Inject
    ErrorDialogHelper errorDialogHelper;

    @Inject
    UserIdProvider userIdProvider;

    @Inject
    ActivationInfo subscription;

    ProgressDialog syncProgressDialog;

    @InjectView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * Blocked by default; only a FROM_SETTINGS extra set to true unblocks it at start.
     */
    private boolean backBlocked = true;
    private boolean fromSettings = false;

    /**
     * Created on the first onShowConsent and reused afterwards, so showing consent twice puts back
     * the same fragment instance.
     */
    UnicareConsentFragment consentFragment = null;

    @Override
    protected LayoutConfig createLayoutConfig() {
        return new LayoutConfig(R.layout.activity_fragment_container);
    }

    @Override
    protected ToolbarConfig createToolbarConfig() {
        return new ToolbarConfig(R.string.gh_unicare_screen_title_text);
    }

    @Override
    public void onBackPressed() {
        // While blocked, the system back press is swallowed, but the toolbar navigation button
        // still finishes the activity.
        if (!backBlocked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoonshotApp.get(this).inject(this);
        ButterKnife.inject(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromSettings = extras.getBoolean("FROM_SETTINGS", false);
            // Example: opened from settings gives fromSettings true and back unblocked. With no
            // extras, or with the flag false, back stays blocked.
            backBlocked = !fromSettings;
        }

        showFragment(UnicareActivationFragment.newInstance(fromSettings));
        setBackBlocked(!fromSettings);

        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setBackBlocked(boolean block) {
        g().b(!block);
        backBlocked = block;
    }

    @Override
    protected void onStop() {
        // The dialog is null until a consent sync has started; cancelling it here keeps it from
        // staying up after the activity stops.
        if (syncProgressDialog != null) {
            syncProgressDialog.cancel();
        }
        super.onStop();
    }

    @Override
    public void onShowConsent() {
        if (consentFragment == null) {
            consentFragment = UnicareConsentFragment.newInstance();
        }

        replaceFragment(consentFragment);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onRestoreBackNavigation() {
        // Returns to the default set by how the screen was opened: blocked unless it came from
        // settings.
        setBackBlocked(!fromSettings);
    }

    @Override
    public void onConsentGiven() {
        syncConsent(true);
    }

    private void syncConsent(boolean consent) {
        // The progress dialog uses the consent fragment's activity, so onShowConsent must have
        // created consentFragment before consent is given.
        FragmentActivity activity = consentFragment.getActivity();
        syncProgressDialog = new ProgressDialog(activity);
        syncProgressDialog.setMessage(getResources().getString(R.string.syncing_text));
        syncProgressDialog.show();

        // ConsentSyncCallback is handed this activity so it can act on the server's reply.
        getWebServiceClient().execute(
                new ConsentRequest(userIdProvider.getUserId(),
                        new ConsentStatus(consent, "2")), new ConsentSyncCallback(this)
        );
    }

    @Override
    public void onAllowBackNavigation() {
        setBackBlocked(false);
    }
}
