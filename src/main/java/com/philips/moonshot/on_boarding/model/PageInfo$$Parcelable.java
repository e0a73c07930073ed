/*
 * Parcelable wrapper that carries one PageInfo through a Parcel. writeToParcel writes a presence
 * marker and then the three int fields, and the Parcel constructor reads them back in the same
 * order into a new PageInfo. getParcel hands out the wrapped object.
 */
package com.philips.moonshot.on_boarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PageInfo$$Parcelable
    implements Parcelable, ParcelWrapper<PageInfo>
{

    private PageInfo pageInfo$$0;
    /**
     * Android rebuilds the wrapper through this static CREATOR, which routes every read to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public PageInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PageInfo$$Parcelable(parcel);
        }

        @Override
        public PageInfo$$Parcelable[] newArray(int size) {
            return new PageInfo$$Parcelable[size];
        }

    }
    ;

    public PageInfo$$Parcelable(Parcel parcel) {
        // A marker of -1 restores a null PageInfo; any other value goes on to read the fields.
        pageInfo$$0 = (parcel.readInt() == -1) ? null : readcom_philips_moonshot_on_boarding_model_PageInfo(parcel);
    }

    public PageInfo$$Parcelable(PageInfo pageInfo) {
        pageInfo$$0 = pageInfo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (pageInfo$$0 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_philips_moonshot_on_boarding_model_PageInfo(pageInfo$$0, parcel, flags);
        }
    }

    /**
     * Reads image, then title, then content, the exact order the write method below uses; changing
     * one order without the other swaps values.
     */
    private PageInfo readcom_philips_moonshot_on_boarding_model_PageInfo(Parcel parcel) {
        PageInfo pageinfo = new PageInfo();
        pageinfo.image =  parcel.readInt();
        pageinfo.title = parcel.readInt();
        pageinfo.content = parcel.readInt();
        return pageinfo;
    }

    private void writecom_philips_moonshot_on_boarding_model_PageInfo(PageInfo pageinfo, Parcel parcel, int flags) {
        parcel.writeInt(pageinfo.image);
        parcel.writeInt(pageinfo.title);
        parcel.writeInt(pageinfo.content);
    }

    public PageInfo getParcel() {
        return pageInfo$$0;
    }

}
