/*
 * Robolectric tests of where the app lands after launch. Each test gets a new SignedInUser in
 * startBackend and stops it in stopBackend; tests that need an account call signIn before
 * launching. startAtLauncher builds SplashActivity from a launcher intent, reads the activity it
 * started, and builds that one in turn, so every test checks the screen the splash hands over to.
 * The drawer test selects each drawer item and uses shows to check that the matching fragment is
 * added and visible. textsOf and collectTexts gather the visible texts only for the printed line.
 */
package com.philips.moonshot;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.contact_us.ContactUsFragment;
import com.philips.moonshot.help.HelpSectionFragment;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Starts the app the way the manifest does (MoonshotApp, then SplashActivity as the launcher) with
 * the backend replacement running, and prints what the first screen shows:
 * {@code mvn test -Dtest=AppStartTest#firstRunLandsOnOnboarding}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private SignedInUser user;

    /**
     * Runs before each test, so each test works with its own SignedInUser instance.
     */
    @Before
    public void startBackend() throws IOException {
        user = new SignedInUser();
        SignedInUser.bindSpiceService();
    }

    @After
    public void stopBackend() {
        user.stop();
    }

    @Test
    public void firstRunLandsOnOnboarding() {
        // No signIn happens here, so this is the first-run path, expected to end on onboarding.
        Activity first = startAtLauncher();
        System.out.println("First screen: " + first.getClass().getSimpleName() + " " + textsOf(first));
        assertEquals(OnBoardActivity.class, first.getClass());
    }

    @Test
    public void signedInRunLandsOnMainScreen() throws IOException {
        // Signing in before launch is what moves the landing screen from onboarding to
        // MainActivity.
        user.signIn("+15550000001");
        Activity first = startAtLauncher();
        assertEquals(MainActivity.class, first.getClass());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws IOException {
        user.signIn("+15550000002");
        FragmentActivity main = (FragmentActivity) startAtLauncher();
        // Stays null if no drawer fragment is attached; the assert below then fails with its
        // message instead of a NullPointerException in the loop.
        NavigationDrawerFragment drawer = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                drawer = (NavigationDrawerFragment) fragment;
            }
        }
        assertNotNull("the main screen hosts the drawer", drawer);
        // An EnumMap iterates in MainDrawerItem declaration order, so the items are selected in
        // the same order on every run.
        Map<MainDrawerItem, Class<? extends Fragment>> screens = new EnumMap<>(MainDrawerItem.class);
        screens.put(MainDrawerItem.DASHBOARD, DashboardFragment.class);
        screens.put(MainDrawerItem.NEWSFEED, NewsfeedFragment.class);
        screens.put(MainDrawerItem.MY_GOAL, MyTargetFragment.class);
        screens.put(MainDrawerItem.MY_DATA, MyDataFragment.class);
        screens.put(MainDrawerItem.MY_PROFILE, ProfileFragment.class);
        screens.put(MainDrawerItem.HELP, HelpSectionFragment.class);
        screens.put(MainDrawerItem.CONTACT_US, ContactUsFragment.class);
        screens.put(MainDrawerItem.SETTINGS, SettingsFragment.class);
        for (Map.Entry<MainDrawerItem, Class<? extends Fragment>> screen : screens.entrySet()) {
            drawer.selectItem(screen.getKey());
            // Runs the transaction selectItem queued and then the main looper's pending work, so
            // shows sees the state after the selection.
            main.getSupportFragmentManager().executePendingTransactions();
            idleMainLooper();
            assertTrue(screen.getKey() + " opens " + screen.getValue().getSimpleName(),
                    shows(main, screen.getValue()));
        }
    }

    /** Launches SplashActivity with the launcher intent and returns the screen it hands over to. */
    private static Activity startAtLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup takes the splash through create, start and resume. The intent it started is only
        // recorded, not run, so the next screen has to be built by hand below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opens the next screen", next);
        // The next screen is built from the recorded intent, so it receives whatever extras the
        // splash put in it.
        Activity first = Robolectric.buildActivity(activityClass(next), next).setup().get();
        idleMainLooper();
        return first;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * True if any fragment of the given type is added and not hidden. Null entries, which
     * getFragments can hold, are skipped.
     */
    private static boolean shows(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && type.isInstance(fragment) && fragment.isAdded() && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }

    private static List<String> textsOf(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped together with all its children, so only visible
        // texts are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
