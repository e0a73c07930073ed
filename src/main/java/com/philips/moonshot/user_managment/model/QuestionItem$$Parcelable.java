/*
 * Wraps a QuestionItem so it can travel through an Android Parcel: writeToParcel emits a presence
 * marker followed by the id and text strings, and the Parcel constructor reads the same sequence
 * back into a fresh QuestionItem. getParcel hands the wrapped item to callers, and CREATOR is the
 * static field Android looks up to rebuild instances.
 */
package com.philips.moonshot.user_managment.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class QuestionItem$$Parcelable implements Parcelable, ParcelWrapper<QuestionItem> {
    public static final QuestionItemCreator CREATOR = new QuestionItemCreator();
    private QuestionItem questionItem;

    public QuestionItem$$Parcelable(Parcel in) {
        // -1 marks a null item written by writeToParcel; any other value means the two strings
        // follow.
        boolean nullFlag = in.readInt() == -1;
        questionItem = nullFlag ? null : readQuestionItem(in);
    }

    public QuestionItem$$Parcelable(QuestionItem parcel) {
        questionItem = parcel;
    }

    private QuestionItem readQuestionItem(Parcel parcel) {
        QuestionItem copy = new QuestionItem();
        copy.id = parcel.readString();
        copy.text = parcel.readString();
        return copy;
    }

    private void writeQuestionItem(QuestionItem copy, Parcel parcel, int flags) {
        parcel.writeString(copy.id);
        parcel.writeString(copy.text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (questionItem == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeQuestionItem(questionItem, parcel, flags);
        }
    }

    @Override
    public QuestionItem getParcel() {
        return questionItem;
    }

}
