/*
 * ViewPager adapter whose pages come from a PagesAdapterData that is set after construction; it
 * shows no pages until that data is supplied.
 */
package com.philips.moonshot.tutorial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.philips.moonshot.tutorial.model.PagesAdapterData;

public class PagesAdapter extends FragmentStatePagerAdapter {

    PagesAdapterData pagesData;

    public void setPagesData(PagesAdapterData pagesData) {
        this.pagesData = pagesData;
    }

    public PagesAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Assumes setPagesData has been called. With no data, getCount reports zero, so the pager
        // has no position to ask for.
        return pagesData.getPage(position);
    }

    @Override
    public int getCount() {
        return pagesData != null ? pagesData.getCount() : 0;
    }
}
