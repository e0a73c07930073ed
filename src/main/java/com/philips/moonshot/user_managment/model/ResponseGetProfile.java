/*
 * Profile data mapped by Gson from JSON keys that mostly share the field names; countryISOCode is
 * filled from the country key. Values are exposed through plain getters, except gender, which is
 * kept as raw text and converted on each read.
 */
package com.philips.moonshot.user_managment.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ResponseGetProfile {
    @SerializedName("unitOfMeasurement")
    protected String unitOfMeasurement;
    @SerializedName("lastName")
    protected String lastName;
    @SerializedName("gender")
    protected String gender;
    /**
     * The JSON key is country, not countryISOCode, so changing the annotation breaks mapping from
     * the JSON.
     */
    @SerializedName("country")
    protected String countryISOCode;
    /**
     * A boxed Double lets an absent weight stay null instead of becoming 0.0; the same holds for
     * height.
     */
    @SerializedName("weight")
    protected Double weight;
    @SerializedName("timeZone")
    protected String timeZone;
    @SerializedName("language")
    protected String language;
    @SerializedName("dateOfBirth")
    protected String dateOfBirth;
    @SerializedName("countryOfResidence")
    String countryOfResidence;
    @SerializedName("marketingOptIn")
    String marketingOptIn;
    @SerializedName("termsAndConditionsDocumentVersion")
    protected String termsAndConditionsDocumentVersion;
    @SerializedName("firstName")
    protected String firstName;
    @SerializedName("email")
    protected String email;
    @SerializedName("height")
    protected Double height;

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the result of Gender.fromString on the stored text each time it is called; the raw
     * string itself has no getter.
     */
    public Gender getGender() {
        return Gender.fromString(gender);
    }

    public String getCountryISOCode() {
        return countryISOCode;
    }

    public Double getWeight() {
        return weight;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getLanguage() {
        return language;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getCountryOfResidence() {
        return countryOfResidence;
    }

    public String getMarketingOptIn() {
        return marketingOptIn;
    }

    public String getTermsAndConditionsDocumentVersion() {
        return termsAndConditionsDocumentVersion;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public Double getHeight() {
        return height;
    }
}
