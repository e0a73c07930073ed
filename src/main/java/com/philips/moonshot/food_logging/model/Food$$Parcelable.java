/*
 * Parceler wrapper that moves a Food across an Android Parcel: writeToParcel puts a marker int, -1
 * for null or 1 otherwise, and then six Food fields, and the Parcel constructor reads the marker
 * and rebuilds the Food with readFood. Only brandName, fsid, name, description, id and
 * lastLookUpTimestamp travel; servings and meal are not written, so they arrive null.
 */
package com.philips.moonshot.food_logging.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Food$$Parcelable implements Parcelable, ParcelWrapper<Food> {
    private Food food;
    public static final FoodCreator CREATOR = new FoodCreator();

    public Food$$Parcelable(Parcel parcel) {
        // Any marker other than -1 is treated as a present Food.
        this.food = parcel.readInt() == -1 ? null : readFood(parcel);
    }

    public Food$$Parcelable(Food food) {
        this.food = food;
    }

    public int describeContents() {
        return 0;
    }

    public Food getParcel() {
        return this.food;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (this.food == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFood(this.food, parcel, flags);
        }
    }

    /**
     * The write order must match readFood exactly, since a Parcel is read by position; changing
     * the order or adding a field on one side only shifts every later value.
     */
    private void writeFood(Food food, Parcel parcel, int flags) {
        parcel.writeString(food.brandName);
        parcel.writeInt(food.fsid);
        parcel.writeString(food.name);
        parcel.writeString(food.description);
        parcel.writeString(food.id);
        parcel.writeLong(food.lastLookUpTimestamp);
    }

    private Food readFood(Parcel parcel) {
        Food food = new Food();
        food.brandName = parcel.readString();
        food.fsid = parcel.readInt();
        food.name = parcel.readString();
        food.description = parcel.readString();
        food.id = parcel.readString();
        food.lastLookUpTimestamp = parcel.readLong();
        return food;
    }
}
