/*
 * Shows an upgrade prompt built from intent extras, then sends the user to an app store, either
 * directly through a view intent on the default link or through a fragment listing several store
 * links. onCreate reads the extras and places ForceUpgradeFragment in the container. That fragment
 * calls back onUpgradeChoice, and onResume runs the same decideUpgradeFlow without a tap. The
 * branch taken depends on login state, Play Services availability, the region preference and the
 * device country code. Once the listing has expired, the back and up actions are disabled.
 */
package com.philips.moonshot.common.version_check.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.config.StringId;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.version_check.model.AppVersionResponse;

import java.util.Locale;

import org.parceler.Parcels;

public class ForceUpgradeActivity extends MoonshotWithToolbarActivity {

    enum UpgradeChoice {
        YES, NO
    }

    /**
     * These three are set by ForceUpgradeActivityMembersInjector during the inject call in
     * onCreate, so they are null before that call.
     */
    CountryPreferences regionHelper;
    AuthTokenStore userSession;
    DeviceInfo countryProvider;

    private AppVersionResponse versionResponse;
    private boolean listingExpired;
    private int listingDay;
    private String defaultLink;
    private FragmentManager fragmentManager;
    /**
     * True only while onResume runs decideUpgradeFlow for a listing that has not expired, so
     * onActivateNow returns without opening the store.
     */
    private boolean storeOnTapOnly;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonApplication.getAppComponent().inject(this);

        versionResponse = Parcels.unwrap(getIntent().getParcelableExtra("app_listing_links"));
        // A missing extra counts as expired, which makes the prompt blocking; a missing day reads
        // as 0.
        listingExpired = getIntent().getBooleanExtra("app_listing_expired", true);
        listingDay = getIntent().getIntExtra("app_listing_day", 0);
        defaultLink = getIntent().getStringExtra("app_listing_default_link");

        Bundle bundle = new Bundle();
        bundle.putBoolean("app_listing_expired", listingExpired);
        bundle.putInt("app_listing_day", listingDay);

        fragmentManager = getSupportFragmentManager();
        Fragment forceUpgradeFragment = new ForceUpgradeFragment();
        forceUpgradeFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.upgrade_container, forceUpgradeFragment).commit();

        if (listingExpired) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @NonNull
    @Override
    protected StringId getTitleId() {
        return new StringId(R.string.upgrade_app);
    }

    @NonNull
    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_force_upgrade);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing once the listing has expired, so the activity stays open.
        if (!listingExpired) {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    public void onUpgradeChoice(@NonNull UpgradeChoice choice) {
        switch (choice) {
            case YES:
                decideUpgradeFlow();
                break;
            case NO:
                break;
        }
    }

    private void onActivateNow() {
        if (storeOnTapOnly) {
            return;
        }
        final Intent appPlayStoreIntent = new Intent(Intent.ACTION_VIEW);
        appPlayStoreIntent.setData(Uri.parse(defaultLink));
        startActivity(appPlayStoreIntent);
    }

    private void onActivateLater() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("app_listing_links", Parcels.wrap(versionResponse));

        Fragment chinaForceUpgradeFragment = new ForceUpgradeChinaLinksFragment();
        chinaForceUpgradeFragment.setArguments(bundle);

        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.upgrade_container, chinaForceUpgradeFragment).commit();
    }

    private void decideUpgradeFlow() {
        // Logged-in users take handleNonChinaFlow and others take handleChinaFlow; both open the
        // store directly when Play Services is available and differ only in how they fall back.
        if (userSession.isLoggedIn()) {
            handleNonChinaFlow();
        } else {
            handleChinaFlow();
        }
    }

    private void showLinksOrOpenStore() {
        // Uses the saved region preference, unlike handleChinaFlow, which checks the device
        // country code.
        if (regionHelper.isChina()) {
            onActivateLater();
        } else {
            onActivateNow();
        }
    }

    private void handleNonChinaFlow() {
        if(AppUtils.checkPlayServices(this)) {
            onActivateNow();
        } else {
            showLinksOrOpenStore();
        }
    }

    private void handleChinaFlow() {
        if (AppUtils.checkPlayServices(this)) {
            onActivateNow();
        } else {
            // Locale.CHINA's country is "CN", compared case-insensitively with the device country
            // code; for any other country without Play Services nothing happens and the prompt
            // stays.
            if (Locale.CHINA.getCountry().equalsIgnoreCase(countryProvider.getCountryCode())) {
                onActivateLater();
            }
        }
    }

    /**
     * Runs on every resume, including the first after onCreate, so returning from the store starts
     * the flow again. Before the deadline it may show the store list, but the store itself opens
     * only when the user taps upgrade.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Example: with expired false and Play Services present, this call returns inside
        // onActivateNow and the prompt stays; after expiry the same call opens the store at once.
        // The flag is reset afterwards so that a later upgrade tap does open it.
        storeOnTapOnly = !listingExpired;
        decideUpgradeFlow();
        storeOnTapOnly = false;
    }
}
