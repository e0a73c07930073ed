/*
 * Lets Android pass an Observation in a Parcel. The parcel constructor and writeToParcel both hand
 * the work to Observation.ParcelConverter, which writes one int, the observation's position in
 * Observation.values(). Reading maps that int back to the same shared constant.
 */
package com.philips.moonshot.dashboard.model;

// @formatter:off
public class Observation$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<Observation> {
  public static final Observation$$Parcelable.Creator CREATOR = new Observation$$Parcelable.Creator();
  private Observation observation;

  public Observation$$Parcelable(android.os.Parcel parcel) {
    // A new converter is made for each use. It has no fields, so the decoded constant depends only
    // on the int that is read.
    observation = new Observation.ParcelConverter().fromParcel(parcel);
  }

  public Observation$$Parcelable(Observation observation) {
    this.observation = observation;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    new Observation.ParcelConverter().toParcel(observation, parcel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Observation getParcel() {
    return observation;
  }

  private static final class Creator implements android.os.Parcelable.Creator<Observation$$Parcelable> {
    @SuppressWarnings({ "unchecked" }) 
    @Override
    public Observation$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new Observation$$Parcelable(parcel);
    }

    @Override
    public Observation$$Parcelable[] newArray(int size) {
      return new Observation$$Parcelable[size];
    }
  }
}
// @formatter:on
