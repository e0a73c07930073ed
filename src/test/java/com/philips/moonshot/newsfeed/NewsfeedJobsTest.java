/*
 * Drives the newsfeed against a backend user created once for the class. openNewsfeed opens the
 * newsfeed from the drawer and waits until both the Welcome card and the A short walk card are
 * listed. It then drains the activities the main screen started, so later getNextStartedActivity
 * calls see only what a test causes. Cards are found by their text, and their swipe actions by
 * content description. The backend's copy is read back with a cards GET and polled through
 * waitFor, because changes reach it asynchronously.
 */
package com.philips.moonshot.newsfeed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;
import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity;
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

import java.io.File;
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
 * screen; deleting a card takes it off the list and off the backend; a bookmarked card stays under
 * Bookmarks and sharing sends the card's image, both stored on the backend; a weight reading gives
 * a feedback card whose screen shows the reading.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsfeedJobsTest {

    /**
     * Shared by every test; each test signs in a different user, so deleting or bookmarking in one
     * test leaves the others' cards alone.
     */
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
        RecyclerView list = openNewsfeed();

        // Tapping the educational card opens its full text.
        NewsfeedCardView welcome = card(list, "Welcome");
        // A real touch on the card's content goes through the card's own touch handling, where
        // performClick would skip it.
        tap(((ViewGroup) welcome.findViewById(R.id.newsfeed_card_container)).getChildAt(0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EducationalNewsfeedCardActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity is only recorded, not run, so it is built by hand from the captured
        // intent.
        EducationalNewsfeedCardActivity screen = Robolectric.buildActivity(EducationalNewsfeedCardActivity.class, detail).setup().get();
        WebView page = (WebView) screen.findViewById(R.id.web_view);
        // The card's full text is loaded into the WebView as data rather than from a URL.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Wear your tracker day and night"));

        // Deleting the other card, once confirmed, removes it here and on the backend.
        NewsfeedCardView shortWalk = card(list, "A short walk");
        action(shortWalk, NewsfeedCardView.CardAction.DELETE).performClick();
        // Delete first asks for confirmation; the positive button confirms it, and idling lets the
        // list update.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(card(list, "A short walk") == null);
        // The user had two cards, so once the delete reaches the backend the list shrinks from 2
        // to 1.
        waitFor("the backend to drop the card", () -> {
            try {
                // The range from 2000 to 2100 takes in every card whatever its date.
                return user.call("GET", "/api/users/" + user.userId + "/cards?start=2000-01-01T00:00&end=2100-01-01T00:00", null)
                        .getAsJsonArray().size() == 1;
            } catch (IOException e) {
                // Rethrown as AssertionError so that a failed call inside the lambda fails the
                // test.
                throw new AssertionError(e);
            }
        });
        assertFalse(card(list, "Welcome") == null);
    }

    @Test
    public void bookmarkedCardsStayUnderBookmarksAndSharingSendsTheCardImage() throws IOException {
        user.signIn("+15550015102");
        RecyclerView list = openNewsfeed();
        action(card(list, "Welcome"), NewsfeedCardView.CardAction.BOOKMARK).performClick();
        // The card shows the bookmark straight away; the backend's isFavourite flag is polled
        // because it is stored later.
        assertTrue(card(list, "Welcome").isBookmarked());
        waitFor("the bookmark stored", () -> backendCard("Welcome").get("isFavourite").getAsBoolean());

        // Row 0 is the list header, which holds the Bookmarks filter button; after the filter,
        // only bookmarked cards are listed.
        SignedInUser.rowAt(list, 0).findViewById(R.id.newsfeed_header_bookmarks_button).performClick();
        assertTrue("only bookmarked cards under Bookmarks", card(list, "A short walk") == null);
        assertFalse(card(list, "Welcome") == null);

        action(card(list, "Welcome"), NewsfeedCardView.CardAction.SHARE).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing starts a chooser; the actual send intent is wrapped in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content URI from the app's file provider. The file behind it,
        // images/card.jpg in the files directory, must not be empty.
        assertEquals("com.philips.moonshot.fileprovider", image.getAuthority());
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/card.jpg").length() > 0);
        waitFor("the share stored", () -> backendCard("Welcome").get("isShared").getAsBoolean());
    }

    @Test
    public void weightReadingGivesAFeedbackCardOnTheTarget() throws IOException {
        user.signIn("+15550015103");
        // A target of 80 and a reading of 82.5 taken a minute ago should produce a feedback card
        // titled "Your weight".
        user.call("PUT", "/api/users/" + user.userId + "/targets", new JsonParser().parse("{\"weight\":{\"value\":80}}"));
        // The anonymous subclass sets UTC in its initializer to match the literal Z; Locale.ROOT
        // keeps the digits ASCII.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ROOT) {{
            setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        }}.format(new java.util.Date(System.currentTimeMillis() - 60000));
        user.call("POST", "/api/users/" + user.userId + "/observation",
                new JsonParser().parse("{\"manual\":{\"weight\":{\"" + now + "\":{\"v\":82.5}}}}"));
        RecyclerView list = openNewsfeed();
        // The feedback card is produced after the reading is posted, so the list is polled until
        // it appears.
        waitFor("the feedback card", () -> card(list, "Your weight") != null);

        tap(((ViewGroup) card(list, "Your weight").findViewById(R.id.newsfeed_card_container)).getChildAt(0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackNewsfeedCardActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(FeedbackNewsfeedCardActivity.class, detail).setup().get();
        assertTrue(shows(screen.findViewById(R.id.generic_card_title), "Your weight"));
        // The reading must appear inside the sign view's container as well as in the title area.
        assertTrue("the sign shows the reading", shows(screen.findViewById(R.id.generic_card_sign_view_container), "82.5"));
    }

    /** Opens the newsfeed from the drawer and waits for the backend's cards. */
    private static RecyclerView openNewsfeed() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavigationDrawerFragment) {
                ((NavigationDrawerFragment) fragment).selectItem(MainDrawerItem.NEWSFEED);
            }
        }
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        // If several fragments match, the last NewsfeedFragment found supplies the list.
        RecyclerView list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsfeedFragment) {
                list = (RecyclerView) fragment.getView().findViewById(R.id.newsfeed_recycler_list);
            }
        }
        // Copied to a variable that is never reassigned so the waitFor lambda can capture it.
        RecyclerView cards = list;
        waitFor("the backend's cards", () -> card(cards, "Welcome") != null && card(cards, "A short walk") != null);
        // Each call removes one recorded start; the loop ends when the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the main screen opens itself
        }
        return list;
    }

    /** The swipe action of this kind on a card. */
    private static View action(NewsfeedCardView card, NewsfeedCardView.CardAction kind) {
        ArrayList<View> actions = new ArrayList<>();
        // The actions are matched by content description against the action's title string, and
        // the first match is used; with no match, get(0) throws.
        card.findViewsWithText(actions, card.getContext().getString(kind.titleRes), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return actions.get(0);
    }

    /** The backend's copy of the user's card with this title. */
    private static JsonObject backendCard(String title) {
        try {
            for (JsonElement card : user.call("GET", "/api/users/" + user.userId
                    + "/cards?start=2000-01-01T00:00&end=2100-01-01T00:00", null).getAsJsonArray()) {
                // Compares whole titles, not substrings. If no card has the title, the test fails
                // with its name.
                if (title.equals(card.getAsJsonObject().get("title").getAsString())) {
                    return card.getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no card " + title);
    }

    /** The card on the list whose text contains this, laid out; null when none. */
    private static NewsfeedCardView card(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // rowAt lays out the row at each position. Rows that are not NewsfeedCardView, such as
            // the header, are skipped, and the first card showing the text wins; null when none
            // does.
            View row = SignedInUser.rowAt(list, i);
            if (row instanceof NewsfeedCardView && shows(row, text)) {
                return (NewsfeedCardView) row;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Depth-first; the text only has to be a substring of a single TextView's text, unlike the
        // exact match built by textsOf in the dashboard tests.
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
        // Both events share uptimeMillis as their down time and the up comes 50 ms later, so the
        // gesture is a short tap; (10, 10) is in the view's own coordinates, near its top-left
        // corner.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
