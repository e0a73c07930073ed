/*
 * Supplies an endless-looking pager of month views: the last page shows the current month and each
 * lower position steps back one month. Pages are built once and then recycled, since destroyItem
 * parks an item in a queue and instantiateItem reuses the oldest one before building a new view. A
 * map from position to item tracks the attached pages, and getMonthView and notifyPagesAttached
 * read it. One Calendar serves the position arithmetic and is also handed to every MonthView
 * created here.
 */
package com.philips.moonshot.new_dashboard.monthpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.new_dashboard.ui.ChartClickListener;
import com.philips.moonshot.new_dashboard.ui.month.MonthView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class MonthPagerAdapter extends PagerAdapter {

    /**
     * Items whose views have left the container are reused first-in, first-out, and keep the
     * calendar and padding set when they were built.
     */
    LinkedList<MonthItem> recycledItems = new LinkedList<MonthItem>();
    Map<Integer, MonthItem> itemsByPosition = new HashMap<Integer, MonthItem>();

    Calendar calendar = Calendar.getInstance();

    PageListener pageListener;

    public void setPageListener(final PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Reports every attached page to the page listener again, for example when the listener is set
     * after pages already exist; does nothing without a listener.
     */
    public void notifyPagesAttached() {
        if (pageListener != null) {
            for (MonthItem item : itemsByPosition.values()) {
                pageListener.onMonthAttached(item.monthView, item.position);
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MonthPagerAdapter.MonthItem item;
        if (recycledItems.isEmpty()) {
            item = new MonthPagerAdapter.MonthItem();
            item.monthView = new MonthView(container.getContext());
            item.monthView.setCalendar(calendar);
            item.monthView.setHeaderFontSize(R.dimen.philips_font_body);
            item.monthView.setInnerHorizontalPadding(R.dimen.philips_small_item_space);
            item.monthView.setInnerVerticalPadding(R.dimen.philips_small_item_space);
            int chartTopBottomPadding = container.getResources().getDimensionPixelSize(R.dimen.philips_content_small_padding);
            int chartLeftRightPadding = container.getResources().getDimensionPixelSize(R.dimen.philips_content_small_padding);
            item.monthView.setPadding(chartLeftRightPadding, chartTopBottomPadding, chartLeftRightPadding, chartTopBottomPadding);
        } else {
            item = recycledItems.removeFirst();
        }
        // New and recycled items alike get their position, month and click forwarder reset here,
        // so a reused view never keeps its old month.
        item.position = position;
        item.monthView.setMonthDate(monthDateForPosition(position));
        item.monthView.setOnDateSelectedListener(DateSelectionForwarder.create(this));
        container.addView(item.monthView);
        itemsByPosition.put(position, item);
        if (pageListener != null) {
            pageListener.onMonthAttached(item.monthView, position);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        MonthPagerAdapter.MonthItem item = (MonthPagerAdapter.MonthItem) object;
        if (pageListener != null) {
            pageListener.onMonthDetached(item.monthView, position);
        }
        container.removeView(item.monthView);
        recycledItems.add(item);
        itemsByPosition.remove(position);
    }

    @Override
    public int getCount() {
        // The count is effectively unbounded so the user can swipe far into the past;
        // monthDateForPosition maps each position to a month.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((MonthPagerAdapter.MonthItem) object).monthView;
    }

    // The last page (Integer.MAX_VALUE - 1) shows the current month
    public Date monthDateForPosition(int position) {
        // The offset is the position minus the last index: position Integer.MAX_VALUE - 3 gives
        // -2, two months before now, and the result then goes through DateUtils.startOfDay.
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, position - Integer.MAX_VALUE + 1);
        return DateUtils.startOfDay(calendar.getTime());
    }

    public MonthView getMonthView(int position) {
        MonthItem monthItem = itemsByPosition.get(position);
        return monthItem == null ? null : monthItem.monthView;
    }

    ChartClickListener dateSelectedListener;

    public void setDateSelectedListener(ChartClickListener listener) {
        dateSelectedListener = listener;
    }

    public int positionForDate(Date month) {
        calendar.setTime(new Date());
        // This is the inverse of monthDateForPosition, counting months as year*12+month. Only the
        // year and month of the argument matter, so a month two before the current one yields
        // Integer.MAX_VALUE - 3 whatever its day.
        int startMonthsTotal = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
        calendar.setTime(month);
        int monthsTotal = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
        return Integer.MAX_VALUE - 1 + monthsTotal - startMonthsTotal;
    }

    static class MonthItem {
        int position;
        MonthView monthView;
    }

    public interface PageListener {
        void onMonthAttached(MonthView view, int position);
        void onMonthDetached(MonthView view, int position);
    }
}
