/*
 * Declares the Retrofit endpoints for user accounts: registration and SMS activation, several
 * password-reset routes, security questions, profile read and patch, time zone change, sign-in,
 * sign-out and account deletion. Retrofit builds the implementation from these annotations,
 * filling each {placeholder} from the matching @Path argument and sending each @Body object as the
 * request body. Methods that return NetworkHelper or a model type run synchronously and are called
 * from the request classes' loadDataFromNetwork. Methods that return Observable hand back an
 * RxJava stream instead.
 */
package com.philips.moonshot.user_management.api;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.user_management.model.AuthTokenResponse;
import com.philips.moonshot.user_management.model.ChangePasswordRequest;
import com.philips.moonshot.user_management.model.DateTimePayload;
import com.philips.moonshot.user_management.model.EmailPayload;
import com.philips.moonshot.user_management.model.EmailRequest;
import com.philips.moonshot.user_management.model.LoginIdRequest;
import com.philips.moonshot.user_management.model.LoginRequest;
import com.philips.moonshot.user_management.model.QuestionsResponse;
import com.philips.moonshot.user_management.model.RequestQuestionAnswers;
import com.philips.moonshot.user_management.model.RequestRegisterProfileWithQuestionAnswers;
import com.philips.moonshot.user_management.model.RequestResetSecurityQuestions;
import com.philips.moonshot.user_management.model.ResetPasswordRequest;
import com.philips.moonshot.user_management.model.ResponseGetProfile;
import com.philips.moonshot.user_management.model.StaticQuestionsResponse;
import com.philips.moonshot.user_management.model.StatusResponse;
import com.philips.moonshot.user_management.model.UpdateProfileRequest;
import com.philips.moonshot.user_management.model.UserProfilePhotoResponse;
import com.philips.moonshot.user_management.model.VerificationCodeRequest;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

public interface UserApi {
    /**
     * Takes a mobile number plus security answers as RequestQuestionAnswers, whose Gson field
     * names are mobileNumber and questionAnswers.
     */
    @POST("/api/users/resetPasswordMobile")
    NetworkHelper resetPasswordMobile(@Body RequestQuestionAnswers body);

    /**
     * The api-version header is a fixed value added only here and on authenticate; no other call
     * in this interface sends it.
     */
    @Headers("api-version: 2")
    @POST("/api/users")
    NetworkHelper registerUser(@Body RequestRegisterProfileWithQuestionAnswers body);

    @POST("/api/users/activateWithSMSCode")
    NetworkHelper activateUser(@Body VerificationCodeRequest request);

    @PUT("/api/users/passwordWithSmsCode")
    NetworkHelper resetPasswordWithSms(@Body ResetPasswordRequest request);

    @POST("/api/users/confirmationRequest")
    NetworkHelper sendConfirmation(@Body EmailRequest body);

    @POST("/api/users/passwordResetRequest")
    NetworkHelper requestPasswordReset(@Body EmailPayload body);

    /**
     * Unlike the other per-user calls, this one lives under /api/securityquestions, with the user
     * id as the last path segment.
     */
    @PUT("/api/securityquestions/answers/{userId}")
    NetworkHelper resetSecurityQuestions(@Path("userId") String userId, @Body RequestResetSecurityQuestions body);

    @POST("/api/users/{userId}/timeZoneChange")
    NetworkHelper changeTimeZone(@Path("userId") String userId, @Body DateTimePayload body);

    @PATCH("/api/users/{userId}")
    NetworkHelper patchUser(@Path("userId") String userId, @Body UpdateProfileRequest body);

    /**
     * The Authorization value is supplied by the caller on each call rather than fixed in an
     * annotation, as it also is for changePassword.
     */
    @DELETE("/api/users/{userId}/auth")
    NetworkHelper deleteAuth(@Path("userId") String userId, @Header("Authorization") String authorization  );

    @PUT("/api/users/{userId}/password")
    NetworkHelper changePassword(@Path("userId") String userId, @Header("Authorization") String authorization, @Body ChangePasswordRequest request  );

    /**
     * The boolean goes out as a query parameter, for example /api/users/u1?wipeData=true.
     */
    @DELETE("/api/users/{userId}")
    NetworkHelper deleteUser(@Path("userId") String userId, @Query("wipeData") boolean wipeData  );

    @GET("/api/users/{id}")
    ResponseGetProfile getProfile(@Path("id") String userId);

    @Headers("api-version: 2")
    @POST("/api/auth")
    Observable<AuthTokenResponse> authenticate(@Body LoginRequest request);

    @POST("/api/users/preValidate")
    Observable<StatusResponse> preValidate(@Body LoginIdRequest request);

    @GET ("/api/users/{userId}/photo")
    UserProfilePhotoResponse getUserPhoto(@Path("userId") String userId);

    /**
     * The caller's value is sent as the Accept-Language header on this request only.
     */
    @GET("/api/securityquestions/static")
    Observable<StaticQuestionsResponse> getStaticSecurityQuestions(@Header("Accept-Language") String acceptLanguage);

    @GET("/api/securityquestions/user/{userId}")
    Observable<QuestionsResponse> getUserSecurityQuestions(@Path("userId") String userId);
}
