/*
 * Drives the onboarding screen under Robolectric. It is started with the intent from its own
 * factory, its pager fragment is found among the activity's fragments, and then the page titles,
 * the back key and the sign-in button are checked in that order. The helper find returns the first
 * fragment of a type, and shownTitle picks the page the pager is currently showing. The main
 * looper is drained after each step that can post work, and once more after the test.
 */
package com.philips.moonshot.on_boarding.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.user_management.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Onboarding, opened the way the splash screen opens it on a first run: its four intro pages can be
 * paged through, back does not leave, and sign in opens the login screen and closes onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {

    /** ButterKnife's click debouncer re-enables clicks on the main looper; run it before the next test. */
    @After
    public void releaseClicks() {
        idleMainLooper();
    }

    @Test
    public void pagesThenSignInOpensLogin() {
        SignedInUser.bindSpiceService();
        Intent intent = OnBoardActivity.OnBoardActivityIntents.createIntent(RuntimeEnvironment.getApplication());
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        idleMainLooper();
        OnBoardFragment pager = find(onBoard, OnBoardFragment.class);
        assertNotNull("onboarding hosts its pager", pager);

        // There are four pages: index 0 shows the health-tracking title and index 3, the last,
        // shows the get-started title.
        assertEquals(4, pager.viewPager.getAdapter().getCount());
        assertEquals(onBoard.getString(R.string.track_your_health_title), shownTitle(pager));
        // Passing false switches without smooth scrolling, so a single looper idle is enough for
        // the new page to be attached.
        pager.viewPager.setCurrentItem(3, false);
        idleMainLooper();
        assertEquals(onBoard.getString(R.string.lets_get_started), shownTitle(pager));

        // Back is pressed on the last page; the activity must keep running rather than finish.
        onBoard.onBackPressed();
        assertFalse("back is blocked", onBoard.isFinishing());

        pager.signIn.performClick();
        Intent next = shadowOf(onBoard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Sign-in both starts LoginActivity and finishes onboarding.
        assertTrue(onBoard.isFinishing());
    }

    private static String shownTitle(OnBoardFragment pager) {
        int current = pager.viewPager.getCurrentItem();
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            // A ViewPager keeps neighbouring pages attached too, so being a child of the pager is
            // not enough; the user-visible hint singles out the page in front.
            if (page instanceof OnBoardPageFragment && page.getView() != null
                    && page.getView().getParent() != null
                    && pager.viewPager.indexOfChild(page.getView()) >= 0
                    && page.getUserVisibleHint()) {
                return ((OnBoardPageFragment) page).title.getText().toString();
            }
        }
        // current only feeds the message, because pages are matched by visibility, not by
        // position.
        throw new AssertionError("no page shown at " + current);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Null when no fragment of the type is present; the caller asserts non-null with its own
        // message.
        return null;
    }
}
