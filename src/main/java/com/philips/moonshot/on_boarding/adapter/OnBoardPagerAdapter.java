/*
 * FragmentStatePagerAdapter for the fixed onboarding pages: each pager position maps to one
 * PageInfo in a static array, and getItem wraps that entry in a fresh OnBoardPageFragment.
 */
package com.philips.moonshot.on_boarding.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.philips.moonshot.R;
import com.philips.moonshot.on_boarding.model.PageInfo;
import com.philips.moonshot.on_boarding.ui.OnBoardPageFragment;

public class OnBoardPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Each entry holds an image drawable id plus title and body string ids, in swipe order;
     * getCount follows this array, so adding an entry adds a page.
     */
    private static final PageInfo[] PAGES = {
            new PageInfo(R.drawable.onboardintro01, R.string.track_your_health_title,R.string.track_your_health_text),
            new PageInfo(R.drawable.onboardintro02, R.string.learn_title,R.string.learn_text ),
            new PageInfo(R.drawable.onboardintro03, R.string.see_progress_title,R.string.see_progress_text ),
            new PageInfo(R.drawable.onboardintro04, R.string.lets_get_started,R.string.create_signin_pair )
    };

    public OnBoardPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Position must run from 0 to getCount() - 1, for example 0 to 3 here; anything else
        // throws ArrayIndexOutOfBoundsException.
        return OnBoardPageFragment.newInstance(PAGES[position]);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }
}
