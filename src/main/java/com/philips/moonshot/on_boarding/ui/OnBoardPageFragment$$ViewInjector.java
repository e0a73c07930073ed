/*
 * ButterKnife binder for OnBoardPageFragment: inject looks up the background image and the title
 * and content text views by id and assigns them, each lookup failing if its view is missing; reset
 * sets all three back to null.
 */
package com.philips.moonshot.on_boarding.ui;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class OnBoardPageFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, com.philips.moonshot.on_boarding.ui.OnBoardPageFragment target, Object source) {
        target.background = ((android.widget.ImageView) finder.findRequiredView(source, R.id.on_board_page_background, "field 'background'"));
        target.title = ((android.widget.TextView) finder.findRequiredView(source, R.id.on_board_page_title, "field 'title'"));
        target.content = ((android.widget.TextView) finder.findRequiredView(source, R.id.on_board_page_content, "field 'content'"));
    }

    public static void reset(com.philips.moonshot.on_boarding.ui.OnBoardPageFragment target) {
        target.background = null;
        target.title = null;
        target.content = null;
    }
}
