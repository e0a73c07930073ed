/*
 * Passes RetrofitErrors to APIErrorMapper.handle together with ErrorHandlerRules. Each rule from
 * rule() appends "CAUSE:description" to handled, so the list shows which rules ran and what
 * description the mapper produced. handle's boolean says whether any rule took the error.
 * httpError builds failures from a status, body and headers.
 */
package com.philips.moonshot.common.network.apierror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.philips.moonshot.common.network.StringConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * API error handling: failures are mapped to causes from the error body and status, and the
 * matching rule (or the catch-all one) handles them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class APIErrorMapperTest {

    private static final String URL = "http://localhost/api/users/login";

    private final APIErrorMapper mapper = new APIErrorMapper(new StringConverter(), new Gson());
    /**
     * JUnit makes a new instance per test method, so each test starts with an empty list.
     */
    private final List<String> handled = new ArrayList<>();

    private ErrorHandlerRule rule(APIErrorCause cause) {
        // The recorded description is the one the mapper put on the exception, not necessarily the
        // body's text.
        return new ErrorHandlerRule(cause, exception -> handled.add(cause + ":" + exception.description));
    }

    private static RetrofitError httpError(int status, String body, List<Header> headers) {
        // The reason phrase is empty, and no converter or success type is given, since only
        // status, headers and body matter here.
        return RetrofitError.httpError(URL, new Response(URL, status, "", headers, new TypedString(body)), null, null);
    }

    @Test
    public void errorBodyAndStatusPickTheCauseRule() {
        RetrofitError error = httpError(401, "{\"errorCode\":\"1006\",\"description\":\"bad password\"}", Collections.<Header>emptyList());

        // The RetrofitError is wrapped in a RuntimeException, so the mapper must find it as the
        // cause. Only the credentials rule may fire, even though the catch-all follows it.
        assertTrue(mapper.handle(new RuntimeException(error), rule(APIErrorCause.NETWORK_UNAVAILABLE),
                rule(APIErrorCause.LOGIN_INVALID_CREDENTIALS), rule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION)));
        assertEquals(Collections.singletonList("LOGIN_INVALID_CREDENTIALS:bad password"), handled);
    }

    @Test
    public void unknownErrorGoesToTheCatchAllRule() {
        RetrofitError error = httpError(500, "{\"errorCode\":\"7777\",\"description\":\"odd\"}", Collections.<Header>emptyList());

        // Code 7777 matches no specific cause, so only the catch-all fires, though listed first;
        // the ACCOUNT_LOCKED rule stays idle.
        assertTrue(mapper.handle(error, rule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION), rule(APIErrorCause.ACCOUNT_LOCKED)));
        assertEquals(Collections.singletonList("ANY_UNHANDLED_API_EXCEPTION:odd"), handled);
    }

    @Test
    public void unknownHostMeansNoNetwork() {
        RetrofitError error = RetrofitError.networkError(URL, new UnknownHostException("localhost"));

        assertTrue(mapper.handle(error, rule(APIErrorCause.NETWORK_UNAVAILABLE)));
        // The text "No network available" comes from the mapper, since a network error has no
        // body.
        assertEquals(Collections.singletonList("NETWORK_UNAVAILABLE:No network available"), handled);
    }

    @Test
    public void redirectGivesTheUsersDataCentre() {
        RetrofitError error = httpError(307, "", Collections.singletonList(new Header("Location", "https://eu.example.org:8443/api/x")));

        assertTrue(mapper.handle(error, rule(APIErrorCause.USER_DATA_CENTRE_REDIRECT)));
        // The description keeps scheme, host and port of the Location header and drops the path.
        assertEquals(Collections.singletonList("USER_DATA_CENTRE_REDIRECT:https://eu.example.org:8443"), handled);
    }

    @Test
    public void bodyWithoutErrorCodeIsNotHandled() {
        RetrofitError error = httpError(500, "{\"message\":\"oops\"}", Collections.<Header>emptyList());

        // A body without errorCode reaches no rule, not even the catch-all, and handle returns
        // false.
        assertFalse(mapper.handle(error, rule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION)));
        assertTrue(handled.isEmpty());
    }
}
