/*
 * Wraps a ConsentStatusModel so it can travel in an Android Parcel, for example as an Intent extra
 * or in saved state. writeToParcel writes a presence marker and then the model's six string
 * fields. The Parcel constructor, reached through CREATOR, reads them back in the same order into
 * a fresh model. getParcel hands the wrapped model back to callers.
 */
package com.philips.moonshot.consent_mds.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ConsentStatusModel$$Parcelable implements android.os.Parcelable,
        ParcelWrapper<ConsentStatusModel> {
  /**
   * The wrapped model. It may be null, in which case only the -1 marker is written.
   */
  private ConsentStatusModel consentStatusModel$$0;

  /**
   * The Android framework uses this to rebuild wrappers from a Parcel and to size arrays of them.
   */
  public static final Parcelable.Creator<ConsentStatusModel$$Parcelable> CREATOR = new Parcelable.Creator<ConsentStatusModel$$Parcelable>() {
    @Override
    public ConsentStatusModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ConsentStatusModel$$Parcelable(parcel$$2);
    }

    @Override
    public ConsentStatusModel$$Parcelable[] newArray(int size) {
      return new ConsentStatusModel$$Parcelable[size];
    }
  };

  public ConsentStatusModel$$Parcelable(Parcel parcel$$3) {
    // -1 means the model was null when it was written. Any other int, normally 1, is followed by
    // the six fields.
    consentStatusModel$$0 = parcel$$3.readInt() == -1 ? null : readcom_philips_moonshot_consent_mds_model_ConsentStatusModel(parcel$$3);
  }

  public ConsentStatusModel$$Parcelable(ConsentStatusModel consentStatusModel$$2) {
    consentStatusModel$$0 = consentStatusModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    if (consentStatusModel$$0 == null) {
      parcel$$0.writeInt(-1);
    } else {
      parcel$$0.writeInt(1);
      writecom_philips_moonshot_consent_mds_model_ConsentStatusModel(consentStatusModel$$0, parcel$$0, flags);
    }
  }

  /**
   * The read order here must mirror the write method exactly, because Parcel data carries no field
   * names. Swapping two reads would silently put, say, countryCode into startDateTime.
   */
  private ConsentStatusModel readcom_philips_moonshot_consent_mds_model_ConsentStatusModel(Parcel parcel$$4) {
    ConsentStatusModel consentStatusModel$$1;
    consentStatusModel$$1 = new ConsentStatusModel();
    consentStatusModel$$1.startDateTime = parcel$$4.readString();
    consentStatusModel$$1.countryCode = parcel$$4.readString();
    consentStatusModel$$1.documentId = parcel$$4.readString();
    consentStatusModel$$1.languageCode = parcel$$4.readString();
    consentStatusModel$$1.documentVersion = parcel$$4.readString();
    consentStatusModel$$1.status = parcel$$4.readString();
    return consentStatusModel$$1;
  }

  private void writecom_philips_moonshot_consent_mds_model_ConsentStatusModel(ConsentStatusModel consentStatusModel, Parcel parcel$$5, int flags) {
    parcel$$5.writeString(consentStatusModel.startDateTime);
    parcel$$5.writeString(consentStatusModel.countryCode);
    parcel$$5.writeString(consentStatusModel.documentId);
    parcel$$5.writeString(consentStatusModel.languageCode);
    parcel$$5.writeString(consentStatusModel.documentVersion);
    parcel$$5.writeString(consentStatusModel.status);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public ConsentStatusModel getParcel() {
    return consentStatusModel$$0;
  }
}
