/*
 * Writes a registration request into an Android Parcel and rebuilds it from one, so the request
 * can pass between components. The Parcel constructor must read exactly the values writeToParcel
 * wrote, in the same order, or every later field shifts. CREATOR is how the platform builds the
 * wrapper back, and getParcel hands out the request held.
 */
package com.philips.moonshot.user_management.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper for RequestRegisterProfileWithQuestionAnswers, in the form of the other
 * $$Parcelable classes here: a -1/1 null marker, the string fields in declaration order, then the
 * answers (count or -1, each with its own marker).
 */
public class RequestRegisterProfileWithQuestionAnswers$$Parcelable implements Parcelable, ParcelWrapper<RequestRegisterProfileWithQuestionAnswers> {
    private RequestRegisterProfileWithQuestionAnswers request;

    public RequestRegisterProfileWithQuestionAnswers$$Parcelable(RequestRegisterProfileWithQuestionAnswers request) {
        this.request = request;
    }

    @SuppressWarnings("UnusedDeclaration")
    public RequestRegisterProfileWithQuestionAnswers$$Parcelable(Parcel parcel) {
        // A leading -1 means the wrapped request was null; request then stays null and nothing
        // more is read.
        if (parcel.readInt() == -1) {
            return;
        }
        RequestRegisterProfileWithQuestionAnswers r = new RequestRegisterProfileWithQuestionAnswers();
        // The sixteen strings are read in the same order the write loop lists them, so adding or
        // moving a field means changing both places together.
        r.email = parcel.readString();
        r.phone = parcel.readString();
        r.password = parcel.readString();
        r.firstName = parcel.readString();
        r.lastName = parcel.readString();
        r.countryISOCode = parcel.readString();
        r.language = parcel.readString();
        r.unitOfMeasurement = parcel.readString();
        r.timeZone = parcel.readString();
        r.countryOfResidence = parcel.readString();
        r.marketingOptIn = parcel.readString();
        r.analyticsConsent = parcel.readString();
        r.photo = parcel.readString();
        r.photoMimeType = parcel.readString();
        r.dateOfBirth = parcel.readString();
        r.gender = parcel.readString();
        // A length of -1 leaves questionAnswers null while zero gives an empty array, so null and
        // empty stay distinct across the round trip.
        int length = parcel.readInt();
        if (length >= 0) {
            r.questionAnswers = new SecurityAnswerItem[length];
            for (int i = 0; i < length; i++) {
                // For a marker of 1, questionId is read before answerText because Java evaluates
                // constructor arguments left to right, which matches the write order.
                r.questionAnswers[i] = parcel.readInt() == -1 ? null : new SecurityAnswerItem(parcel.readString(), parcel.readString());
            }
        }
        request = r;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (request == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        RequestRegisterProfileWithQuestionAnswers r = request;
        // The temporary array only lets one loop write every field; a null string is written in
        // Parcel's own null form, so readString gives null back.
        for (String value : new String[]{r.email, r.phone, r.password, r.firstName, r.lastName, r.countryISOCode, r.language,
                r.unitOfMeasurement, r.timeZone, r.countryOfResidence, r.marketingOptIn, r.analyticsConsent, r.photo,
                r.photoMimeType, r.dateOfBirth, r.gender}) {
            parcel.writeString(value);
        }
        if (r.questionAnswers == null) {
            parcel.writeInt(-1);
            // Returning here ends the parcel right after the -1 count, which is where the reader
            // stops for a null array.
            return;
        }
        parcel.writeInt(r.questionAnswers.length);
        for (SecurityAnswerItem item : r.questionAnswers) {
            if (item == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeString(item.questionId);
                parcel.writeString(item.answerText);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RequestRegisterProfileWithQuestionAnswers getParcel() {
        return request;
    }

    public static final Creator<RequestRegisterProfileWithQuestionAnswers$$Parcelable> CREATOR = new Creator<RequestRegisterProfileWithQuestionAnswers$$Parcelable>() {
        @Override
        public RequestRegisterProfileWithQuestionAnswers$$Parcelable createFromParcel(Parcel parcel) {
            return new RequestRegisterProfileWithQuestionAnswers$$Parcelable(parcel);
        }

        @Override
        public RequestRegisterProfileWithQuestionAnswers$$Parcelable[] newArray(int size) {
            return new RequestRegisterProfileWithQuestionAnswers$$Parcelable[size];
        }
    };
}
