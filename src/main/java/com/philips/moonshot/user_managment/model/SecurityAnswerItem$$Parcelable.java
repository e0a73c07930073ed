/*
 * Wraps a single SecurityAnswerItem for an Android Parcel: writeToParcel puts a presence marker
 * and then questionId and answerText, and the Parcel constructor consumes that layout to create a
 * new item through its two-argument constructor.
 */
package com.philips.moonshot.user_managment.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SecurityAnswerItem$$Parcelable implements Parcelable, ParcelWrapper<SecurityAnswerItem> {
    public static final SecurityAnswerItemCreator CREATOR = new SecurityAnswerItemCreator();
    private SecurityAnswerItem securityAnswerItem;

    public SecurityAnswerItem$$Parcelable(Parcel in) {
        // -1 means the wrapped item was null when written, and no strings follow it.
        boolean nullFlag = in.readInt() == -1;
        securityAnswerItem = nullFlag ? null : readSecurityAnswerItem(in);
    }

    public SecurityAnswerItem$$Parcelable(SecurityAnswerItem parcel) {
        securityAnswerItem = parcel;
    }

    /**
     * questionId is read before answerText; this must mirror writeSecurityAnswerItem, and the
     * RequestQuestionAnswers wrapper repeats the same layout for its elements, so the two must
     * stay in step.
     */
    private SecurityAnswerItem readSecurityAnswerItem(Parcel parcel) {
        String questionId = parcel.readString();
        String answerText = parcel.readString();
        SecurityAnswerItem securityAnswerItem = new SecurityAnswerItem(questionId, answerText);
        return securityAnswerItem;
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
        if (securityAnswerItem == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeSecurityAnswerItem(securityAnswerItem, dest, flags);
        }
    }

    @Override
    public SecurityAnswerItem getParcel() {
        return securityAnswerItem;
    }

}
