/*
 * Draws the newsfeed's tab header: All and Bookmarks always, and a KOL tab shown only when the
 * region is China. The constructor runs the component injection and then initViews, which inflates
 * the layout, binds the tabs, loads two fonts and sets up the KOL tab from regionInfo. Clicking a
 * tab calls selectTab, which styles the chosen tab as selected and the others as normal, then
 * passes the tab to the listener if one is set.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.CountryPreferences;

public class NewsfeedHeaderView extends LinearLayout {

    @InjectView(R.id.newsfeed_header_all_button) TextView allButton;
    @InjectView(R.id.newsfeed_header_bookmarks_button) TextView bookmarksButton;
    @InjectView(R.id.newsfeed_header_kol_button) TextView kolButton;
    /**
     * Read in updateKolVisibility; the constructor runs the component injection before initViews,
     * which calls it.
     */
    CountryPreferences regionInfo;

    private HeaderActionListener listener;
    /**
     * Loaded once in initViews; the bold font marks the selected tab and the book font the
     * unselected ones.
     */
    Typeface boldTypeface;
    Typeface bookTypeface;

    enum HeaderTab {ALL, KOL, BOOKMARKS}

    public static int getResId() {
        return R.layout.newsfeed_header_view;
    }

    public NewsfeedHeaderView(Context context) {
        super(context);
        MoonshotApp.daggerComponent.inject(this);
        initViews();
    }

    void setOnNewsfeedHeaderActionClicked(HeaderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every call restyles all three tabs and notifies the listener, even when the chosen tab is
     * already selected. A page view is tracked for ALL and BOOKMARKS but not for KOL. The listener
     * is optional and is skipped when null.
     */
    void selectTab(HeaderTab headerTab) {
        switch (headerTab) {
            case ALL:
                AnalyticsTracker.trackPage("News Feed - All Screen");
                allButton.setBackgroundResource(R.color
                        .newsfeed_header_button_selected_color);
                allButton.setTypeface(boldTypeface);
                bookmarksButton.setBackgroundResource(R.color
                        .newsfeed_header_button_normal_color);
                bookmarksButton.setTypeface(bookTypeface);
                kolButton.setBackgroundResource(R.color
                        .newsfeed_header_button_normal_color);
                kolButton.setTypeface(bookTypeface);
                break;
            case KOL:
                allButton.setBackgroundResource(R.color
                        .newsfeed_header_button_normal_color);
                allButton.setTypeface(bookTypeface);
                bookmarksButton.setBackgroundResource(R.color
                        .newsfeed_header_button_normal_color);
                bookmarksButton.setTypeface(bookTypeface);
                kolButton.setBackgroundResource(R.color
                        .newsfeed_header_button_selected_color);
                kolButton.setTypeface(boldTypeface);
                break;
            case BOOKMARKS:
                AnalyticsTracker.trackPage("News Feed - Bookmarks Screen");
                allButton.setBackgroundResource(R.color
                        .newsfeed_header_button_normal_color);
                allButton.setTypeface(bookTypeface);
                bookmarksButton.setBackgroundResource(R.color
                        .newsfeed_header_button_selected_color);
                bookmarksButton.setTypeface(boldTypeface);
                kolButton.setBackgroundResource(R.color
                        .newsfeed_header_button_normal_color);
                kolButton.setTypeface(bookTypeface);
                break;
        }
        if (listener != null) {
            listener.onTabSelected(headerTab);
        }
    }

    private void initViews() {
        // The layout is inflated with this view as its root, so the later ButterKnife call can
        // find the tab views inside it.
        inflate(getContext(), getResId(), this);
        ButterKnife.inject(this);
        // Only All and Bookmarks get click handlers here; the KOL handler is set in
        // updateKolVisibility.
        allButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(HeaderTab.ALL);
            }
        });
        bookmarksButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(HeaderTab.BOOKMARKS);
            }
        });
        boldTypeface = loadTypeface(R.string.font_centrale_sans_x_bold_otf);
        bookTypeface = loadTypeface(R.string.font_centrale_sans_book_otf);
        // Only the fonts are set at start, with All shown bold; the background colours stay as the
        // layout defines them until the first selectTab call.
        allButton.setTypeface(boldTypeface);
        bookmarksButton.setTypeface(bookTypeface);
        updateKolVisibility();
    }

    /**
     * Public so the KOL tab can be updated again later; when the region is not China the tab is
     * hidden with GONE, so it takes no space in the row.
     */
    public void updateKolVisibility() {
        if (regionInfo.isChina()) {
            kolButton.setVisibility(VISIBLE);
            kolButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(HeaderTab.KOL);
                }
            });
        } else {
            kolButton.setVisibility(GONE);
        }
    }

    /**
     * The string resource holds the font's asset path, and each call creates a new Typeface from
     * the app's assets.
     */
    Typeface loadTypeface (int stringId){
        return Typeface.createFromAsset(getResources().getAssets(),
                getResources().getString(stringId));
    }

    /**
     * Implemented by the owner of the header, which receives the tab after the header has restyled
     * itself.
     */
    public interface HeaderActionListener {
        void onTabSelected(HeaderTab headerTab);
    }

}
