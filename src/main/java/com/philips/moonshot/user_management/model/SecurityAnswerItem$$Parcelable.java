/*
 * Wraps a SecurityAnswerItem for Android Parcels as a presence flag, -1 or 1, followed by the
 * question id and the answer text as two strings. CREATOR rebuilds the wrapper from a parcel, and
 * getParcel returns the item.
 */
package com.philips.moonshot.user_management.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityAnswerItem$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<SecurityAnswerItem> {
    private SecurityAnswerItem item;

    public static final Parcelable.Creator<SecurityAnswerItem$$Parcelable> CREATOR = new Parcelable.Creator<SecurityAnswerItem$$Parcelable>() {
        @Override
        public SecurityAnswerItem$$Parcelable createFromParcel(Parcel parcel) {
            return new SecurityAnswerItem$$Parcelable(parcel);
        }

        @Override
        public SecurityAnswerItem$$Parcelable[] newArray(int size) {
            return new SecurityAnswerItem$$Parcelable[size];
        }
    };

    /**
     * Only -1 means null; any other flag value means two strings follow.
     */
    public SecurityAnswerItem$$Parcelable(Parcel parcel) {
        this.item = parcel.readInt() == -1 ?
                null : readSecurityAnswerItem(parcel);
    }

    public SecurityAnswerItem$$Parcelable(SecurityAnswerItem item) {
        this.item = item;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (item == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeSecurityAnswerItem(item, parcel, flags);
        }
    }

    /**
     * Builds the item through its two-argument constructor, reading the question id before the
     * answer text to match the write order. Swapping the reads would exchange the two fields.
     */
    private SecurityAnswerItem readSecurityAnswerItem(Parcel parcel) {
        String questionId = parcel.readString();
        String answerText = parcel.readString();
        return new SecurityAnswerItem(questionId, answerText);
    }

    /**
     * Reads the item's package-private fields directly, relying on the shared package; the order
     * here fixes the order readSecurityAnswerItem must use.
     */
    private void writeSecurityAnswerItem(SecurityAnswerItem item, Parcel parcel, int flags) {
        parcel.writeString(item.questionId);
        parcel.writeString(item.answerText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SecurityAnswerItem getParcel() {
        return item;
    }
}
