/*
 * Holds the registration payload in package-private fields that Gson serializes under the
 * SerializedName keys and that the Parcelable wrapper reads and writes directly. Callers fill it
 * through the setters; only the phone can be read back through a getter.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.common.ui.Gender;

import org.parceler.Parcel;

/**
 * Body of the registration call (UserApi.registerUser): the account and profile fields collected by
 * the create account steps, plus the security answers added by SecretQuestionInputActivity. Keys
 * follow ResponseGetProfile and UpdateProfileRequest. Unset fields stay null and are left out.
 */
@Parcel
public class RequestRegisterProfileWithQuestionAnswers {
    /**
     * The Parcelable wrapper copies each of these fields by name in its own fixed order, so a new
     * field here is lost across a parcel unless it is added to both the read and write sides
     * there.
     */
    @SerializedName("email") String email;
    @SerializedName("phone") String phone;
    @SerializedName("password") String password;
    @SerializedName("firstName") String firstName;
    @SerializedName("lastName") String lastName;
    /**
     * The Java name differs from the JSON key: countryISOCode goes out as "country", while
     * countryOfResidence keeps a key of its own.
     */
    @SerializedName("country") String countryISOCode;
    @SerializedName("language") String language;
    @SerializedName("unitOfMeasurement") String unitOfMeasurement;
    @SerializedName("timeZone") String timeZone;
    @SerializedName("countryOfResidence") String countryOfResidence;
    @SerializedName("marketingOptIn") String marketingOptIn;
    @SerializedName("analyticsConsent") String analyticsConsent;
    @SerializedName("photo") String photo;
    @SerializedName("photoMimeType") String photoMimeType;
    @SerializedName("dateOfBirth") String dateOfBirth;
    @SerializedName("gender") String gender;
    /**
     * An empty array goes out as an empty JSON array, while a null one is treated like the other
     * unset fields.
     */
    @SerializedName("questionAnswers") SecurityAnswerItem[] questionAnswers;

    /**
     * The only getter; every other field is write-only from outside the package.
     */
    public String getPhone() { return phone; }

    public void setEmail(String email) { this.email = email; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setPassword(String password) { this.password = password; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setCountryISOCode(String countryISOCode) { this.countryISOCode = countryISOCode; }
    public void setLanguage(String language) { this.language = language; }
    public void setUnitOfMeasurement(String unitOfMeasurement) { this.unitOfMeasurement = unitOfMeasurement; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    public void setCountryOfResidence(String countryOfResidence) { this.countryOfResidence = countryOfResidence; }
    public void setMarketingOptIn(String marketingOptIn) { this.marketingOptIn = marketingOptIn; }
    public void setAnalyticsConsent(String analyticsConsent) { this.analyticsConsent = analyticsConsent; }
    public void setPhoto(String photo) { this.photo = photo; }
    public void setPhotoMimeType(String photoMimeType) { this.photoMimeType = photoMimeType; }
    public void setDateOfBirth(String dateOfBirth) { this.dateOfBirth = dateOfBirth; }
    // Sent as the label, the form ResponseGetProfile reads back through Gender.fromLabel.
    public void setGender(Gender gender) { this.gender = gender == null ? null : gender.getLabel(); }
    /**
     * The array reference is stored as given, so later changes the caller makes to its elements
     * show up in the request.
     */
    public void setQuestionAnswers(SecurityAnswerItem[] questionAnswers) { this.questionAnswers = questionAnswers; }
}
