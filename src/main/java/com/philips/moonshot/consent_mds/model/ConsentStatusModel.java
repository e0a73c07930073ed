/*
 * Holds one consent record as six strings. Gson names them in JSON through @SerializedName, and
 * the Parcel wrapper reads and writes these protected fields directly. The date is kept as text:
 * the full constructor formats a Date with DateFormatter.DATE_TIME_OFFSET_ALT, while
 * setStartDateTime stores whatever string it is given.
 */
package com.philips.moonshot.consent_mds.model;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.common.date.DateFormatter;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class ConsentStatusModel {

    @SerializedName("status") protected String status;
    @SerializedName("countryCode") protected String countryCode;
    @SerializedName("documentVersion") protected String documentVersion;
    @SerializedName("documentId") protected String documentId;
    @SerializedName("languageCode") protected String languageCode;
    @SerializedName("startDateTime") protected String startDateTime;

    /**
     * The Parcel wrapper uses this no-argument constructor and then fills the fields one by one.
     */
    public ConsentStatusModel() {
    }

    public ConsentStatusModel(String status, String countryCode, String documentVersion, String documentId, String languageCode, Date startDateTime) {
        this.status = status;
        this.countryCode = countryCode;
        this.documentVersion = documentVersion;
        this.documentId = documentId;
        this.languageCode = languageCode;
        // The Date is converted to its string form once, here. getStartDateTime returns that text,
        // not a Date.
        this.startDateTime = DateFormatter.DATE_TIME_OFFSET_ALT.format(startDateTime);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentVersion(String documentVersion) {
        this.documentVersion = documentVersion;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Stored as given, without the formatting the constructor applies, so the caller must supply
     * text already in the expected form.
     */
    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDocumentVersion() {
        return documentVersion;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getStartDateTime() {
        return startDateTime;
    }
}
