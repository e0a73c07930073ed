/*
 * Moves a RequestResetSecurityQuestions through an Android Parcel as a Parceler ParcelWrapper. The
 * parcel layout is: a presence int, then the password string, then the answer array as a length
 * (or -1 for null) followed by a marker and two strings for each answer. writeToParcel and its
 * private helpers produce that sequence. The Parcel constructor, reached through CREATOR, consumes
 * it in the same order to rebuild the object. Both sides hard-code the same field order, so a
 * field added to the model must be added to both.
 */
package com.philips.moonshot.user_management.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RequestResetSecurityQuestions$$Parcelable implements Parcelable, ParcelWrapper<RequestResetSecurityQuestions> {
    private RequestResetSecurityQuestions requestResetSecurityQuestions;

    public RequestResetSecurityQuestions$$Parcelable(RequestResetSecurityQuestions requestResetSecurityQuestions) {
        this.requestResetSecurityQuestions = requestResetSecurityQuestions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes -1 for a null object and 1 otherwise; only -1 is tested on the way back.
        if (requestResetSecurityQuestions == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writerequestResetSecurityQuestions(requestResetSecurityQuestions, parcel, flags);
        }
    }

    private void writerequestResetSecurityQuestions(RequestResetSecurityQuestions requestResetSecurityQuestions, Parcel parcel, int flags) {
        // The password is written into the parcel as a plain string, in the same slot order the
        // reader expects.
        parcel.writeString(requestResetSecurityQuestions.password);
        // A length of -1 encodes a null array, so an empty array (length 0) stays distinguishable
        // from a missing one.
        if (requestResetSecurityQuestions.questionAnswers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(requestResetSecurityQuestions.questionAnswers.length);
            for (SecurityAnswerItem item : requestResetSecurityQuestions.questionAnswers) {
                // Null answer entries are written as a lone -1, with no strings after them,
                // keeping their place in the array.
                if (item == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writesecurityAnswerItem(item, parcel, flags);
                }
            }
        }
    }

    private void writesecurityAnswerItem(SecurityAnswerItem securityAnswerItem, Parcel parcel, int flags) {
        parcel.writeString(securityAnswerItem.questionId);
        parcel.writeString(securityAnswerItem.answerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RequestResetSecurityQuestions getParcel() {
        return requestResetSecurityQuestions;
    }

    public static final Creator CREATOR = new Creator();
    @SuppressWarnings("UnusedDeclaration")
    public RequestResetSecurityQuestions$$Parcelable(Parcel parcel) {
        // A leading -1 restores a null wrapped object; anything else starts the field-by-field
        // read.
        requestResetSecurityQuestions = parcel.readInt() == -1 ? null : readrequestResetSecurityQuestions(parcel);
    }

    private RequestResetSecurityQuestions readrequestResetSecurityQuestions(Parcel parcel) {
        String password = parcel.readString();
        int length = parcel.readInt();
        SecurityAnswerItem[] questionAnswers;
        // Negative lengths restore null, a length of 0 yields an empty array, and a length of 3
        // reads three marker-and-item groups.
        if (length < 0) {
            questionAnswers = null;
        } else {
            questionAnswers = new SecurityAnswerItem[length];
            for (int i = 0; i < length; i++) {
                // Each slot reads its marker before its strings, matching the per-item order used
                // when writing.
                questionAnswers[i] = parcel.readInt() == -1 ? null : readsecurityAnswerItem(parcel);
            }
        }
        // Uses the array constructor so order and null entries are kept; the map constructor would
        // rebuild the array in map iteration order.
        RequestResetSecurityQuestions requestResetSecurityQuestions = new RequestResetSecurityQuestions(password, questionAnswers);
        return requestResetSecurityQuestions;
    }

    private SecurityAnswerItem readsecurityAnswerItem(Parcel parcel) {
        String questionId = parcel.readString();
        String answerText = parcel.readString();
        SecurityAnswerItem securityAnswerItem = new SecurityAnswerItem(questionId, answerText);
        return securityAnswerItem;
    }

    private static final class Creator implements Parcelable.Creator<RequestResetSecurityQuestions$$Parcelable> {
        @SuppressWarnings("unchecked")
        @Override
        public RequestResetSecurityQuestions$$Parcelable createFromParcel(Parcel parcel) {
            return new RequestResetSecurityQuestions$$Parcelable(parcel);
        }

        @Override
        public RequestResetSecurityQuestions$$Parcelable[] newArray(int size) {
            return new RequestResetSecurityQuestions$$Parcelable[size];
        }
    }
}
