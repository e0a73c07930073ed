/*
 * Persists a user profile as one ORMLite row keyed by id, and stores most personal fields as
 * ciphertext: setters pass values through the injected CryptoBase, and getters decrypt them. The
 * cipher is set only by the two Context constructors, which call the application component's
 * inject; UserProfileMembersInjector then assigns the field. The no-argument constructor, which
 * ORMLite uses when it reads rows, leaves the cipher null. Such an instance must be rebuilt with
 * the copy constructor before its encrypted fields can be read or written.
 */
package com.philips.moonshot.data_model.database.user;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.security.CryptoBase;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.data_model.DataModelApplication;

import java.util.Date;

import javax.inject.Inject;

@DatabaseTable(tableName = "51")
public class DBUserProfile {
    @DatabaseField(columnName = "12")
    protected String photoMimeType;

    @DatabaseField(columnName = "10")
    protected String unitOfMeasurement;

    @DatabaseField(columnName = "13")
    protected String termsAndConditionsDocumentVersion;

    /**
     * The caller supplies the primary key (id = true, not generated). Like the photo, MIME type,
     * unit, terms version, consent and creation date, it is stored without encryption.
     */
    @DatabaseField(id = true, columnName = "0")
    protected String id;

    /**
     * Holds ciphertext written by setFirstName; lastName, countryISOCode, language, email,
     * dateOfBirth, gender, height, weight, timeZone, marketingOptIn and countryOfResidence work
     * the same way.
     */
    @DatabaseField(columnName = "1")
    protected String firstName;

    @DatabaseField(columnName = "2")
    protected String lastName;

    @DatabaseField(columnName = "3")
    protected String countryISOCode;

    @DatabaseField(columnName = "14")
    protected String language;

    @DatabaseField(columnName = "4")
    protected String photo;

    @DatabaseField(columnName = "5")
    protected String email;

    @DatabaseField(columnName = "6")
    protected String dateOfBirth;

    @DatabaseField(columnName = "7")
    protected String gender;

    /**
     * Ciphertext of the Double's text form: setHeight(180.5) stores encrypt("180.5"), and
     * setHeight(null) stores encrypt("null").
     */
    @DatabaseField(columnName = "8")
    protected String height;

    @DatabaseField(columnName = "9")
    protected String weight;

    @DatabaseField(columnName = "11")
    protected String timeZone;

    @DatabaseField(columnName = "15")
    protected String marketingOptIn;

    @DatabaseField(columnName = "16")
    protected String countryOfResidence;

    @DatabaseField(columnName = "17")
    protected Boolean analyticsConsent;

    @DatabaseField(columnName = "18")
    protected String creationDate;

    Context context;

    /**
     * Package-private so that UserProfileMembersInjector can assign it; null until inject runs.
     */
    @Inject
    CryptoBase cipher;

    public void setAnalyticsConsent(Boolean analyticsConsent) {
        this.analyticsConsent = analyticsConsent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotoMimeType(String photoMimeType) {
        this.photoMimeType = photoMimeType;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public void setTermsAndConditionsDocumentVersion(String termsAndConditionsDocumentVersion) {
        this.termsAndConditionsDocumentVersion = termsAndConditionsDocumentVersion;
    }

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoMimeType() {
        return photoMimeType;
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public String getTermsAndConditionsDocumentVersion() {
        return termsAndConditionsDocumentVersion;
    }

    public Boolean getAnalyticsConsent() {
        return analyticsConsent;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreationDate() {
        return creationDate;
    }



    /**
     * Leaves context and cipher null; getters that decrypt will throw on this instance.
     */
    public DBUserProfile() {
    }

    public DBUserProfile(Context context) {        
        this.context = context;
        // Must run before any encrypting setter or decrypting getter, because it is what fills
        // cipher.
        DataModelApplication.getComponent().inject(this);
    }

    /**
     * Copies raw field values, so encrypted fields keep their ciphertext and become readable
     * through the newly injected cipher; context comes from the argument, not from profile.
     */
    public DBUserProfile(DBUserProfile profile, Context context) {
        this.context = context;
        DataModelApplication.getComponent().inject(this);

        this.id = profile.id;
        this.firstName = profile.firstName;
        this.lastName = profile.lastName;
        this.countryISOCode = profile.countryISOCode;
        this.language = profile.language;
        this.photo = profile.photo;
        this.photoMimeType = profile.photoMimeType;
        this.email = profile.email;
        this.dateOfBirth = profile.dateOfBirth;
        this.gender = profile.gender;
        this.height = profile.height;
        this.weight = profile.weight;
        this.unitOfMeasurement = profile.unitOfMeasurement;
        this.timeZone = profile.timeZone;
        this.termsAndConditionsDocumentVersion = profile.termsAndConditionsDocumentVersion;
        this.marketingOptIn = profile.marketingOptIn;
        this.countryOfResidence = profile.countryOfResidence;
        this.analyticsConsent = profile.analyticsConsent;
        this.creationDate = profile.creationDate;
    }

    /**
     * Builds a new injected instance and passes each stored field through that instance's setters
     * instead of copying fields directly.
     */
    public DBUserProfile copyWithContext(Context context) {
        DBUserProfile userProfile = new DBUserProfile(context);

        userProfile.setId(id);
        userProfile.setFirstName(firstName);
        userProfile.setLastName(lastName);
        userProfile.setCountryISOCode(countryISOCode);
        userProfile.setLanguage(language);
        userProfile.setEmail(email);
        userProfile.setDateOfBirth(dateOfBirth);
        // Gender.fromLabel turns the stored string back into an enum, because setGender accepts
        // only a Gender.
        userProfile.setGender(Gender.fromLabel(gender));
        // A null or empty height skips parsing, so the copy's height stays null.
        if (!TextUtils.isEmpty(height)) {
            userProfile.setHeight(Double.valueOf(Double.parseDouble(height)));
        }
        if (!TextUtils.isEmpty(weight)) {
            userProfile.setWeight(Double.valueOf(Double.parseDouble(weight)));
        }
        userProfile.setUnitOfMeasurement(unitOfMeasurement);
        userProfile.setTimeZone(timeZone);
        userProfile.setTermsAndConditionsDocumentVersion(termsAndConditionsDocumentVersion);
        userProfile.setMarketingOptIn(marketingOptIn);
        userProfile.setPhoto(photo);
        userProfile.setPhotoMimeType(photoMimeType);
        userProfile.setCountryOfResidence(countryOfResidence);
        userProfile.setAnalyticsConsent(analyticsConsent);
        userProfile.setCreationDate(creationDate);
        return userProfile;
    }

    public String getFirstName() {
        // Needs a non-null cipher; unlike the matching setter, this has no guard.
        return cipher.decrypt(firstName);
    }

    public void setFirstName(String firstName) {
        // Without a cipher the value is silently dropped and the field keeps its previous content;
        // the same applies to lastName, countryISOCode and language.
        if (cipher != null) {
            this.firstName = cipher.encrypt(firstName);
        }
    }

    public String getLastName() {
        return cipher.decrypt(lastName);
    }

    public void setLastName(String lastName) {
        if (cipher != null) {
            this.lastName = cipher.encrypt(lastName);
        }
    }

    public String getCountryISOCode() {
        return cipher.decrypt(countryISOCode);
    }

    public void setCountryISOCode(String countryISOCode) {
        if (cipher != null) {
            this.countryISOCode = cipher.encrypt(countryISOCode);
        }
    }

    public String getLanguage() {
        return cipher.decrypt(this.language);
    }

    public void setLanguage(String language) {
        if (cipher != null) {
            this.language = cipher.encrypt(language);
        }
    }

    public String getEmail() {
        return cipher.decrypt(this.email);
    }

    public void setEmail(String email) {
        // Has no null-cipher guard, unlike setFirstName; setDateOfBirth and setTimeZone behave the
        // same way.
        this.email = cipher.encrypt(email);
    }

    public String getDateOfBirth() {
        return cipher.decrypt(this.dateOfBirth);
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = cipher.encrypt(dateOfBirth);
    }

    /**
     * Formats the date as DATE (yyyy-MM-dd) before encrypting, so both overloads store text.
     */
    public void setDateOfBirth(Date date){
        this.dateOfBirth = cipher.encrypt(DateFormatter.DATE.format(date));
    }

    public Gender getGender() {
        // A null column returns null before decrypt is called; otherwise the decrypted label is
        // mapped back to a Gender.
        return gender != null ? Gender.fromLabel(cipher.decrypt(this.gender)) : null;
    }

    public void setGender(Gender gender) {
        // A null gender leaves the stored value unchanged, so gender can't be cleared through this
        // setter.
        if (gender != null) {
            this.gender = cipher.encrypt(gender.getLabel());
        }
    }

    public String getMarketingOptIn() {
        return cipher.decrypt(marketingOptIn);
    }

    public void setMarketingOptIn(String marketingOptIn) {
        // Null is ignored rather than stored, so the field can't be cleared this way;
        // setCountryOfResidence behaves the same way.
        if (marketingOptIn != null) {
            this.marketingOptIn = cipher.encrypt(marketingOptIn);
        }
    }

    public String getCountryOfResidence() {
        return cipher.decrypt(countryOfResidence);
    }

    public void setCountryOfResidence(String countryOfResidence) {
        if (countryOfResidence != null) {
            this.countryOfResidence = cipher.encrypt(countryOfResidence);
        }
    }

    public Double getHeight() {
        Double d = null;
        // Checks the raw column first, then the plaintext, because setHeight(null) stores
        // encrypt("null"), which decrypts to "null" and then yields null instead of a parse error.
        if (height != null && !TextUtils.isEmpty(height) && !"null".equals(height)) {
            String h = cipher.decrypt(height);
            if (h != null && !TextUtils.isEmpty(h) && !"null".equals(h)) {
                d = Double.parseDouble(h);
            }
        }
        return d;
    }

    public void setHeight(Double height) {
        // Concatenation with "" turns null into "null" and 180.0 into "180.0" before encryption.
        this.height = cipher.encrypt(height + "");
    }

    public Double getWeight() {
        Double d = null;
        // Same two-stage check as getHeight: a raw empty or "null" column, or a decrypted "null",
        // returns null.
        if (weight != null && !TextUtils.isEmpty(weight) && !"null".equals(weight)) {
            String w = cipher.decrypt(weight);
            if (w != null && !TextUtils.isEmpty(w) && !"null".equals(w)) {
                d = Double.parseDouble(w);
            }
        }
        return d;
    }

    public void setWeight(Double weight) {
        this.weight = cipher.encrypt(weight + "");
    }

    public String getTimeZone() {
        return cipher.decrypt(timeZone);
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = cipher.encrypt(timeZone);
    }

    @Override
    public String toString() {
        // Prints the stored values, so encrypted fields appear as ciphertext; photo, marketing
        // opt-in, country of residence and creation date are left out.
        return "DBUserProfile{" +
                "id='" + id + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", gender='" + gender + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", unitOfMeasurement='" + unitOfMeasurement + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", language='" + language + '\'' +
                ", countryISOCode='" + countryISOCode + '\'' +
                ", analyticsConsent='" + analyticsConsent + '\'' +
                '}';
    }
}
