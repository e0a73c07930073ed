/*
 * Opens ForceUpgradeActivity through AppVersionChecker.launchForceUpgrade and checks which
 * fragment it shows, which buttons it offers, and which store link it opens. setUp binds the spice
 * service to a real binder and gives the checker a parsed store listing directly, so no network
 * call is made. Each test sets the default locale, and some also sign a user in, before it
 * launches the screen with a day count and an expired flag. The locale is restored after each
 * test. In the Chinese locale the store list fragment appears. In the tests with US and signed-in
 * settings, the single upgrade fragment appears with the default link.
 */
package com.philips.moonshot.common.version_check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.version_check.model.AppVersionResponse;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeChinaLinksFragment;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * The upgrade screen as AppVersionChecker.launchForceUpgrade opens it: the upgrade prompt, and the
 * store it leads to (the default link, or the store list in China without Play Services).
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpgradeScreenTest {

    private static final String DEFAULT_LINK = "market://details?id=com.philips.moonshot";

    /**
     * One Android entry with two stores. The second store's name and link are what the China tests
     * look for.
     */
    private static final String LISTING = "{\"v\":[{\"os\":\"android\",\"version\":\"999\",\"mandatory\":\"true\","
            + "\"deadline\":\"2020-01-01T00:00:00\",\"stores\":["
            + "{\"name\":\"Play\",\"installer\":\"play\",\"link\":\"market://play\"},"
            + "{\"name\":\"Huawei\",\"installer\":\"huawei\",\"link\":\"http://huawei.example/app\"}]}]}";

    /**
     * The custom deserializer is registered so that the "v" array and its "stores" are read into
     * AppVersionResponse.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(AppVersionResponse.class, new AppVersionResponse.AppVersionResponseDeserializer())
            .create();
    /**
     * Captured before any test changes it, so that restoreLocale can put it back.
     */
    private final Locale locale = Locale.getDefault();
    private Application app;
    private Activity caller;
    private AppVersionChecker checker;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The screen's bindService calls get the binder of a service that has really been created.
        Intent spice = new Intent(app, CommonRetrofitSpiceService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(spice.getComponent(),
                Robolectric.buildService(CommonRetrofitSpiceService.class, spice).create().get().onBind(spice));
        checker = new AppVersionChecker();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        checker.init(caller, DEFAULT_LINK);
        // Setting the response directly lets launchForceUpgrade build its intent from the listing
        // without fetching it.
        checker.versionResponse = gson.fromJson(LISTING, AppVersionResponse.class);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Checks that the checker started ForceUpgradeActivity, then builds that activity from the
     * same intent. It idles the looper so fragment transactions and the first store launch have
     * run.
     */
    private ForceUpgradeActivity launch(int days, boolean expired) {
        checker.launchForceUpgrade(days, expired);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(ForceUpgradeActivity.class.getName(), intent.getComponent().getClassName());
        ForceUpgradeActivity screen = Robolectric.buildActivity(ForceUpgradeActivity.class, intent).setup().get();
        idleMainLooper();
        return screen;
    }

    private static Fragment shown(ForceUpgradeActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.upgrade_container);
    }

    /** Lays the store list out on a phone-sized screen with the given row in view, and returns that row's name. */
    private static TextView storeNameAt(RecyclerView stores, int position) {
        // The row has to be in view before layout, or findViewByPosition returns null for rows
        // past the first screen.
        stores.scrollToPosition(position);
        // A RecyclerView creates and binds its rows only after it has been measured and laid out.
        // Here it gets a fixed 480 × 800 size.
        stores.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        stores.layout(0, 0, 480, 800);
        return (TextView) stores.getLayoutManager().findViewByPosition(position).findViewById(R.id.store_name);
    }

    /**
     * A full-account token makes the user count as signed in. The US locale keeps the screen out
     * of the China branch.
     */
    private static void signInInTheUs() {
        AuthTokenStore tokens = MoonshotApp.daggerComponent.provideAuthManager();
        tokens.setUserId("user-1");
        tokens.setTokenType("bearer");
        tokens.setAuthToken("token-1");
        tokens.setFullAccount();
        Locale.setDefault(Locale.US);
    }

    @Test
    public void expiredListingKeepsTheUserOnTheScreenAndOpensTheStore() {
        signInInTheUs();

        // A day count of 0 with the expired flag set is the case of a passed deadline.
        ForceUpgradeActivity screen = launch(0, true);

        assertTrue(shown(screen) instanceof ForceUpgradeFragment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.force_upgrade_ok).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.force_upgrade_cancel).getVisibility());
        assertEquals(screen.getString(R.string.upgrade_app), screen.getTitle().toString());
        // No up button, so the action bar gives no way to leave.
        assertEquals(0, screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // Signed in without Play Services outside China: the store opens at the default link.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(DEFAULT_LINK, store.getDataString());

        screen.findViewById(R.id.force_upgrade_ok).performClick();
        assertEquals(DEFAULT_LINK, shadowOf(screen).getNextStartedActivity().getDataString());
        // Back does not finish the screen once the listing has expired.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void reminderInChinaListsTheStoresAndOpensTheChosenOne() {
        // No sign-in here, and the Chinese locale, so the store list fragment is chosen.
        Locale.setDefault(Locale.CHINA);

        ForceUpgradeActivity screen = launch(2, false);

        assertTrue(shown(screen) instanceof ForceUpgradeChinaLinksFragment);
        RecyclerView stores = (RecyclerView) screen.findViewById(R.id.force_upgrade_list);
        // One row for each store in LISTING.
        assertEquals(2, stores.getAdapter().getItemCount());
        TextView second = storeNameAt(stores, 1);
        assertEquals("Huawei", second.getText().toString());

        // Tapping a row opens that store's own link instead of the default link.
        second.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://huawei.example/app", store.getDataString());
    }

    @Test
    public void listingOfEightStoresShowsTheLastOne() {
        Locale.setDefault(Locale.CHINA);
        String stores = "";
        for (int n = 1; n <= 8; n++) {
            stores += (n > 1 ? "," : "") + "{\"name\":\"Store " + n + "\",\"installer\":\"s" + n
                    + "\",\"link\":\"http://s" + n + ".example/app\"}";
        }
        // Replaces the setUp listing before launch, because the screen reads the listing when it
        // opens.
        checker.versionResponse = gson.fromJson("{\"v\":[{\"os\":\"android\",\"version\":\"999\",\"mandatory\":\"true\","
                + "\"deadline\":\"2020-01-01T00:00:00\",\"stores\":[" + stores + "]}]}", AppVersionResponse.class);

        RecyclerView list = (RecyclerView) launch(2, false).findViewById(R.id.force_upgrade_list);
        // Row index 7 lies below the first screenful, so storeNameAt scrolls to it before reading
        // its name.
        assertEquals("Store 8", storeNameAt(list, 7).getText().toString());
    }

    /**
     * Reading LISTING a second time must not add the stores again to the ones found the first
     * time.
     */
    @Test
    public void aListingReadAgainListsEachStoreOnce() {
        // setUp has read it once already through the same deserializer, as the app's one Gson does
        assertEquals(2, gson.fromJson(LISTING, AppVersionResponse.class).getStoreLinksList().size());
    }

    @Test
    public void reminderOpensTheStoreOnlyOnTheTap() {
        signInInTheUs();

        // Five days left and not expired, so the store opens only after the OK tap.
        ForceUpgradeActivity screen = launch(5, false);

        assertNull("no store before the tap", shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.force_upgrade_ok).performClick();
        assertEquals(DEFAULT_LINK, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void reminderElsewhereCanBeCancelled() {
        // No sign-in, in the US locale: the plain upgrade fragment, with an up button and a cancel
        // button.
        Locale.setDefault(Locale.US);

        ForceUpgradeActivity screen = launch(5, false);

        assertTrue(shown(screen) instanceof ForceUpgradeFragment);
        assertNotNull(screen.getSupportActionBar());
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Cancel ends the screen, which the expired case does not allow.
        screen.findViewById(R.id.force_upgrade_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
