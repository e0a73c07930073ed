package com.philips.moonshot;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.philips.moonshot.backend.Backend;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.contact_us.ContactUsFragment;
import com.philips.moonshot.help.HelpSectionFragment;
import com.philips.moonshot.my_data.fragment.MyDataFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.navigation.DrawerItem2;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.new_dashboard.ui.DashboardFragment;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;
import com.philips.moonshot.on_boarding.ui.OnBoardActivity;
import com.philips.moonshot.on_boarding.ui.SplashActivity;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.settings.SettingsFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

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

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(0);
        System.setProperty(ServerConfigurationManager.SERVER_URL_PROPERTY, backend.url());
    }

    @Before
    public void bindRequestService() {
        // Robolectric binds services with no binder; hand the request service's own binder over.
        Intent spice = new Intent(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(spice.getComponent(),
                Robolectric.buildService(CommonRetrofitSpiceService.class, spice).create().get().onBind(spice));
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ServerConfigurationManager.SERVER_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void firstRunLandsOnOnboarding() {
        Activity first = startAtLauncher();
        System.out.println("First screen: " + first.getClass().getSimpleName() + " " + textsOf(first));
        assertEquals(OnBoardActivity.class, first.getClass());
    }

    @Test
    public void signedInRunLandsOnMainScreen() throws IOException {
        signIn("+15550000001");
        Activity first = startAtLauncher();
        assertEquals(MainActivity.class, first.getClass());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws IOException {
        signIn("+15550000002");
        FragmentActivity main = (FragmentActivity) startAtLauncher();
        NavigationDrawerFragment drawer = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                drawer = (NavigationDrawerFragment) fragment;
            }
        }
        assertNotNull("the main screen hosts the drawer", drawer);
        Map<DrawerItem2, Class<? extends Fragment>> screens = new EnumMap<>(DrawerItem2.class);
        screens.put(DrawerItem2.DASHBOARD, DashboardFragment.class);
        screens.put(DrawerItem2.NEWSFEED, NewsfeedFragment.class);
        screens.put(DrawerItem2.MY_GOAL, MyTargetFragment.class);
        screens.put(DrawerItem2.MY_DATA, MyDataFragment.class);
        screens.put(DrawerItem2.MY_PROFILE, ProfileFragment.class);
        screens.put(DrawerItem2.HELP, HelpSectionFragment.class);
        screens.put(DrawerItem2.CONTACT_US, ContactUsFragment.class);
        screens.put(DrawerItem2.SETTINGS, SettingsFragment.class);
        for (Map.Entry<DrawerItem2, Class<? extends Fragment>> screen : screens.entrySet()) {
            drawer.selectItem(screen.getKey());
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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opens the next screen", next);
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

    private static boolean shows(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && type.isInstance(fragment) && fragment.isAdded() && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }

    /** Registers and activates an account on the backend, signs it in and hands the token to the app. */
    private static void signIn(String phone) throws IOException {
        JsonObject account = new JsonObject();
        account.addProperty("mobileNumber", phone);
        account.addProperty("password", "Secret123!");
        account.addProperty("firstName", "Ann");
        account.addProperty("lastName", "Tester");
        account.addProperty("dateOfBirth", "1980-01-01");
        account.addProperty("gender", "FEMALE");
        account.addProperty("countryISOCode", "US");
        account.addProperty("language", "en");
        post("/api/users", account);
        String message = backend.lastMessageTo(phone);
        JsonObject activation = new JsonObject();
        activation.addProperty("mobileNumber", phone);
        activation.addProperty("verificationCode", message.substring(message.lastIndexOf(' ') + 1));
        post("/api/users/activateWithSMSCode", activation);
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", phone);
        credentials.addProperty("password", "Secret123!");
        JsonObject session = new JsonParser().parse(post("/api/auth", credentials)).getAsJsonObject();

        AuthTokenStore tokens = MoonshotApp.daggerComponent.provideAuthManager();
        tokens.setUserId(session.get("userId").getAsString());
        tokens.setTokenType(session.get("tokenType").getAsString());
        tokens.setAuthToken(session.get("accessToken").getAsString());
        tokens.setFullAccount();
    }

    private static String post(String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path + " answers " + connection.getResponseCode(), connection.getResponseCode() < 300);
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    private static List<String> textsOf(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
