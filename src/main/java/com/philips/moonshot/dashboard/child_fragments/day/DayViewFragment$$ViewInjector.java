/*
 * Looks up the required ViewPager by id into the fragment's viewPager field on inject, and nulls
 * that field on reset.
 */
package com.philips.moonshot.dashboard.child_fragments.day;

import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class DayViewFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, DayViewFragment target, Object source)
  {
    target.viewPager = ((ViewPager)finder.findRequiredView(source, R.id.dashboard_day_view_pager, "field 'viewPager'"));
  }
  
  public static void reset(DayViewFragment target)
  {
    target.viewPager = null;
  }
}
