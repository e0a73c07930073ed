/*
 * Per test, starts a local Backend, wires an AuthenticatedOkClient by hand to the app's token
 * store, error parser and endpoints on that backend, and signs in a real account through the same
 * client. Each test then fetches the user's profile through client.execute and checks the status
 * and the token store. The tests cover a valid token, a token marked expired and a token the
 * server rejects. The backend is stopped after each test.
 */
package com.philips.moonshot.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.backend.Backend;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.squareup.okhttp.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;

import retrofit.Endpoints;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * The authenticated network client: it signs requests with the user's token, refreshes an expired
 * token before the call, and logs the user out when the server rejects an unchanged token.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatedOkClientTest {

    private Backend backend;
    private AuthTokenStore tokens;
    private AuthenticatedOkClient client;

    @Before
    public void setUp() throws IOException {
        // The endpoints below are built from backend.url(), so they follow whatever address
        // start(0) gives.
        backend = Backend.start(0);
        tokens = MoonshotApp.daggerComponent.provideAuthManager();
        client = new AuthenticatedOkClient(new OkHttpClient());
        // The fields are assigned directly rather than injected, and all of them must be set
        // before signIn, whose posts go through this client.
        client.authSession = tokens;
        client.errorParser = MoonshotApp.daggerComponent.provideOnAPIClassFailureHelper();
        client.defaultEndpoint = Endpoints.newFixedEndpoint(backend.url());
        // TPNS calls go to a /tpns path on the same backend.
        client.tpnsEndpoint = Endpoints.newFixedEndpoint(backend.url() + "/tpns");
        client.gson = new Gson();
        // Called last because its requests need the fully wired client.
        signIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Response post(String path, JsonObject body) throws IOException {
        return client.execute(new Request("POST", backend.url() + path,
                Collections.singletonList(new Header("Content-Type", "application/json")),
                new TypedString(body.toString())));
    }

    private String body(Response response) throws IOException {
        // A "\A" delimiter makes the Scanner return the whole stream as one token; an empty body
        // would throw NoSuchElementException.
        return new java.util.Scanner(response.getBody().in(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Registers, activates and signs in an account the way the sign-in screens do. */
    private void signIn() throws IOException {
        JsonObject account = new JsonObject();
        account.addProperty("mobileNumber", "+15550000077");
        account.addProperty("password", "Secret123!");
        account.addProperty("firstName", "Ann");
        account.addProperty("lastName", "Tester");
        account.addProperty("dateOfBirth", "1980-01-01");
        account.addProperty("gender", "FEMALE");
        account.addProperty("countryISOCode", "US");
        account.addProperty("language", "en");
        // Registration makes the backend store an SMS to the number, which is read back next.
        post("/api/users", account);
        String message = backend.lastMessageTo("+15550000077");
        JsonObject activation = new JsonObject();
        activation.addProperty("mobileNumber", "+15550000077");
        // The activation code is taken as the last space-separated word of the message; "... code
        // 123456" gives "123456".
        activation.addProperty("verificationCode", message.substring(message.lastIndexOf(' ') + 1));
        post("/api/users/activateWithSMSCode", activation);
        // The secret is stored before /api/auth and sent with the credentials, so the token store
        // and server hold the same secret for later refreshes.
        tokens.setRefreshSecret(AppUtils.generateRefreshSecret());
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", "+15550000077");
        credentials.addProperty("password", "Secret123!");
        credentials.addProperty("refreshSecret", tokens.getRefreshSecret());
        // userId, tokenType and accessToken from the session response become the store's signed-in
        // state.
        JsonObject session = new JsonParser().parse(body(post("/api/auth", credentials))).getAsJsonObject();
        tokens.setUserId(session.get("userId").getAsString());
        tokens.setTokenType(session.get("tokenType").getAsString());
        tokens.setAuthToken(session.get("accessToken").getAsString());
    }

    private Response getProfile() throws IOException {
        return client.execute(new Request("GET", backend.url() + "/api/users/" + tokens.getUserId(),
                Collections.<Header>emptyList(), null));
    }

    @Test
    public void signedRequestReachesTheUsersData() throws IOException {
        assertEquals(200, getProfile().getStatus());
    }

    @Test
    public void expiredTokenIsRefreshedBeforeTheCall() throws IOException {
        String oldToken = tokens.getAuthToken();
        // Only the expiry flag changes. Passing needs a refresh before the call, giving a
        // different token and a cleared flag.
        tokens.setAccessTokenExpired(true);

        assertEquals(200, getProfile().getStatus());
        assertNotEquals(oldToken, tokens.getAuthToken());
        assertFalse(tokens.isAccessTokenExpired());
    }

    @Test
    public void rejectedTokenLogsTheUserOut() throws IOException {
        // A token the server never issued is refused. The 401 still comes back to the caller, and
        // the session must be cleared.
        tokens.setAuthToken("not-a-token");

        assertEquals(401, getProfile().getStatus());
        assertFalse(tokens.isLoggedIn());
    }
}
