/*
 * Turns a failed network call into an APIErrorCause and an APIException, then runs the caller's
 * handler for that cause. handle first classifies the throwable in toErrorPair. That method checks
 * for no network, finds a RetrofitError in the cause chain, and inspects its cause, the response
 * status and the JSON body. dispatch then picks a handler from the rules. Any exception during
 * classification makes handle return false without calling a handler.
 */
package com.philips.moonshot.common.network.apierror;

import android.support.v4.util.Pair;

import com.google.gson.Gson;
import com.philips.moonshot.common.network.StringConverter;

import java.net.ConnectException;
import java.net.URL;
import java.net.UnknownHostException;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class APIErrorMapper {

    /**
     * HTTP status treated as a data-centre redirect, whose Location header carries the new base
     * address.
     */
    private final int redirectStatus = 307;
    private final StringConverter stringConverter;
    private final Gson gson;

    public APIErrorMapper(StringConverter stringConverter, Gson gson) {
        this.stringConverter = stringConverter;
        this.gson = gson;
    }

    public boolean handle(Throwable throwable, ErrorHandlerRule... handlerRules) {
        final Pair<APIErrorCause, APIException> errorData;
        try {
            errorData = toErrorPair(throwable);
        } catch (Exception e) {
            // Covers every classification failure: no RetrofitError in the chain, an invalid
            // Location URL, or a body that is not API error JSON.
            return false;
        }
        return dispatch(errorData, handlerRules);
    }


    private Pair<APIErrorCause, APIException> toErrorPair(Throwable throwable) throws Exception {
        APIException exception;
        APIErrorCause cause;
        final Pair<APIErrorCause, APIException> result;
        // NoNetworkException maps to NETWORK_UNAVAILABLE without looking for a RetrofitError.
        if (throwable instanceof com.octo.android.robospice.exception.NoNetworkException) {
            cause = APIErrorCause.NETWORK_UNAVAILABLE;
            exception = new APIException("", "", "No network available");
            result = new Pair<>(cause, exception);
        } else {
            final RetrofitError retrofitError = findRetrofitError(throwable);
            final Throwable cause2 = retrofitError.getCause();
            if (cause2 instanceof UnknownHostException) {
                cause = APIErrorCause.NETWORK_UNAVAILABLE;
                exception = new APIException("", "", "No network available");
                result = new Pair<>(cause, exception);
            } else if (cause2 instanceof ConnectException) {
                cause = APIErrorCause.NETWORK_SERVER_UNREACHABLE;
                exception = new APIException("", "", "Server unreachable");
                result = new Pair<>(cause, exception);
            } else {
                Response response = retrofitError.getResponse();
                // A RetrofitError with neither of the two connection causes above and no response
                // is reported as unhandled, with a placeholder description.
                if (response == null) {
                    exception = new APIException("", "", "No response received");
                    return new Pair<>(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, exception);
                }

                // A redirect without a Location header is parsed like any other error response
                if (response.getStatus() == redirectStatus) {
                    for (Header h : response.getHeaders()) {
                        // The header name is compared case-sensitively, and the first header named
                        // exactly Location is used.
                        if (h.getName().equals("Location")) {
                            URL url = new URL(h.getValue());
                            // Keeps only scheme, host and port; the path and query are dropped.
                            // The error code becomes "307".
                            String baseUrl = url.getProtocol() + "://" + url.getHost() + (url.getPort() != -1 ? ":" + url.getPort() : "");
                            exception = new APIException("", String.valueOf(redirectStatus), baseUrl);
                            return new Pair<>(APIErrorCause.USER_DATA_CENTRE_REDIRECT, exception);
                        }
                    }
                }

                exception = parseApiException(response);
                cause = APIErrorCause.fromApiException(exception, response.getStatus());
                result = new Pair<>(cause, exception);
            }
        }
        return result;
    }

    private RetrofitError findRetrofitError(Throwable throwable) {
        Throwable currentThrowable = throwable;
        // Checks the throwable itself first, then follows getCause links until it reaches a
        // RetrofitError or the end of the chain.
        while (currentThrowable != null && !(currentThrowable instanceof RetrofitError)) {
            currentThrowable = currentThrowable.getCause();
        }
        if (currentThrowable == null) {
            throw new NullPointerException("No RetrofitError in cause of " + throwable.toString());
        }
        return (RetrofitError) currentThrowable;
    }

    public APIException parseApiException(Response response) throws Exception {
        String jsonString = stringConverter.readString(response.getBody(), null);
        APIException exception = gson.fromJson(jsonString, APIException.class);
        // isEmpty is true for null and for empty text. If the body could not be read, readString
        // returns null, Gson returns null for it, and this field access throws, so that case also
        // fails classification.
        if (org.apache.commons.lang3.StringUtils.isEmpty(exception.errorCode)) {
            throw new Exception("Response " + response.toString() + " doesn't contain valid API error JSON");
        }
        return exception;
    }

    private boolean dispatch(Pair<APIErrorCause, APIException> errorPair, ErrorHandlerRule... handlerRules) {
        APIException exception = errorPair.second;
        APIExceptionHandler fallbackHandler = null;
        // Rules are checked in array order, and the first rule whose cause equals the mapped cause
        // runs at once. Example: with the rules [ANY_UNHANDLED fallback,
        // LOGIN_INVALID_CREDENTIALS] and the cause LOGIN_INVALID_CREDENTIALS, only the second
        // rule's handler runs. When no rule matches, the last ANY_UNHANDLED_API_EXCEPTION rule
        // seen is used.
        for (ErrorHandlerRule errorHandlerRule : handlerRules) {
            if (errorHandlerRule.matchesCause(errorPair.first)) {
                errorHandlerRule.getHandler().handle(exception);
                return true;
            } else if (errorHandlerRule.matchesCause(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION)) {
                fallbackHandler = errorHandlerRule.getHandler();
            }
        }
        if (fallbackHandler != null) {
            fallbackHandler.handle(exception);
            return true;
        } else {
            return false;
        }
    }

}
