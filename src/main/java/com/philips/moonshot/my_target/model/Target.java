/*
 * Pairs a date string with a numeric target value. The two are mapped to the JSON fields "date"
 * and "value", and the object can be passed between Android components as a Parcelable. A Date is
 * formatted to a string on construction. Parceling writes the date and then the value as a
 * Serializable, and reads them back in the same order.
 */
package com.philips.moonshot.my_target.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.common.date.DateFormatter;

import java.util.Date;

/**
 * A user target value for a date
 *
 */

public class Target<T extends Number> implements Parcelable{

        /**
         * Builds raw Targets, so the value's generic type is not kept and comes back as whatever
         * Serializable was written.
         */
        public static final Creator<Target> CREATOR = new Creator<Target>() {
            @Override
            public Target createFromParcel(Parcel in) {
                return new Target(in);
            }

            @Override
            public Target[] newArray(int size) {
                return new Target[size];
            }
        };

        @SerializedName("date")
        String date;

        @SerializedName("value")
        T value;

        public Target() {
        }

        /**
         * Reads the fields in the order writeToParcel wrote them, so changing one side without the
         * other misreads the parcel.
         */
        private Target(Parcel in) {
            date = in.readString();
            value = (T) in.readSerializable(); // in this line it gives a warning because of unchecked cast from Object to T
        }

        public Target(String date, T value) {
            this.date = date;
            this.value = value;
        }

        /**
         * The Date is kept only as far as DateFormatter.DATE prints it.
         */
        public Target(Date date, T value) {
            this(DateFormatter.DATE.format(date), value);
        }

        public T getValue() {
            return value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeSerializable(value);
        }
}
