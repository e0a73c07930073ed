package com.philips.moonshot.my_data;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.backend.Backend;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Test support for the tests that start the app: the backend replacement, an
 * account signed in to the app, RoboSpice's service binding and waiting on background requests.
 */
public final class SignedInUser {

    public final Backend backend;
    public String userId;
    private String token;

    public SignedInUser() throws IOException {
        backend = Backend.start(0);
        System.setProperty(ServerConfigurationManager.SERVER_URL_PROPERTY, backend.url());
    }

    public void stop() {
        System.clearProperty(ServerConfigurationManager.SERVER_URL_PROPERTY);
        backend.stop();
    }

    /** Registers and activates an account on the backend, signs it in and hands the token to the app. */
    public void signIn(String phone) throws IOException {
        // ButterKnife turns clicks back on with a runnable on the main looper; a test that ended
        // before the looper ran it leaves clicks off for the next test in this sandbox.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        register(phone);
        String message = backend.lastMessageTo(phone);
        JsonObject activation = new JsonObject();
        activation.addProperty("mobileNumber", phone);
        activation.addProperty("verificationCode", message.substring(message.lastIndexOf(' ') + 1));
        call("POST", "/api/users/activateWithSMSCode", activation);
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", phone);
        credentials.addProperty("password", "Secret123!");
        JsonObject session = call("POST", "/api/auth", credentials).getAsJsonObject();
        userId = session.get("userId").getAsString();
        token = session.get("accessToken").getAsString();

        AuthTokenStore tokens = MoonshotApp.daggerComponent.provideAuthManager();
        tokens.setUserId(userId);
        tokens.setTokenType(session.get("tokenType").getAsString());
        tokens.setAuthToken(token);
        tokens.setFullAccount();
        bindSpiceService();
    }

    /** Registers an account (by e-mail when the login has an @, else by phone) that is not yet activated. */
    public void register(String loginId) throws IOException {
        JsonObject account = new JsonObject();
        account.addProperty(loginId.contains("@") ? "email" : "mobileNumber", loginId);
        account.addProperty("password", "Secret123!");
        account.addProperty("firstName", "Ann");
        account.addProperty("lastName", "Tester");
        account.addProperty("dateOfBirth", "1980-01-01");
        account.addProperty("gender", "FEMALE");
        account.addProperty("countryISOCode", "US");
        account.addProperty("language", "en");
        call("POST", "/api/users", account);
    }

    /** The message of the dialog on screen, or null when none shows. */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** A call to the backend as this user; the answer's JSON, or null when it has no body. */
    public JsonElement call(String method, String path, JsonElement body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        assertTrue(path + " answers " + connection.getResponseCode(), connection.getResponseCode() < 300);
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            String text = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            return text.isEmpty() ? null : new JsonParser().parse(text);
        }
    }

    /** Changes this user's profile fields on the backend with PATCH, which HttpURLConnection cannot send. */
    public void patchProfile(JsonObject fields) throws IOException {
        try {
            HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.url() + "/api/users/" + userId))
                    .header("Content-Type", "application/json")
                    .header("Authorization", "Bearer " + MoonshotApp.daggerComponent.provideAuthManager().getAuthToken())
                    .method("PATCH", HttpRequest.BodyPublishers.ofString(fields.toString())).build(),
                    HttpResponse.BodyHandlers.discarding());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** RoboSpice binds its service; under Robolectric the binding is handed over here. */
    public static void bindSpiceService() {
        // created without the controller, which would idle the main looper and deliver a pending bind before this one is set
        CommonRetrofitSpiceService service = Robolectric.buildService(CommonRetrofitSpiceService.class).get();
        service.onCreate();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class)));
    }

    /** The row a list shows at this position, scrolled into view and laid out. */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
