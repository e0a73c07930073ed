/*
 * Packs an EditableCircleImageView.SavedState into an Android Parcel and rebuilds it, so the
 * view's state can travel through instance-state saving via Parceler's wrap and unwrap. Writing
 * and reading share one layout: an int presence marker, then filePath, the superclass Parcelable
 * and photoBase64, in that order.
 */
package com.philips.moonshot.common.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class EditableCircleImageView$SavedState$$Parcelable implements Parcelable, ParcelWrapper<EditableCircleImageView.SavedState> {
  public static final Parcelable.Creator<EditableCircleImageView$SavedState$$Parcelable> CREATOR = new Parcelable.Creator<EditableCircleImageView$SavedState$$Parcelable>() {
    @SuppressWarnings({
        "unchecked",
        "CloneDoesntCallSuperClone",
        "CloneCallsConstructors",
        "UnnecessaryLocalVariable"
    })
    @Override
    public EditableCircleImageView$SavedState$$Parcelable createFromParcel(Parcel parcel$$3) {
      EditableCircleImageView$SavedState$$Parcelable parcelable$$0 = new EditableCircleImageView$SavedState$$Parcelable(parcel$$3);
      return parcelable$$0;
    }

    @Override
    public EditableCircleImageView$SavedState$$Parcelable[] newArray(final int size) {
      return new EditableCircleImageView$SavedState$$Parcelable[size];
    }
  };

  private EditableCircleImageView.SavedState savedState$$0;

  public EditableCircleImageView$SavedState$$Parcelable(Parcel parcel$$2) {
    // A marker of -1 restores a null state; any other value means the three fields follow.
    savedState$$0 = parcel$$2.readInt() == -1 ? null : readcom_philips_moonshot_common_ui_EditableCircleImageView$SavedState(parcel$$2);
  }

  public EditableCircleImageView$SavedState$$Parcelable(EditableCircleImageView.SavedState savedState$$12) {
    savedState$$0 = savedState$$12;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (savedState$$0 == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writecom_philips_moonshot_common_ui_EditableCircleImageView$SavedState(savedState$$0, parcel$$1, flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public EditableCircleImageView.SavedState getParcel() {
    return savedState$$0;
  }

  private EditableCircleImageView.SavedState readcom_philips_moonshot_common_ui_EditableCircleImageView$SavedState(Parcel parcel$$4) {
    // Uses the package-private no-argument constructor and then sets the fields directly, in the
    // exact order they were written.
    EditableCircleImageView.SavedState savedState$$1 = new EditableCircleImageView.SavedState();
    savedState$$1.filePath = parcel$$4.readString();
    // The parent state is read with this class's class loader so that its concrete Parcelable
    // class can be resolved.
    savedState$$1.superParcelable = parcel$$4.readParcelable(EditableCircleImageView$SavedState$$Parcelable.class.getClassLoader());
    savedState$$1.photoBase64 = parcel$$4.readString();
    return savedState$$1;
  }

  private void writecom_philips_moonshot_common_ui_EditableCircleImageView$SavedState(EditableCircleImageView.SavedState savedState$$2, Parcel parcel$$5, int flags) {
    // This order must match the read method. Changing one without the other would hand each field
    // bytes written for a different one.
    parcel$$5.writeString(savedState$$2.filePath);
    parcel$$5.writeParcelable(savedState$$2.superParcelable, flags);
    parcel$$5.writeString(savedState$$2.photoBase64);
  }
}
