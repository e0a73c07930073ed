/*
 * Persists one user's profile as an ORMLite row keyed by a string id, keeping most personal fields
 * as ciphertext in their columns. The setters for names, email, country code, language, date of
 * birth, gender, height, weight, time zone, marketing opt-in and country of residence pass the
 * value through cipher.encrypt, and the matching getters call cipher.decrypt on read. The id,
 * photo, photo MIME type, unit of measurement and terms version are kept as given. Instances built
 * with a Context have the app inject into them, and copyWithContext rebuilds a profile through the
 * public setters.
 */
package com.philips.moonshot.common.model.database.user;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.crypto.StringCipher;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.user_managment.model.Gender;

import java.util.Date;

@DatabaseTable(tableName = "51")
public class DBUserProfile {

    /**
     * Primary key column; setId and getId pass it through without the cipher.
     */
    @DatabaseField(id = true, columnName = "0")
    protected String id;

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

    @DatabaseField(columnName = "12")
    protected String photoMimeType;

    @DatabaseField(columnName = "5")
    protected String email;

    /**
     * Holds encrypted date text, whichever setDateOfBirth overload wrote it.
     */
    @DatabaseField(columnName = "6")
    protected String dateOfBirth;

    @DatabaseField(columnName = "7")
    protected String gender;

    /**
     * Height and weight hold the ciphertext of the Double's string form, e.g. "172.5", or of
     * "null" when a null Double was set.
     */
    @DatabaseField(columnName = "8")
    protected String height;

    @DatabaseField(columnName = "9")
    protected String weight;

    @DatabaseField(columnName = "10")
    protected String unitOfMeasurement;

    @DatabaseField(columnName = "11")
    protected String timeZone;

    @DatabaseField(columnName = "13")
    protected String termsAndConditionsDocumentVersion;

    @DatabaseField(columnName = "15")
    protected String marketingOptIn;

    @DatabaseField(columnName = "16")
    protected String countryOfResidence;

    // before updating fields here make sure
    // to update the method toString

    StringCipher cipher;
    /**
     * Neither cipher nor context is a column; only the Context-taking constructors set context and
     * run injection.
     */
    Context context;

    /**
     * No-argument constructor, which ORMLite uses to create the rows it reads; it runs no
     * injection and sets no context.
     */
    public DBUserProfile() {
    }

    public DBUserProfile(Context context) {
        this.context = context;
        MoonshotApp.get(context).inject(this);
    }

    /**
     * Copies every column field by direct assignment, bypassing the setters, so values keep their
     * stored form and are not passed through the cipher again.
     */
    public DBUserProfile(DBUserProfile profile, Context context) {
        this.context = context;
        MoonshotApp.get(context).inject(this);
        id = profile.id;
        firstName = profile.firstName;
        lastName = profile.lastName;
        countryISOCode = profile.countryISOCode;
        language = profile.language;
        photo = profile.photo;
        photoMimeType = profile.photoMimeType;
        email = profile.email;
        dateOfBirth = profile.dateOfBirth;
        gender = profile.gender;
        height = profile.height;
        weight = profile.weight;
        unitOfMeasurement = profile.unitOfMeasurement;
        timeZone = profile.timeZone;
        termsAndConditionsDocumentVersion = profile.termsAndConditionsDocumentVersion;
        marketingOptIn = profile.marketingOptIn;
        countryOfResidence = profile.countryOfResidence;
    }

    /**
     * Builds an injected instance for the given context and fills it through the public setters
     * rather than by direct assignment.
     */
    public DBUserProfile copyWithContext(Context context){
        DBUserProfile userProfile = new DBUserProfile(context);
        userProfile.setId(this.id);
        userProfile.setFirstName(this.firstName);
        userProfile.setLastName(this.lastName);
        userProfile.setCountryISOCode(this.countryISOCode);
        userProfile.setLanguage(this.language);
        userProfile.setEmail(this.email);
        userProfile.setDateOfBirth(this.dateOfBirth);
        // Gender.fromString turns the stored string into the enum that setGender takes; if that
        // yields null, setGender leaves the copy's gender unset.
        userProfile.setGender(Gender.fromString(gender));
        // Height and weight are parsed only when non-empty, because Double.parseDouble throws on
        // an empty string and would abort the copy; skipped values stay null in the copy.
        if (!TextUtils.isEmpty(this.height)) {
            userProfile.setHeight(Double.parseDouble(this.height));
        }
        if (!TextUtils.isEmpty(this.weight)) {
            userProfile.setWeight(Double.parseDouble(this.weight));
        }
        userProfile.setUnitOfMeasurement(this.unitOfMeasurement);
        userProfile.setTimeZone(this.timeZone);
        userProfile.setTermsAndConditionsDocumentVersion(this.termsAndConditionsDocumentVersion);
        userProfile.setMarketingOptIn(this.marketingOptIn);
        userProfile.setPhoto(this.photo);
        userProfile.setPhotoMimeType(this.photoMimeType);
        userProfile.setCountryOfResidence(this.countryOfResidence);
        return userProfile;
    }

    public String getFirstName() {
        return cipher.decrypt(firstName);
    }

    /**
     * A null gender is ignored, leaving any earlier value in place.
     */
    public void setGender(Gender gender) {
        if (gender != null) {
            this.gender = cipher.encrypt(gender.getValue());
        }
    }

    /**
     * String concatenation turns a null Double into "null", so clearing height stores
     * encrypt("null") rather than a null column; getHeight maps that back to null.
     */
    public void setHeight(Double height) {
        this.height = cipher.encrypt("" + height);
    }

    public void setFirstName(String firstName) {
        this.firstName = cipher.encrypt(firstName);
    }

    /**
     * Formats the Date with DateUtils.DateFormatter and encrypts the resulting text; the String
     * overload below encrypts its text as given, without formatting.
     */
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = cipher.encrypt(DateUtils.DateFormatter.format(dateOfBirth));
    }

    public String getLastName() {
        return cipher.decrypt(lastName);
    }

    public void setWeight(Double weight) {
        this.weight = cipher.encrypt("" + weight);
    }

    public void setLastName(String lastName) {
        this.lastName = cipher.encrypt(lastName);
    }

    public String getCountryISOCode() {
        return cipher.decrypt(countryISOCode);
    }

    public void setCountryISOCode(String countryISOCode) {
        this.countryISOCode = cipher.encrypt(countryISOCode);
    }

    public String getLanguage() {
        return cipher.decrypt(language);
    }

    public void setLanguage(String language) {
        this.language = cipher.encrypt(language);
    }

    public String getEmail() {
        return cipher.decrypt(email);
    }

    public void setEmail(String email) {
        this.email = cipher.encrypt(email);
    }

    public String getDateOfBirth() {
        return cipher.decrypt(dateOfBirth);
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = cipher.encrypt(dateOfBirth);
    }

    /**
     * A null column gives null without calling the cipher; otherwise the decrypted text is parsed
     * by Gender.fromString.
     */
    public Gender getGender() {
        return gender != null ? Gender.fromString(cipher.decrypt(gender)) : null;
    }

    /**
     * Null is ignored, so an existing opt-in value is never cleared through this setter;
     * setCountryOfResidence behaves the same way.
     */
    public void setMarketingOptIn(String marketingOptIn) {
        if (marketingOptIn != null) {
            this.marketingOptIn = cipher.encrypt(marketingOptIn);
        }
    }

    public String getMarketingOptIn() {
        return cipher.decrypt(marketingOptIn);
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = cipher.encrypt(timeZone);
    }

    /**
     * Returns null when the column is null, empty or the literal "null", or when the decrypted
     * text is. For example, after setHeight(null) the column holds encrypt("null"), which decrypts
     * to "null" and yields null, while encrypt("172.5") yields 172.5. Any other text that reaches
     * Double.parseDouble and is not a number throws NumberFormatException.
     */
    public Double getHeight() {
        Double height = null;
        if (!(this.height == null || TextUtils.isEmpty(this.height) || "null".equals(this.height))) {
            String decryptedHeight = cipher.decrypt(this.height);
            if (decryptedHeight != null && !TextUtils.isEmpty(decryptedHeight) && !"null".equals(decryptedHeight))
                height = Double.parseDouble(decryptedHeight);
        }
        return height;
    }

    public void setCountryOfResidence(String countryOfResidence) {
        if (countryOfResidence != null) {
            this.countryOfResidence = cipher.encrypt(countryOfResidence);
        }
    }

    /**
     * Applies the same null, empty and "null" checks as getHeight, to weight.
     */
    public Double getWeight() {
        Double weight = null;
        if (!(this.weight == null || TextUtils.isEmpty(this.weight) || "null".equals(this.weight))) {
            String decryptedWeight = cipher.decrypt(this.weight);
            if (decryptedWeight != null && !TextUtils.isEmpty(decryptedWeight) && !"null".equals(decryptedWeight))
                weight = Double.parseDouble(decryptedWeight);
        }
        return weight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeZone() {
        return cipher.decrypt(timeZone);
    }

    /**
     * Photo, photo MIME type, unit of measurement, terms version and id are stored and returned
     * without the cipher.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCountryOfResidence() {
        return cipher.decrypt(countryOfResidence);
    }

    public void setPhotoMimeType(String photoMimeType) {
        this.photoMimeType = photoMimeType;
    }

    public String getId() {
        return id;
    }

    public void setUnitOfMeasurement(String unitOfMeasurement) {
        this.unitOfMeasurement = unitOfMeasurement;
    }

    public String getPhoto() {
        return photo;
    }

    public void setTermsAndConditionsDocumentVersion(String termsAndConditionsDocumentVersion) {
        this.termsAndConditionsDocumentVersion = termsAndConditionsDocumentVersion;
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

    @Override
    public String toString() {
        // Prints the stored column values, so the encrypted fields appear as ciphertext; photo,
        // photo MIME type, terms version, marketing opt-in and country of residence are not
        // printed.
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
                '}';
    }
}
