/*
 * Parcel form of a single StoreLinks entry, wrapped for Parceler. writeToParcel writes a flag, -1
 * for null and 1 otherwise, then storeName, updateLink and installerType. The constructor that
 * takes a Parcel reads the flag and the three strings back in that order. This layout matches the
 * entry layout inside the AppVersionResponse parcel, so a change to the StoreLinks fields touches
 * both files.
 */
package com.philips.moonshot.common.version_check.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable implements Parcelable, ParcelWrapper<AppVersionResponse.AppVersionResponseDeserializer.StoreLinks> {
  private AppVersionResponse.AppVersionResponseDeserializer.StoreLinks storeLinks;

  public static final AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable.ParcelableCreator CREATOR = new AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable.ParcelableCreator();
  public AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable(Parcel parcel) {
    // A -1 flag yields a null entry, and no strings are read.
    storeLinks = parcel.readInt() == -1 ? null : readcom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(parcel);
  }

  public AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable(AppVersionResponse.AppVersionResponseDeserializer.StoreLinks links) {
    storeLinks = links;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (storeLinks == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(storeLinks, parcel, flags);
    }
  }

  /**
   * Any of the strings may be null: Parcel.writeString records null, and readString returns it as
   * null.
   */
  private AppVersionResponse.AppVersionResponseDeserializer.StoreLinks readcom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(Parcel parcel) {
    AppVersionResponse.AppVersionResponseDeserializer.StoreLinks links = new AppVersionResponse.AppVersionResponseDeserializer.StoreLinks();
    links.storeName = parcel.readString();
    links.updateLink = parcel.readString();
    links.installerType = parcel.readString();
    return links;
  }

  private void writecom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(AppVersionResponse.AppVersionResponseDeserializer.StoreLinks links, Parcel parcel, int flags) {
    parcel.writeString(links.storeName);
    parcel.writeString(links.updateLink);
    parcel.writeString(links.installerType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AppVersionResponse.AppVersionResponseDeserializer.StoreLinks getParcel() {
    return storeLinks;
  }

  /**
   * createFromParcel rebuilds the wrapper; getParcel then yields the entry, or null if a null
   * entry was written.
   */
  private static final class ParcelableCreator implements Parcelable.Creator<AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable> {
    @Override
    public AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable createFromParcel(Parcel parcel) {
      return new AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable(parcel);
    }

    @Override
    public AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable[] newArray(int size) {
      return new AppVersionResponse$AppVersionResponseDeserializer$StoreLinks$$Parcelable[size];
    }
  }
}
