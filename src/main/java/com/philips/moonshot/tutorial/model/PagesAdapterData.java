/*
 * Parcelable source of tutorial pages that PagesAdapter reads by position.
 */
package com.philips.moonshot.tutorial.model;

import android.os.Parcelable;
import android.support.v4.app.Fragment;

public interface PagesAdapterData extends Parcelable {
    Fragment getPage(int position);
    int getCount();
}
