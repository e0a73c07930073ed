/*
 * Routes a click on any view to onThirdHeaderClick of the single header given to create.
 */
package com.philips.moonshot.newsfeed.ui;

import android.view.View;

/** Click listener forwarding to the newsfeed header view. */
final class HeaderThirdClickListener implements View.OnClickListener {
    private final NewsfeedHeaderView header;

    private HeaderThirdClickListener(NewsfeedHeaderView header) {
        this.header = header;
    }

    /**
     * Each call builds a new instance that keeps one header reference for its whole life.
     */
    public static View.OnClickListener create(NewsfeedHeaderView header) {
        return new HeaderThirdClickListener(header);
    }

    @Override
    public void onClick(View v) {
        header.onThirdHeaderClick(v);
    }
}
