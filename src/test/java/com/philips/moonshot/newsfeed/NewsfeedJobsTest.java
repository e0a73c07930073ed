package com.philips.moonshot.newsfeed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.DrawerItem2;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.ui.NewsfeedFragment;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Newsfeed: the drawer's newsfeed lists the backend's cards; tapping a card opens its detail
 * screen; deleting a card takes it off the list and off the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedJobsTest {

    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    @Test
    public void newsfeedListsOpensAndDeletesCards() throws IOException {
        user.signIn("+15550015101");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        NewsfeedFragment newsfeed = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(DrawerItem2.NEWSFEED);
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsfeedFragment) {
                newsfeed = (NewsfeedFragment) fragment;
            }
        }
        RecyclerView list = (RecyclerView) newsfeed.getView().findViewById(R.id.newsfeed_recycler_list);
        waitFor("the backend's cards", () -> card(list, "Welcome") != null && card(list, "A short walk") != null);

        // Tapping the educational card opens its full text.
        NewsfeedCardView welcome = card(list, "Welcome");
        tap(((ViewGroup) welcome.findViewById(R.id.newsfeed_card_container)).getChildAt(0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EducationalNewsfeedCardActivity.class.getName(), detail.getComponent().getClassName());
        EducationalNewsfeedCardActivity screen = Robolectric.buildActivity(EducationalNewsfeedCardActivity.class, detail).setup().get();
        WebView page = (WebView) screen.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Wear your tracker day and night"));

        // Deleting the other card, once confirmed, removes it here and on the backend.
        NewsfeedCardView shortWalk = card(list, "A short walk");
        String delete = main.getString(NewsfeedCardView.CardAction.DELETE.titleRes);
        ArrayList<View> actions = new ArrayList<>();
        shortWalk.findViewsWithText(actions, delete, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        actions.get(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(card(list, "A short walk") == null);
        waitFor("the backend to drop the card", () -> {
            try {
                return user.call("GET", "/api/users/" + user.userId + "/cards?start=2000-01-01T00:00&end=2100-01-01T00:00", null)
                        .getAsJsonArray().size() == 1;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        assertFalse(card(list, "Welcome") == null);
    }

    /** The card on the list whose text contains this, laid out; null when none. */
    private static NewsfeedCardView card(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = SignedInUser.rowAt(list, i);
            if (row instanceof NewsfeedCardView && shows(row, text)) {
                return (NewsfeedCardView) row;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }


    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
