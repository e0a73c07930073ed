/*
 * Lets a QuestionItem travel through an Android Parcel, implementing Parceler's ParcelWrapper so
 * that getParcel hands back the wrapped item. writeToParcel writes a presence marker, then id,
 * then text. The Parcel constructor, reached through CREATOR, reads the same three values in the
 * same order into a new QuestionItem. The write side and the read side must change together, or
 * fields will be read into the wrong slots.
 */
package com.philips.moonshot.user_management.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class QuestionItem$$Parcelable implements Parcelable, ParcelWrapper<QuestionItem> {
    private QuestionItem questionItem;

    public QuestionItem$$Parcelable(QuestionItem questionItem) {
        this.questionItem = questionItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null item is written as the single int -1. The reader checks only for -1, so the 1
        // written otherwise just means two strings follow.
        if (questionItem == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writequestionItem(questionItem, parcel, flags);
        }
    }

    private void writequestionItem(QuestionItem questionItem, Parcel parcel, int flags) {
        parcel.writeString(questionItem.id);
        parcel.writeString(questionItem.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public QuestionItem getParcel() {
        return questionItem;
    }

    public static final Creator CREATOR = new Creator();
    @SuppressWarnings("UnusedDeclaration")
    public QuestionItem$$Parcelable(Parcel parcel) {
        // Mirrors writeToParcel: for example -1 restores a null wrapper, while 1 is followed by
        // the id and text strings.
        questionItem = parcel.readInt() == -1 ? null : readquestionItem(parcel);
    }

    /**
     * Sets the package-private fields directly on a no-arg instance, which only works because this
     * wrapper is in the model's package.
     */
    private QuestionItem readquestionItem(Parcel parcel) {
        QuestionItem questionItem = new QuestionItem();
        questionItem.id = parcel.readString();
        questionItem.text = parcel.readString();
        return questionItem;
    }

    private static final class Creator implements Parcelable.Creator<QuestionItem$$Parcelable> {
        @SuppressWarnings("unchecked")
        @Override
        public QuestionItem$$Parcelable createFromParcel(Parcel parcel) {
            return new QuestionItem$$Parcelable(parcel);
        }

        @Override
        public QuestionItem$$Parcelable[] newArray(int size) {
            return new QuestionItem$$Parcelable[size];
        }
    }
}
