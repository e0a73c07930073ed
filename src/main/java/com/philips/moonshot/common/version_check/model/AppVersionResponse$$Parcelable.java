/*
 * Lets an AppVersionResponse travel in a Parcel through Parceler's ParcelWrapper. writeToParcel
 * writes a presence flag and then appVersion, deadlineDate, the store link list, osType and
 * mandatory. The read path takes the same values in the same order, so the two paths must change
 * together. A null response, a null list and each null list entry are marked by -1 and come back
 * as null. getParcel hands back the wrapped response.
 */
package com.philips.moonshot.common.version_check.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class AppVersionResponse$$Parcelable implements Parcelable, ParcelWrapper<AppVersionResponse> {
  private AppVersionResponse appVersionResponse;

  public static final AppVersionResponse$$Parcelable.ParcelableCreator CREATOR = new AppVersionResponse$$Parcelable.ParcelableCreator();
  public AppVersionResponse$$Parcelable(Parcel parcel) {
    // A flag of -1 means a null response was written; any other value (writeToParcel writes 1) is
    // followed by the fields.
    appVersionResponse = parcel.readInt() == -1 ? null : readcom_philips_moonshot_common_version_check_model_AppVersionResponse(parcel);
  }

  public AppVersionResponse$$Parcelable(AppVersionResponse response) {
    appVersionResponse = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (appVersionResponse == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writecom_philips_moonshot_common_version_check_model_AppVersionResponse(appVersionResponse, parcel, flags);
    }
  }

  private AppVersionResponse readcom_philips_moonshot_common_version_check_model_AppVersionResponse(Parcel parcel) {
    com.philips.moonshot.common.version_check.model.AppVersionResponse response = new com.philips.moonshot.common.version_check.model.AppVersionResponse();
    response.appVersion = parcel.readString();
    response.deadlineDate = parcel.readString();
    // size is -1 for a null list, and 0 gives an empty list rather than null. For size 2 the loop
    // reads two flag-plus-entry groups, and each -1 flag yields a null element.
    int size = parcel.readInt();
    java.util.List<AppVersionResponse.AppVersionResponseDeserializer.StoreLinks> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<AppVersionResponse.AppVersionResponseDeserializer.StoreLinks>();
      for (int i = 0; i < size; i++) {
        AppVersionResponse.AppVersionResponseDeserializer.StoreLinks storeLinks;
        storeLinks = parcel.readInt() == -1 ? null : readcom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(parcel);

        list.add(storeLinks);
      }
    }
    // Replaces the empty list the constructor made, so a list written as null reads back as null.
    response.storeLinksList = list;
    response.osType = parcel.readString();
    response.mandatory = parcel.readString();
    return response;
  }

  /**
   * Reads storeName, updateLink and installerType, the same order the matching write method uses.
   */
  private AppVersionResponse.AppVersionResponseDeserializer.StoreLinks readcom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(Parcel parcel) {
    AppVersionResponse.AppVersionResponseDeserializer.StoreLinks storeLinks = new AppVersionResponse.AppVersionResponseDeserializer.StoreLinks();
    storeLinks.storeName = parcel.readString();
    storeLinks.updateLink = parcel.readString();
    storeLinks.installerType = parcel.readString();
    return storeLinks;
  }

  private void writecom_philips_moonshot_common_version_check_model_AppVersionResponse(AppVersionResponse response, Parcel parcel, int flags) {
    parcel.writeString(response.appVersion);
    parcel.writeString(response.deadlineDate);
    if (response.storeLinksList == null) {
      parcel.writeInt(-1);
    } else {
      // The size goes first so that the reader knows how many flag-plus-entry groups follow.
      parcel.writeInt(response.storeLinksList.size());
      for (AppVersionResponse.AppVersionResponseDeserializer.StoreLinks storeLinks: response.storeLinksList) {
        if (storeLinks == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writecom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(storeLinks, parcel, flags);
        }
      }
    }
    parcel.writeString(response.osType);
    parcel.writeString(response.mandatory);
  }

  private void writecom_philips_moonshot_common_version_check_model_AppVersionResponse$AppVersionResponseDeserializer$StoreLinks(AppVersionResponse.AppVersionResponseDeserializer.StoreLinks storeLinks, Parcel parcel, int flags) {
    parcel.writeString(storeLinks.storeName);
    parcel.writeString(storeLinks.updateLink);
    parcel.writeString(storeLinks.installerType);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public AppVersionResponse getParcel() {
    return appVersionResponse;
  }

  /**
   * Android uses CREATOR to rebuild the wrapper from a Parcel. newArray returns an array of nulls
   * of the requested size.
   */
  private static final class ParcelableCreator implements Parcelable.Creator<AppVersionResponse$$Parcelable> {
    @Override
    public AppVersionResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new AppVersionResponse$$Parcelable(parcel);
    }

    @Override
    public AppVersionResponse$$Parcelable[] newArray(int size) {
      return new AppVersionResponse$$Parcelable[size];
    }
  }
}
