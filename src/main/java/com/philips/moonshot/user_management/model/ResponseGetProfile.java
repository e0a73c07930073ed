/*
 * Profile data that Gson fills from a profile response and that Parceler can carry through a
 * Parcel by way of the companion wrapper. The wrapper reads and writes the fields directly, so
 * they are protected or package-private rather than private, and each field it handles must keep
 * its name and type. The getters return the stored values, except for gender, which is converted
 * on every call.
 */
package com.philips.moonshot.user_management.model;

import com.google.gson.annotations.SerializedName;

import com.philips.moonshot.common.ui.Gender;

import org.parceler.Parcel;

@Parcel
public class ResponseGetProfile {
    @SerializedName("firstName")
    protected String firstName;

    @SerializedName("lastName")
    protected String lastName;

    /**
     * The JSON key is "country" while the field and getter speak of an ISO code; a reply without
     * that key leaves this null.
     */
    @SerializedName("country")
    protected String countryISOCode;

    /**
     * Height and weight are boxed, so a missing value stays null instead of becoming 0; the parcel
     * wrapper writes a presence flag for them for the same reason.
     */
    @SerializedName("height")
    protected Double height;

    @SerializedName("weight")
    protected Double weight;

    @SerializedName("unitOfMeasurement")
    protected String unitOfMeasurement;

    @SerializedName("timeZone")
    protected String timeZone;

    @SerializedName("language")
    protected String language;

    @SerializedName("email")
    protected String email;

    @SerializedName("dateOfBirth")
    protected String dateOfBirth;

    @SerializedName("creationDate")
    protected String creationDate;

    @SerializedName("gender")
    protected String gender;

    @SerializedName("marketingOptIn")
    String marketingOptIn;

    @SerializedName("termsAndConditionsDocumentVersion")
    protected String termsAndConditionsDocumentVersion;

    @SerializedName("countryOfResidence")
    String countryOfResidence;

    @SerializedName("analyticsConsent")
    Boolean analyticsConsent;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCountryISOCode() {
        return countryISOCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getEmail() {
        return email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getCreationDate() {
        return creationDate;
    }

    /**
     * Only the raw label string is stored, and it is converted through Gender.fromLabel on each
     * call. The result is therefore whatever that method returns for the stored label, including a
     * null one.
     */
    public Gender getGender() {
        return Gender.fromLabel(gender);
    }

    public Double getHeight() {
        return height;
    }

    public Double getWeight() {
        return weight;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTermsAndConditionsDocumentVersion() {
        return termsAndConditionsDocumentVersion;
    }

    public String getMarketingOptIn() {
        return marketingOptIn;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public Boolean getAnalyticsConsent() {
        return analyticsConsent;
    }
}
