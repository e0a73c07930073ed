/*
 * Request body for a profile update: callers set only the values to send through the setters, and
 * Gson then serializes the object. Its keys match those of the profile response, including
 * "country", and it adds a photo with its MIME type. Fields never set stay null; height, weight
 * and analyticsConsent are boxed so that they too can stay unset.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import com.philips.moonshot.common.ui.Gender;

public class UpdateProfileRequest {
    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("country")
    String country;

    @SerializedName("photo")
    String photo;

    @SerializedName("photoMimeType")
    String photoMimeType;

    @SerializedName("language")
    String language;

    @SerializedName("dateOfBirth")
    String dateOfBirth;

    @SerializedName("gender")
    String gender;

    @SerializedName("height")
    Double height;

    @SerializedName("weight")
    Double weight;

    @SerializedName("unitOfMeasurement")
    String unitOfMeasurement;

    @SerializedName("timeZone")
    String timeZone;

    @SerializedName("termsAndConditionsDocumentVersion")
    String termsAndConditionsDocumentVersion;

    @SerializedName("marketingOptIn")
    String marketingOptIn;

    @SerializedName("analyticsConsent")
    Boolean analyticsConsent;

    /**
     * Boolean rather than boolean, so an unset consent stays null and differs from an explicit
     * false.
     */
    public void setAnalyticsConsent(Boolean analyticsConsent) {
        this.analyticsConsent = analyticsConsent;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoMimeType(String photoMimeType) {
        this.photoMimeType = photoMimeType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setTermsAndConditionsDocumentVersion(String termsAndConditionsDocumentVersion) {
        this.termsAndConditionsDocumentVersion = termsAndConditionsDocumentVersion;
    }

    public void setMarketingOptIn(String marketingOptIn) {
        this.marketingOptIn = marketingOptIn;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Stores only the label string returned by getLabel, not the enum; passing null throws a
     * NullPointerException before anything is set.
     */
    public void setGender(Gender gender) {
        this.gender = gender.getLabel();
    }
}
