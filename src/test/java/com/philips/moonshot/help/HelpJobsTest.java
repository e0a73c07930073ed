/*
 * Robolectric tests of the help section and the assistant's chat. signedInMain signs in and sets
 * up MainActivity. find runs pending fragment transactions and idles the looper before searching,
 * so fragments added by a click or a drawer selection can be found. collect gathers the text of
 * every TextView under a view; shownText applies it to the rows SignedInUser.rowAt returns;
 * shownView finds a visible view by id. The tests open the FAQ and guides screens from the
 * section's rows, send a chat question and wait for the backend's answer, and check that
 * recreating the activity leaves one chat.
 */
package com.philips.moonshot.help;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.help.activity.FaqActivity;
import com.philips.moonshot.help.activity.GuidesManualsActivity;
import com.philips.moonshot.help.fragment.HelpFragment;
import com.philips.moonshot.my_data.SignedInUser;
import com.philips.moonshot.navigation.MainDrawerItem;
import com.philips.moonshot.navigation.NavigationDrawerFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.philips.moonshot.my_data.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Help: the drawer's help section opens the FAQ (the backend's page) and the guides, which list each
 * device's quick guide and manual and open a tapped link, without the assistant; the assistant's
 * chat asks the backend and shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    private static SignedInUser user;

    @BeforeClass
    public static void startBackend() throws IOException {
        user = new SignedInUser();
    }

    @AfterClass
    public static void stopBackend() {
        user.stop();
    }

    /**
     * Sign-in happens before the activity is built, so MainActivity opens for that user.
     */
    private static FragmentActivity signedInMain(String phone) throws IOException {
        user.signIn(phone);
        return Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments, or
     * null if there is none; child fragments are not searched.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        activity.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void helpSectionOpensFaqAndGuides() throws IOException {
        FragmentActivity main = signedInMain("+15550015001");
        find(main, NavigationDrawerFragment.class).selectItem(MainDrawerItem.HELP);
        HelpSectionFragment help = find(main, HelpSectionFragment.class);
        assertNotNull(help);
        // The chat container is hidden and no ChatFragment exists here: in this section the
        // assistant is left out.
        assertEquals(View.GONE, help.getView().findViewById(R.id.chat_fragment_container).getVisibility());
        assertNull(help.getChildFragmentManager().findFragmentByTag("ChatFragment"));

        Application app = RuntimeEnvironment.getApplication();
        help.getView().findViewById(R.id.frequently_asked_question_row).performClick();
        // getNextStartedActivity consumes the start, so the later call reads the guides start
        // rather than this one.
        Intent faq = shadowOf(app).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        // A screen is built from the captured intent to check its title and its web view.
        FaqActivity faqScreen = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
        assertEquals(faqScreen.getString(R.string.help_faq_title), faqScreen.getTitle().toString());
        assertNotNull(faqScreen.findViewById(R.id.faq_web_view));

        help.getView().findViewById(R.id.quick_guide_user_manual_row).performClick();
        Intent guides = shadowOf(app).getNextStartedActivity();
        assertEquals(GuidesManualsActivity.class.getName(), guides.getComponent().getClassName());
        GuidesManualsActivity guidesScreen = Robolectric.buildActivity(GuidesManualsActivity.class, guides).setup().get();
        assertEquals(guidesScreen.getString(R.string.help_guides_title), guidesScreen.getTitle().toString());
        View screen = guidesScreen.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        // All text on the guides screen is gathered once. Each device title need only appear
        // somewhere in it, in any order.
        collect(screen, shown);
        for (int title : new int[]{R.string.philips_health_watch_title, R.string.guides_health_band, R.string.guides_body_analysis_scale,
                R.string.guides_upper_arm_blood_pressure, R.string.guides_wrist_blood_pressure, R.string.settings_thermometer_title}) {
            assertTrue(shown.toString().contains(guidesScreen.getString(title)));
        }

        // shownView skips views with this id that are not shown, so the click lands on the one
        // visible quick-guide link.
        shownView(screen, R.id.quick_guide_text).performClick();
        // This start is read from the guides activity's shadow, not from the application's.
        Intent link = shadowOf(guidesScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link must be a VIEW intent whose data is the band's quick-guide link string.
        assertEquals(guidesScreen.getString(R.string.quick_guides_health_band_link), link.getDataString());
    }

    /** The one view with this id that the user sees (the band's is the only quick-guide link). */
    private static View shownView(View view, int id) {
        // Depth-first search in child order. The view itself is checked before its children, the
        // first shown match is returned, and null is returned when nothing matches.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chatAsksTheBackendAndShowsTheAnswer() throws IOException {
        FragmentActivity main = signedInMain("+15550015002");
        // HelpFragment is added straight into the content view, outside the drawer. The parent's
        // transactions, the looper and then the child manager's transactions are run in that
        // order, so the tagged ChatFragment is in place before the lookup.
        HelpFragment help = new HelpFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, help).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();
        help.getChildFragmentManager().executePendingTransactions();
        Fragment chat = help.getChildFragmentManager().findFragmentByTag("ChatFragment");
        assertNotNull(chat);
        View send = chat.getView().findViewById(R.id.chat_bottom_button);
        // Send is disabled while the input is empty; setting text and idling the looper must
        // enable it.
        assertTrue(!send.isEnabled());

        ((EditText) chat.getView().findViewById(R.id.chat_message_input)).setText("How do I pair my tracker?");
        idleMainLooper();
        assertTrue(send.isEnabled());
        send.performClick();
        RecyclerView list = (RecyclerView) chat.getView().findViewById(R.id.chat_message_list);
        // waitFor polls until the backend's answer shows in the list; the user's own question must
        // be shown as well.
        waitFor("the assistant's answer", () -> shownText(list).contains("open Settings, choose Add tracker"));
        assertTrue(shownText(list).contains("How do I pair my tracker?"));
    }

    @Test
    public void aRecreatedHelpScreenShowsOneChat() throws IOException {
        user.signIn("+15550015003");
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                MainActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication())).setup();
        // The "help" tag lets the same fragment be found again after recreate.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HelpFragment(), "help").commit();
        screen.get().getSupportFragmentManager().executePendingTransactions();
        idleMainLooper();

        // recreate() rebuilds the activity and restores its fragments. The chat container must
        // then hold exactly one child, not a restored chat plus a new one.
        screen.recreate();
        idleMainLooper();
        Fragment help = screen.get().getSupportFragmentManager().findFragmentByTag("help");
        ViewGroup chats = (ViewGroup) help.getView().findViewById(R.id.chat_fragment_container);
        assertEquals(1, chats.getChildCount());
    }

    /**
     * Walks every position the adapter reports. rowAt may return null for a position with no view,
     * and such rows are skipped.
     */
    private static String shownText(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = SignedInUser.rowAt(list, i);
            if (row != null) {
                collect(row, text);
            }
        }
        return text.toString();
    }

    /**
     * Each TextView's text is followed by a newline. Views that are neither text nor groups add
     * nothing.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
