/*
 * Wires TutorialTransparentActivity's five views and its two close actions. inject finds each
 * required view under source and casts it into the matching field. It also gives both the got-it
 * button and the quit button a debouncing click listener that calls onQuitButtonClick, so either
 * button closes the tutorial the same way. reset nulls the five fields but leaves the listeners on
 * the views.
 */
package com.philips.moonshot.tutorial.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.viewpagerindicator.CirclePageIndicator;

public class TutorialTransparentActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TutorialTransparentActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tutorial_indicator, "field 'indicator'");
        target.indicator = (CirclePageIndicator) view;
        view = finder.findRequiredView(source, R.id.tutorial_got_it_button, "field 'gotItButton' and method 'onQuitButtonClick'");
        target.gotItButton = (Button) view;
        // DebouncingOnClickListener ignores repeated clicks until it re-enables itself on the main
        // thread, so a rapid double tap does not call onQuitButtonClick twice.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onQuitButtonClick();
                }
            }
        );
        view = finder.findRequiredView(source, R.id.tutorial_bottom_container, "field 'container'");
        target.container = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.tutorial_view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
        // The quit button gets the same handler as the got-it button, so a change to closing
        // behaviour belongs in onQuitButtonClick.
        view = finder.findRequiredView(source, R.id.tutorial_quit_button, "field 'quitButton' and method 'onQuitButtonClick'");
        target.quitButton = (ImageButton) view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.onQuitButtonClick();
                }
            }
        );
    }

    public static void reset(TutorialTransparentActivity target) {
        target.indicator = null;
        target.gotItButton = null;
        target.container = null;
        target.viewPager = null;
        target.quitButton = null;
    }
}
