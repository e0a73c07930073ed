/*
 * Wraps a UISteps tile so it can travel in an Android Parcel. writeToParcel writes a presence
 * flag, then the number format, the step count and the step target, each of the last two behind
 * its own null flag. The Parcel constructor reads them back in that order.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;

import org.parceler.ParcelWrapper;

public class UISteps$$Parcelable
  implements Parcelable, ParcelWrapper<UISteps>
{
  /**
   * Android looks this field up by name when it rebuilds a Parcelable, so it has to stay public,
   * static and called CREATOR.
   */
  public static final UIStepsCreator CREATOR = new UIStepsCreator();
  private UISteps uiSteps;

  public UISteps$$Parcelable(Parcel parcel)
  {
    // a leading -1 marks a null value
    this.uiSteps = parcel.readInt() == -1 ? null : readUISteps(parcel);
  }

  public UISteps$$Parcelable(UISteps steps)
  {
    this.uiSteps = steps;
  }

  /**
   * Each nullable field is read as a flag int, followed by its value only when the flag is
   * non-negative. Steps of 7500 with no target travel as the format, 1, 7500, then -1. Reading the
   * count and target in the wrong order would swap them.
   */
  private UISteps readUISteps(Parcel parcel)
  {
    UISteps steps = new UISteps();
    steps.numberFormat = ((NumberFormat)parcel.readSerializable());
    steps.steps = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
    steps.stepsTarget = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
    return steps;
  }

  private void writeUISteps(UISteps steps, Parcel parcel, int flags)
  {
    parcel.writeSerializable(steps.numberFormat);
    if (steps.steps == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      parcel.writeInt(steps.steps.intValue());
    }
    if (steps.stepsTarget == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      parcel.writeInt(steps.stepsTarget.intValue());
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public UISteps getParcel()
  {
    return this.uiSteps;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The outer flag covers the whole tile. Null steps and a null target inside a present tile are
    // marked by their own -1 flags.
    if (this.uiSteps == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(1);
      writeUISteps(this.uiSteps, parcel, flags);
    }
  }

  private static final class UIStepsCreator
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

    public UISteps$$Parcelable fromParcel(Parcel parcel)
    {
      return new UISteps$$Parcelable(parcel);
    }

    public UISteps$$Parcelable[] newTypedArray(int size)
    {
      return new UISteps$$Parcelable[size];
    }
  }
}
