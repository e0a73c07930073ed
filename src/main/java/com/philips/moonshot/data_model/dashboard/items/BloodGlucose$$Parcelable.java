/*
 * Wraps a BloodGlucose tile so it can travel in an Android Parcel. writeToParcel writes a presence
 * flag, then the tile's number format and its nullable reading. The Parcel constructor reads the
 * same values back in the same order. getParcel hands back the wrapped tile on either side.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

import org.parceler.ParcelWrapper;

public class BloodGlucose$$Parcelable
  implements Parcelable, ParcelWrapper<BloodGlucose>
{
  /**
   * Android looks this field up by name when it rebuilds a Parcelable, so it has to stay public,
   * static and called CREATOR.
   */
  public static final BloodGlucoseCreator CREATOR = new BloodGlucoseCreator();
  private BloodGlucose bloodGlucose;

  public BloodGlucose$$Parcelable(Parcel parcel)
  {
    // a leading -1 marks a null value
    this.bloodGlucose = parcel.readInt() == -1 ? null : readBloodGlucose(parcel);
  }

  public BloodGlucose$$Parcelable(BloodGlucose glucose)
  {
    this.bloodGlucose = glucose;
  }

  /**
   * The read order must mirror writeBloodGlucose exactly: first the serialized format, then a flag
   * int, then the float only when the flag is non-negative. A reading of 5.6 travels as 1 followed
   * by 5.6f, and null travels as a lone -1.
   */
  private BloodGlucose readBloodGlucose(Parcel parcel)
  {
    BloodGlucose glucose = new BloodGlucose();
    glucose.numberFormat = ((NumberFormat)parcel.readSerializable());
    glucose.bloodGlucose = parcel.readInt() < 0 ? null : Float.valueOf(parcel.readFloat());
    return glucose;
  }

  private void writeBloodGlucose(BloodGlucose glucose, Parcel parcel, int flags)
  {
    parcel.writeSerializable(glucose.numberFormat);
    if (glucose.bloodGlucose == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      parcel.writeFloat(glucose.bloodGlucose.floatValue());
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public BloodGlucose getParcel()
  {
    return this.bloodGlucose;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    if (this.bloodGlucose == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeBloodGlucose(this.bloodGlucose, parcel, flags);
    }
  }

  private static final class BloodGlucoseCreator
    implements Parcelable.Creator
  {
    @Override
    public Object createFromParcel(Parcel parcel)
    {
      return fromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size)
    {
      return newTypedArray(size);
    }

    public BloodGlucose$$Parcelable fromParcel(Parcel parcel)
    {
      return new BloodGlucose$$Parcelable(parcel);
    }

    public BloodGlucose$$Parcelable[] newTypedArray(int size)
    {
      return new BloodGlucose$$Parcelable[size];
    }
  }
}
