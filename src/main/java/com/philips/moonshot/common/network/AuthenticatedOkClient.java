/*
 * Sends Retrofit requests through OkHttp with an api-version header added, and for a logged-in
 * session with a bearer token taken from the shared AuthTokenStore. Before sending, a token
 * flagged as expired is refreshed. After a 401, the error body is parsed to decide between
 * refreshing the token, retrying because another call already replaced it, or logging out, and the
 * request is retried at most once. The token and its expiry flag are shared across threads, so
 * reads and refreshes are serialized by synchronizing on this client. All fields are filled by the
 * members injector after construction, and must be set before the first execute call.
 */
package com.philips.moonshot.common.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.auth.AccessTokenResponse;
import com.philips.moonshot.common.auth.SessionTokens;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.APIException;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;
import org.apache.commons.io.IOUtils;
import retrofit.Endpoint;
import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class AuthenticatedOkClient extends OkClient {

    /**
     * Source of login state, the access token, the refresh secret, the user id and the expiry
     * flag; both execute and refreshAuthToken read and write it.
     */
    AuthTokenStore authSession;

    /**
     * Parses a 401 response body into an APIException so that its cause can be classified.
     */
    APIErrorMapper errorParser;

    /**
     * Base URL of the refresh call in refreshAuthToken.
     */
    @EndPointQualifier(endPoint = EndPointType.DEFAULT)
    Endpoint defaultEndpoint;

    /**
     * Only its URL is used, as a substring check that keeps the api-version header off TPNS
     * requests.
     */
    @EndPointQualifier(endPoint = EndPointType.TPNS)
    Endpoint tpnsEndpoint;

    /**
     * Parses the refresh response; the refresh request body is serialized by a separate Gson built
     * with HTML escaping disabled.
     */
    Gson gson;

    /**
     * The constructor sets none of the injected fields, so execute would dereference null if it
     * ran before injection.
     */
    public AuthenticatedOkClient(OkHttpClient client) {
        super(client);
    }

    @Override
    public Response execute(Request request) throws IOException {
        request.getUrl();
        // Add api-version header
        if (!request.getUrl().contains(tpnsEndpoint.getUrl())) {
            // The check is a substring match, so any URL that contains the TPNS base URL is left
            // without the header.
            request = addApiVersionHeader(request);
        }

        // Without a session the request goes out unchanged, with no Authorization header and no
        // 401 handling.
        if (!authSession.isLoggedIn()) {
            return super.execute(request);
        }

        // The token is captured once here and compared later to tell whether another thread
        // replaced it while this call was in flight.
        String tokenBefore = authSession.getAuthToken();

        // if access token might be expired refresh
        if (authSession.isAccessTokenExpired()) {
            // Holding the monitor stops concurrent calls from refreshing at the same time. A
            // thread that enters after another has refreshed sees a changed token, and
            // refreshAuthToken returns true without a network call.
            synchronized (this) {
                Timber.d("Refresh token call response not received, retrying");
                refreshAuthToken(tokenBefore);
            }
        }

        // Add Auth header & execute
        Request authorizedRequest;
        synchronized (this) {
            // The result is a copy of the request with the Authorization header appended.
            authorizedRequest = addAuthHeader(request, tokenBefore);
        }
        // The body is buffered into memory so the error parser can read it and the caller can
        // still read the same bytes afterwards.
        Response response = bufferBody(super.execute(authorizedRequest));

        // if response is not 401 return it right away
        if (response.getStatus() != 401) {
            return response;
        }

        boolean retry;
        try {
            // An already buffered body is a TypedByteArray, so this call returns the response
            // unchanged.
            response = bufferBody(response);
            APIException exception = errorParser.parseApiException(response);
            // The classification uses the parsed exception together with the status, which is
            // always 401 here.
            APIErrorCause apiErrorCause = APIErrorCause.fromApiException(exception, response.getStatus());
            synchronized (this) {
                // If another thread logged out meanwhile, the 401 is handed back with no refresh
                // and no retry.
                if (!authSession.isLoggedIn()) {
                    return response; // return 401
                }
                switch(apiErrorCause) {
                    // The request is retried if the refresh succeeded or the token had already
                    // changed; if the refresh failed, the 401 is returned.
                    case RECOVERABLE_ACCESS_TOKEN_EXPIRED:
                        // The access token may have expired since we last checked. Mark as expired
                        // and then try to refresh it
                        authSession.setAccessTokenExpired(true);
                        Timber.d("Access token expiry flag set");
                        retry = refreshAuthToken(tokenBefore);
                        break;
                    // The request is retried only if another call stored a new token after this
                    // one started; otherwise the session is ended.
                    case COMMON_INVALID_ACCESS_TOKEN:
                        retry = hasTokenChanged(tokenBefore);
                        if (!retry) {
                            // Token unchanged since the call started: log out
                            final String field = (exception != null) ? exception.toString() : "";
                            Timber.d("invalid access token, logging out %s", field);
                            authSession.logout(true);
                        }
                        break;
                    // Any other 401 cause is returned to the caller unchanged.
                    default:
                        retry = false;
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or refreshing falls back to returning the original 401.
            retry = false;
            Timber.e(e, "Exception on Access Token ");
        }
        // retry if the access token was invalid and has been updated since we started the call
        if (retry) {
            // This single retry uses whatever token is stored now, and its response is neither
            // buffered nor checked for another 401.
            response = super.execute(addAuthHeader(request, authSession.getAuthToken()));
        }
        return response;
    }

    /**
     * Each existing api-version header is replaced with value 2, and one is appended if none
     * exists. For example, [Accept, api-version: 1] becomes [Accept, api-version: 2], while
     * [Accept] becomes [Accept, api-version: 2].
     */
    private Request addApiVersionHeader(Request r) {
        List<Header> headers = new ArrayList<>(r.getHeaders().size() + 1);
        headers.addAll(r.getHeaders());
        Boolean updated = false;
        for (Header header : r.getHeaders()) {
            if (header.getName().equals("api-version")) {
                updated = true;
                headers.set(headers.indexOf(header), new Header("api-version", "2"));
            }
        }
        if (!updated) {
            headers.add(new Header("api-version", "2"));
        }

        return new Request(r.getMethod(), r.getUrl(), headers, r.getBody());
    }

    /**
     * The header is appended rather than replaced, so an existing Authorization header stays;
     * token abc gives "Bearer abc".
     */
    private Request addAuthHeader(Request r, String token) {
        List<Header> headers = new ArrayList<>(r.getHeaders().size() + 1);
        headers.addAll(r.getHeaders());
        headers.add(new Header("Authorization", "Bearer " + token));
        Timber.d("Retrofit# Authorization header added");
        return new Request(r.getMethod(), r.getUrl(), headers, r.getBody());
    }

    /**
     * Returns true when a usable new token is stored. A null old token gives false. A changed
     * token gives true with no network call. A missing refresh secret or a non-200 reply logs out
     * and returns false. An IOException returns false without logging out.
     */
    public synchronized boolean refreshAuthToken(String oldToken) {
        if (oldToken == null) return false;
        if (hasTokenChanged(oldToken)) return true;
        Timber.d("Refreshing Auth Token...");
        if (authSession.getRefreshSecret() == null) {
            Timber.d("Logging out because refresh is null, user might have logged in with the old API");
            authSession.logout(true);
            return false;
        }
        // The signature is derived from the refresh secret and the current access token, and is
        // sent together with that token and the signature date.
        final String refreshToken = AppUtils.createRefreshSignature(authSession.getRefreshSecret(), authSession.getAuthToken());

        SessionTokens sessionTokens = new SessionTokens(authSession.getAuthToken(), refreshToken, authSession.getRefreshSignatureDate());
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        final String data = gson.toJson(sessionTokens);
        JsonBody jsonBody = new JsonBody(data.getBytes());

        // For user id 42 this yields the default base URL followed by
        // /api/users/42/oauth/refreshAccessToken.
        String url = String.format(defaultEndpoint.getUrl() + "/api/users/%s/oauth/refreshAccessToken", authSession.getUserId());
        Request request = new Request("POST", url,
                                      Arrays.asList(new Header("Authorization", "bearer " + authSession.getAuthToken())
                                          , new Header("api-version", "2")
                                          , new Header("Accept", "application/json")
                                          , new Header("Content-Type", "application/json")),
                                      jsonBody);
        Timber.d("Refreshing Auth Token URL " + request.getUrl());

        Response response;
        try {
            // Calling super.execute sends the refresh request straight to OkClient, so it does not
            // pass back through this class's token handling and cannot recurse.
            response = bufferBody(super.execute(request));
            Timber.d("Refresh Auth Token response status " + response.getStatus());
            Timber.d("Refresh Auth Token response reason " + response.getReason());
        } catch (IOException e) {
            Timber.e(e, "Refreshing Auth Token FAILURE IOException on executing call");
            return false;
        }
        // Any status other than 200, including a 401 on the refresh call itself, ends the session.
        if (response.getStatus() != 200) {
            Timber.d("Refreshing Auth Token FAILURE -logging out- Status=%s reason %s", response.getStatus(), response.getReason());
            authSession.logout(true);
            return false;
        }

        AccessTokenResponse tokenResponse;
        try {
            InputStream stream = response.getBody().in();
            InputStreamReader reader = new InputStreamReader(stream);
            tokenResponse = this.gson.fromJson(reader, AccessTokenResponse.class);
            reader.close();
        } catch (IOException e) {
            Timber.e(e, "Refreshing Auth Token FAILURE IOException on reading response");
            return false;
        }
        // Storing the new token makes hasTokenChanged true for every call that captured the old
        // token, which lets those calls retry instead of refreshing again.
        authSession.setAuthToken(tokenResponse.getAccessToken());
        authSession.setAccessTokenExpired(false);
        Timber.d("Refreshing Auth Token SUCCESS, cleared expiry flag");
        return true;
    }

    private boolean hasTokenChanged(String oldToken) {
        // The comparison is between the stored token and the one captured by the caller when its
        // request started.
        return !authSession.getAuthToken().equals(oldToken);
    }

    /**
     * A body that is null or already a TypedByteArray is returned as it is; any other body is read
     * fully into bytes with the same MIME type. Failures are rethrown unchecked, so an IOException
     * still reaches the caller of execute.
     */
    private static Response bufferBody(Response response) {
        try {
            TypedInput body = response.getBody();
            if (body != null && !(body instanceof TypedByteArray)) {
                String mimetype = body.mimeType();
                InputStream is = body.in();
                byte[] bytes;
                try {
                    bytes = IOUtils.toByteArray(is);
                } finally {
                    is.close();
                }
                response = replaceBody(response, new TypedByteArray(mimetype, bytes));
            }
            return response;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    private static Response replaceBody(Response response, TypedInput body) {
        // The new Response keeps the URL, status, reason and headers, and only the body is
        // swapped.
        return new Response(response.getUrl(), response.getStatus(), response.getReason(), response.getHeaders(), body);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generic casts are erased, so the original exception is thrown unchanged, checked or not.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) throwable;
    }

    /**
     * A fixed application/json request body backed by a byte array, with no file name.
     */
    private static class JsonBody implements TypedOutput {

        private final String contentType;
        private final byte[] bytes;

        JsonBody(byte[] bytes) {
            this.bytes = bytes;
            this.contentType = "application/json";
        }

        @Override
        public String fileName() {
            return null;
        }

        @Override
        public String mimeType() {
            return contentType;
        }

        @Override
        public long length() {
            // The length is the byte count of the encoded data, which can differ from the JSON
            // string's character count.
            return bytes.length;
        }

        @Override
        public void writeTo(OutputStream out) {
            try {
                // An IOException from the stream is rethrown unchecked, because writeTo declares
                // no exceptions here.
                out.write(bytes);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

    }
}
