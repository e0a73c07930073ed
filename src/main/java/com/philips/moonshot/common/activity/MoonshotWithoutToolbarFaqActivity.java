/*
 * Base for full-screen FAQ-style screens that have a cancel button on the left and no toolbar. It
 * fixes the theme and the base layout, binds the cancel button, and slides the screen up when it
 * starts and down when it finishes.
 */
package com.philips.moonshot.common.activity;

import android.os.Bundle;
import android.widget.ImageButton;

import com.philips.moonshot.R;
import com.philips.moonshot.common.config.LayoutId;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

public abstract class MoonshotWithoutToolbarFaqActivity extends MoonshotTemplateActivity {

    @Bind("left_cancel_button") protected ImageButton cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the window and views created
        // there.
        setTheme(R.style.WhiteBgCancelAppTheme);
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so that the left_cancel_button view it requires can be
        // found.
        ButterFork.bind(this);
    }

    @Override
    protected final LayoutId getBaseLayout() {
        return new LayoutId(R.layout.activity_faq_with_left_cancel);
    }

    @OnClick("left_cancel_button")
    void onCancelScreen() {
        onCancelPressed();
    }

    /**
     * This is a hook for subclasses. By default it simply closes the screen, and closing goes
     * through the finish override below, which applies the slide-down animation.
     */
    protected void onCancelPressed() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, including when the user returns from another activity, not
        // only on first launch.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_no_change);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path that calls finish, including onCancelPressed, gets the slide-down exit
        // animation.
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_down);
    }
}
