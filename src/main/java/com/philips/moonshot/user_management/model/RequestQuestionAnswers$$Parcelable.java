/*
 * Carries a RequestQuestionAnswers through an Android Parcel under the Parceler ParcelWrapper
 * contract. Writing flows from writeToParcel to writerequestQuestionAnswers to
 * writesecurityAnswerItem. The layout is: a presence marker, the phone number, the array length or
 * -1, and then for each element a marker followed by its questionId and answerText. The Parcel
 * constructor used by CREATOR reads that exact sequence back through readrequestQuestionAnswers
 * and readsecurityAnswerItem, so every change to one side needs the same change on the other.
 */
package com.philips.moonshot.user_management.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RequestQuestionAnswers$$Parcelable implements Parcelable, ParcelWrapper<RequestQuestionAnswers> {
    private RequestQuestionAnswers requestQuestionAnswers;

    public RequestQuestionAnswers$$Parcelable(RequestQuestionAnswers requestQuestionAnswers) {
        this.requestQuestionAnswers = requestQuestionAnswers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // -1 stands for a null request object, and in that case nothing else is written.
        if (requestQuestionAnswers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writerequestQuestionAnswers(requestQuestionAnswers, parcel, flags);
        }
    }

    private void writerequestQuestionAnswers(RequestQuestionAnswers requestQuestionAnswers, Parcel parcel, int flags) {
        parcel.writeString(requestQuestionAnswers.phoneNumber);
        // A null array is written as length -1 and an empty one as 0, so the reader can tell them
        // apart. For example, two answers whose second element is null write 2, 1, id, text, -1.
        if (requestQuestionAnswers.questionAnswers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(requestQuestionAnswers.questionAnswers.length);
            for (SecurityAnswerItem item : requestQuestionAnswers.questionAnswers) {
                // Each element carries its own marker, so null entries inside the array survive
                // the round trip.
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
    public RequestQuestionAnswers getParcel() {
        return requestQuestionAnswers;
    }

    public static final Creator CREATOR = new Creator();
    @SuppressWarnings("UnusedDeclaration")
    public RequestQuestionAnswers$$Parcelable(Parcel parcel) {
        requestQuestionAnswers = parcel.readInt() == -1 ? null : readrequestQuestionAnswers(parcel);
    }

    /**
     * The phone number is read first because it was written first; swapping these reads would put
     * the length int in the wrong slot.
     */
    private RequestQuestionAnswers readrequestQuestionAnswers(Parcel parcel) {
        String phoneNumber = parcel.readString();
        int length = parcel.readInt();
        SecurityAnswerItem[] questionAnswers;
        // Any negative length restores a null array, while 0 gives an empty array.
        if (length < 0) {
            questionAnswers = null;
        } else {
            questionAnswers = new SecurityAnswerItem[length];
            for (int i = 0; i < length; i++) {
                // Reads each element's marker and, when it is not -1, that element's two strings;
                // the loop runs exactly the stored length.
                questionAnswers[i] = parcel.readInt() == -1 ? null : readsecurityAnswerItem(parcel);
            }
        }
        // Rebuilds through the array constructor rather than the map constructor, so element order
        // and null slots come back exactly as they were written.
        RequestQuestionAnswers requestQuestionAnswers = new RequestQuestionAnswers(phoneNumber, questionAnswers);
        return requestQuestionAnswers;
    }

    private SecurityAnswerItem readsecurityAnswerItem(Parcel parcel) {
        String questionId = parcel.readString();
        String answerText = parcel.readString();
        SecurityAnswerItem securityAnswerItem = new SecurityAnswerItem(questionId, answerText);
        return securityAnswerItem;
    }

    private static final class Creator implements Parcelable.Creator<RequestQuestionAnswers$$Parcelable> {
        @SuppressWarnings("unchecked")
        @Override
        public RequestQuestionAnswers$$Parcelable createFromParcel(Parcel parcel) {
            return new RequestQuestionAnswers$$Parcelable(parcel);
        }

        @Override
        public RequestQuestionAnswers$$Parcelable[] newArray(int size) {
            return new RequestQuestionAnswers$$Parcelable[size];
        }
    }
}
