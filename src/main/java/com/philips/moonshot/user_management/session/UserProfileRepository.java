/*
 * Reads and writes a user's profile by combining a local ORMLite table with a Retrofit user API,
 * and returns results as RxJava observables. fetchProfileObservable does the core work: it loads
 * or creates the local row, then, based on the FetchSource set, emits it, refreshes it from the
 * network and refreshes the photo. fetchProfileCached wraps that stream so an error after a local
 * value ends it quietly, and the public getters map single fields out of it. Updates go through
 * fetchAndUpdate, which edits a new profile built from the local one and passes it to saveProfile
 * to patch the server and then the table. Work runs on one of two dedicated handler threads.
 */
package com.philips.moonshot.user_management.session;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.j256.ormlite.dao.Dao;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.dependency_injection.qualifier.ForApplication;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.user_management.api.UserApi;
import com.philips.moonshot.user_management.model.ResponseGetProfile;
import com.philips.moonshot.user_management.model.UpdateProfileRequest;
import com.philips.moonshot.user_management.model.UserProfilePhotoResponse;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.EnumSet;

import retrofit.RetrofitError;

public class UserProfileRepository {

    /**
     * Sources combine in an EnumSet. LOCAL emits the stored row, REMOTE refreshes the profile
     * fields and photo from the API, and PHOTO refreshes only the photo.
     */
    public enum FetchSource {
        LOCAL, REMOTE, PHOTO
    }

    /**
     * Application context passed to every DBUserProfile constructor in this class.
     */
    Context context;
    final DatabaseHelper databaseHelper;
    final UserApi api;
    /**
     * Used only when the set is exactly LOCAL, so local reads run on their own thread apart from
     * network work on readWriteScheduler.
     */
    private final rx.Scheduler readOnlyScheduler;
    private final rx.Scheduler readWriteScheduler;

    /**
     * Maps RetrofitError instances to handler rules in fetchProfilePhoto.
     */
    private final APIErrorMapper error;

    public UserProfileRepository(DatabaseHelper databaseHelper,
                                 APIErrorMapper error,
                                 RestAdapterCache restAdapterCache,
                                 @ForApplication Context context) {

        this.context = context;

        this.databaseHelper = databaseHelper;
        this.error = error;

        // Throws here at construction rather than with a NullPointerException on the first API
        // call.
        this.api = restAdapterCache.getService(UserApi.class);
        if (this.api == null) {
            throw new IllegalStateException("Cannot get retrofit api for user management");
        }

        // Each call starts its own HandlerThread, so every repository instance owns two threads.
        this.readOnlyScheduler = createScheduler("ReadOnlyUserProfileScheduler");
        this.readWriteScheduler = createScheduler("ReadWriteUserProfileScheduler");
    }

    /**
     * Emits the profile's date of birth once for each profile value the fetch delivers, which can
     * be up to three times.
     */
    public rx.Observable<String> getName(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileFromSource(userId, fetchSource).map(DBUserProfile::getDateOfBirth);
    }

    /**
     * Emits the gender field for each delivered profile.
     */
    public rx.Observable<Gender> getCommonValue(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileFromSource(userId, fetchSource).map(DBUserProfile::getGender);
    }

    /**
     * Emits the analytics consent flag, which is a nullable object and may be null.
     */
    public rx.Observable<Boolean> getBoolean(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileFromSource(userId, fetchSource).map(DBUserProfile::getAnalyticsConsent);
    }

    /**
     * For each delivered profile, takes the first DBWeight row the query returns, falling back to
     * the profile's own weight when that row or its weight is null. If neither has a value the map
     * returns null, so subscribers can receive null items. SQL errors are logged and become
     * onError through OnErrorThrowable.
     */
    public rx.Observable<Weight> getWeight(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileCached(userId, fetchSource)
                .map(dbUserProfile -> {
                    try {
                        Dao<DBWeight, ?> weightDao = databaseHelper.getDao(DBWeight.class);
                        DBWeight weight = weightDao.queryBuilder()
                                .orderBy("0", false)
                                .where().isNotNull("1")
                                .queryForFirst();

                        // Prefer the latest stored measurement, fall back to the profile's weight
                        Double weightValue = null;
                        if (weight != null && weight.getWeight() != null) {
                            weightValue = weight.getWeight();
                        } else {
                            weightValue = dbUserProfile.getWeight();
                        }

                        if (weightValue == null) {
                            return null;
                        }


                        // new BigDecimal(double) keeps the double's exact binary value, so 72.3
                        // becomes a long decimal expansion rather than exactly 72.3.
                        return new Weight(new BigDecimal(weightValue), UnitSystem.METRIC);
                    } catch (SQLException exception) {
                        timber.log.Timber.e(exception, "Cannot read latest weight from database");
                        throw rx.exceptions.OnErrorThrowable.from(exception);
                    }
                }).subscribeOn(schedulerFor(fetchSource));
    }

    /**
     * Emits the time zone field for each delivered profile.
     */
    public rx.Observable<String> getCountry(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileFromSource(userId, fetchSource).map(DBUserProfile::getTimeZone);
    }

    /**
     * Emits the marketing opt-in field for each delivered profile.
     */
    public rx.Observable<String> getLanguage(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileFromSource(userId, fetchSource).map(DBUserProfile::getMarketingOptIn);
    }

    /**
     * Emits the country of residence field for each delivered profile.
     */
    public rx.Observable<String> getTimeZone(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileFromSource(userId, fetchSource).map(DBUserProfile::getCountryOfResidence);
    }

    /**
     * With REMOTE or PHOTO in the set, the same DBUserProfile object can arrive more than once,
     * changed between emissions.
     */
    public rx.Observable<DBUserProfile> getProfile(String userId, EnumSet<FetchSource> fetchSource) {
        return this.fetchProfileFromSource(userId, fetchSource);
    }

    /**
     * Sets the terms-and-conditions version on the profile passed to saveProfile, patches and
     * saves it, and emits the version held by the saved profile.
     */
    public rx.Observable<String> getTermsVersion(String userId, final String termsVersion) {
        return fetchAndUpdate(userId,
                (dbUserProfile) -> {
                    dbUserProfile.setTermsAndConditionsDocumentVersion(termsVersion);
                    return dbUserProfile;
                }).map(DBUserProfile::getTermsAndConditionsDocumentVersion);
    }

    /**
     * The caller's function receives a new DBUserProfile built from the local row and returns the
     * profile to save. Its non-null differing fields are sent to the server and written locally,
     * as in saveProfile.
     */
    public rx.Observable<DBUserProfile> updateProfile(String userId,
                                              final rx.functions.Func1<DBUserProfile, DBUserProfile> profileCreator) {
        return fetchAndUpdate(userId, profileCreator);
    }

    /**
     * Wraps the new thread's looper in an Rx scheduler, so tasks on it run one at a time in the
     * order they are submitted.
     */
    private rx.Scheduler createScheduler(String name) {
        HandlerThread readScheduler = new HandlerThread(name);
        readScheduler.start();

        Handler readHandler = new Handler(readScheduler.getLooper());
        return rx.android.schedulers.AndroidSchedulers.handlerThread(readHandler);
    }

    /**
     * Only the exact set {LOCAL} gets the read-only thread. For example, EnumSet.of(LOCAL, PHOTO)
     * or an empty set both go to readWriteScheduler.
     */
    private rx.Scheduler schedulerFor(EnumSet<FetchSource> fetchSource) {
        return fetchSource.size() == 1 && fetchSource.contains(FetchSource.LOCAL) ? readOnlyScheduler : readWriteScheduler;
    }

    /**
     * Shared path for the public getters: the error-tolerant stream, subscribed on the thread
     * chosen from the source set.
     */
    private rx.Observable<DBUserProfile> fetchProfileFromSource(final String userId, final EnumSet<FetchSource> fetchSource) {
        return this
                .fetchProfileCached(userId, fetchSource).subscribeOn(schedulerFor(fetchSource));
    }

    /**
     * Always reads LOCAL only, so an edit starts from the stored row without a network refresh,
     * and always runs on the read-write thread. The edited profile becomes saveProfile's second
     * argument and the fetched one its third.
     */
    private rx.Observable<DBUserProfile> fetchAndUpdate(final String userId, final rx.functions.Func1<DBUserProfile, DBUserProfile> profileCreator) {
        return this.fetchProfileCached(userId, EnumSet.of(FetchSource.LOCAL))
                .flatMap((localProfile) -> {
                    DBUserProfile targetProfile = profileCreator.call(new DBUserProfile(localProfile, context));
                    return saveProfile(userId, targetProfile, localProfile);
                }).subscribeOn(readWriteScheduler);
    }

    /**
     * Lifts the raw fetch stream so a failure after a delivered item, such as a network error
     * following the local emission, completes the stream instead of erroring.
     */
    private rx.Observable<DBUserProfile> fetchProfileCached(final String userId, final EnumSet<FetchSource> fetchSource) {
        return fetchProfileObservable(userId, fetchSource).lift(new rx.Observable.Operator<DBUserProfile, DBUserProfile>() {
            @Override
            public rx.Subscriber<? super DBUserProfile> call(final rx.Subscriber<? super DBUserProfile> observer) {
                return new rx.Subscriber<DBUserProfile>() {

                    // Once a local value was delivered, a later error only completes the stream
                    boolean hasLocalValue = false;

                    @Override
                    public void onCompleted() {
                        observer.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (hasLocalValue) {
                            observer.onCompleted();
                        } else {
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onNext(DBUserProfile dbUserProfile) {
                        // The flag is set on any item, remote ones included, as long as LOCAL was
                        // requested. With REMOTE or PHOTO alone it stays false and every error
                        // passes through.
                        if (fetchSource.contains(FetchSource.LOCAL)) {
                            hasLocalValue = true;
                        }

                        observer.onNext(dbUserProfile);
                    }
                };
            }
        });
    }

    /**
     * Runs the whole fetch synchronously on subscription. A null id errors at once. Otherwise the
     * row is read, or created with only the id if missing, and emitted when LOCAL is requested.
     * REMOTE then refreshes fields and photo, updates the row and emits again, while PHOTO fetches
     * the photo again and emits only if that succeeded. So LOCAL, REMOTE and PHOTO together can
     * emit the same object three times. Unsubscription is checked between steps, and stopping
     * early skips onCompleted.
     */
    private rx.Observable<DBUserProfile> fetchProfileObservable(final String userId, final EnumSet<FetchSource> fetchSource) {
        return rx.Observable.create(
                new rx.Observable.OnSubscribe<DBUserProfile>() {
                    @Override
                    public void call(rx.Subscriber<? super DBUserProfile> subscriber) {

                        final rx.Subscriber<? super DBUserProfile> observer = subscriber;

                        if (userId == null) {
                            observer.onError(new IllegalStateException("Cannot fetch data from null user"));
                        } else {
                            try {
                                Dao<DBUserProfile, String> userProfileDao = databaseHelper.getDao(DBUserProfile.class);
                                DBUserProfile localProfile = userProfileDao.queryForId(userId);
                                DBUserProfile returnProfile;
                                // A missing row is inserted so the later update calls have a row
                                // to change.
                                if (localProfile == null) {
                                    returnProfile = new DBUserProfile(context);
                                    returnProfile.setId(userId);
                                    userProfileDao.create(returnProfile);
                                } else {
                                    returnProfile = new DBUserProfile(localProfile, context);
                                }

                                if (fetchSource.contains(FetchSource.LOCAL) && !observer.isUnsubscribed()) {
                                    observer.onNext(returnProfile);
                                }

                                if (!observer.isUnsubscribed()) {
                                    if (fetchSource.contains(FetchSource.REMOTE)) {
                                        // Both network calls run before the row is updated, so a
                                        // failure in either skips the update and goes to the catch
                                        // block. A photo not-found does not count as a failure
                                        // here.
                                        fetchProfileRemote(returnProfile);
                                        fetchProfilePhoto(returnProfile);
                                        userProfileDao.update(returnProfile);

                                        if (!observer.isUnsubscribed()) {
                                            observer.onNext(returnProfile);
                                        }
                                    }

                                    if (!observer.isUnsubscribed()) {
                                        // Short-circuit evaluation means no photo request is made
                                        // unless PHOTO is in the set. A failed or not-found photo
                                        // causes no update and no emission.
                                        if (fetchSource.contains(FetchSource.PHOTO) && fetchProfilePhoto(returnProfile)) {
                                            userProfileDao.update(returnProfile);

                                            if (!observer.isUnsubscribed()) {
                                                observer.onNext(returnProfile);
                                            }
                                        }
                                    }
                                    if (!observer.isUnsubscribed()) {
                                        observer.onCompleted();
                                    }
                                }
                            } catch (Exception exception) {
                                // Any failure, including IllegalStateException from a null API
                                // response, is logged and sent as onError, which
                                // fetchProfileCached may turn into completion.
                                timber.log.Timber.e(exception, "Cannot fetch or create user profile from database or network for id: " + userId);
                                if (!observer.isUnsubscribed()) {
                                    observer.onError(exception);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Copies photo and MIME type into the profile and returns true on success. A RetrofitError is
     * first tracked as an analytics event and then given to the error mapper. A not-found photo is
     * only logged and returns false, while any other API error is rethrown. A null response throws
     * IllegalStateException, which is not caught here.
     */
    private boolean fetchProfilePhoto(DBUserProfile dbUserProfile) {
        boolean hasUpdate = false;
        try {
            final UserProfilePhotoResponse response = api.getUserPhoto(dbUserProfile.getId());
            if (response == null) {
                throw new IllegalStateException("Retrofit API returned null photo response");
            }

            dbUserProfile.setPhoto(response.getPhoto());
            dbUserProfile.setPhotoMimeType(response.getPhotoMimeType());
            hasUpdate = true;

        } catch (RetrofitError exception) {
            String error_message = exception.getMessage();
            AnalyticsTracker.trackEvent("sendData", "error", error_message);

            error.handle(exception,
                    new ErrorHandlerRule(APIErrorCause.USER_PROFILE_PHOTO_NOT_FOUND,
                            notFound -> timber.log.Timber.d("Photo not found")),
                    new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION,
                            unhandled -> {
                                throw exception;
                            }));
        }

        return hasUpdate;
    }

    /**
     * Overwrites each listed field with the response value, including nulls the server returns,
     * and leaves the photo alone. A null response throws, which stops the fetch before the row is
     * updated.
     */
    final void fetchProfileRemote(DBUserProfile dbUserProfile) {
        ResponseGetProfile response = api.getProfile(dbUserProfile.getId());
        if (response == null) {
            throw new IllegalStateException("Retrofit API returned null response for user profile");
        }

        dbUserProfile.setFirstName(response.getFirstName());
        dbUserProfile.setLastName(response.getLastName());
        dbUserProfile.setCountryISOCode(response.getCountryISOCode());
        dbUserProfile.setLanguage(response.getLanguage());
        dbUserProfile.setEmail(response.getEmail());
        dbUserProfile.setDateOfBirth(response.getDateOfBirth());
        dbUserProfile.setCreationDate(response.getCreationDate());
        dbUserProfile.setGender(response.getGender());
        dbUserProfile.setHeight(response.getHeight());
        dbUserProfile.setWeight(response.getWeight());
        dbUserProfile.setUnitOfMeasurement(response.getUnitOfMeasurement());
        dbUserProfile.setTimeZone(response.getTimeZone());
        dbUserProfile.setTermsAndConditionsDocumentVersion(response.getTermsAndConditionsDocumentVersion());
        dbUserProfile.setMarketingOptIn(response.getMarketingOptIn());
        dbUserProfile.setCountryOfResidence(response.getCountryOfResidence());
        dbUserProfile.setAnalyticsConsent(response.getAnalyticsConsent());
        timber.log.Timber.d("fetching user profile from network completed");
    }

    /**
     * For each field, when the second argument's value is non-null and differs from the third's,
     * it is copied into the third profile and into the PATCH request. Null or equal values are
     * left out. For example, changing only the first name sends firstName plus analytics consent
     * when that is set. The merged third profile is written to the table and emitted.
     */
    final rx.Observable<DBUserProfile> saveProfile(final String userId, final DBUserProfile localProfile, DBUserProfile profile) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<DBUserProfile>() {
            @Override
            public void call(rx.Subscriber<? super DBUserProfile> subscriber) {
                final rx.Subscriber<? super DBUserProfile> observer = subscriber;

                try {
                    if (localProfile == null || profile == null) {
                        throw new IllegalStateException("Cannot save null user profile");
                    }

                    UpdateProfileRequest updateProfile = new UpdateProfileRequest();
                    if (localProfile.getFirstName() != null && !localProfile.getFirstName().equals(profile.getFirstName())) {
                        profile.setFirstName(localProfile.getFirstName());
                        updateProfile.setFirstName(localProfile.getFirstName());
                    }
                    if (localProfile.getLastName() != null && !localProfile.getLastName().equals(profile.getLastName())) {
                        profile.setLastName(localProfile.getLastName());
                        updateProfile.setLastName(localProfile.getLastName());
                    }
                    if (localProfile.getCountryISOCode() != null && !localProfile.getCountryISOCode().equals(profile.getCountryISOCode())) {
                        profile.setCountryISOCode(localProfile.getCountryISOCode());
                        updateProfile.setCountry(localProfile.getCountryISOCode());
                    }
                    if (localProfile.getLanguage() != null && !localProfile.getLanguage().equals(profile.getLanguage())) {
                        profile.setLanguage(localProfile.getLanguage());
                        updateProfile.setLanguage(localProfile.getLanguage());
                    }
                    // A changed photo without a type goes out as image/jpeg.
                    if (localProfile.getPhoto() != null && localProfile.getPhotoMimeType() == null && !localProfile.getPhoto().equals(profile.getPhoto())) {
                        profile.setPhoto(localProfile.getPhoto());
                        profile.setPhotoMimeType(localProfile.getPhotoMimeType());
                        updateProfile.setPhoto(localProfile.getPhoto());
                        updateProfile.setPhotoMimeType("image/jpeg");
                    } else if (localProfile.getPhoto() != null && !localProfile.getPhoto().equals(profile.getPhoto())) {
                        profile.setPhoto(localProfile.getPhoto());
                        profile.setPhotoMimeType(localProfile.getPhotoMimeType());
                        updateProfile.setPhoto(localProfile.getPhoto());
                        updateProfile.setPhotoMimeType(localProfile.getPhotoMimeType());
                    }
                    // Unlike the other fields, a differing non-null email stops the whole save
                    // before any request is sent.
                    if (localProfile.getEmail() != null && !localProfile.getEmail().equals(profile.getEmail())) {
                        throw new IllegalStateException("User email cannot be changed via profile update");
                    }
                    if (localProfile.getDateOfBirth() != null && !localProfile.getDateOfBirth().equals(profile.getDateOfBirth())) {
                        profile.setDateOfBirth(localProfile.getDateOfBirth());
                        updateProfile.setDateOfBirth(localProfile.getDateOfBirth());
                    }
                    if (localProfile.getGender() != null && !localProfile.getGender().equals(profile.getGender())) {
                        profile.setGender(localProfile.getGender());
                        updateProfile.setGender(localProfile.getGender());
                    }
                    if (localProfile.getHeight() != null && !localProfile.getHeight().equals(profile.getHeight())) {
                        profile.setHeight(localProfile.getHeight());
                        updateProfile.setHeight(localProfile.getHeight());
                    }
                    if (localProfile.getWeight() != null && !localProfile.getWeight().equals(profile.getWeight())) {
                        profile.setWeight(localProfile.getWeight());
                        updateProfile.setWeight(localProfile.getWeight());
                    }
                    if (localProfile.getUnitOfMeasurement() != null && !localProfile.getUnitOfMeasurement().equals(profile.getUnitOfMeasurement())) {
                        profile.setUnitOfMeasurement(localProfile.getUnitOfMeasurement());
                        updateProfile.setUnitOfMeasurement(localProfile.getUnitOfMeasurement());
                    }
                    if (localProfile.getTimeZone() != null && !localProfile.getTimeZone().equals(profile.getTimeZone())) {
                        profile.setTimeZone(localProfile.getTimeZone());
                        updateProfile.setTimeZone(localProfile.getTimeZone());
                    }
                    if (localProfile.getTermsAndConditionsDocumentVersion() != null && !localProfile.getTermsAndConditionsDocumentVersion().equals(profile.getTermsAndConditionsDocumentVersion())) {
                        profile.setTermsAndConditionsDocumentVersion(localProfile.getTermsAndConditionsDocumentVersion());
                        updateProfile.setTermsAndConditionsDocumentVersion(localProfile.getTermsAndConditionsDocumentVersion());
                    }
                    if (localProfile.getMarketingOptIn() != null && !localProfile.getMarketingOptIn().equals(profile.getMarketingOptIn())) {
                        profile.setMarketingOptIn(localProfile.getMarketingOptIn());
                        updateProfile.setMarketingOptIn((localProfile.getMarketingOptIn()));
                    }
                    // Analytics consent is sent whenever it is non-null, even when unchanged.
                    if (localProfile.getAnalyticsConsent() != null) {
                        profile.setAnalyticsConsent(localProfile.getAnalyticsConsent());
                        updateProfile.setAnalyticsConsent(localProfile.getAnalyticsConsent());
                    }

                    // The table is updated only after the PATCH call returns normally. If the call
                    // throws, the local row keeps its old values and the subscriber gets onError.
                    api.patchUser(userId, updateProfile);

                    Dao<DBUserProfile, String> userProfileDao = databaseHelper.getDao(DBUserProfile.class);
                    userProfileDao.update(profile);

                    // After unsubscription nothing is emitted, although by then the server and the
                    // table have already been updated.
                    if (!observer.isUnsubscribed()) {
                        observer.onNext(profile);
                        observer.onCompleted();
                    }
                } catch (Exception exception) {
                    timber.log.Timber.e(exception, "Cannot update user profile for id: " + userId);

                    if (!observer.isUnsubscribed()) {
                        observer.onError(exception);
                    }
                }
            }
        });
    }
}
