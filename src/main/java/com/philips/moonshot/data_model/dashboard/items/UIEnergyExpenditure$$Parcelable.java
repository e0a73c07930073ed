/*
 * Wraps a UIEnergyExpenditure tile so it can travel in an Android Parcel. writeToParcel writes a
 * presence flag, then the value format, the chart format and the nullable total. The Parcel
 * constructor reads those fields back in the same order. Only these three fields of the tile are
 * carried across.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

import org.parceler.ParcelWrapper;

public class UIEnergyExpenditure$$Parcelable
  implements Parcelable, ParcelWrapper<UIEnergyExpenditure>
{
  /**
   * Android looks this field up by name when it rebuilds a Parcelable, so it has to stay public,
   * static and called CREATOR.
   */
  public static final UIEnergyExpenditureCreator CREATOR = new UIEnergyExpenditureCreator();
  private UIEnergyExpenditure uiEnergyExpenditure;

  public UIEnergyExpenditure$$Parcelable(Parcel parcel)
  {
    // a leading -1 marks a null value
    this.uiEnergyExpenditure = parcel.readInt() == -1 ? null : readUIEnergyExpenditure(parcel);
  }

  public UIEnergyExpenditure$$Parcelable(UIEnergyExpenditure expenditure)
  {
    this.uiEnergyExpenditure = expenditure;
  }

  /**
   * Reads in exactly the order that writeUIEnergyExpenditure writes: value format, chart format, a
   * flag int, then the double only when the flag is non-negative. A total of 150.5 travels as 1
   * followed by 150.5, and null as a lone -1. A change to one side must be matched on the other.
   */
  private UIEnergyExpenditure readUIEnergyExpenditure(Parcel parcel)
  {
    UIEnergyExpenditure expenditure = new UIEnergyExpenditure();
    expenditure.numberFormat = ((NumberFormat)parcel.readSerializable());
    expenditure.chartNumberFormat = ((NumberFormat)parcel.readSerializable());
    expenditure.energyExpenditure = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
    return expenditure;
  }

  private void writeUIEnergyExpenditure(UIEnergyExpenditure expenditure, Parcel parcel, int flags)
  {
    parcel.writeSerializable(expenditure.numberFormat);
    parcel.writeSerializable(expenditure.chartNumberFormat);
    if (expenditure.energyExpenditure == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      parcel.writeDouble(expenditure.energyExpenditure.doubleValue());
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public UIEnergyExpenditure getParcel()
  {
    return this.uiEnergyExpenditure;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // This outer flag is separate from the inner one for energyExpenditure. A present tile with no
    // total therefore writes 1, the two formats, and then -1.
    if (this.uiEnergyExpenditure == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeUIEnergyExpenditure(this.uiEnergyExpenditure, parcel, flags);
    }
  }

  private static final class UIEnergyExpenditureCreator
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

    public UIEnergyExpenditure$$Parcelable fromParcel(Parcel parcel)
    {
      return new UIEnergyExpenditure$$Parcelable(parcel);
    }

    public UIEnergyExpenditure$$Parcelable[] newTypedArray(int size)
    {
      return new UIEnergyExpenditure$$Parcelable[size];
    }
  }
}
