/*
 * Reacts to header tab clicks by switching the adapter between three views. Bookmarks shows only
 * favourite cards, KOL hides every card behind the web view item, and All shows everything. The
 * bookmarks and all tabs also send an analytics event.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;
import android.widget.Toast;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;

final class HeaderActionListener implements NewsfeedHeaderView.HeaderActionListener {
    private final NewsFeedAdapter adapter;
    private final Context context;

    private HeaderActionListener(NewsFeedAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    public static NewsfeedHeaderView.HeaderActionListener create(NewsFeedAdapter adapter, Context context) {
        return new HeaderActionListener(adapter, context);
    }

    @Override
    public void onTabSelected(NewsfeedHeaderView.HeaderTab tab) {
        switch (tab) {
            case BOOKMARKS:
                AnalyticsTracker
                        .trackEvent("sendData", "specialEvents", "News Feed - Bookmarks Screen");
                // Each of these adapter calls fires notifyDataSetChanged. The web view row goes
                // away before the filter decides which cards stay visible.
                adapter.removeWebViewItem();
                adapter.setFilter(CardFilterAll.instance());
                break;
            case KOL:
                // Without a network connection the list stays as it is and only a short error
                // toast appears. The toast uses the application context, not the view's context.
                if (adapter.deviceInfo.isNetworkConnected()) {
                    // Adding the item again replaces the single existing web view entry, so
                    // repeated KOL clicks never show it twice.
                    adapter.addWebViewItem();
                    adapter.setFilter(CardFilterWebView.instance());
                } else {
                    Toast.makeText(context.getApplicationContext(), R.string.technical_errors_error_communicating_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case ALL:
                AnalyticsTracker.trackEvent("sendData", "specialEvents", "News Feed - All Screen");

                adapter.removeWebViewItem();
                // A null filter re-adds every card that an earlier filter hid.
                adapter.setFilter(null);
                break;
            default:
                break;
        }
    }
}
