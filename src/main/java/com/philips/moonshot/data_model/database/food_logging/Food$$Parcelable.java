/*
 * Wraps a Food so it can travel in an Android Parcel. writeToParcel emits a presence marker
 * followed by seven fields in a fixed order, and the parcel constructor, reached through CREATOR,
 * reads them back in that same order. Only id, fsid, name, description, brandName, defaultServing
 * and lastLookUpTimestamp are carried, so servings and meal are null on the rebuilt Food.
 */
package com.philips.moonshot.data_model.database.food_logging;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Food$$Parcelable implements Parcelable, ParcelWrapper<Food>
{
	private Food food$$0;
	public static final FoodParcelableCreator CREATOR = new FoodParcelableCreator();

	private static final class FoodParcelableCreator implements Parcelable.Creator<Food$$Parcelable>
	{
		@Override
		public Food$$Parcelable createFromParcel(Parcel parcel)
		{
			return new Food$$Parcelable(parcel);
		}

		@Override
		public Food$$Parcelable[] newArray(int size)
		{
			return new Food$$Parcelable[size];
		}
	}

	public Food$$Parcelable(Parcel parcel$$0)
	{
		// Only -1 marks a null Food; any other leading int means the fields follow.
		food$$0 = (parcel$$0.readInt() == -1) ? null : readcom_philips_moonshot_data_model_database_food_logging_Food(parcel$$0);
	}

	@Override 
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		if (food$$0 == null)
		{
			parcel$$0.writeInt(-1);
		}
		else
		{
			parcel$$0.writeInt(1);
			writecom_philips_moonshot_data_model_database_food_logging_Food(food$$0, parcel$$0, flags);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public Food getParcel()
	{
		return food$$0;
	}

    public Food$$Parcelable(Food food)
    {
        food$$0 = food;
    }

	/**
	 * This read sequence must match the write method below exactly. Reordering one side without
	 * the other shifts every later value into the wrong field.
	 */
	private Food readcom_philips_moonshot_data_model_database_food_logging_Food(Parcel parcel$$0)
	{
		Food food = new Food();
		food.brandName = parcel$$0.readString();
		food.defaultServing = parcel$$0.readString();
		food.fsid = parcel$$0.readInt();
		food.name = parcel$$0.readString();
		food.description = parcel$$0.readString();
		food.id = parcel$$0.readString();
		food.lastLookUpTimestamp=parcel$$0.readLong();
		return food;
	}

	private void writecom_philips_moonshot_data_model_database_food_logging_Food(Food food, Parcel parcel, int flags)
	{
		parcel.writeString(food.brandName);
		parcel.writeString(food.defaultServing);
		parcel.writeInt(food.fsid);
		parcel.writeString(food.name);
		parcel.writeString(food.description);
		parcel.writeString(food.id);
		parcel.writeLong(food.lastLookUpTimestamp);
	}
}
