/*
 * Moves a RequestQuestionAnswers through an Android Parcel, including its array of
 * SecurityAnswerItem entries. Writing goes top-down: a presence marker, the phone number, then an
 * array length (or -1 for a null array) and one marker plus two strings per element. Reading walks
 * the exact same sequence, so the two halves must change together.
 */
package com.philips.moonshot.user_managment.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RequestQuestionAnswers$$Parcelable implements Parcelable, ParcelWrapper<RequestQuestionAnswers> {
    public static final RequestQuestionAnswersCreator CREATOR = new RequestQuestionAnswersCreator();
    private RequestQuestionAnswers requestQuestionAnswers;

    public RequestQuestionAnswers$$Parcelable(Parcel in) {
        boolean nullFlag = in.readInt() == -1;
        requestQuestionAnswers = nullFlag ? null : readRequestQuestionAnswers(in);
    }

    public RequestQuestionAnswers$$Parcelable(RequestQuestionAnswers parcel) {
        requestQuestionAnswers = parcel;
    }

    private RequestQuestionAnswers readRequestQuestionAnswers(Parcel parcel) {
        String mobileNumber = parcel.readString();
        // A length of -1 means the array itself was null; a length of 0 yields an empty array,
        // which is kept distinct from null.
        int questionAnswersLength = parcel.readInt();
        SecurityAnswerItem[] securityAnswerItems = null;
        if (questionAnswersLength >= 0) {
            securityAnswerItems = new SecurityAnswerItem[questionAnswersLength];
            for (int i = 0; i < questionAnswersLength; i++) {
                // Each element carries its own marker, so null slots survive the round trip; for
                // example [item, null] is written as 2, 1, id, text, -1.
                boolean nullFlag = parcel.readInt() == -1;
                securityAnswerItems[i] = nullFlag ? null : readSecurityAnswerItem(parcel);
            }
        }
        // Built through the array constructor rather than by field assignment, so the phone string
        // and rebuilt array are passed straight in.
        RequestQuestionAnswers requestQuestionAnswers = new RequestQuestionAnswers(mobileNumber, securityAnswerItems);
        return requestQuestionAnswers;
    }

    /**
     * Reads questionId before answerText, matching writeSecurityAnswerItem.
     */
    private SecurityAnswerItem readSecurityAnswerItem(Parcel parcel) {
        String questionId = parcel.readString();
        String answerText = parcel.readString();
        SecurityAnswerItem securityAnswerItem = new SecurityAnswerItem(questionId, answerText);
        return securityAnswerItem;
    }

    private void writeRequestQuestionAnswers(RequestQuestionAnswers parcel, Parcel dest, int flags) {
        dest.writeString(parcel.phoneNumber);
        if (parcel.questionAnswers == null) {
            dest.writeInt(-1);
        } else {
            // The length is written before the elements so the reader knows how many markers to
            // consume.
            dest.writeInt(parcel.questionAnswers.length);
            for (final SecurityAnswerItem item : parcel.questionAnswers) {
                if (item == null) {
                    dest.writeInt(-1);
                } else {
                    dest.writeInt(1);
                    writeSecurityAnswerItem(item, dest, flags);
                }
            }
        }
    }

    private void writeSecurityAnswerItem(SecurityAnswerItem parcel, Parcel dest, int flags) {
        dest.writeString(parcel.questionId);
        dest.writeString(parcel.answerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (requestQuestionAnswers == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeRequestQuestionAnswers(requestQuestionAnswers, dest, flags);
        }
    }

    @Override
    public RequestQuestionAnswers getParcel() {
        return requestQuestionAnswers;
    }

}
