/*
 * Names the API error outcomes the app tells apart and maps an error body plus HTTP status to one
 * of them. Each constant carries a matcher. Constants built from an error code and a status match
 * only that exact pair, while the argument-free constants never match and are assigned directly by
 * APIErrorMapper. fromApiException tries the constants in declaration order and falls back to
 * ANY_UNHANDLED_API_EXCEPTION.
 */
package com.philips.moonshot.common.network.apierror;

import timber.log.Timber;

/**
 * Enum class holding our very own simpler versions of common API pairs and {@link ErrorMatcher}s that produce the corresponding matchers.
 *
 *
 */
public enum APIErrorCause {

    NETWORK_UNAVAILABLE,
    NETWORK_SERVER_UNREACHABLE,
    LOGIN_INVALID_CREDENTIALS("1006", 401),
    LOGIN_SECURITY_QUESTION_NOT_SET("3130", 401),
    LOGIN_USER_NOT_VERFIED("1112", 404),
    VERIFICATION_ERROR("3132", 400),
    ACCOUNT_LOCKED("1437", 423),
    REACTIVATION_USER_ALREADY_ACTIVE("1154", 409),
    REACTIVATION_EMAIL_ALREADY_VERIFIED("1153", 303),
    SECURITY_ANSWERS_ALREADY_SET("3131", 400),
    RECOVERABLE_ACCESS_TOKEN_EXPIRED("1008", 401),
    RECOVERABLE_REFRESH_TOKEN_EXPIRED("1151", 401),
    REGISTRATION_USER_ALREADY_REGISTERED("1001", 409),
    REGISTRATION_DHP_DOWN_1("3104", 500),
    REGISTRATION_DHP_DOWN_2("3106", 500),
    RESET_PASSWORD_INVALID_CREDENTIALS("1160", 400),
    RESET_PASSWORD_USER_INACTIVE("1112", 404),
    RESET_PASSWORD_INVALID_RECOVERY_CODE("1427", 400),
    COMMON_USER_DOES_NOT_EXIST("1002", 404),
    COMMON_DHP_COMMUNICATION_ERROR("3100", 500),
    COMMON_DHP_INTERNAL_ERROR("3101", 500),
    COMMON_MISSING_MANDATORY_FIELDS("1000", 400),
    COMMON_INVALID_REQUEST("104", 400),
    COMMON_GET_REQUEST_NOT_SUPPORTED("405", 405),
    COMMON_INVALID_APPLICATION("1114", 500),
    COMMON_INVALID_USER_ID("1004", 404),
    COMMON_INVALID_ACCESS_TOKEN("1009", 401),
    COMMON_VALIDATION_ERROR("1254", 400),
    MOON_COACH_NOT_A_PARTNER_USER("4003", 403),
    MOON_COACH_VOUCHER_INVALID("9011", 400),
    MOON_COACH_VOUCHER_ALREADY_REDEEMED("9019", 500),
    MOON_COACH_VOUCHER_DELETED("9017", 500),
    MOON_COACH_VOUCHER_ERROR_INVALID_PAIRING("9022", 500),
    USER_PROFILE_PHOTO_NOT_FOUND("1170", 404),
    //Special case for redirected URL's
    USER_DATA_CENTRE_REDIRECT,
    ANY_UNHANDLED_API_EXCEPTION,
    SLEEP_BLOB_INVALID_REQUEST("3001", 400),
    INCORRECT_SECURITY_QUESTIONS_AND_ANSWERS("3134", 401),
    VERIFICATION_CODE_ERROR("3135", 400);


    final ErrorMatcher matcher;

    APIErrorCause() {
        this.matcher = NeverMatcher.getInstance();
    }

    /**
     * Takes the error code first and the status second, the reverse of StatusCodeMatcher.create.
     * Both values must match: LOGIN_INVALID_CREDENTIALS accepts errorCode 1006 only with status
     * 401, and 1006 with status 400 matches no constant.
     */
    APIErrorCause(String errorCode, int statusCode) {
        this.matcher = StatusCodeMatcher.create(statusCode, errorCode);
    }

    /**
     * Returns the first constant whose matcher accepts the pair, so when two constants share a
     * pair the earlier one wins. For example, error code 1112 with status 404 always yields
     * LOGIN_USER_NOT_VERFIED. An exception with a null errorCode matches no constant.
     */
    public static APIErrorCause fromApiException(APIException exception, int statusCode) {
        for (APIErrorCause APIErrorCause : APIErrorCause.values()) {
            if (APIErrorCause.matcher.matches(exception, statusCode)) {
                return APIErrorCause;
            }
        }
        Timber.e(String.format("Got %s (status %d) which does not match any known APIErrorCause", exception, statusCode));
        return ANY_UNHANDLED_API_EXCEPTION;
    }

    /**
     * Decides whether an API error body and HTTP status belong to a cause.
     */
    interface ErrorMatcher {
        boolean matches(APIException errorResponse, int errorStatus);
    }

}
